/*
 * Shows a refreshable vertical list of top cryptocurrencies. On view creation and on each
 * swipe-to-refresh it sends a request through RetrofidSenderVX with itself as listener. The JSON
 * string delivered to onSuccess is parsed by Gson into TopCryptoModel objects and handed to a new
 * CryptoCarencyAdapter.
 */
package com.caldelin.caldelin.allcurencyprice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AllPriceFragment extends Fragment implements WebListenerString {
    boolean menuVisible;

    private boolean seen = false;
    CryptoCarencyAdapter adapter;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_price, container, false);
        // Views must be bound before getData runs, because getData touches swipeRefreshLayout.
        ButterKnife.bind(this, view);
        getData();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        return view;
    }

    public void getData(){
        // The spinner is turned off as soon as the request is sent, not when the response arrives,
        // so a pull gesture shows no progress while loading.
        swipeRefreshLayout.setRefreshing(false);
        new RetrofidSenderVX(getActivity(), this, true, true, "v3").coreTopCrypto();
    }

    /**
     * Each response builds a new layout manager and adapter, replacing the whole list instead of
     * updating the previous adapter.
     */
    void adaptCryptoDetails(ArrayList<TopCryptoModel> crypto) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter =  new CryptoCarencyAdapter(getActivity(), crypto);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(String model, String tag) {
        // TypeToken keeps the generic ArrayList element type, which a plain class literal would
        // lose to erasure.
        Type type = new TypeToken<ArrayList<TopCryptoModel>>() {}.getType();
        ArrayList<TopCryptoModel> cr = new Gson().fromJson(model, type);
        // The tag is not checked, so any success delivered to this listener is parsed as a
        // top-crypto list.
        adaptCryptoDetails(cr);
    }

    @Override
    public void onFailure(String message, String tag) {

    }

}
