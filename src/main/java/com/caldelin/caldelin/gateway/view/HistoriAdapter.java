/*
 * Lists the history entries of a NewExchangesModel in a RecyclerView, one item_history row per
 * entry, each showing the entry's text rendered from HTML. The row count and each row's content
 * are read from newExchangesModel.getHistories() on every call.
 */
package com.caldelin.caldelin.gateway.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.exchanges.model.HistoryModel;
import com.caldelin.caldelin.transaction.confirm.model.NewExchangesModel;

public class HistoriAdapter extends RecyclerView.Adapter<HistoriAdapter.MyViewHolder> {
    NewExchangesModel newExchangesModel;
    Context context;

    public HistoriAdapter(NewExchangesModel newExchangesModel, Context context) {
        this.newExchangesModel = newExchangesModel;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, and attachToRoot is false because
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every entry in the histories list must be a HistoryModel for this cast to succeed.
        // Position stays in range because getItemCount reads the same list.
        HistoryModel historyModel = (HistoryModel) newExchangesModel.getHistories().get(position);
        holder.text.setText(Html.fromHtml(historyModel.getText()));


    }

    @Override
    public int getItemCount() {
        // A null model yields zero rows rather than an empty list lookup.
        if (newExchangesModel != null)
            return newExchangesModel.getHistories().size();
        return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public MyViewHolder(View view) {
            super(view);
            // The TextView is looked up once per holder, so later binds reuse it.
            text = view.findViewById(R.id.text);
        }
    }
}
