/*
 * Bottom-sheet dialog that fetches the user's saved currency addresses and lists only those
 * matching one currency ISO. onCreate binds the views and starts the request. The response arrives
 * in onSuccess, is parsed with Gson, filtered by addFilter and then shown through
 * CooseAddressAdapter. If nothing matches, an empty-state message is shown instead. Choosing a row
 * reports through ChooseAddressInterface, and the add button opens AddressesActivity.
 */
package com.caldelin.caldelin.transaction.pay.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.addresses.activitys.AddressesActivity;
import com.caldelin.caldelin.addresses.model.AddressModel;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.transaction.pay.adapter.CooseAddressAdapter;
import com.caldelin.caldelin.transaction.pay.interfaces.ChooseAddressInterface;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.views.textviews.ExTextSansLarg;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AddressChooserDialog extends BottomSheetDialog implements WebListenerString {
    private Activity activity;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ChooseAddressInterface chooseAddressInterface;
    @BindView(R.id.errEmpty)
    ExTextSansLarg errEmpty;
    String isoFilter;

    /**
     * Opens the address management screen and closes this sheet, so this list is not refreshed
     * when the user returns.
     */
    @OnClick(R.id.addAddress)
    void addAddress() {
        Intent go = new Intent(activity, AddressesActivity.class);
        activity.startActivity(go);
        dismiss();
    }

    public interface DialogResponse {
        void choose(Currencie currencie);
    }

    /**
     * isoFilter must be non-null, because addFilter calls toLowerCase on it for every address.
     */
    public AddressChooserDialog(Activity activity, ChooseAddressInterface chooseAddressInterface, String isoFilter) {
        super(activity);
        this.activity = activity;
        this.chooseAddressInterface = chooseAddressInterface;
        this.isoFilter = isoFilter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_choose_address);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Binding must come before any use of recyclerView or errEmpty, which stay null until this
        // call.
        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        getAddress();
    }

    public void getAddress() {
        // Requests with the "v3" version label; the response comes back to this dialog's onSuccess
        // or onFailure, with a tag naming the call.
        RetrofidSenderVX retro = new RetrofidSenderVX(activity, this, true, true, "v3");
        retro.usersCurrencyAddresses();
    }

    @Override
    public void onSuccess(String result, String tag) {
        // Only responses tagged "usersCurrencyAddresses" are handled; any other tag is ignored.
        if (tag.equals("usersCurrencyAddresses")) {
            // The JSON array is parsed into AddressModel objects and then narrowed to the dialog's
            // currency before anything is shown.
            ArrayList<AddressModel> data = addFilter((ArrayList<AddressModel>) new Gson().fromJson(result, new TypeToken<ArrayList<AddressModel>>() {
            }.getType()));
            // A list with no match after filtering shows errEmpty and hides the list.
            if (data.size() > 0) {
                adaptRecycle(data);
                errEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                errEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onFailure(String code, String tag) {

    }

    void adaptRecycle(List<AddressModel> list) {
        RecyclerView.Adapter mAdapter = new CooseAddressAdapter(list, chooseAddressInterface, activity, this);
        // Replaces the LinearLayoutManager set in onCreate with a one-column vertical staggered
        // grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator()); // Add default animation to change list item details
        recyclerView.setAdapter(mAdapter);
    }

    ArrayList<AddressModel> addFilter(List<AddressModel> old){
        ArrayList<AddressModel> list = new ArrayList<>();
        for (AddressModel model : old){
            // Compares both sides in lower case, so a filter of "BTC" keeps an address whose
            // currency is "btc". The order from the server is kept.
            if (isoFilter.toLowerCase().equals(model.getCurrency().toLowerCase())){
                list.add(model);
            }
        }
        return list;
    }
}
