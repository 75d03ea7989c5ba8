/*
 * Shows a vertical list of news items and asks for more as the user nears the end. The constructor
 * adds a scroll listener to the given RecyclerView. When the last visible position comes within
 * visibleThreshold of the item count, the listener calls the OnLoadMoreListener once and sets
 * isLoading. That flag blocks further calls until setLoaded clears it. Each row shows a shortened
 * title, a date and an image, and a tap opens DetailsNewsActivity with the item as JSON plus the
 * category id.
 */
package com.caldelin.caldelin.news.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.news.details.view.DetailsNewsActivity;
import com.caldelin.caldelin.news.model.NewsModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AllNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * How many items from the end loading starts.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;
    private ArrayList<NewsModel> alertList;
    private Activity context;
    private int catId;

    public AllNewsAdapter(Activity context, RecyclerView recyclerView, ArrayList<NewsModel> alertList,int catId) {
        this.context = context;
        this.alertList = alertList;
        this.catId = catId;
        // The RecyclerView must already have a LinearLayoutManager. Another manager type fails
        // this cast, and a null one fails later inside onScrolled.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // Example: with 20 items and last visible position 15, 20 <= 15 + 5 holds, so
                // loading starts; at position 14 it does not. isLoading is set even when no
                // listener is registered, so no later scroll triggers until setLoaded.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_news_item2, parent, false);
        vh = new UserViewHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NewsModel obj = alertList.get(position);
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        String title = obj.getTitle();
        // Titles over 60 characters keep their first 55 plus " ...", so a 70-character title
        // becomes 59 characters. Titles of 60 or fewer are shown whole, and the result is then
        // parsed as HTML.
        if (title.length() > 60)
            title = title.substring(0, 55) + " " + "...";
        userViewHolder.des.setText(Html.fromHtml(title));
        userViewHolder.date.setText(obj.getDatePersianFormat());
        ImageShower.show(context,obj.getImage_media_url(),userViewHolder.img);
        userViewHolder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole model goes as JSON under "newsModel", with the adapter's catId under
                // "catId", for the details screen to read.
                String hisrory = new Gson().toJson(obj);
                Intent intent = new Intent(context,DetailsNewsActivity.class);
                intent.putExtra("newsModel",hisrory);
                intent.putExtra("catId",catId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    /**
     * The load-more handler must call this after new items arrive, or scrolling never triggers
     * another load.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views, looked up once per inflated row rather than on every bind.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, date, des;
        RelativeLayout parent;

        public UserViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            des = itemView.findViewById(R.id.des);
            img = itemView.findViewById(R.id.img);
        }

    }
}
