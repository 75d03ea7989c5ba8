/*
 * Base RecyclerView holder that records the bound position and calls the subclass's clear() on
 * every bind.
 */
package com.caldelin.caldelin.setOrder.ordersHistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        // The position is stored before clear() runs, so clear() can already read
        // getCurrentPosition().
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
