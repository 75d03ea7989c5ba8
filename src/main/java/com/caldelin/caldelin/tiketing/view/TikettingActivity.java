/*
 * Shows the user's support tickets as a paged list, with pull-to-refresh, a button that opens a
 * new-ticket dialog and a button that opens the phone dialer. getData asks the web layer for page
 * numberLoad, with this activity as listener. onSuccess passes the tickets response to
 * loadIndexData, which parses it with Gson and either builds the adapter from page 1 or appends a
 * later page to the shared alertList, then advances numberLoad. flagSend is cleared on each
 * request and gates the adapter's load-more callback until a page is handled. A refresh empties
 * the list and restarts from page 1.
 */
package com.caldelin.caldelin.tiketing.view;

import android.content.Intent;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.PageModel;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.tiketing.adapter.TicketAdapter;
import com.caldelin.caldelin.tiketing.model.TiketResultModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TikettingActivity extends AppCompatActivity implements WebListenerString {
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progres)
    ProgressBar progres;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty)
    LinearLayout empty;
    private TicketAdapter mAdapter;
    /**
     * The same list object is passed to TicketAdapter, and adaptRecycle and later pages change it
     * in place, so the adapter must be notified after each change.
     */
    private ArrayList<TiketResultModel.Ticket> alertList = new ArrayList<>();
    /**
     * Next page number to request, starting at 1. loadIndexData increments it after every parsed
     * response, and a refresh resets it to 1, which selects the first-page branch there.
     */
    int numberLoad = 1;
    /**
     * Load-more gate: getData sets it false, and it becomes true again only when a non-empty first
     * page or any later page is handled, or when a later page fails.
     */
    boolean flagSend = true;
    private boolean seen = false;


    @OnClick(R.id.newTicket)
    void newTicket() {
        DialogSendTicket dialogSendTicket = new DialogSendTicket();
        dialogSendTicket.getInstance(this, this);
        getFragmentManager();
        dialogSendTicket.show(getSupportFragmentManager(), "");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiketting);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        ButterKnife.bind(this);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying first removes stale rows at once. Resetting numberLoad to
                // 1 makes loadIndexData rebuild the adapter from the fresh first page.
                alertList.clear();
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                numberLoad = 1;
                getData();

            }
        });
        getData();
    }

    void getData() {
        // Both indicators turn on here. onSuccess and onFailure hide the progress bar, and the
        // spinner is stopped by loadIndexData or onFailure.
        progres.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        PageModel pageModel = new PageModel(Integer.toString(numberLoad));
        RetrofidSenderVX retrofidSenderVX = new RetrofidSenderVX(this, this, false, true, "v3");
        retrofidSenderVX.tickets(pageModel);
        // Cleared right after sending, so onLoadMore ignores further scroll-end events until the
        // response is handled.
        flagSend = false;
    }

    void loadIndexData(String data) {
        Gson gson = new Gson();
        TiketResultModel tiketResultModel = gson.fromJson(data, TiketResultModel.class);

        // On an empty first page the empty view is shown and flagSend stays false, so no load-more
        // happens until a refresh.
        if (numberLoad == 1) {
            if (tiketResultModel.getData().size() > 0) {
                adaptRecycle(tiketResultModel.getData());
                flagSend = true;
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        } else {

            if (tiketResultModel.getData().size() > 0) {
                // Signals removal of the row at position alertList.size(), one past the last
                // ticket, before the new tickets are appended. With 10 tickets loaded that is
                // position 10.
                mAdapter.notifyItemRemoved(alertList.size());
                alertList.addAll(tiketResultModel.getData());
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
            // Set even when a later page comes back empty, so reaching the end again requests the
            // next page number.
            flagSend = true;
        }

        // Advanced after every response, including an empty first page. After page 1 returns
        // tickets, the next load-more asks for page 2.
        numberLoad++;
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs only for a first page. It swaps in the tickets, installs a fresh layout manager and
     * adapter, then registers load-more on that new adapter.
     */
    void adaptRecycle(ArrayList<TiketResultModel.Ticket> alerts) {
        alertList.clear();
        alertList.addAll(alerts);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TicketAdapter(this, mRecyclerView, alertList);
        mRecyclerView.setAdapter(mAdapter);
        more();

    }

    void more() {

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (flagSend)
                    getData();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String result, String message) {
        progres.setVisibility(View.GONE);
        // Only the tickets response is parsed; any other response only hides the progress bar.
        if (message.equals(WebServer.tickets)) {
            loadIndexData(result);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        // A failed later page reopens load-more; a failed first page waits for a pull-to-refresh.
        progres.setVisibility(View.GONE);
        // mAdapter is null until a non-empty first page has been shown.
        if (numberLoad > 1 && mAdapter != null) {
            mAdapter.setLoaded();
            flagSend = true;
        }
        swipeRefreshLayout.setRefreshing(false);

    }

    @OnClick(R.id.callSuport)
    void callSuport() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number from resources filled in; the user still
        // places the call.
        intent.setData(Uri.parse("tel:" + getResources().getString(R.string.tel)));
        startActivity(intent);
    }
}
