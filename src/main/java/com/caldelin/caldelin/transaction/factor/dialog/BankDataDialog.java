/*
 * Bottom sheet that lists an order's payments using BankDataAdapter, passing along the
 * from-currency exponent used to format every amount. Its views come from dialog_bank_data through
 * the ButterKnife binding.
 */
package com.caldelin.caldelin.transaction.factor.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class BankDataDialog extends BottomSheetDialog {

    private Activity activity;


    //data

    private ArrayList<OrderDetails.Payments> payments;
    /**
     * Passed unchanged to the adapter, which formats every amount with it.
     */
    private int fromExponent;

    //recycler

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public BankDataDialog(Activity activity , ArrayList<OrderDetails.Payments> payments , int fromExponent) {
        super(activity);
        this.activity = activity;
        this.payments = payments;
        this.fromExponent = fromExponent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_data);
        // The sheet spans the full width and wraps its content's height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding fills recyclerView, so it must run before adaptRecycle.
        ButterKnife.bind(this);
       adaptRecycle();
    }





    void adaptRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BankDataAdapter adapter = new BankDataAdapter(activity,payments, fromExponent);
        recyclerView.setAdapter(adapter);
    }
}
