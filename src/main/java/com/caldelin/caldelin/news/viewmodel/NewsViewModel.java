/*
 * Holds the category list for the news screen and turns it into a vertical category list through
 * the "rv" binding adapter. The constructor records the activity both in a field and in the static
 * weak reference. adaptNews reads that reference because a static adapter cannot see the instance.
 */
package com.caldelin.caldelin.news.viewmodel;

import android.app.Activity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.view.adapter.CategorysAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NewsViewModel extends BaseObservable {


    /**
     * Binding adapters are static and get no instance, so the constructor stores a weak reference
     * to the activity for adaptNews. The latest constructed instance wins.
     */
    private static WeakReference<Activity> staticActivityRef;
    ArrayList<CategoryModel> categoryModelsList;
    Activity activity;

    @Bindable
    public ArrayList<CategoryModel> getCategoryModelsList() {
        return categoryModelsList;
    }

    public NewsViewModel(FragmentActivity activity, ArrayList<CategoryModel> categoryModelsList) {
        this.activity = activity;
        staticActivityRef = new WeakReference<>(activity);
        this.categoryModelsList = categoryModelsList;

    }


    @BindingAdapter("rv")
    public static void adaptNews(RecyclerView recyclerView, ArrayList<CategoryModel> list) {
        if (list != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new CategorysAdapter(list, staticActivityRef == null ? null : staticActivityRef.get()));
        }

    }



}
