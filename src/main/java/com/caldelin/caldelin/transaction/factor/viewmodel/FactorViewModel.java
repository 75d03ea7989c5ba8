/*
 * Backs an order invoice screen. The constructor requests one order by the given id through
 * RetrofidSenderVX, and the reply arrives in onSuccess, which parses it into OrderDetails,
 * notifies the bound order, then fills the FactorPojoModel address boxes and the action button
 * state from the order's status. Click handlers read the loaded order to open the confirm, crypto
 * payment or SMS screen, cancel the order, copy its reference number or show payment and
 * attachment dialogs. The static binding helpers share a static Activity field that the
 * constructor sets. All handlers read order, which stays null until the order reply has been
 * parsed.
 */
package com.caldelin.caldelin.transaction.factor.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.BankCriptoAcivity;
import com.caldelin.caldelin.gateway.view.HistoriAdapter;
import com.caldelin.caldelin.transaction.confirm.model.CancelObject;
import com.caldelin.caldelin.transaction.confirm.model.NewExchangesModel;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.caldelin.caldelin.transaction.confirm.view.ConfirmExchangeActivity;
import com.caldelin.caldelin.transaction.factor.dialog.AttachDetailsDialog;
import com.caldelin.caldelin.transaction.factor.dialog.BankDataDialog;
import com.caldelin.caldelin.transaction.factor.model.FactorPojoModel;
import com.caldelin.caldelin.transaction.sms.view.SmsActivity;
import com.caldelin.caldelin.views.textviews.ExTextSans;
import com.google.gson.Gson;

public class FactorViewModel extends BaseObservable implements WebListenerString {

    /**
     * Static so the static helpers below can reach it; each new instance overwrites it with its
     * own Activity.
     */
    private static Activity activity;
    private OrderDetails order;
    @Bindable
    public FactorPojoModel getFactorPojoModel() {
        return factorPojoModel;
    }
    @Bindable
    public OrderDetails getOrder(){
        return order;
    }

    /**
     * Created once per instance and changed in place; bound views see changes only after
     * notifyPropertyChanged(BR.factorPojoModel).
     */
    FactorPojoModel factorPojoModel;

    /**
     * s is the order id passed to getOrder; the request starts during construction and its result
     * comes back later through onSuccess.
     */
    public FactorViewModel(Activity activity,String s) {
        FactorViewModel.activity =activity;
        this.factorPojoModel=new FactorPojoModel();
        check(s);
    }

    public void check(String s) {
        // This object is the listener, so the reply lands in onSuccess or onFailure.
        new RetrofidSenderVX(activity, this, true, true, "v3").getOrder(s);
    }

    private void intialize() {
      notifyPropertyChanged(BR.order);
    }

    /**
     * Fills the four address boxes from the order: a null address sets its box to GONE and leaves
     * its strings as they were; otherwise the box becomes VISIBLE with a tag from
     * Tools.getFarsiNameAddress, passing 1 for a main address and 2 for an extra one. For example,
     * from_address "X" with from_address_extra "" shows the from box and hides the from extra box.
     */
    private void showAddress(){
        if(order.getFrom_address()==null){
            factorPojoModel.setFromAddressBoxVisible(View.GONE);
        }else{
            factorPojoModel.setFromAddressBoxVisible(View.VISIBLE);
            factorPojoModel.setFromAddressTag(Tools.getFarsiNameAddress(order.getFrom_currency_iso(),1));
            factorPojoModel.setFromAddressWalet(order.getFrom_address());
        }
        // The from extra box is hidden for an empty string as well as null, whereas the to extra
        // box below is hidden only for null.
        if(order.getFrom_address_extra()==null || order.getFrom_address_extra().equals("")){
            factorPojoModel.setFromExteraAddressBoxVisible(View.GONE);
        }else{
            factorPojoModel.setFromExteraAddressBoxVisible(View.VISIBLE);
            factorPojoModel.setFromAddressExteraTag(Tools.getFarsiNameAddress(order.getFrom_currency_iso(),2));
            factorPojoModel.setFromAddressExteraWalet(order.getFrom_address_extra());
        }

        if(order.getTo_address()==null){
            factorPojoModel.setToAddressBoxVisible(View.GONE);
        }else{
            factorPojoModel.setToAddressBoxVisible(View.VISIBLE);
            factorPojoModel.setToAddressTag(Tools.getFarsiNameAddress(order.getTo_currency_iso(),1));
            factorPojoModel.setToAddressWalet(order.getTo_address());
        }
        if(order.getTo_address_extra()==null){
            factorPojoModel.setToExteraAddressBoxVisible(View.GONE);
        }else{
            factorPojoModel.setToExteraAddressBoxVisible(View.VISIBLE);
            factorPojoModel.setToAddressExteraTag(Tools.getFarsiNameAddress(order.getTo_currency_iso(),2));
            factorPojoModel.setToAddressExteraWalet(order.getTo_address_extra());
        }
        // One notification after all four boxes, so the bound views refresh together.
        notifyPropertyChanged(BR.factorPojoModel);
    }

