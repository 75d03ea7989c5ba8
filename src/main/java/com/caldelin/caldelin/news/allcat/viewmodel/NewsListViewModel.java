/*
 * Holds a category for a news list screen and supplies the `newsData` binding adapter, which
 * installs a `ListNewsAdapter` on a RecyclerView. The adapter is static and has no instance, so it
 * reads the category id from a static field.
 */
package com.caldelin.caldelin.news.allcat.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.news.allcat.view.adapter.ListNewsAdapter;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.model.NewsModel;

import java.util.ArrayList;

public class NewsListViewModel extends BaseObservable {
    /**
     * Static and shared by every instance; each constructor call overwrites it, so the binding
     * adapter uses the category of the most recently built view model.
     */
    static
    CategoryModel categoryModel;

    public NewsListViewModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }



    @Bindable
    public CategoryModel getCategoryModel() {
        return categoryModel;
    }
    @BindingAdapter("newsData")
    public static void adaptNewsItem(RecyclerView recyclerView, final ArrayList<NewsModel>data) {
        if (data != null) {
            // Vertical with reverseLayout true, so the first list item is laid out at the bottom.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, true));
            recyclerView.setAdapter(new ListNewsAdapter(data,categoryModel.getId()));
        }
    }
}
