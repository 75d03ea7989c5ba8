/*
 * Pages through gifts. getData requests page numberLoad, onSuccess pulls the data array out of the
 * JSON reply, and loadIndexData either builds a fresh adapter for page 1 or appends to giftList
 * for later pages, then advances numberLoad. The adapter's load-more callback calls getData only
 * while flagSend is set. Pull-to-refresh clears the list and starts again at page 1. numberLoad,
 * flagSend, giftList and mAdapter are the state these callbacks share.
 */
package com.caldelin.caldelin.menu.gift;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.exchanges.activity.GiftModel;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The user's gifts from gifts?page=N, page by page, with pull-to-refresh, as the ticket list pages.
 */
public class GiftActivity extends AppCompatActivity implements WebListenerString {

    private RecyclerView mRecyclerView;
    private ProgressBar progres;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout empty;
    private GiftAdapter mAdapter;
    /**
     * The adapter is given this same list object, so clearing or appending here changes what it
     * shows once it is notified.
     */
    private ArrayList<GiftModel> giftList = new ArrayList<>();
    /** Next page to request, 1-based. */
    int numberLoad = 1;
    /** Load-more gate: cleared while a request is out, set again by a parsed page that is not an empty first page. */
    boolean flagSend = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        mRecyclerView = findViewById(R.id.recycleView);
        progres = findViewById(R.id.progres);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        empty = findViewById(R.id.empty);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is notified right after clearing so it stops showing removed rows;
                // mAdapter is still null if no page 1 reply has arrived yet.
                giftList.clear();
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                // Resetting to 1 routes the next reply through the page-1 branch, which builds a
                // new adapter.
                numberLoad = 1;
                getData();
            }
        });
        getData();
    }

    void getData() {
        progres.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        new RetrofidSenderVX(this, this, false, true, "v3").gifts(numberLoad);
        // Cleared right after sending, so a second load-more before the reply cannot ask for the
        // same page again.
        flagSend = false;
    }

    void loadIndexData(ArrayList<GiftModel> dataSet) {
        // Page 1 replaces the adapter, and an empty page 1 leaves flagSend false, so load-more
        // stays off until a refresh.
        if (numberLoad == 1) {
            adaptRecycle(dataSet);
            if (dataSet.size() > 0) {
                flagSend = true;
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            // On a later page, an empty reply adds nothing but still reopens the gate.
            if (dataSet.size() > 0) {
                giftList.addAll(dataSet);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
            flagSend = true;
        }
        // Advances even after an empty page; for example, an empty page 3 leaves numberLoad at 4.
        numberLoad++;
        swipeRefreshLayout.setRefreshing(false);
    }

    void adaptRecycle(ArrayList<GiftModel> dataSet) {
        giftList.clear();
        giftList.addAll(dataSet);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new layout manager and adapter are made each time page 1 arrives, both over the shared
        // giftList.
        mAdapter = new GiftAdapter(mRecyclerView, giftList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the request while one is already out, or after an empty first page.
                if (flagSend)
                    getData();
            }
        });
    }

    @Override
    public void onSuccess(String result, String type) {
        progres.setVisibility(View.GONE);
        // A reply of any other type hides the progress bar but leaves the refresh spinner running.
        if (type.equals(WebServer.gifts)) {
            Gson gson = new Gson();
            JsonObject object = gson.fromJson(result, JsonObject.class);
            // Only the data array is parsed, and the TypeToken keeps GiftModel as the element
            // type.
            ArrayList<GiftModel> dataSet = gson.fromJson(object.getAsJsonArray("data"), new TypeToken<ArrayList<GiftModel>>() {
            }.getType());
            loadIndexData(dataSet);
        }
    }

    @Override
    public void onFailure(String error, String type) {
        progres.setVisibility(View.GONE);
        // After a later page fails, the gate reopens and numberLoad is kept, so the next load-more
        // retries the same page; a failed page 1 leaves flagSend false until a refresh.
        if (numberLoad > 1 && mAdapter != null) {
            mAdapter.setLoaded();
            flagSend = true;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
