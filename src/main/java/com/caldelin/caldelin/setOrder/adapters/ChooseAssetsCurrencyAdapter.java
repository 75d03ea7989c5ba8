/*
 * Each row shows a currency's logo, localized name and ISO code from listCurrencies. The market is
 * looked up by getMarket on every bind, and the click handler hands it to the DialogResponse
 * together with the currency. Both lists are held by reference and read on each bind. The n-th row
 * of an asset only pairs with that asset's n-th market if both lists keep the same relative order.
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
import com.caldelin.caldelin.setOrder.dialogs.AssetsCurrenciesChooserDialog;
import com.caldelin.caldelin.setOrder.models.markets.MarketData;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;

import java.util.ArrayList;

/**
 * Lists the asset currencies of the chosen base inside an AssetsCurrenciesChooserDialog. Tapping a
 * row hands the currency and its market to the DialogResponse and closes the dialog. The list
 * follows the markets' order, so an asset listed twice is matched to its own market.
 */
public class ChooseAssetsCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the context for loading logos, and is closed once a row is chosen.
     */
    AssetsCurrenciesChooserDialog dialog;
    ArrayList<Currencie> listCurrencies;
    ArrayList<MarketData> listMarkets;
    AssetsCurrenciesChooserDialog.DialogResponse dialogResponse;

    public ChooseAssetsCurrencyAdapter(AssetsCurrenciesChooserDialog dialog, ArrayList<Currencie> listCurrencies, ArrayList<MarketData> listMarkets, AssetsCurrenciesChooserDialog.DialogResponse dialogResponse) {
        this.dialog = dialog;
        this.listCurrencies = listCurrencies;
        this.listMarkets = listMarkets;
        this.dialogResponse = dialogResponse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_market_currency, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Currencie currencie = listCurrencies.get(position);
        // May be null, and then the click passes a null market to choosed.
        final MarketData market = getMarket(position);
        UserViewHolder userViewHolder = (UserViewHolder) holder;

        ImageShower.show(dialog.getContext(), currencie.getLogo_png(), userViewHolder.imgCurency);
        userViewHolder.faName.setText(currencie.getName_locale());
        userViewHolder.enName.setText(currencie.getIso());

        // Set again on every bind, so a recycled row reports its current currency rather than the
        // one it showed before.
        userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is handed over before the dialog closes.
                dialogResponse.choosed(currencie, market);
                dialog.dismiss();
            }
        });
    }

    /**
     * The market of the row: the n-th market of this asset when the asset is on its n-th row.
     */
    private MarketData getMarket(int position) {
        // Counts earlier rows with the same asset id. For currencies [A, B, A], row 2 has one
        // earlier A, so before is 1.
        int id = listCurrencies.get(position).getId();
        int before = 0;
        for (int i = 0; i < position; i++) {
            if (listCurrencies.get(i).getId() == id)
                before++;
        }
        for (MarketData market : listMarkets) {
            // before is decremented only when the asset id matches, because && skips the right
            // side otherwise. For markets [mA1, mB, mA2] and before 1: mA1 takes before to 0, mB
            // is skipped and mA2 is returned.
            if (market.getAsset_currency_id() == id && before-- == 0)
                return market;
        }
        // Reached when the asset has fewer markets than rows.
        return null;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the currencies, not from the markets.
        return listCurrencies.size();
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
