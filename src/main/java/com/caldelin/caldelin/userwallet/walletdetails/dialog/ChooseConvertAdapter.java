/*
 * Shows one row per exchange, each pairing the fixed source currency with a target currency. The
 * constructor resolves each exchange's getTo() through HelperWallet into currenciesListTO, in the
 * same order as exchanges, so one position indexes both lists. Tapping a row reports that target
 * to dialogResponse and dismisses the dialog.
 */
package com.caldelin.caldelin.userwallet.walletdetails.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

import java.util.ArrayList;

public class ChooseConvertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<Exchange> exchanges ;
    ArrayList<Currencie> currenciesList ;
    /**
     * Filled once in the constructor, one entry per exchange. It is not rebuilt later, so
     * exchanges must not change size afterwards, because getItemCount reads exchanges while
     * onBindViewHolder reads this list.
     */
    ArrayList<Currencie> currenciesListTO = new ArrayList<Currencie>() ;
    ChoosConvertDialog.DialogResponse dialogResponse ;
    ChoosConvertDialog dialog ;
    Currencie currenciefrom ;
    Context context ;

    static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCurencyTo ;
        ImageView imgCurencyFrom ;
        ExTextViewIranSans farsiNameFrom ;
        ExTextViewIranSans farsiNameTo ;

        public UserViewHolder(View itemView) {
            super(itemView);
            farsiNameFrom = itemView.findViewById(R.id.farsiNameFrom) ;
            farsiNameTo = itemView.findViewById(R.id.farsiNameTo) ;
            imgCurencyFrom = itemView.findViewById(R.id.imgCurencyFrom);
            imgCurencyTo = itemView.findViewById(R.id.imgCurencyTo);
        }
    }


    public ChooseConvertAdapter(ChoosConvertDialog dialog, ArrayList<Exchange> exchanges, Currencie currencieFrom , ArrayList<Currencie> currencies, ChoosConvertDialog.DialogResponse dialogResponse, Context context) {
        this.dialog = dialog;
        this.exchanges = exchanges;
        this.currenciesList =currencies ;
        this.dialogResponse = dialogResponse;
        this.currenciefrom = currencieFrom ;
        this.context = context ;
       convertExchangetoCurencis() ;
    }

    void convertExchangetoCurencis() {
        HelperWallet helperWallet = new HelperWallet(currenciesList);
        for (Exchange exchange : exchanges) {
            currenciesListTO.add(helperWallet.findCurenciList(exchange.getTo()));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so a holder is reused only for
        // that same position. onCreateViewHolder ignores viewType and always inflates
        // choose_convert_item.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_convert_item, parent, false) ;
           RecyclerView.ViewHolder viewHolder = new UserViewHolder(view) ;
            return viewHolder ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // obj is captured by the click listener below, so each row reports its own target
        // currency.
        Currencie obj = currenciesListTO.get(position) ;
        UserViewHolder uholder = (UserViewHolder) holder ;

        // The source image and name are the same on every row; only the target side varies with
        // position.
        Tools.setImageServer(dialog.getContext(), uholder.imgCurencyFrom, currenciefrom.getIso());

        Tools.setImageServer(dialog.getContext(), uholder.imgCurencyTo, obj.getIso());

        // Names are looked up with the adapter's context field, while images use
        // dialog.getContext().
        uholder.farsiNameFrom.setText(Tools.getFarsiNameServer(context, currenciefrom.getIso()));
        uholder.farsiNameTo.setText(Tools.getFarsiNameServer(context, obj.getIso()));

        uholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller receives the choice while the
                // dialog is still showing.
                dialogResponse.choose(obj);
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts exchanges; after the constructor this equals currenciesListTO's size.
        return exchanges.size();
    }


}
