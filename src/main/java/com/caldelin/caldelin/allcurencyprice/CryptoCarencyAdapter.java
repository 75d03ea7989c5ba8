/*
 * Turns a list of TopCryptoModel entries into RecyclerView rows. Each row shows the price, the
 * daily change colored by its sign, sell and buy prices, name, symbol and logo. Row views are
 * inflated from item_cripto and their children are looked up once in ViewHolder. They are then
 * refilled in onBindViewHolder as rows scroll.
 */
package com.caldelin.caldelin.allcurencyprice;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CryptoCarencyAdapter extends RecyclerView.Adapter<CryptoCarencyAdapter.ViewHolder> {

    private List<TopCryptoModel> mData;
    private LayoutInflater mInflater;
    private Context context;


    // data is passed into the constructor
    public CryptoCarencyAdapter(Context context, List<TopCryptoModel> data) {
        // The context is cast to Activity, so a non-Activity context throws. With a null or
        // destroyed activity the fields stay null. getItemCount then returns 0, which keeps
        // onCreateViewHolder from using the null inflater.
        if (context != null && !((Activity) context).isDestroyed()) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
            this.context = context;
        }
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_cripto, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        DigitFormat digitFormat = new DigitFormat();
        final TopCryptoModel models = mData.get(position);

        // Every price double passes through convertFromScientificNotationToString before display.
        // Sell and buy are then also run through monyFormat with 0 as its second argument, while
        // the main price only gets the "$ " prefix.
        holder.cash.setText("$ " + digitFormat.convertFromScientificNotationToString(models.getPrice()));
        holder.persent.setText(models.getDaily_change_percent() + "%");
        // price_sell is read straight from the package-private field, while buy uses its getter.
        holder.ourCell.setText(digitFormat.monyFormat(digitFormat.convertFromScientificNotationToString(models.price_sell), 0));
        holder.ourBuy.setText(digitFormat.monyFormat(digitFormat.convertFromScientificNotationToString(models.getPrice_buy()), 0));
        // A daily change of 1.5 shows green, -0.3 shows red, and exactly 0 falls to dark gray.
        if (models.getDaily_change_percent() > 0) {
            holder.persent.setTextColor(context.getResources().getColor(R.color.green));
        } else if (models.getDaily_change_percent() < 0) {
            holder.persent.setTextColor(context.getResources().getColor(R.color.red_color));
        } else {
            holder.persent.setTextColor(Color.DKGRAY);
        }
        // The view named persianName receives name_en; name_fa is not used here.
        holder.persianName.setText(models.getName_en());
        holder.currency.setText(models.getSymbol());
        // The logo value is passed to ImageShower unchanged, whereas AlarmActivity prefixes its
        // logos with a base image URL.
        ImageShower.show(context,models.getLogo(), holder.img);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Null data, including the case where the constructor skipped assignment, yields an empty
        // list.
        if (mData != null)
            return mData.size();
        else
            return 0;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cash;
        TextView persent;
        TextView persianName;
        TextView currency;
        CircleImageView img;
        LinearLayout parent;
        TextView ourCell;
        TextView ourBuy;
        /**
         * Child views are looked up once per holder, so binding does not repeat findViewById for
         * every row shown.
         */
        ViewHolder(View itemView) {
            super(itemView);
            cash = itemView.findViewById(R.id.cash);
            persent = itemView.findViewById(R.id.persent);
            ourCell = itemView.findViewById(R.id.ourCell);
            ourBuy = itemView.findViewById(R.id.ourBuy);
            persianName = itemView.findViewById(R.id.persianName);
            currency = itemView.findViewById(R.id.currency);
            img = itemView.findViewById(R.id.img);
            parent = itemView.findViewById(R.id.parent);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
