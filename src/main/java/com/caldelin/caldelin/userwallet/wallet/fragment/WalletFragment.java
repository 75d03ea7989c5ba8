/*
 * Shows the logged-in user's wallets and their total rial value. Data is loaded as a chain of
 * three requests: the usersWallet response starts coreExchanges, and that response starts
 * coreCurrencies. Each reply comes back to onSuccess, which tells them apart by tag. Only after
 * the third reply are the list adapter and total rebuilt and the loading dialog hidden. A load
 * starts the first time the fragment becomes menu-visible, on later resumes while it is visible,
 * and on swipe-to-refresh. When not logged in, the not-login view replaces the main content.
 */
package com.caldelin.caldelin.userwallet.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.dialog.DialogLoading;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;
import com.caldelin.caldelin.userwallet.wallet.adapter.WalletAdapter;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoBold;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletFragment extends Fragment implements WebListenerString {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sumRial)
    ExTextViewLatoBold sumRial;
    @BindView(R.id.notLoginView)
    LinearLayout notLoginView;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Set to a new dialog on every showloading(true); showloading(false) dismisses whichever
     * dialog was created last.
     */
    DialogLoading dialogLoading;
    /**
     * Last value passed to setMenuVisibility, read by onResume so that a resume reloads only while
     * this page is visible.
     */
    boolean menuVisible;
    private WalletAdapter adapter;

    /**
     * Holds the latest results of the three requests; each success replaces the whole object
     * rather than mutating it.
     */
    ArrayList<WalletModelNew> walletList = new ArrayList<>();
    Map<String, ArrayList<Exchange>> listExchange = new HashMap<>();
    ArrayList<Currencie> listCurrencies = new ArrayList<>();


    public WalletFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);

        // bind the views of the layout to this class with ButterKnife
        ButterKnife.bind(this, view);
        // The refresh listener is attached on every view creation, because each inflation yields a
        // new SwipeRefreshLayout.
        swipeRefreshLayoutAdapt();

        return view;
    }

    void swipeRefreshLayoutAdapt() {
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getDataWallet();
                    }
                }
        );
    }

    void getDataWallet() {

        // Nothing is requested without a login; the main content is hidden and the not-login view
        // is shown instead.
        if (Tools.checkLogin(getActivity())) {
            showloading(true);
            // The swipe spinner is stopped at once because the modal loading dialog now shows
            // progress.
            swipeRefreshLayout.setRefreshing(false);
            // Starts the chain; the reply arrives in onSuccess tagged WebServer.usersWallet.
            new RetrofidSenderVX(getActivity(), this, false, true, "v3").usersWallet();
            main.setVisibility(View.VISIBLE);
            notLoginView.setVisibility(View.GONE);
        } else {

            main.setVisibility(View.GONE);
            notLoginView.setVisibility(View.VISIBLE);
        }
    }

    public void getExchanges() {
        new RetrofidSenderVX(getActivity(), this, false, true, "v3").coreExchanges();
    }

    public void getCurencys() {
        new RetrofidSenderVX(getActivity(), this, false, true, "v3").coreCurrencies();

    }

    /**
     * Copies the containers, not their elements, so the adapter holds its own list and map
     * objects, while the Exchange lists inside the map stay shared. A fresh layout manager and
     * adapter are set on each call.
     */
    void adaptRecycle() {
        ArrayList<WalletModelNew> localwalletList = new ArrayList<>();
        for (WalletModelNew wmn : walletList) {
            localwalletList.add(wmn);
        }
        ArrayList<Currencie> locallistCurrencies = new ArrayList<>();
        for (Currencie c : listCurrencies) {
            locallistCurrencies.add(c);
        }
        Map<String, ArrayList<Exchange>> locallistExchange = new HashMap<>();
        for (String key : listExchange.keySet()) {
            locallistExchange.put(key, listExchange.get(key));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WalletAdapter(getActivity(), localwalletList, locallistCurrencies, locallistExchange, this);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onSuccess(String response, String tag) {
        Gson gson = new Gson();
        if (tag.equals(WebServer.usersWallet)) {
            walletList = gson.fromJson(response, new TypeToken<List<WalletModelNew>>() {
            }.getType());
            // reverseOrder relies on WalletModelNew's natural ordering, so the list is shown in
            // descending order; elements that are not Comparable would make the sort throw.
            Collections.sort(walletList, Collections.reverseOrder());

            // The next request in the chain; the wallet list stays in the field until the final
            // step uses it.
            getExchanges();
        }


        if (tag.equals(WebServer.core_exchanges)) {
            listExchange = gson.fromJson(response, new TypeToken<Map<String, ArrayList<Exchange>>>() {
            }.getType());
            // Currencies are requested only after the exchanges have been stored.
            getCurencys();
        } else if (tag.equals(WebServer.core_currencies)) {
            listCurrencies = gson.fromJson(response, new TypeToken<ArrayList<Currencie>>() {
            }.getType());
            // Reached only on the third reply, so the wallet list, exchange map and currency list
            // all come from the same round.
            adaptRecycle();
            initSumRial(walletList);
            showloading(false);
        }

    }

    /**
     * Adds up getRial_equivalent over every wallet and prints the sum with zero decimals plus "
     * IRR". For example, 1500.0 and 2500.0 give 4000. An empty list gives a sum of 0.
     */
    public void initSumRial(ArrayList<WalletModelNew> walletList) {
        DigitFormat digitFormat = new DigitFormat();
        HelperWallet helperWallet = new HelperWallet(listCurrencies);
        double sumRialValue = 0;
        for (WalletModelNew wmn : walletList) {
            sumRialValue = sumRialValue + wmn.getRial_equivalent();
        }

        sumRial.setText(digitFormat.monyFormat(sumRialValue, 0) + " IRR");

    }

    /**
     * A failure at any step ends the chain. Spinner and dialog are hidden, and the previous
     * adapter and total stay on screen.
     */
    @Override
    public void onFailure(String response, String tag) {
        swipeRefreshLayout.setRefreshing(false);
        showloading(false);
    }

    /**
     * The first resume is skipped because setMenuVisibility already handles the initial load.
     * Later resumes reload only if the page is currently visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (first) {
            if (menuVisible) {
                getDataWallet();
            }
        } else
            first = true;
    }

    /**
     * Becomes true after the first onResume.
     */
    boolean first = false;

    public void refresh() {
    }


    /**
     * Loads once, on the first change to visible, guarded by seen. menuVisible is stored after the
     * check so onResume sees the current state.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && !seen) {
            getDataWallet();
            seen = true;
        }
        this.menuVisible = menuVisible;
    }

    void showloading(boolean is) {

        if (is) {

            dialogLoading = new DialogLoading(getContext());
            dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogLoading.setCancelable(false);
            dialogLoading.show();
        } else {
            dialogLoading.dismiss();
        }
    }

    /**
     * Marks that the first-visible load has already been triggered.
     */
    private boolean seen = false;
}
