/*
 * Shows one row per news category, holding its name, a horizontal strip of that category's latest
 * news and an "all news" control. Rows come from a data-binding layout that the holder binds in
 * its constructor. Each bind of a position builds a fresh LastNewsAdapter for the inner strip from
 * the category's last-news list and id. Tapping the control opens NewsListActivity with the
 * category serialized as JSON.
 */
package com.caldelin.caldelin.news.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ItemNewsBinding;
import com.caldelin.caldelin.news.allcat.view.NewsListActivity;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.viewmodel.ItemViewModelNews;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CategorysAdapter  extends RecyclerView.Adapter<CategorysAdapter.NewsViewHolder> {
    ArrayList<CategoryModel> data = new ArrayList<>();
    Activity activity;

    public CategorysAdapter(ArrayList<CategoryModel> data,Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    /**
     * Wraps the data binding of one inflated row. The binding is created once in the constructor,
     * and unbind and setViewModel do nothing while it is null.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        ItemNewsBinding binding;

        NewsViewHolder(View itemView) {
            super(itemView);
            bind();
        }
        void bind() {
            // bind is "expensive"; only call it if needed
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            if (binding != null) {
                // tell the View to free up resources
                binding.unbind();
            }
        }

        void setViewModel(ItemViewModelNews viewModel) {
            if (binding != null) {
                binding.setItemViewModel(viewModel);
            }
        }
    }



    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The throwaway FrameLayout is passed as root with attach false. The inflated view takes
        // its layout params from it without being added to it.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        return new NewsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_news,
                        frameLayout,
                        false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        // binding is read here without a null check, so item_news must be a data-binding layout
        // for bind to have produced a binding.
        CategoryModel categoryModel = data.get(position);
        holder.binding.title.setText(categoryModel.getName());
        // A new inner layout manager and adapter are set on every bind, so a recycled row drops
        // the strip of the category it showed before.
        adaptNewsItem(holder.binding.recycle, categoryModel.getLastNews(),categoryModel.getId());
        holder.binding.allNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category travels as JSON under the key "categoryModel".
                String hisrory = new Gson().toJson(categoryModel);
                Intent intent = new Intent(activity, NewsListActivity.class);
                intent.putExtra("categoryModel",hisrory);
                activity.startActivity(intent);
            }
        });
    }


    private void adaptNewsItem(RecyclerView recyclerView, ArrayList<NewsModel> list,int catId) {
        // A null list clears the inner RecyclerView's adapter and leaves its layout manager as it
        // was.
        // reverseLayout true puts item 0 at the right edge, with later items to its left.
        if (list != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, true));
            recyclerView.setAdapter(new LastNewsAdapter(list,catId));
        } else {
            recyclerView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }



}
