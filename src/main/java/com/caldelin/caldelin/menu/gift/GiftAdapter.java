/*
 * Binds gift rows from a list it shares with its owner, and watches the RecyclerView's scrolling
 * to ask the owner for more rows. When the last visible row comes within visibleThreshold rows of
 * the end, the OnLoadMoreListener is called once and isLoading blocks further calls. The owner
 * must then append the new gifts, notify the adapter and call setLoaded to re-arm the trigger. The
 * scroll listener removes itself once the RecyclerView shows a different adapter.
 */
package com.caldelin.caldelin.menu.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.exchanges.activity.GiftModel;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * The user's gifts; asks for the next page when the last rows come into view, as TicketAdapter does.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {

    /**
     * Held by reference, so gifts the owner adds to its own list appear here after it calls a
     * notify method.
     */
    ArrayList<GiftModel> list;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    /**
     * Rows left below the last visible one when the next page is requested.
     */
    private int visibleThreshold = 5;

    public GiftAdapter(RecyclerView recyclerView, ArrayList<GiftModel> list) {
        this.list = list;
        // The RecyclerView must already have a LinearLayoutManager when this constructor runs; the
        // scroll listener reads counts through this captured reference.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A RecyclerView given a new adapter would otherwise keep firing load-more on
                // behalf of this one, so the listener detaches itself on the first scroll after
                // the swap.
                if (recyclerView.getAdapter() != GiftAdapter.this) {
                    recyclerView.removeOnScrollListener(this);
                    return;
                }
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 rows and the last visible at position 15, 20 <= 15 + 5 triggers a load;
                // at position 14, 20 <= 19 does not.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so the trigger stays closed until
                    // setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The owner calls this after appending a page; until then further scrolling requests nothing.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftModel gift = list.get(position);
        DigitFormat digitFormat = new DigitFormat();
        holder.description.setText(gift.getUser_description());
        // The amount is followed by the gift's currency ISO code.
        holder.amount.setText(digitFormat.monyFormat(gift.getAmount(), 8) + " " + gift.getCurrency_iso());
        // The BTC equivalent is shown with an "≈" prefix and a fixed BTC suffix.
        holder.bceq.setText("≈ " + digitFormat.monyFormat(gift.getBCEQ(), 8) + " BTC");
        holder.refNo.setText(gift.getRef_no());
        holder.date.setText(CalenderGenerator.timestampToDate(gift.getCreated_at()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView description, amount, bceq, refNo, date;

        ViewHolder(View view) {
            super(view);
            description = view.findViewById(R.id.description);
            amount = view.findViewById(R.id.amount);
            bceq = view.findViewById(R.id.bceq);
            refNo = view.findViewById(R.id.refNo);
            date = view.findViewById(R.id.date);
        }
    }
}