     /**
      * Maps the order status to the action button label and to whether the action and cancel
      * buttons show. Both payment statuses show both buttons; the listed closed or in-progress
      * statuses hide both; CREATED and NEED_VERIFICATION show only the action button; any other
      * status shows the action button with a fallback label. A null status throws in the switch.
      */
     void checkCode() {
        switch (order.getStatus()) {
            case "BANK_PAYMENT":
            case "CRYPTO_PAYMENT":
                factorPojoModel.setButtonText("پرداخت");
                factorPojoModel.setShowButton(View.VISIBLE);
                factorPojoModel.setShowCancel(View.VISIBLE);
                break;
            case "REFUSED":
            case "CANCELED":
            case "EXPIRED":
            case "PROCESSING":
            case "NEGATIVE_BALANCE":
            case "PROCESSED":
            case "MANUAL_PROCESSING":
            case "UNMATCHED_CARD":
            case "UNMATCHED_BALANCE":
                factorPojoModel.setButtonText("بستن");
                factorPojoModel.setShowButton(View.GONE);
                factorPojoModel.setShowCancel(View.GONE);
                break;
            case "CREATED":
                factorPojoModel.setButtonText("تایید/ لغو");
                factorPojoModel.setShowButton(View.VISIBLE);
                factorPojoModel.setShowCancel(View.GONE);
                break;
            case "NEED_VERIFICATION":
                factorPojoModel.setButtonText("دریافت پیامک");
                factorPojoModel.setShowButton(View.VISIBLE);
                factorPojoModel.setShowCancel(View.GONE);
                break;
            default:
                factorPojoModel.setButtonText("نا مشخص");
                factorPojoModel.setShowButton(View.VISIBLE);
                factorPojoModel.setShowCancel(View.GONE);
                break;
        }
         notifyPropertyChanged(BR.factorPojoModel);
    }

    /**
     * A null url skips loading, so the ImageView keeps what it showed before.
     */
    public static void setImage(ImageView imageView,String url){
        if (url != null){
            Tools.setImageServer(imageView.getContext(),imageView,url);
        }
    }

    /**
     * Uses the static activity, so a FactorViewModel must have been constructed first; a null
     * status leaves the text as it was.
     */
    public static void setStatus(ExTextSans textView,String status){
        if (status != null){
            Tools.getStatusName(status,textView,activity);
        }
    }


    /**
     * Chooses the main button's action by status: BANK_PAYMENT and CREATED go to confirmation,
     * CRYPTO_PAYMENT to crypto payment, NEED_VERIFICATION to the SMS screen, and the closed
     * statuses finish this screen. A status not listed here, for which checkCode still shows the
     * button, does nothing on click.
     */
    public void btnActionClick (View view){
        switch (order.getStatus()){
            case "BANK_PAYMENT":
            case "CREATED":
                confirm();
                break;
            case "CRYPTO_PAYMENT":
                payCripto();
                break;
            case "PROCESSING":
            case "NEGATIVE_BALANCE":
            case "PROCESSED":
            case "MANUAL_PROCESSING":
            case "UNMATCHED_CARD":
            case "UNMATCHED_BALANCE":
            case "REFUSED":
            case "CANCELED":
            case "EXPIRED":
                activity.finish();
                break;
            case "NEED_VERIFICATION":
                getSmsCode();
                break;
        }
    }

    /**
     * Each navigation helper passes the order's ref_no, under the key "id" here and "refNo" in the
     * others, then finishes this screen so it is removed from the back stack.
     */
    private void confirm(){
        Intent confirm = new Intent(activity, ConfirmExchangeActivity.class);
        confirm.putExtra("id",order.getRef_no());
        activity.startActivity(confirm);
        activity.finish();
    }

    private void payCripto(){
        Intent go = new Intent(activity, BankCriptoAcivity.class);
        go.putExtra("refNo",order.getRef_no());
        go.putExtra("ifFromFactor",true);
        activity.startActivity(go);
        activity.finish();
    }

    private void getSmsCode(){
        Intent activitySms = new Intent(activity, SmsActivity.class);
        activitySms.putExtra("refNo",order.getRef_no());
        activity.startActivity(activitySms);
        activity.finish();
    }

    /**
     * Sends a cancel request for this order; the screen closes only when onSuccess sees the
     * ordersCancel url, and a failed request leaves it open because onFailure does nothing.
     */
    public void cancel(View view) {
        CancelObject cancelObject = new CancelObject(order.getRef_no());
        new RetrofidSenderVX(activity,this,true,true,"v3").ordersCancel(cancelObject);
    }

    /**
     * Builds a new adapter and linear layout on every call, using the static activity as context.
     */
    public static void adaptHistory (RecyclerView recyclerView, NewExchangesModel newExchangesModel){
        HistoriAdapter histori = new HistoriAdapter(newExchangesModel,activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(histori);
        histori.notifyDataSetChanged();
    }

    public void copy(View view) {
        // The view is cast to Button, so this handler must be bound only to a Button or the cast
        // throws ClassCastException.
        Tools.copyText(activity,order.getRef_no(),(Button) view);
    }


    /**
     * Replies are told apart by url: "getOrderr" for the order load and WebServer.ordersCancel for
     * cancel; any other url is ignored.
     */
    @Override
    public void onSuccess(String response, String url) {
        Gson gson = new Gson();
        if (url.equals("getOrderr")){
            // The order is replaced before the three steps below, since showAddress and checkCode
            // both read the new order.
            order = gson.fromJson(response,OrderDetails.class);
            intialize();
            showAddress();
            checkCode();
        }else if (url.equals(WebServer.ordersCancel)){
            activity.finish();
        }
    }

    @Override
    public void onFailure(String error, String url) {

    }

    public void bankDetails(View view) {
        // getPayments must not be null; an empty list shows a message instead of the dialog, and
        // from_exponent is handed to the dialog along with the payments.
        if (order.getPayments().size() >0){
            new BankDataDialog(activity,order.getPayments(),order.getFrom_exponent()).show();
        }else {
            Tools.showMessage(activity,"موردی ثبت نشده است!",false);
        }
    }

    public void attachDetails(View view) {
        // getAttachments must not be null; an empty list shows the same message instead of the
        // dialog.
        if (order.getAttachments().size() >0){
            new AttachDetailsDialog(activity,order.getAttachments()).show();
        }else {
            Tools.showMessage(activity,"موردی ثبت نشده است!",false);
        }
    }
}
