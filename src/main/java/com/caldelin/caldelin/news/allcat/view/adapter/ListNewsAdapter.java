/*
 * Adapts a list of news items to a RecyclerView, one inflated `list_news_item` row per entry, each
 * bound through data binding. The constructor takes the list and a category id. `onBindViewHolder`
 * wraps the item at the bound position in a fresh `LastNewsViewModelItem` and hands it to the
 * holder's binding.
 */
package com.caldelin.caldelin.news.allcat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ListNewsItemBinding;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.viewmodel.LastNewsViewModelItem;

import java.util.ArrayList;

public class ListNewsAdapter extends RecyclerView.Adapter<ListNewsAdapter.NewsViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's own list reference, so the
     * item count follows that list's current size.
     */
    ArrayList<NewsModel> data = new ArrayList<>();
    int catId;

    public ListNewsAdapter(ArrayList<NewsModel> data, int catid) {
        this.data = data;
        this.catId = catid;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        Context context = parent.getContext();
        // The throwaway FrameLayout only supplies a parent for inflation, so the root's layout
        // params are honoured; with attachToRoot false the row is returned unattached.
        FrameLayout newsItem = new FrameLayout(context);
        View viewItem = LayoutInflater.from(context).inflate(R.layout.list_news_item, newsItem, false);
        return new NewsViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, final int position) {
        final NewsModel model = data.get(position);
        // A new item view model is built on every bind, carrying the adapter-wide category id.
        holder.setViewModel(new LastNewsViewModelItem(model, catId));

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        ListNewsItemBinding binding;

        NewsViewHolder(View v) {
            super(v);
            // The binding is looked up once, when the holder is created, and reused for every
            // later bind.
            bind();
        }

        void bind() {
            if (binding == null) {
                binding = (ListNewsItemBinding) DataBindingUtil.bind(itemView);
            }
        }

        void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }

        void setViewModel(LastNewsViewModelItem viewModel) {
            // When the row has no binding, the view model is silently dropped.
            if (binding != null) {
                binding.setLastNewsViewModel(viewModel);
            }
        }
    }

}
