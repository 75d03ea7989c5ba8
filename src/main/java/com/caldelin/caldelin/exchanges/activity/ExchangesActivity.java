/*
 * Screen that lists the user's orders in a RecyclerView, loading them page by page from the server
 * and filtering them by status. Spinner selection, swipe-to-refresh and the adapter's load-more
 * callback all funnel into getData, which fires the orderList request; the response returns
 * through onSuccess or onFailure. Shared state ties this together: numberLoad is the next page to
 * request, status is the filter, and flagSend gates load-more so only one page request runs at a
 * time. Page 1 rebuilds the adapter; later pages append to alertList.
 */
package com.caldelin.caldelin.exchanges.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.dictionary.StatusEnToFa;
import com.caldelin.caldelin.exchanges.adapter.ExchangesAdapter;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ExchangesActivity extends AppCompatActivity implements WebListenerString {
    private RecyclerView mRecyclerView;
    private ExchangesAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is mutated in place so the adapter sees appended
     * pages.
     */
    private ArrayList<OrderDetails> alertList = new ArrayList<>();
    /**
     * Next page number to request; reset to 1 for a fresh list and incremented after each
     * successful response.
     */
    int numberLoad = 1;
    /**
     * True when a load-more request may be sent; cleared in getData and set again once a page
     * arrives.
     */
    boolean flagSend = true;
    private ProgressBar progres;
    private LinearLayout empty;

    private AppCompatSpinner spinnerFilter;

    SwipeRefreshLayout swipeRefreshLayout;
    private boolean seen = false;
    /**
     * Empty string means no status filter; otherwise holds a StatusEnToFa constant name.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchanges);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = findViewById(R.id.recycleView);
        progres = findViewById(R.id.progres);
        empty = findViewById(R.id.empty);
        spinnerFilter = findViewById(R.id.spinnerFilter);


        // Refresh empties the list first so stale rows vanish, then reloads from page 1 with the
        // current filter.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                alertList.clear();
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                numberLoad = 1;
                getData();
            }
        });

        // The first load is not started here; Android reports the spinner's initial selection to
        // the listener, which calls getData.
        spinnerFilterInit();

    }

    void spinnerFilterInit() {
        final StatusEnToFa valuseKey[] = StatusEnToFa.values();
        // Position 0 is a fixed all-statuses label, so enum value k sits at spinner position k +
        // 1.
        ArrayList list = new ArrayList<>();
        list.add("همه تراکنش ها");
        for (int i=0;i<valuseKey.length;i++)list.add(valuseKey[i].url());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_address, list);
        adapter.setDropDownViewResource(R.layout.spinner_item_address_dropdown);
        spinnerFilter.setAdapter(adapter);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Maps back by subtracting one: position 3, for example, selects valuseKey[2] and
                // sends its name as the status.
                if(i==0)status = "";else status = valuseKey[i-1].name();
                numberLoad = 1;
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Disabling the spinner and clearing flagSend keep a filter change or load-more from starting
     * a second request until onSuccess or onFailure re-enables them.
     */
    void getData() {
        progres.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        spinnerFilter.setEnabled(false);
        new RetrofidSenderVX(this, this, false, true, "v3").orderList(numberLoad, status);
        flagSend = false;
    }

    /**
     * On page 1 the adapter is rebuilt; an empty first page shows the empty view and leaves
     * flagSend false, so load-more stays off. Later pages append and always re-enable paging.
     * Example: after page 1 succeeds numberLoad becomes 2, so the next load-more asks for page 2.
     */
    void loadIndexData(ArrayList<OrderDetails> dataSet) {
        if (numberLoad == 1) {
            if (dataSet.size() > 0) {
                adaptRecycle(dataSet);
                flagSend = true;
                empty.setVisibility(View.GONE);
            } else {
                adaptRecycle(dataSet);
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            if (dataSet.size() > 0) {
                mAdapter.notifyItemRemoved(alertList.size());
                alertList.addAll(dataSet);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
            flagSend = true;
        }
        numberLoad++;
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Creating a new adapter on each first page drops any earlier load-more state; more() must
     * then re-attach the paging listener.
     */
    void adaptRecycle(ArrayList<OrderDetails> dataSet) {
        alertList.clear();
        alertList.addAll(dataSet);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExchangesAdapter(this, mRecyclerView, alertList);
        mRecyclerView.setAdapter(mAdapter);
        more();
    }

    void more() {
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignores load-more while a request is in flight, since getData sets flagSend
                // false.
                if (flagSend) {
                    getData();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String response, String type) {
        progres.setVisibility(View.GONE);
        spinnerFilter.setEnabled(true);
        // Only orderList responses are handled; the list comes from the "data" array of the JSON
        // object.
        if (type.equals("orderList")) {
            Gson gson = new Gson();
            JsonObject object = gson.fromJson(response, JsonObject.class);
            ArrayList<OrderDetails> dataSet = gson.fromJson(object.getAsJsonArray("data"), new TypeToken<List<OrderDetails>>() {
            }.getType());
            loadIndexData(dataSet);
        }
    }

    @Override
    public void onFailure(String result, String type) {
        progres.setVisibility(View.GONE);
        spinnerFilter.setEnabled(true);
        // Paging is re-armed only on later pages, where the adapter exists; a failed first page
        // leaves the list as it was.
        if (numberLoad > 1 && mAdapter != null) {
            mAdapter.setLoaded();
            flagSend = true;
        }
        swipeRefreshLayout.setRefreshing(false);
    }
}
