/*
 * Shows a list of networks inside a NetworkChooserDialog and reports the tapped one. Each row
 * shows only the network name. A tap passes that Network to the dialog's DialogResponse and then
 * closes the dialog.
 */
package com.caldelin.caldelin.transaction.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.pay.dialog.NetworkChooserDialog;
import com.caldelin.caldelin.transaction.sellbuy.model.Network;

import java.util.ArrayList;

public class ChooseNetworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    NetworkChooserDialog dialog;
    ArrayList<Network> listNetworks = new ArrayList<>();
    NetworkChooserDialog.DialogResponse dialogResponse;
    boolean from;

    /**
     * The list is kept as passed in, not copied, so the caller and the adapter share one list; the
     * initial empty list from the field is replaced here.
     */
    public ChooseNetworkAdapter(NetworkChooserDialog dialog, ArrayList<Network> list, boolean from, NetworkChooserDialog.DialogResponse dialogResponse) {
        this.dialog = dialog;
        this.listNetworks = list;
        this.dialogResponse = dialogResponse;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_network_item, parent, false);
        return new UserViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Network model = listNetworks.get(position);
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        userViewHolder.networkName.setText(model.getName());

        userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The choice is delivered before dismiss, so the callback runs while the dialog is
                // still showing.
                dialogResponse.choose(model);
                dialog.dismiss();
            }
        });

    }


    @Override
    public int getItemCount() {
        return listNetworks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    /**
     * Only networkName is looked up from choose_network_item; imgCurency stays null.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        TextView networkName;
        ImageView imgCurency;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view must exist in choose_network_item, or networkName is null and binding a row
            // throws.
            networkName = itemView.findViewById(R.id.networkName);
        }
    }
}
