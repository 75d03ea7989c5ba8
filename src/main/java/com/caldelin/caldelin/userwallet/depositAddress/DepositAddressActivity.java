/*
 * Shows the deposit addresses for the wallet passed in the launching intent under "WalletData",
 * one row per network. When a row asks for an address, the request goes to the server. The
 * returned wallet replaces the adapter's data and is posted to
 * WalleDetailsViewModel.walletModelNew. It also switches the static buttons on WalletDetails from
 * requesting an address to depositing.
 */
package com.caldelin.caldelin.userwallet.depositAddress;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.userwallet.walletdetails.view.WalletDetails;
import com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel;
import com.google.gson.Gson;

public class DepositAddressActivity extends AppCompatActivity implements WebListenerString, RequestAddressCallBack {
    RecyclerView recyclerView;
    WalletModelNew walletModelNew;
    DepoAddressAdapter depoAddressAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_address);

        Toolbar toolbar = findViewById(R.id.depoToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = findViewById(R.id.rvDepoAddress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        getData();
    }

    /**
     * If the intent has no extras or no wallet, the exception is printed and no adapter is set, so
     * the list stays empty.
     */
    private void getData(){
        try {
            walletModelNew = getIntent().getExtras().getParcelable("WalletData");
            depoAddressAdapter = new DepoAddressAdapter(this,walletModelNew,this);
            recyclerView.setAdapter(depoAddressAdapter);
        }catch (Exception x){

            System.out.println(x.toString());
        }

    }

    /**
     * Each call builds a new sender, and its reply comes back through onSuccess.
     */
    private void callRequestAddress(int walletId, int networkId){
        RetrofidSenderVX request = new RetrofidSenderVX(this, this, true, true, "v3");
        request.requestAddress2(walletId, networkId);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick_requestAddress(int walletId, int networkId) {
        callRequestAddress(walletId, networkId);
    }


    @Override
    public void onSuccess(String result, String requester) {
        // Parsing and the static WalletDetails views can throw; any exception is only printed, and
        // the steps after it are skipped.
        try {
            Gson gson = new Gson();
            // The reply is parsed as a full wallet rather than a single address, so the list
            // redraws with every network's current state.
            WalletModelNew walletModelNew = gson.fromJson(result,WalletModelNew.class);
            depoAddressAdapter.data = walletModelNew;
            depoAddressAdapter.notifyDataSetChanged();
            WalleDetailsViewModel.walletModelNew.postValue(walletModelNew);
            WalletDetails.addressRequestBtn.setVisibility(View.GONE);
            WalletDetails.depositBtn.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error, String requester) {

    }
}
