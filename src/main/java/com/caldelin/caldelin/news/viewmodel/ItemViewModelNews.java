/*
 * Observable view model for one category row that fetches that category's news itself. The
 * constructor stores the category and activity, then sends a request through RetrofidSenderVX with
 * this object as listener. onSuccess parses the response string as a JSON array of NewsModel,
 * replaces newsList and notifies BR.newsList so bound views refresh. showAllCat opens
 * NewsListActivity for the category.
 */
package com.caldelin.caldelin.news.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.news.allcat.view.NewsListActivity;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.model.NewsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ItemViewModelNews extends BaseObservable implements WebListenerString {

    @Bindable
    ArrayList<NewsModel> newsList = new ArrayList<>();
    /**
     * This field holds the category of this instance.
     * getCategoryModel, getNewsCat and showAllCat all read this value.
     */
    CategoryModel categoryModel;
    Activity activity;


    public ItemViewModelNews(CategoryModel categoryModel,Activity activity) {
        this.categoryModel = categoryModel;
        this.activity = activity;
        // The request goes out during construction, so categoryModel must already be non-null and
        // activity in use before the caller holds the instance.
        getNewsCat();

    }

    public ArrayList<NewsModel> getNewsList() {
        return newsList;
    }

    public CategoryModel getCategoryModel() {
        return categoryModel;
    }

    void getNewsCat(){
        RetrofidSenderVX retrofidSenderVX = new RetrofidSenderVX(activity,this,false,true,"v3");
        retrofidSenderVX.postsByCategory(categoryModel.getId(),3,1);
    }



    public void showAllCat(View view){
        String hisrory = new Gson().toJson(categoryModel);
        Intent intent = new Intent(view.getContext(), NewsListActivity.class);
        intent.putExtra("categoryModel",hisrory);
        // The intent is built from the view's context but started from the stored activity.
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess(String casses, String url) {
        Type listType = new TypeToken<ArrayList<NewsModel>>() {}.getType();
         // The list is replaced rather than filled, so anyone holding the earlier list from
         // getNewsList keeps the old contents.
         newsList = new Gson().fromJson(casses, listType);
         // refresh the bindings of the news list
         notifyPropertyChanged(BR.newsList);


    }

    @Override
    public void onFailure(String error, String annotation) {

    }

    @BindingAdapter("rv")
    public static void adaptNewsItem(RecyclerView recyclerView, ArrayList<NewsModel> list) {
    }


}
