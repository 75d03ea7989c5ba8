/*
 * Shows a page-by-page list of orders in a RecyclerView, with a loading row at the end while more
 * pages are expected. The adapter edits the list it was given. clear and addItems replace or
 * append rows, and addLoading and removeLoading add or drop an empty HistoryModel placeholder as
 * the last entry. The isLoaderVisible flag makes getItemViewType give that last position the
 * loading layout. For each normal row, ViewHolder.onBind reads the model at its position, formats
 * amounts through DigitFormat and timestamps through createDate. When the cancel button is
 * clicked, it posts a CancelOrderModel on the default EventBus.
 */
package com.caldelin.caldelin.setOrder.ordersHistory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.setOrder.adapters.Shamsi;
import com.caldelin.caldelin.setOrder.models.history.CancelOrderModel;
import com.caldelin.caldelin.setOrder.models.history.HistoryModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    DecimalFormat format;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list, kept by reference, so every change made here also changes the
     * list the caller holds.
     */
    private List<HistoryModel> mData;
    private Activity activity;
    DecimalFormat df;
    DigitFormat digitFormat;
    /**
     * True while the last list entry is the placeholder appended by addLoading.
     */
    private boolean isLoaderVisible = false;
    /**
     * These are the only two values getItemViewType returns, so the default branch of
     * onCreateViewHolder is not reached for rows of this adapter.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    /**
     * Rows are inflated from parent's context in onCreateViewHolder, so mInflater and activity are
     * kept but not used by the shown methods.
     */
    HistoryAdapter(Context context, List<HistoryModel> data, Activity activity) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.activity = activity;
        df = new DecimalFormat("0");
        df.setMaximumFractionDigits(340);
        digitFormat = new DigitFormat();
        new DecimalFormat("0.########");
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return new HistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row, parent, false));

            case VIEW_TYPE_LOADING:
                return new HistoryAdapter.ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));

            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding logic lives in each holder's onBind. ViewHolder reads mData at the given
        // position.
        holder.onBind(position);
    }

    /**
     * The placeholder is removed along with the other rows, but isLoaderVisible keeps its value.
     * Callers follow this with removeLoading, which resets the flag and then returns early because
     * the list is empty.
     */
    protected void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * These are exact, case-sensitive raw status values matched by get_status. Only six of them
     * have a case there.
     */
    final String STATUS_INITIALIZED = "Initialized";
    final String STATUS_QUEUED = "Queued";
    final String STATUS_PROCESSING = "Processing";
    final String STATUS_MATCHED = "Matched";
    final String STATUS_DONE = "DONE";
    final String STATUS_FAILED = "Failed";
    final String STATUS_EXPIRED = "Expired";
    final String STATUS_CANCELING = "Canceling";
    final String STATUS_CANCELED = "Canceled";

    /**
     * New rows go after whatever is already last. A caller must remove the loading placeholder
     * first, or the new page lands after it.
     */
    public void addItems(List<HistoryModel> postItems) {
        mData.addAll(postItems);
        notifyDataSetChanged();
    }


    // The last row is the loading placeholder while more pages are expected
    @Override
    public int getItemViewType(int position) {
        // Example: with 11 entries and the loader visible, position 10 gets VIEW_TYPE_LOADING and
        // positions 0 to 9 get VIEW_TYPE_NORMAL.
        return (isLoaderVisible && position == mData.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The placeholder goes at index size-1, which is exactly the position getItemViewType maps to
     * the loading layout while the flag is set.
     */
    public void addLoading() {
        isLoaderVisible = true;
        mData.add(new HistoryModel());
        notifyItemInserted(mData.size() - 1);
    }

    /**
     * The flag is reset before anything else, even on an empty list. The last entry is dropped
     * whenever it is non-null, so call this only while that entry is the placeholder.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = mData.size() - 1;
        if (position < 0)
            return;
        HistoryModel item = getItem(position);
        if (item != null) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * List.get throws IndexOutOfBoundsException for an id outside 0 to size-1.
     */
    HistoryModel getItem(int id) {
        return mData.get(id);
    }

    /**
     * The fields are package-visible because the binding class assigns them directly; they stay
     * null until ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvDirection)
        TextView tvDirection;
        @BindView(R.id.tvSymbol)
        TextView tvSymbol;

        @BindView(R.id.base_amount_tv)
        TextView tvBaseAmount;

        @BindView(R.id.asset_amount_tv)
        TextView tvAssetAmount;

        @BindView(R.id.date_tv)
        TextView tvDate;

        @BindView(R.id.expire_date_tv)
        TextView tvDateExpire;

        @BindView(R.id.status_tv)
        TextView tvStatus;

        @BindView(R.id.operation)
        Button btnOperation;

        @BindView(R.id.base_currency_iso)
        TextView tv_base_currency_iso;

        @BindView(R.id.reference_number_tv)
        TextView tv_reference_number;

        @BindView(R.id.grossـbase_currency_iso)
        TextView tv_grossـbase_currency_iso;

        @BindView(R.id.gross_base_amount_tv)
        TextView tv_gross_base_amount_tv;

        @BindView(R.id.asset_currency_iso_tv)
        TextView asset_currency_iso_tv;

        @BindView(R.id.base_currency_iso_tv)
        TextView base_currency_iso_tv;

        @BindView(R.id.base_currency_iso_cost)
        TextView base_currency_iso_cost;

        @BindView(R.id.target_rate_tv)
        TextView target_rate_tv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void onBind(int position) {
            super.onBind(position);

            // A null entry leaves the row showing whatever it was last bound to.
            if (mData.get(position) == null)
                return;
            String direction = "";
            // With a null direction, the label stays empty and tvBaseAmount and the direction
            // color keep their previous values.
            if (mData.get(position).getDirection() != null) {
                // The match is case-sensitive. BUY shows the asset amount and currency in green,
                // while any other value, including "buy", shows the base amount and currency in
                // red.
                if (mData.get(position).getDirection().equals("BUY")) {
                    direction = "خرید";
                    tvBaseAmount.setText(digitFormat.numberFormat(mData.get(position).getAsset_amount()));
                    tv_base_currency_iso.setText(mData.get(position).getAsset_currency_iso());
                    tvDirection.setTextColor(Color.rgb(0, 150, 0));
                } else {
                    direction = "فروش";
                    tvBaseAmount.setText(digitFormat.numberFormat(mData.get(position).getBase_amount()));
                    tv_base_currency_iso.setText(mData.get(position).getBase_currency_iso());


                    tvDirection.setTextColor(Color.rgb(150, 0, 0));
                }
            }



            // Currency and rate fields are set for every row, whatever the direction.
            asset_currency_iso_tv.setText(mData.get(position).getAsset_currency_iso());

            base_currency_iso_cost.setText(mData.get(position).getBase_currency_iso());
            target_rate_tv.setText(digitFormat.numberFormat(mData.get(position).getTarget_rate()));


            tvDirection.setText(direction);
            tvSymbol.setText(mData.get(position).getMarket_symbol());


            tvAssetAmount.setText(digitFormat.numberFormat(mData.get(position).getGross_asset_amount()));
            base_currency_iso_tv.setText(mData.get(position).getBase_currency_iso());

            tv_grossـbase_currency_iso.setText(mData.get(position).getBase_currency_iso());
            tv_gross_base_amount_tv.setText(digitFormat.numberFormat(mData.get(position).getGross_base_amount()));


            // The created and expiry values are treated by createDate as epoch milliseconds.
            tvDate.setText(createDate(mData.get(position).getCreated_at()));
            tv_reference_number.setText(mData.get(position).getReference_number());
            tvDateExpire.setText(createDate(mData.get(position).getExpires_at()));
            tvStatus.setText(mData.get(position).getStatus_locale());

            // GONE removes the button from the layout, not just from sight, so the row reflows for
            // orders that cannot be cancelled.
            if (mData.get(position).isIs_cancelable())
                btnOperation.setVisibility(View.VISIBLE);
            else
                btnOperation.setVisibility(View.GONE);

            // The listener captures the bound position and reads the reference number at click
            // time. OrdersHistoryActivity receives the event in onCancelEvent while it is
            // registered with EventBus.
            btnOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new CancelOrderModel(mData.get(position).getReference_number()));
                }
            });

        }

        @Override
        protected void clear() {

        }
    }

    /**
     * The double is truncated to a long millisecond count and read in the device's default time
     * zone. The result is the Shamsi date from Shamsi.getShamsidate, two spaces, then the 24-hour
     * time, so 14:05 local time ends in "  14:05".
     */
    public static CharSequence createDate(double dateString) {

        // Calendar.getInstance followed by getTime yields the same instant as a Date built from
        // the milliseconds.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTimeInMillis((long) dateString);

        Date myDate = myCalendar.getTime();

        // HH gives hours 00 to 23, so afternoon times have no AM or PM marker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

        return Shamsi.getShamsidate(myDate) + "  " + simpleDateFormat.format(myDate);

    }

    /**
     * Holder for the trailing loading row. It has no fields of its own and shows only its inflated
     * layout.
     */
    public class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }


    /**
     * Maps a raw status to a Persian label, with a default label for anything unmatched. Example:
     * "Queued" gets the queue label, while "Failed", "Expired", "Canceling" or "queued" get the
     * default.
     */
    String get_status(String status) {

        String result = "نامعلوم";
        // A switch on a null String throws NullPointerException, so status must not be null.
        switch (status) {
            case STATUS_INITIALIZED:
                result = "سفارشات باز";
                break;
            case STATUS_QUEUED:
                result = "صف انتظار";
                break;
            case STATUS_PROCESSING:
                result = "در حال پردازش";
                break;
            case STATUS_MATCHED:
                result = "معامله شده";
                break;
            case STATUS_DONE:
                result = "انجام شده";
                break;
            case STATUS_CANCELED:
                result = "لغو شده";
                break;

        }

        return result;
    }


}
