/*
 * Reads the post from its JSON extra and the category id, sets up a toolbar with a back arrow and
 * hands both to DetailsNewsViewModel. The activity is the binding's lifecycle owner, so LiveData
 * that the layout observes updates the views while the screen is active.
 */
package com.caldelin.caldelin.news.details.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivityDetailsNewsBinding;
import com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel;
import com.caldelin.caldelin.news.model.NewsModel;
import com.google.gson.Gson;

/**
 * One post (extra "newsModel" as JSON, "catId" its category); the view model loads the post and
 * the category's latest posts.
 */
public class DetailsNewsActivity extends AppCompatActivity {

    ActivityDetailsNewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsModel newsModel = new Gson().fromJson(getIntent().getStringExtra("newsModel"), NewsModel.class);
        // 0 when the extra is missing.
        int catId = getIntent().getIntExtra("catId", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_news);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // Without a lifecycle owner, data binding does not observe LiveData, and views bound to it
        // would not refresh.
        binding.setLifecycleOwner(this);
        binding.setDetailsNewsViewModel(new DetailsNewsViewModel(newsModel, catId, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
