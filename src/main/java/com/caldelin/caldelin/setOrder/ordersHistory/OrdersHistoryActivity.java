/*
 * Screen that lists the user's orders page by page, filters them by status tab, refreshes on pull
 * and cancels orders. onCreate builds the tabs and list and requests page 1. A refresh, a tab
 * change or a successful cancel resets the paging state, empties the list and requests page 1
 * through a new sender. onSuccess parses each page, appends its rows and adds or drops the
 * adapter's loading row by comparing currentPage with the total page count. Cancel requests arrive
 * from the row buttons through EventBus, which delivers them only between onStart and onStop.
 */
package com.caldelin.caldelin.setOrder.ordersHistory;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.setOrder.models.history.CancelOrderModel;
import com.caldelin.caldelin.setOrder.models.history.HistoryModel;
import com.caldelin.caldelin.setOrder.models.history.HistoryOrderModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersHistoryActivity extends AppCompatActivity implements WebListenerString {


    @BindView(R.id.rvHistory)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshOrderHistory)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;


    /**
     * Owns the displayed list; each reset empties it through clear and removeLoading.
     */
    HistoryAdapter adapter;


    /**
     * Replaced on every reset. Next-page and cancel requests go through whichever sender is
     * current.
     */
    RetrofidSenderVX retrofidSender;
    // The listener of the latest sender. A tab change or refresh replaces it, so replies to
    // earlier requests are dropped rather than added to the new list.
    WebListenerString listReplies;


    /**
     * currentPage is the last page requested. isLoading stays true while a next-page request is
     * pending and is reported to the scroll listener. Once isLastPage is set, it is reported to
     * the scroll listener as well.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = 1;

    /**
     * Taken from the pagination block of the latest page reply.
     */
    private int totalPage;
    /**
     * The empty string is the filter for the first tab, which shows all orders.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must run before intialize, which uses the bound tab layout and RecyclerView.
        ButterKnife.bind(this);

        intialize();

        // This explicit request loads page 1 with the empty filter; later loads come from tab
        // changes, refreshes, scrolling or a successful cancel.
        retrofidSender = newSender();
        retrofidSender.getOrderHistory(1, status);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset sequence. clear leaves the loader flag set, and removeLoading on the now
                // empty list only resets the flag. The new sender makes replies to earlier
                // requests ignored.
                isLastPage = false;
                isLoading = false;
                currentPage = 1;
                adapter.clear();
                adapter.removeLoading();
                retrofidSender = newSender();
                retrofidSender.getOrderHistory(currentPage, status);
            }
        });


    }


    /**
     * Each call stores a fresh listener in listReplies before building the sender with it.
     */
    RetrofidSenderVX newSender() {
        // Example: page 2 of the old tab is in flight when a tab is chosen. Its reply reaches the
        // old listener, which no longer equals listReplies, so it is dropped.
        listReplies = new WebListenerString() {
            @Override
            public void onSuccess(String response, String tag) {
                // The comparison runs when the reply arrives, not when the request is made.
                if (listReplies == this) OrdersHistoryActivity.this.onSuccess(response, tag);
            }

            @Override
            public void onFailure(String message, String tag) {
                if (listReplies == this) OrdersHistoryActivity.this.onFailure(message, tag);
            }
        };
        return new RetrofidSenderVX(this, listReplies, false, true, "v4");
    }

    void intialize() {


        tabLayout.addTab(tabLayout.newTab().setText("کل سفارشات"));
        tabLayout.addTab(tabLayout.newTab().setText("سفارشات باز"));
        tabLayout.addTab(tabLayout.newTab().setText("تکمیل شده"));
        tabLayout.addTab(tabLayout.newTab().setText("منقضی شده"));
        tabLayout.addTab(tabLayout.newTab().setText("لغو شده"));
        tabLayout.addTab(tabLayout.newTab().setText("رد شده"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Maps the tab position to the status string sent with each page request.
                // Positions not listed keep the previous filter.
                switch (tab.getPosition()) {

                    case 0:
                        status = "";
                        break;
                    case 1:
                        status = "PROCESSING";
                        break;
                    case 2:
                        status = "DONE";
                        break;

                    case 3:
                        status = "EXPIRED";
                        break;
                    case 4:
                        status = "CANCELED";
                        break;
                    case 5:
                        status = "FAILED";
                        break;
                }

                // Same reset as a pull to refresh, so the list restarts at page 1 under the new
                // filter.
                isLastPage = false;
                isLoading = false;
                currentPage = 1;
                adapter.clear();
                adapter.removeLoading();
                retrofidSender = newSender();
                retrofidSender.getOrderHistory(currentPage, status);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tells RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The list starts empty and is filled only by onSuccess.
        adapter = new HistoryAdapter(this, new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());

        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.order_list_divider));

        recyclerView.addItemDecoration(dividerItemDecoration);


        // loadMoreItems advances currentPage before requesting, and onFailure rolls it back.
        recyclerView.addOnScrollListener(new PaginationListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the listener sees a load in progress and does not ask
                // for the same page again.
                isLoading = true;
                currentPage += 1;
                retrofidSender.getOrderHistory(currentPage, status);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow closes the screen; the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String response, String tag) {
        // Any reply, whether a page or a cancel, stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
        // After a successful cancel the whole list is reloaded from page 1, so the cancelled order
        // shows its new state.
        if (tag.equals(WebServer.cancel_order)) {
            isLastPage = false;
            isLoading = false;
            currentPage = 1;
            adapter.clear();
            adapter.removeLoading();
            retrofidSender = newSender();
            retrofidSender.getOrderHistory(currentPage, status);
            return;

        }
        ArrayList<HistoryModel> historys = new ArrayList<>();
        Type type = new TypeToken<HistoryOrderModel>() {
        }.getType();
        HistoryOrderModel wallet = new Gson().fromJson(response, type);
        // Every page reply overwrites totalPage.
        totalPage = wallet.getPagination().getTotal_pages();
        for (HistoryModel model : wallet.getData()) {

            HistoryModel history = model;
            historys.add(history);
        }
        // For a later page, the last entry is the placeholder added after the previous page, so it
        // is dropped before the new rows. Page 1 follows a reset that already removed it.
        if (currentPage != 1)
            adapter.removeLoading();
        adapter.addItems(historys);

        // Example with totalPage 3: page 1 ends with a loader, page 2 swaps it for rows and a new
        // loader, and page 3 leaves no loader and sets isLastPage.
        if (currentPage < totalPage) {
            adapter.addLoading();
        } else {
            isLastPage = true;
        }

        // Cleared last so the scroll listener may request the next page.
        isLoading = false;
    }

    @Override
    public void onFailure(String message, String tag) {
        swipeRefreshLayout.setRefreshing(false);
        // Cleared so scrolling can try again after an error.
        isLastPage = false;
        // Only a failed next-page request is rolled back; a failed cancel leaves paging alone.
        // Example: if page 3 fails, currentPage returns to 2, so the next scroll asks for page 3
        // again.
        if (isLoading && !WebServer.cancel_order.equals(tag)) {
            currentPage -= 1;
            isLoading = false;
        }
    }

    /**
     * Delivered on the main thread, so the request can start from UI code; events come from the
     * cancel button in HistoryAdapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelEvent(CancelOrderModel event) {
        // The reply carries the cancel tag and is handled by the cancel branch in onSuccess.
        retrofidSender.cancelOrder(event);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so cancel clicks are handled only
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    void filterList(String symbol) {

    }
}
