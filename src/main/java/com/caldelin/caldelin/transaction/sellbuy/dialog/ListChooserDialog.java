/*
 * Bottom sheet that shows a vertical list of currencies and passes the one the user taps to a
 * DialogResponse callback. onCreate sets the layout, binds the recycler view, and then attaches a
 * ChoosCurencyAdapter. The adapter holds this dialog so that it can dismiss it after the choice.
 */
package com.caldelin.caldelin.transaction.sellbuy.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.sellbuy.adapter.ChoosCurencyAdapter;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ListChooserDialog extends BottomSheetDialog {

    public Activity c;

    ArrayList<Currencie> currencies = new ArrayList<>();

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;

    DialogResponse dialogResponse;

    boolean isFrom;

    public ListChooserDialog(Activity a, ArrayList<Currencie> currencies, boolean isFrom, DialogResponse response) {
        super(a);
        this.c = a;
        this.currencies = currencies;
        this.dialogResponse = response;
        this.isFrom = isFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting one after content
        // has been added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_chooser);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to follow setContentView, because the recycler view is looked up in the
        // content that was just set.
        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(c);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChoosCurencyAdapter(ListChooserDialog.this, currencies, isFrom, dialogResponse);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Callback for the picked currency; it is invoked once per tap, just before the dialog closes.
     */
    public interface DialogResponse {
        void choose(Currencie currencie);
    }
}
