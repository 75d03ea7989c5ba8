/*
 * Feeds a horizontal strip of latest news for one category, given as a list and a category id.
 * Each row is a data-binding layout. On bind, a new LastNewsViewModelItem built from the item and
 * catId is set as the binding's variable. That view model carries the image binding adapter and
 * the click handler that opens the details screen.
 */
package com.caldelin.caldelin.news.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.LastNewsItemBinding;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.viewmodel.LastNewsViewModelItem;

import java.util.ArrayList;

public class LastNewsAdapter   extends RecyclerView.Adapter<LastNewsAdapter.NewsViewHolder> {
    ArrayList<NewsModel> data = new ArrayList<>();
    int catId;
    /**
     * The list is held by reference, not copied, and its size is read on every getItemCount.
     */
    public LastNewsAdapter(ArrayList<NewsModel> data,int catId) {
        this.data = data;
        this.catId = catId;
    }

    /**
     * The binding is made once in the constructor. setViewModel is a no-op if bind gave null.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        LastNewsItemBinding binding;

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

        void setViewModel(LastNewsViewModelItem viewModel) {
            if (binding != null) {
                binding.setLastNewsViewModel(viewModel);
            }
        }
    }



    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        return new NewsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.last_news_item,
                        frameLayout,
                        false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        NewsModel newsModel = data.get(position);
        // A new view model is made per bind, so a recycled row never keeps the previous item's
        // news or click target.
        holder.setViewModel(new LastNewsViewModelItem(newsModel,catId));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
