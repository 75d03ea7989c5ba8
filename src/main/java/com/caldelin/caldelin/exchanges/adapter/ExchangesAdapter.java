/*
 * Shows a list of exchange orders, one row per OrderDetails, and asks for more rows when the user
 * scrolls near the end. The constructor attaches a scroll listener to the given RecyclerView. That
 * listener calls the registered OnLoadMoreListener once and then sets isLoading, which blocks
 * further calls until the owner calls setLoaded. Binding fills the currency icons, formatted
 * amounts, date and status. Tapping a row opens FactorExcheangeActivity with the order's reference
 * number under the "refNo" extra.
 */
package com.caldelin.caldelin.exchanges.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.caldelin.caldelin.transaction.factor.view.FactorExcheangeActivity;

import java.util.ArrayList;

public class ExchangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list is what getItemCount and binding read.
     */
    private ArrayList<OrderDetails> alertList;
    private Activity context;
    /**
     * How many rows from the end the last visible row may be before more rows are requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public ExchangesAdapter(Activity context, RecyclerView recyclerView, ArrayList<OrderDetails> alertList) {
        this.context = context;
        this.alertList = alertList;
        // The RecyclerView must already have a LinearLayoutManager when the adapter is built, or
        // this cast fails; every later scroll event reads this captured manager.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If the RecyclerView has since been given another adapter, the listener removes
                // itself so this adapter stops triggering loads.
                if (recyclerView.getAdapter() != ExchangesAdapter.this) {
                    recyclerView.removeOnScrollListener(this);
                    return;
                }
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and row 15 as the last visible one, 20 <= 15 + 5 holds and
                // a load starts; with row 14 last visible it does not.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so no further load is signalled
                    // until setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_exchanges, parent, false);
        UserViewHolder vh = new UserViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OrderDetails obj = alertList.get(position);

        UserViewHolder userViewHolder = (UserViewHolder) holder;

        Tools.setImageServer(context,userViewHolder.imgFrom,obj.getFrom_currency_iso());
        Tools.setImageServer(context,userViewHolder.imgTo,obj.getTo_currency_iso());
        userViewHolder.fromAmount.setText(obj.getFromAmountFormated() + " " + obj.getFrom_currency_iso());
        userViewHolder.toAmount.setText(obj.getToAmountFormated() + " " + obj.getTo_currency_iso());
        userViewHolder.time.setText(CalenderGenerator.timestampToDate(obj.getCreated_at()));
        Tools.getStatusName(obj.getStatus(), userViewHolder.statuse, context);
        // A new listener is made on each bind and captures this row's order, so a reused holder
        // opens the order it now shows.
        userViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent factor = new Intent(context, FactorExcheangeActivity.class);
                factor.putExtra("refNo", obj.getRef_no());
                context.startActivity(factor);
            }
        });


        // Both branches set the visibility so a reused holder does not keep the wallet icon from
        // an earlier bind.
        if(obj.isIs_from_balance()){
            userViewHolder.walletFrom.setVisibility(View.VISIBLE);
        }else {
            userViewHolder.walletFrom.setVisibility(View.GONE);
        }

        if(obj.isIs_to_balance()){
            userViewHolder.walletTo.setVisibility(View.VISIBLE);
        }else {
            userViewHolder.walletTo.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView fromAmount, toAmount, time, statuse;
        ImageView imgFrom, imgTo;
        LinearLayout cardView;
        AppCompatImageView walletFrom,walletTo;

        public UserViewHolder(View v) {
            super(v);
            fromAmount = v.findViewById(R.id.fromAmount);
            toAmount = v.findViewById(R.id.toAmount);
            time = v.findViewById(R.id.time);
            statuse = v.findViewById(R.id.statuse);
            imgFrom=v.findViewById(R.id.imgFrom);
            imgTo=v.findViewById(R.id.imgTo);
            cardView= v.findViewById(R.id.cardView);
            walletFrom=v.findViewById(R.id.walletFrom);
            walletTo=v.findViewById(R.id.walletTo);
        }
    }

    /**
     * Called by the owner after a load finishes, which re-arms the scroll check.
     */
    public void setLoaded() {
        isLoading = false;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
