/*
 * A bottom sheet that lists conversion targets for one source currency. onCreate inflates the
 * layout and binds recyclerView. setList then keeps only the exchanges whose isBalance_balance is
 * true and hands them to ChooseConvertAdapter, together with the source currency, the currency
 * list and the callback. The chosen target currency reaches the caller through
 * DialogResponse.choose.
 */
package com.caldelin.caldelin.userwallet.walletdetails.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ChoosConvertDialog extends BottomSheetDialog {
    private Context context;
    @BindView( R.id.my_recycler_view)
     RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<Exchange> exchanges ;
    private ArrayList<Currencie> currencies ;
    DialogResponse dialogResponse ;
    Currencie currencieFrom ;

    /**
     * The adapter calls choose with the tapped row's target Currencie and then dismisses this
     * dialog.
     */
    public interface DialogResponse {

        public void choose(Currencie exchange);

    }

    public ChoosConvertDialog(Context context, ArrayList<Exchange> exchanges , Currencie currencieFrom , ArrayList<Currencie> currencies, DialogResponse dialogResponse) {
        super(context);
        this.exchanges = exchanges;
        this.context = context;
        this.dialogResponse = dialogResponse;
        this.currencies = currencies;
        this.currencieFrom = currencieFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_convert);
        // The size is set after setContentView so the sheet spans the full width and only as tall
        // as its content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Binding has to follow setContentView so my_recycler_view can be found; setList
        // dereferences recyclerView right after.
        ButterKnife.bind(this);

        setList();

    }



    void setList() {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new ChooseConvertAdapter(this, validExchange(exchanges) , currencieFrom ,currencies, dialogResponse, context);
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Keeps the input order. An empty list gives an empty result, and a null list throws
     * NullPointerException in the for-each.
     */
    ArrayList<Exchange> validExchange(ArrayList<Exchange> exchanges) {
        ArrayList<Exchange> newList = new ArrayList<>() ;
        for (Exchange exchange : exchanges) {
            if (exchange.isBalance_balance()) {
                newList.add(exchange) ;
            }
        }
        return newList;
    }

}
