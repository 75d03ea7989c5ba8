/*
 * RecyclerView adapter that shows each payment of an order as a row of item_data_bank. Each row
 * gets the payment provider logo and names, a currency icon, the formatted amount, the date, a
 * status text and the transaction reference. BankDataDialog supplies the list and the exponent.
 */
package com.caldelin.caldelin.transaction.factor.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;

import java.util.ArrayList;

public class BankDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity context;
    Sharing sharing;
    /**
     * Exponent of the order's from currency, applied to the amount of every row.
     */
    int fromExponent;

    /**
     * Used as given, not copied, and must not be null since getItemCount reads its size.
     */
    ArrayList<OrderDetails.Payments> payments;

    public BankDataAdapter(Activity context ,ArrayList<OrderDetails.Payments> payments, int fromExponent) {
        this.context = context;
        this.payments = payments;
        this.fromExponent = fromExponent;
        sharing = new Sharing();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_data_bank , parent, false);
        return new ViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderDetails.Payments data = payments.get(position);
        ViewHolder H = (ViewHolder) holder;
        WebServer webServer = new WebServer();
        // The provider logo URL is the base image URL plus the logo path; getPsp must return
        // non-null here and for the name fields below.
        ImageShower.show(context,webServer.getBaseUrlImage(context) + data.getPsp().getLogo() ,H.imgBank );
        // The currency icon is chosen by the payment's ISO code.
        Tools.setImageServer(context, H.img, data.getCurrency_iso());
        DigitFormat digitFormat = new DigitFormat();
        // The text is the amount formatted with fromExponent, a space, then the payment's currency
        // code.
        H.amount.setText(digitFormat.monyFormat(data.getAmount(),fromExponent )+ " " + data.getCurrency_iso());
        H.date.setText(CalenderGenerator.timestampToDateTime_(data.getPayment_date()));
        // The status code is turned into display text by Tools.paymentStatus.
        H.status.setText(Tools.paymentStatus(data.getStatus()));
        H.txref.setText(data.getTxref());
        H.name_en.setText(data.getPsp().getName_en());
        H.name_fa.setText(data.getPsp().getName_fa());

    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Returning the position gives each row its own view type, so holders are not reused across
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }




    /**
     * Looks up all eight row views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txref,amount,status,date,name_en,name_fa;
        public ImageView imgBank,img;

        public ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.amount);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            txref = itemView.findViewById(R.id.txref);
            name_en = itemView.findViewById(R.id.name_en);
            name_fa = itemView.findViewById(R.id.name_fa);
            img = itemView.findViewById(R.id.img);
            imgBank = itemView.findViewById(R.id.imgBank);

        }
    }
}
