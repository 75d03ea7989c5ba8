/*
 * Binds each base currency to a row of item_choose_market_currency and looks up its full currency
 * record by ISO, scanning the second list again on every bind. The ISO is always shown, while the
 * localized name and logo are shown only when a match is found. A tap hands the pair to the
 * caller's DialogResponse before the owning dialog is dismissed, so the callback runs while the
 * dialog is still open.
 */
package com.caldelin.caldelin.setOrder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.setOrder.dialogs.BaseCurrenciesChooserDialog;
import com.caldelin.caldelin.setOrder.models.baseCurrencies.BaseCurrencyData;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;

import java.util.ArrayList;

/**
 * Lists the base currencies inside a BaseCurrenciesChooserDialog. Each row shows the currency of
 * the same ISO; tapping it hands both to the DialogResponse and closes the dialog.
 */
public class ChooseBaseCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    BaseCurrenciesChooserDialog dialog;
    /**
     * Rows follow this list's order and size; listCurrencies is only searched and never becomes
     * rows of its own, and both lists are kept as the references passed in.
     */
    ArrayList<BaseCurrencyData> listBaseCurrencies;
    ArrayList<Currencie> listCurrencies;
    BaseCurrenciesChooserDialog.DialogResponse dialogResponse;

    public ChooseBaseCurrencyAdapter(BaseCurrenciesChooserDialog dialog, ArrayList<BaseCurrencyData> listBaseCurrencies, ArrayList<Currencie> listCurrencies, BaseCurrenciesChooserDialog.DialogResponse dialogResponse) {
        this.dialog = dialog;
        this.listBaseCurrencies = listBaseCurrencies;
        this.listCurrencies = listCurrencies;
        this.dialogResponse = dialogResponse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets the right layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_market_currency, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaseCurrencyData baseCurrency = listBaseCurrencies.get(position);
        final Currencie currencie = getCurrency(baseCurrency);
        UserViewHolder userViewHolder = (UserViewHolder) holder;

        userViewHolder.enName.setText(baseCurrency.getIso());
        // Without a matching currency only the ISO is set, and a tap then passes null as the
        // currency to choosed.
        if (currencie != null) {
            userViewHolder.faName.setText(currencie.getName_locale());
            ImageShower.show(dialog.getContext(), currencie.getLogo_png(), userViewHolder.imgCurency);
        }

        userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row's values captured when it was bound.
                dialogResponse.choosed(baseCurrency, currencie);
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns the first currency whose ISO equals the base's exactly, case included, so "USDT"
     * does not match "usdt"; returns null when none matches.
     */
    private Currencie getCurrency(BaseCurrencyData baseCurrency) {
        for (Currencie currencie : listCurrencies) {
            if (currencie.getIso().equals(baseCurrency.getIso()))
                return currencie;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return listBaseCurrencies.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        TextView faName, enName;
        ImageView imgCurency;

        public UserViewHolder(View view) {
            super(view);
            faName = view.findViewById(R.id.faName);
            enName = view.findViewById(R.id.enName);
            imgCurency = view.findViewById(R.id.imgCurency);
        }
    }
}
