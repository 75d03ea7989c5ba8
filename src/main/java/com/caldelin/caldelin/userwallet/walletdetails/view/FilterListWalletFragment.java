/*
 * Shows one page of a currency's order history in a list, filtered by which tab the fragment sits
 * on. getData builds filter values from the "position" and "currencyId" arguments and asks
 * RetrofidSenderVX for page numberLoad of the order list. The reply comes back through onSuccess,
 * whose "data" array is parsed into OrderDetails and passed to loadIndexData. That method either
 * builds a new adapter for page 1 or appends to the shared alertList. numberLoad is the next page
 * to request, and flagSend keeps a second load-more request from starting while one is in flight.
 */
package com.caldelin.caldelin.userwallet.walletdetails.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.exchanges.adapter.ExchangesAdapter;
import com.caldelin.caldelin.exchanges.interfaces.OnLoadMoreListener;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FilterListWalletFragment extends Fragment implements WebListenerString {


    private RecyclerView mRecyclerView;
    private ExchangesAdapter mAdapter;
    /**
     * The same list instance is handed to ExchangesAdapter in adaptRecycle, so clearing or
     * appending here changes what the adapter shows once it is notified.
     */
    private ArrayList<OrderDetails> alertList = new ArrayList<>();
    private ProgressBar progres;
    private LinearLayout empty;
    private SwipeRefreshLayout swipeRefreshLayout;

    public FilterListWalletFragment() {
        // Required empty public constructor
    }

    /**
     * onCreateView, setMenuVisibility and getData all read "position" and "currencyId" from these
     * arguments.
     */
    public static Fragment getInstance(int position, int currencyID) {
        FilterListWalletFragment f = new FilterListWalletFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("currencyId", currencyID);
        f.setArguments(args);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Pages start at 1, return to 1 on pull-to-refresh and go up by one after each successful
     * reply; flagSend is cleared when a request goes out.
     */
    int numberLoad = 1;
    boolean flagSend = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_filter_list_wallet, container, false);
        mRecyclerView = view.findViewById(R.id.recycleView);
        progres = view.findViewById(R.id.progres);
        empty = view.findViewById(R.id.empty);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Only the first tab loads as soon as its view is built; the other tabs wait until
        // setMenuVisibility reports them visible.
        if (getArguments().getInt("position") == 0) {
            getData();
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                alertList.clear();
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                // Going back to page 1 sends the next reply through the first-page branch of
                // loadIndexData, which builds a new adapter over the emptied list.
                numberLoad = 1;
                getData();
            }
        });
        return view;
    }

    /**
     * Makes a tab other than the first load only the first time it becomes visible.
     */
    private boolean seen = false;


    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (!seen && getArguments().getInt("position") != 0) {
                getData();
                seen = true;
            }
        }
    }

    /**
     * getData rewrites all four filters before each request, for every position from 0 to 2.
     */
    private String from_currency_id = "", to_currency_id = "", is_from_balance = "", is_to_balance = "";

    void getData() {
        int pos = getArguments().getInt("position");

        // With currencyId 5, position 0 sends from "5" with is_from_balance "1", position 1 sends
        // to "5" with is_to_balance "1", and position 2 sends from "5" with both balance flags
        // "1"; any other position reuses the previous values.
        if (pos == 0) {
            from_currency_id = getArguments().getInt("currencyId") + "";
            to_currency_id = "";
            is_from_balance = "1";
            is_to_balance = "";

        } else if (pos == 1) {
            from_currency_id = "";
            to_currency_id = getArguments().getInt("currencyId") + "";

            is_from_balance = "";
            is_to_balance = "1";

        } else if (pos == 2) {
            from_currency_id = getArguments().getInt("currencyId") + "";
            to_currency_id = "";

            is_from_balance = "1";
            is_to_balance = "1";
        }
        new RetrofidSenderVX(getActivity(), this, false, true, "v3").orderList(numberLoad, from_currency_id, to_currency_id, is_from_balance, is_to_balance);
        flagSend = false;
    }


    /**
     * For page 1 the list is replaced and the empty view is shown when no rows came back. For
     * later pages rows are appended, or only flagSend is reopened when the page is empty.
     * numberLoad is incremented in every case, for example from 1 to 2.
     */
    void loadIndexData(ArrayList<OrderDetails> arrayList) {
        if (numberLoad == 1) {
            if (arrayList.size() > 0) {
                adaptRecycle(arrayList);
                flagSend = true;
                empty.setVisibility(View.GONE);
            } else {
                adaptRecycle(arrayList);
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            if (arrayList.size() > 0) {
                // Signals a removal at the index one past the last data row, before the new rows
                // are appended.
                mAdapter.notifyItemRemoved(alertList.size());
                alertList.addAll(arrayList);
                mAdapter.notifyDataSetChanged();
                mAdapter.setLoaded();
            }
            flagSend = true;
        }
        numberLoad++;
    }


    /**
     * A new layout manager and adapter are created on each first page, so more() must attach the
     * load-more listener again to the new adapter.
     */
    void adaptRecycle(ArrayList<OrderDetails> arrayList) {
        alertList.clear();
        alertList.addAll(arrayList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ExchangesAdapter(getActivity(), mRecyclerView, alertList);
        mRecyclerView.setAdapter(mAdapter);
        more();
    }

    void more() {
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignores scroll-triggered loads while a request is pending.
                if (flagSend) {
                    getData();
                }
            }
        });
    }


    @Override
    public void onSuccess(String response, String what) {
        // The progress bar and refresh spinner are hidden for every reply, whatever its tag.
        progres.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        if (what.equals("orderList")) {
            Gson gson = new Gson();
            // Expects a top-level JSON object with a "data" array; the TypeToken supplies the
            // generic list type that Gson needs.
            JsonObject mJson = gson.fromJson(response, JsonObject.class);
            JsonArray jsonArr = mJson.getAsJsonArray("data");
            Type getType = new TypeToken<List<OrderDetails>>() {
            }.getType();
            loadIndexData(gson.fromJson(jsonArr, getType));

        }
    }

    @Override
    public void onFailure(String message, String what) {
        progres.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (mAdapter != null)
            mAdapter.setLoaded();
        flagSend = true;
    }

}
