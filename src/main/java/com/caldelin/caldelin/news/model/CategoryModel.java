package com.caldelin.caldelin.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A blog category as blog/categories lists it: parent_id 0 marks a top-level category, and
 * last_news holds its latest posts.
 */
public class CategoryModel {

    int id;
    String name;
    @SerializedName("parent_id")
    int parentId;
    @SerializedName("last_news")
    ArrayList<NewsModel> lastNews;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public ArrayList<NewsModel> getLastNews() {
        return lastNews;
    }
}
