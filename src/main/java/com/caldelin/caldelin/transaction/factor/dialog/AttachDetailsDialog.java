/*
 * Bottom sheet that lists an order's attachments using AttachDetailsAdapter. It reuses the
 * dialog_bank_data layout, which supplies the recyclerView.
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

public class AttachDetailsDialog extends BottomSheetDialog {

    private Activity activity;


    //data

    private ArrayList<OrderDetails.Attachments> attachments;

    //recycler

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public AttachDetailsDialog(Activity activity , ArrayList<OrderDetails.Attachments> attachments) {
        super(activity);
        this.activity = activity;
        this.attachments = attachments;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_data);
        // The sheet spans the full width and wraps its content's height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding fills recyclerView, so it must come before adaptRecycle uses it.
        ButterKnife.bind(this);
       adaptRecycle();
    }





    void adaptRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AttachDetailsAdapter adapter = new AttachDetailsAdapter(activity,attachments);
        recyclerView.setAdapter(adapter);
    }
}
