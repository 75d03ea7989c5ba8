/*
 * Lists saved addresses in a bottom sheet and returns the tapped one. Each row shows the name, the
 * address, a currency image and an optional extra line. A tap on a row's main layout sends the
 * address and its extra value to the ChooseAddressInterface and then closes the dialog. The
 * activity passed in is used only to load the currency image.
 */
package com.caldelin.caldelin.transaction.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.addresses.model.AddressModel;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.pay.interfaces.ChooseAddressInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CooseAddressAdapter extends RecyclerView.Adapter<CooseAddressAdapter.MyViewHolder> {
    private List<AddressModel> list;
    private Activity _context;
    private ChooseAddressInterface chooseAddressInterface;
    private BottomSheetDialog dialog;

    /**
     * Holds the row's views, looked up once from item_choose_address so binding does not search
     * the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, value, addressExtera;
        public ImageView image;
        public LinearLayout mainLayout;

        private MyViewHolder(View view) {
            super(view);
            name  = view.findViewById(R.id.name);
            image = view.findViewById(R.id.image);
            value = view.findViewById(R.id.value);
            mainLayout = view.findViewById(R.id.mainLayout);
            addressExtera = view.findViewById(R.id.addressExtera);
        }
    }

    /**
     * The list is kept by reference, so changes made by the caller show up once the adapter is
     * notified.
     */
    public CooseAddressAdapter(List<AddressModel> list, ChooseAddressInterface chooseAddressInterface, Activity _context, BottomSheetDialog dialog) {
        this.list = list;
        this._context = _context;
        this.chooseAddressInterface = chooseAddressInterface;
        this.dialog = dialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext()).inflate(R.layout.item_choose_address, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position) {
        final AddressModel model = list.get(position);
        holder.name.setText(model.getName());
        // The address's currency value is handed to Tools.setImageServer to fill the row image.
        Tools.setImageServer(_context, holder.image, model.getCurrency());
        holder.value.setText(model.getAddress());
        // A null extra shows as empty text and hides the line, while an empty non-null string
        // keeps the line visible. For example, extra "memo1" shows that text, and extra null hides
        // the view.
        holder.addressExtera.setText(model.getAddress_extra() != null ? model.getAddress_extra() : "");
        if(model.getAddress_extra() == null) holder.addressExtera.setVisibility(View.GONE);
        else holder.addressExtera.setVisibility(View.VISIBLE);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra value is passed unchanged, so the receiver can get null when the
                // address has none.
                chooseAddressInterface.choose(model.getAddress(), model.getAddress_extra());
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
