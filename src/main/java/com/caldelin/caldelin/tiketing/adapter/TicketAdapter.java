/*
 * Lists support tickets with a title, a number, a date, a status badge and a notify marker, and
 * opens ChatActivity with the ticket id when a row is tapped. The constructor attaches a scroll
 * listener that asks the OnLoadMoreListener for more tickets as the user nears the end of the
 * list. isLoading blocks repeat requests until the owner calls setLoaded after appending a page.
 * The list is held by reference, so the owner adds to it and then notifies the adapter.
 */
package com.caldelin.caldelin.tiketing.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.tiketing.model.TiketResultModel.Ticket;
import com.caldelin.caldelin.tiketing.view.ChatActivity;

import java.util.ArrayList;

public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity context;
    ArrayList<Ticket> alertList;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    /**
     * How many rows from the end of the list a load is triggered.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public TicketAdapter(Activity context, RecyclerView recyclerView, ArrayList<Ticket> dataList) {
        this.context = context;
        this.alertList = dataList;

        // The recycler must already have a LinearLayoutManager, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the recycler shows another adapter, this listener removes itself so a
                // replaced adapter stops asking for pages.
                if (recyclerView.getAdapter() != TicketAdapter.this) {
                    recyclerView.removeOnScrollListener(this);
                    return;
                }

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 20 items and row 15 as the last visible one, 20 <= 15 + 5, so a
                // load starts. isLoading is set even without a listener, so nothing fires again
                // until setLoaded.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;

                }
            }
        });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiket, parent, false);
        return new TicketAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final Ticket ticket = alertList.get(position);

        final UserViewHolder viewHolder = (UserViewHolder) holder;
        String request = ticket.getTitle();

        // Long titles are cut. A 40-character title becomes its first 25 characters plus "...", 28
        // characters in all; titles of 30 characters or fewer are kept whole.
        if (request.length() > 30) request = request.substring(0, 25) + "...";

        viewHolder.title.setText(request);
        setStatus(ticket,viewHolder.status);
        viewHolder.count.setText("#" + Integer.toString(ticket.getId()));
        viewHolder.date.setText(CalenderGenerator.timestampToDate(ticket.getTime()));
        viewHolder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                // The ticket id is passed under the "id" extra.
                intent.putExtra("id", ticket.getId());
                context.startActivity(intent);
            }
        });

        // A notify_user value of 1 shows the marker and any other value hides it, so the row's
        // state is set on every bind.
        if (ticket.getNotify_user() == 1)
            viewHolder.notify.setVisibility(View.VISIBLE);
        else viewHolder.notify.setVisibility(View.GONE);


    }
    /**
     * Sets the badge text and colors. For status 1 the case is chosen by the notify_admin and
     * notify_user digits joined as a string; for example, admin 1 and user 0 give "10". Any other
     * status gets a single fixed label in blue.
     */
    void setStatus(Ticket ticket,TextView text){
        if (ticket.getStatus() == 1) {
            // Only "10", "00" and "01" have cases; another pair, such as "11", leaves the badge as
            // it was.
            switch (Integer.toString(ticket.getNotify_admin())+Integer.toString(ticket.getNotify_user()))
            {
                case "10" :
                    text.setText("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc");
                    text.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                    text.setTextColor(context.getResources().getColor(R.color.yellow_color));
                    break;

                case "00" :
                    text.setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc");
                    text.setBackground(ContextCompat.getDrawable(context, R.drawable.back_red));
                    text.setTextColor(context.getResources().getColor(R.color.orang_color));
                    break;

                case "01" :
                    text.setText("\u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f\u0647");
                    text.setTextColor(context.getResources().getColor(R.color.green_color));
                    text.setBackground(ContextCompat.getDrawable(context, R.drawable.back_green));
                    break;
            }



        }
        else {
            text.setText("\u0628\u0631\u0631\u0633\u06cc \u0634\u062f\u0647");
            text.setTextColor(context.getResources().getColor(R.color.blue));
            text.setBackground(ContextCompat.getDrawable(context, R.drawable.back_blue));
        }

    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    /**
     * The owner calls this after appending a page so that the scroll listener may request the next
     * one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a recycled holder
        // is only reused at the same position.
        return position;
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView title, count, date, notify, status;
        public LinearLayout box;

        public UserViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            notify = (TextView) view.findViewById(R.id.notify);
            status = (TextView) view.findViewById(R.id.status);
            count = (TextView) view.findViewById(R.id.count);
            date = (TextView) view.findViewById(R.id.date);
            box = (LinearLayout) view.findViewById(R.id.box);
        }
    }
}
