/*
 * Loads page 1 on creation. After that, pages come in two ways: the adapter's load-more callback
 * fetches the next page while flagSend is open, and pull-to-refresh starts again from page 1. A
 * refresh that arrives while a request is in flight is deferred through refreshPending. onSuccess
 * appends the page, or replaces the list on page 1, advances numberLoad and leaves flagSend open
 * only after a full page. onFailure reopens the gate without advancing. Both replies end in
 * runPendingRefresh, so a deferred refresh starts only after the earlier request has finished.
 */
package com.caldelin.caldelin.news.allcat.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.databinding.ActivityNewsListBinding;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.view.adapter.AllNewsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * All news of one category (extra "categoryModel" as JSON), page by page from
 * blog/posts-by-category, with pull-to-refresh.
 */
public class NewsListActivity extends AppCompatActivity implements WebListenerString {

    ActivityNewsListBinding binding;
    CategoryModel categoryModel;
    /**
     * Given the same newsList instance, so rows change once notifyDataSetChanged is called.
     */
    private AllNewsAdapter mAdapter;
    private ArrayList<NewsModel> newsList = new ArrayList<>();
    /**
     * Both the page size sent to the server and the length that marks a page as not the last.
     */
    final int perPage = 10;
    /**
     * Next page to request, 1-based; a refresh starts again from 1.
     */
    int numberLoad = 1;
    /**
     * Gate for load-more: cleared while a page is on its way and after a short (last) page.
     */
    boolean flagSend = true;
    /**
     * True while a page request is on its way.
     */
    boolean loading = false;
    /**
     * A refresh asked for while a page was on its way; started when that reply arrives.
     */
    boolean refreshPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must hold the category's JSON; without it categoryModel is null and the getId
        // calls below throw.
        categoryModel = new Gson().fromJson(getIntent().getStringExtra("categoryModel"), CategoryModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        binding.setNewsListViewModel(new NewsListViewModel(categoryModel));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllNewsAdapter(this, binding.recycleView, newsList, categoryModel.getId());
        binding.recycleView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skipped while a page is in flight or after a short page, so scrolling never
                // sends the same page twice.
                if (flagSend)
                    getData();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting numberLoad now would break the page order. If page 2 were in flight,
                // its reply would arrive with numberLoad == 1, clear the list and be shown as page
                // 1, so the refresh waits for that reply instead.
                if (loading) {
                    refreshPending = true;
                    return;
                }
                numberLoad = 1;
                getData();
            }
        });
        getData();
    }

    void getData() {
        binding.progres.setVisibility(View.VISIBLE);
        flagSend = false;
        loading = true;
        // The reply returns to onSuccess tagged with WebServer.postsByCategory.
        new RetrofidSenderVX(this, this, false, true, "v3").postsByCategory(categoryModel.getId(), perPage, numberLoad);
    }

    @Override
    public void onSuccess(String result, String requestFrom) {
        // Cleared first so that runPendingRefresh, at the end, can send a new request.
        loading = false;
        binding.progres.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (requestFrom.equals(WebServer.postsByCategory)) {
            Type listType = new TypeToken<ArrayList<NewsModel>>() {
            }.getType();
            ArrayList<NewsModel> page = new Gson().fromJson(result, listType);
            // A reply for page 1 replaces the list, so a refresh drops the pages loaded before it.
            if (numberLoad == 1) newsList.clear();
            newsList.addAll(page);
            mAdapter.notifyDataSetChanged();
            // Re-arms the adapter's load-more trigger.
            mAdapter.setLoaded();
            // With perPage 10, a page of 10 leaves loading open, while a page of 7 is taken as the
            // last and stops load-more. Pull-to-refresh calls getData directly and still works
            // after that.
            flagSend = page.size() == perPage;
            // Advanced only on success, so after a failure the same page is requested again.
            numberLoad++;
            binding.empty.setVisibility(newsList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Runs whatever the reply was for, so a deferred refresh is never lost.
        runPendingRefresh();
    }

    @Override
    public void onFailure(String cause, String requestFrom) {
        binding.progres.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        mAdapter.setLoaded();
        // Reopened so the next scroll retries the page that failed.
        flagSend = true;
        loading = false;
        binding.empty.setVisibility(newsList.isEmpty() ? View.VISIBLE : View.GONE);
        runPendingRefresh();
    }

    /**
     * Starts the refresh that onRefresh deferred while a request was in flight, from page 1.
     */
    private void runPendingRefresh() {
        if (!refreshPending) return;
        refreshPending = false;
        numberLoad = 1;
        getData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
