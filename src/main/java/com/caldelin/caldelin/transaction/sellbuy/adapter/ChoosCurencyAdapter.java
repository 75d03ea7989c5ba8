/*
 * Lists currencies as rows inside the chooser bottom sheet and reports a tapped row back to the
 * caller. Each row shows the logo, loaded from the image base URL plus the currency's main logo
 * path, with the name and ISO code next to it. A tap hands the row's currency to the dialog's
 * response callback and then closes the dialog, so the dialog passed in must be the one showing
 * this list.
 */
package com.caldelin.caldelin.transaction.sellbuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.transaction.sellbuy.dialog.ListChooserDialog;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;

import java.util.ArrayList;

public class ChoosCurencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves both as the context for image loading and as the dialog that is dismissed after a
     * choice.
     */
    ListChooserDialog dialog;
    ArrayList<Currencie> listCurrencies = new ArrayList<>();
    ListChooserDialog.DialogResponse dialogResponse;
    boolean from;

    public ChoosCurencyAdapter(ListChooserDialog dialog, ArrayList<Currencie> listCurrencies, boolean from, ListChooserDialog.DialogResponse dialogResponse) {
        this.dialog = dialog;
        this.listCurrencies = listCurrencies;
        this.dialogResponse = dialogResponse;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.choose_curency_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Currencie currencie = listCurrencies.get(position);
        UserViewHolder userViewHolder = (UserViewHolder) holder;

        WebServer web = new WebServer();
        // The URL is a plain concatenation, so the logo path must fit directly after whatever base
        // the server helper returns.
        ImageShower.show(dialog.getContext(), web.getBaseUrlImage(dialog.getContext()) + currencie.getLogo_main(), userViewHolder.imgCurency);
        userViewHolder.faName.setText(currencie.getName());
        userViewHolder.enName.setText(currencie.getIso());

        userViewHolder.enName.setText(currencie.getIso());


        userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is delivered before dismissing, so the callback runs while the dialog
                // is still showing.
                dialogResponse.choose(currencie);
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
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

    /**
     * Returning the position gives every row its own view type, so the RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
