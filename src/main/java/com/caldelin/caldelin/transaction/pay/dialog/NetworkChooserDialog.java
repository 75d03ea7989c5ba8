/*
 * Bottom-sheet dialog that lists the given networks and reports the one the user taps. onCreate
 * binds the list view and attaches a ChooseNetworkAdapter. The adapter gets this dialog, so it can
 * close the sheet once it has sent the choice to DialogResponse.
 */
package com.caldelin.caldelin.transaction.pay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.pay.adapter.ChooseNetworkAdapter;
import com.caldelin.caldelin.transaction.sellbuy.model.Network;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class NetworkChooserDialog extends BottomSheetDialog {
    public Activity activity;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    boolean isFrom;
    ArrayList<Network> networks = new ArrayList<>();
    DialogResponse dialogResponse;

    public interface DialogResponse {
        void choose(Network network);
    }

    /**
     * The network list is kept by reference, and isFrom is only forwarded to the adapter.
     */
    public NetworkChooserDialog(Activity activity, ArrayList<Network> networks, boolean isFrom, DialogResponse dialogResponse) {
        super(activity);
        this.activity = activity;
        this.networks = networks;
        this.dialogResponse = dialogResponse;
        this.isFrom = isFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_chooser);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // recyclerView is null until this bind, so it must come before the setup below.
        ButterKnife.bind(this);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The list is shown as given, with no filtering or sorting.
        mAdapter = new ChooseNetworkAdapter(this, networks, isFrom, dialogResponse);
        recyclerView.setAdapter(mAdapter);
    }


}
