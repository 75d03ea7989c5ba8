/*
 * Binding-layer view model for one news item in a category strip: it exposes the item, loads an
 * image from a bound URL and opens the details screen on click.
 */
package com.caldelin.caldelin.news.viewmodel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.news.details.view.DetailsNewsActivity;
import com.caldelin.caldelin.news.model.NewsModel;
import com.google.gson.Gson;

public class LastNewsViewModelItem {
    NewsModel newsModel;
    int catId;

    public NewsModel getNewsModel() {
        return newsModel;
    }

    public LastNewsViewModelItem(NewsModel newsModel ,int catId) {
        this.newsModel = newsModel;
        this.catId = catId;
    }

    /**
     * Used through the "img" attribute. Being static, it gets only the view and URL, and it loads
     * through the view's own context.
     */
    @BindingAdapter("img")
    public static void setImageNews(ImageView img,String url){
        ImageShower.show(img.getContext(),url,img);
    }


    public void newsClick(View view){
        // Uses the same extras as the vertical list: JSON under "newsModel" and the id under
        // "catId".
        String hisrory = new Gson().toJson(newsModel);
        Intent intent = new Intent(view.getContext(),DetailsNewsActivity.class);
        intent.putExtra("newsModel",hisrory);
        intent.putExtra("catId",catId);
        view.getContext().startActivity(intent);
    }
}
