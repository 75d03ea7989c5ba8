/*
 * RecyclerView adapter that shows each attachment of an order as a row of item_details_attach,
 * with its creation date and HTML description. AttachDetailsDialog supplies the list.
 */
package com.caldelin.caldelin.transaction.factor.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;

import java.util.ArrayList;

public class AttachDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity context;
    Sharing sharing;

    /**
     * The list is used as given, not copied, and must not be null since getItemCount reads its
     * size.
     */
    ArrayList<OrderDetails.Attachments> attachments;

    public AttachDetailsAdapter(Activity context , ArrayList<OrderDetails.Attachments> attachments) {
        this.context = context;
        this.attachments = attachments;
        sharing = new Sharing();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_details_attach, parent, false);
        return new ViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderDetails.Attachments data = attachments.get(position);
        ViewHolder H = (ViewHolder) holder;
        H.date.setText(CalenderGenerator.timestampToDateTime_(data.getCreated_at()));
            // API 24 and above use the flags overload in compact mode; older versions fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                H.des.setText(Html.fromHtml(data.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                H.des.setText(Html.fromHtml(data.getDescription()));
            }


    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }




    /**
     * Looks up the date and description views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView date,des;

        public ViewHolder(View itemView) {
            super(itemView);
            des = itemView.findViewById(R.id.des);
            date = itemView.findViewById(R.id.date);
        }
    }
}
