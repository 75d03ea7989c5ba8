/*
 * Drives the order confirmation screen through a chain of callbacks in onSuccess, keyed by the
 * response tag. The constructor requests the order; its response stores the order, fills the
 * address boxes, starts the expiry countdown and then requests the gateways. The gateway response
 * fills gwList, which the binding adapters turn into radio buttons and logos; the checked button
 * sets getWay. send and cancle do nothing until the order has loaded, and their responses open the
 * gateway screen or close this one, stopping the shared timer first.
 */
package com.caldelin.caldelin.transaction.confirm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.MakeObject;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.gateway.view.GetWayActivity;
import com.caldelin.caldelin.transaction.confirm.model.CancelObject;
import com.caldelin.caldelin.transaction.confirm.model.ConfirmPojoModel;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.caldelin.caldelin.transaction.pay.model.GatWayModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import saman.zamani.persiandate.PersianDate;

public class ConfirmViewModel extends BaseObservable implements WebListenerString {

    /**
     * Order id from the activity, used only for the order request.
     */
    private String id;
    // the checked radio button id is the gateway's index in gwList
    public RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {

            // mckView gives each radio button its index as its id, so i indexes gwList directly;
            // getWay stays empty until a check change reaches this listener.
            getWay = "" + gwList.get(i).getId();

        }
    };
    //---------- instance
    private Activity activity;
    //---------- model
    private String minute = "", second = "";
    /**
     * Gateway id sent with the confirm request; an empty string when no gateway has been chosen.
     */
    private String getWay = "";
    /**
     * Null until the gateway response arrives, and an empty list when gateways are not offered for
     * this order.
     */
    private ArrayList<GatWayModel> gwList;
    private ConfirmPojoModel confirmPojoModel;
    private OrderDetails order;
    /**
     * Set only by startTimer and cancelled before the activity finishes.
     */
    private CountDownTimer timer;


    /**
     * The order request is sent from the constructor, so id must already be known when the view
     * model is created.
     */
    public ConfirmViewModel(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
        confirmPojoModel = new ConfirmPojoModel();
        getOrderDetails();
    }


    @Bindable
    public OrderDetails getOrder() {
        return order;
    }

    @Bindable
    public String getMinute() {
        return minute;
    }

    @Bindable
    public String getSecond() {
        return second;
    }

    @Bindable
    public ConfirmPojoModel getConfirmPojoModel() {
        return confirmPojoModel;
    }

    @Bindable
    public ArrayList<GatWayModel> getGwList() {
        return gwList;
    }


    private void getOrderDetails() {
        // The response returns through onSuccess with the "getOrderr" tag.
        new RetrofidSenderVX(activity, this, true, true, "v3").getOrder(id);
    }
    private void getGetWayDetails() {
        // Called only after the order is stored, since mackGWArray ignores the result while order
        // is null.
        new RetrofidSenderVX(activity, this, true, true, "v3").coreGateways();
    }

    /**
     * Each of the four address boxes is hidden when its value is missing; the from-side extra box
     * is also hidden for an empty string, the to-side extra box only for null. Tag index 1 is used
     * for main addresses and 2 for extras, and a single notify refreshes all of them.
     */
    private void showAddress() {

        if (order.getFrom_address()==null){
            confirmPojoModel.setFromAddressBoxVisible(View.GONE);
        }
        else {
            confirmPojoModel.setFromAddressBoxVisible(View.VISIBLE);
            confirmPojoModel.setFromAddressTag(Tools.getFarsiNameAddress(order.getFrom_currency_iso(),1));
            confirmPojoModel.setFromAddressWalet(order.getFrom_address());
        }

        if (order.getFrom_address_extra()!=null && !order.getFrom_address_extra().equals("")){
            confirmPojoModel.setFromExteraAddressBoxVisible(View.VISIBLE);
            confirmPojoModel.setFromAddressExteraTag(Tools.getFarsiNameAddress(order.getFrom_currency_iso(),2));
            confirmPojoModel.setFromAddressExteraWalet(order.getFrom_address_extra());
        }else {
            confirmPojoModel.setFromExteraAddressBoxVisible(View.GONE);
        }

        if (order.getTo_address()==null){
            confirmPojoModel.setToAddressBoxVisible(View.GONE);
        }else {
            confirmPojoModel.setToAddressBoxVisible(View.VISIBLE);
            confirmPojoModel.setToAddressTag(Tools.getFarsiNameAddress(order.getTo_currency_iso(),1));
            confirmPojoModel.setToAddressWalet(order.getTo_address());
        }

        if (order.getTo_address_extra()==null){
            confirmPojoModel.setToExteraAddressBoxVisible(View.GONE);
        }else {
            confirmPojoModel.setToExteraAddressBoxVisible(View.VISIBLE);
            confirmPojoModel.setToAddressExteraTag(Tools.getFarsiNameAddress(order.getTo_currency_iso(),2));
            confirmPojoModel.setToAddressExteraWalet(order.getTo_address_extra());
        }

        notifyPropertyChanged(BR.confirmPojoModel);

    }

    /**
     * Ignored until the order has loaded; a successful response stops the timer and closes the
     * screen in onSuccess.
     */
    public void cancle(View view) {
        if (order == null)
            return;
        CancelObject cancelObject = new CancelObject(order.getRef_no());
        new RetrofidSenderVX(activity, this, true, true, "v3").ordersCancel(cancelObject);
        Tools.closeKeBoard(activity);
    }

    public void send(View view) {

            if (order == null)
                return;
            // getWay may still be empty here if no gateway was chosen; the response body is handed
            // to gotoGetWayPage.
            MakeObject obj = new MakeObject(order.getRef_no(), getWay);
            new RetrofidSenderVX(activity, this, true, true, "v3").ordersConfirm(obj);
            Tools.closeKeBoard(activity);

    }

    /**
     * Passes the raw confirm response as "data" together with the order reference, then stops the
     * timer and finishes, so this screen does not stay in the back stack.
     */
    void gotoGetWayPage(String data) {
        Intent i = new Intent(activity, GetWayActivity.class);
        i.putExtra("data", data);
        i.putExtra("refNo", order.getRef_no());
        activity.startActivity(i);
        if (timer != null)
            timer.cancel();
        activity.finish();
    }

    @BindingAdapter("setImage")
    public static void setImage(ImageView view, String id) {
        Tools.setImageServer(view.getContext(), view, id);
    }



    // gateways are only offered for IRR orders not paid from balance
    void mackGWArray(ArrayList<GatWayModel> array) {

        // Example: a from currency of "IRR" or "irr" not paid from balance keeps the server list;
        // any other currency, or a balance payment, gets an empty list so no gateway is shown.
        if (array != null && order!=null) {

            if (!order.getFrom_currency_iso().toLowerCase().equals("irr") || order.isIs_from_balance()) {
                gwList = new ArrayList<>();
            } else {
                gwList = array;
            }
           notifyPropertyChanged(BR.gwList);

        }

    }

    /**
     * Builds one radio button per gateway with the list index as its id, which the checked-change
     * listener relies on; the gateway flagged as default starts checked.
     */
    @BindingAdapter("mckView")
    public static void mckView(RadioGroup radioGroup, ArrayList<GatWayModel> array) {
        if (array == null)
            return;
        for (int i = 0; i < array.size(); i++) {
            RadioButton radioButton = new RadioButton(radioGroup.getContext());
            radioButton.setId(i);
            radioButton.setTextColor(radioGroup.getContext().getResources().getColor(R.color.main_text_color));
            radioButton.setTypeface(Typeface.DEFAULT_BOLD);
            radioButton.setText(array.get(i).getName_fa());
            radioButton.setPadding(0, (int) Tools.convertDpToPx(15, radioGroup.getContext()), 0, (int) Tools.convertDpToPx(15, radioGroup.getContext()));
            if (array.get(i).isIs_default())
                radioButton.setChecked(true);
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Loads each gateway logo from the base image URL plus the logo path; the height is set after
     * addView because the layout params exist only once the view is in the layout.
     */
    @BindingAdapter("creatImageBox")
    public static void creatImageBox(LinearLayout layout, ArrayList<GatWayModel> array) {
        if (array == null)
            return;
        for (int i = 0; i < array.size(); i++) {
            WebServer webServer = new WebServer();
            ImageView imageView = new ImageView(layout.getContext());
            imageView.setPadding(10, 10, 10, 10);
            imageView.setAdjustViewBounds(true);
            imageView.requestLayout();
            Picasso.get().load(webServer.getBaseUrlImage(layout.getContext()) + array.get(i).getLogo()).into(imageView);
            layout.addView(imageView);
            imageView.getLayoutParams().height = (int) Tools.convertDpToPx(50, layout.getContext());
        }
    }

    private void calculateTime() {
        // Dividing the current time by 1000 puts it on the same scale as created_at and
        // expires_in. Example: expires_in 900, created 300 units ago, so rest is 600 and the timer
        // runs 10 minutes; any negative rest is clamped to 0.
        long currentTime = (long) new PersianDate().getTime() / 1000;
        long createdTime = order.getCreated_at();
        int rest = (int) (order.getExpires_in() - (currentTime - createdTime));
        if (rest > 0) {
            startTimer(rest);
        } else {
            startTimer(0);
        }

    }

    void startTimer(int time) {

        // A zero time gives a timer that finishes at once and shows 00:00. Example tick at 605000
        // ms: 605 seconds minus 10 whole minutes in seconds gives second "5" and minute "10", with
        // no zero padding.
        timer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                second = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "";
                minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + "";
                notifyPropertyChanged(BR.minute);
                notifyPropertyChanged(BR.second);
            }

            @Override
            public void onFinish() {
                // Both fields are set to "00" so the display ends at 00:00 whatever the last tick
                // showed.
                minute = second = "00";
                notifyPropertyChanged(BR.minute);
                notifyPropertyChanged(BR.second);
            }
        }.start();

    }


    @Override
    public void onSuccess(String print, String tag) {

        Gson gson = new Gson();
        // The order fields must be set before showAddress and calculateTime read them, and the
        // gateway request follows so mackGWArray sees a loaded order.
        if (tag.equals("getOrderr")) {
            order = gson.fromJson(print, OrderDetails.class);
            notifyPropertyChanged(BR.order);
            showAddress();
            calculateTime();
            getGetWayDetails();
            return;
        }

        if (tag.equals(WebServer.gateways)){
            mackGWArray(gson.fromJson(print, new TypeToken<List<GatWayModel>>() {
            }.getType()));
            return;
        }

        if (tag.equals(WebServer.ordersConfirm)) {
            gotoGetWayPage(print);
            return;
        }

        if (tag.equals(WebServer.ordersCancel)){
            if (timer != null)
                timer.cancel();
            activity.finish();
        }


    }

    /**
     * Failures are ignored, so the screen keeps whatever state it had.
     */
    @Override
    public void onFailure(String print, String tag) {

    }
}
