/*
 * Bottom-sheet picker that lists asset currencies together with their markets and reports the
 * user's pick through DialogResponse. The constructor only stores the lists and the callback.
 * onCreate inflates the shared list layout, binds the RecyclerView through ButterKnife, and passes
 * the lists, the callback and the dialog itself to ChooseAssetsCurrencyAdapter. This class never
 * calls choosed itself, so every result comes from that adapter.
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
import com.caldelin.caldelin.setOrder.adapters.ChooseAssetsCurrencyAdapter;
import com.caldelin.caldelin.setOrder.models.markets.MarketData;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class AssetsCurrenciesChooserDialog extends BottomSheetDialog {

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;

    DialogResponse dialogResponse;
    /**
     * These empty initial lists are replaced by the constructor arguments. The dialog therefore
     * works on the caller's own list objects, and a null argument stays null.
     */
    ArrayList<Currencie> currencies = new ArrayList<>();
    ArrayList<MarketData> markets = new ArrayList<>();

    public Activity c;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;


    public AssetsCurrenciesChooserDialog(Activity a, ArrayList<Currencie> data, ArrayList<MarketData> markets, DialogResponse dialogResponse) {
        super(a);
        this.c = a;
        this.markets = markets;
        this.currencies = data;
        this.dialogResponse = dialogResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_chooser);
        // Called after setContentView: width fills the screen and height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must run after setContentView, because the generated binding looks up my_recycler_view
        // in the window's decor view and throws if it is missing.
        ButterKnife.bind(this);


        // Tells RecyclerView its own size does not depend on adapter contents, so item changes do
        // not force a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(c);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChooseAssetsCurrencyAdapter(this, currencies, markets, dialogResponse);
        recyclerView.setAdapter(mAdapter);



    }

    /**
     * Implemented by the caller; it receives the chosen currency together with its market.
     */
    public interface DialogResponse {

        void choosed(Currencie currencie, MarketData marketData);

    }

}
