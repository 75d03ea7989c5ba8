/*
 * Bottom-sheet picker that lists base currencies alongside the general currency list and reports
 * the choice through DialogResponse. The constructor only keeps the two lists and the callback.
 * onCreate inflates the same list layout the asset picker uses, binds its RecyclerView, and hands
 * everything to ChooseBaseCurrencyAdapter. Since this class never invokes choosed, the adapter is
 * the only source of results.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.setOrder.adapters.ChooseBaseCurrencyAdapter;
import com.caldelin.caldelin.setOrder.models.baseCurrencies.BaseCurrencyData;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class BaseCurrenciesChooserDialog extends BottomSheetDialog {

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;

    DialogResponse dialogResponse;
    ArrayList<BaseCurrencyData> baseCurrencies = new ArrayList<>();
    /**
     * Both initial lists are overwritten in the constructor with the caller's references. Changes
     * the caller makes to those lists are visible here, and null arguments are kept as null.
     */
    ArrayList<Currencie> currencies = new ArrayList<>();

    public Activity c;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;


    public BaseCurrenciesChooserDialog(Activity a, ArrayList<BaseCurrencyData> data, ArrayList<Currencie> currencies, DialogResponse dialogResponse) {
        super(a);
        this.c = a;
        this.baseCurrencies = data;
        this.currencies = currencies;
        this.dialogResponse = dialogResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_chooser);
        // Called after setContentView so the window exists: full width, with height wrapping the
        // list.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Requires the content view to be set first; the generated binding searches the decor view
        // and throws if my_recycler_view is missing.
        ButterKnife.bind(this);

        // Fixed size means adapter updates do not trigger a relayout of the RecyclerView's own
        // bounds.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(c);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChooseBaseCurrencyAdapter(this, baseCurrencies, currencies,dialogResponse);
        recyclerView.setAdapter(mAdapter);



    }

    /**
     * Implemented by the caller; it receives the picked base currency and the related currency.
     */
    public interface DialogResponse {

        void choosed(BaseCurrencyData baseCurrencyData,Currencie currencie);

    }

}
