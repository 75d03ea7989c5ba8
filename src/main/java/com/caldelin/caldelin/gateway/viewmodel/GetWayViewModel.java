/*
 * Drives the payment gateway screen. On construction it reads the stored gateway data and either
 * opens an external URL behind a dialog or starts the bank/crypto payment screen, then requests
 * the order for the stored refNo. The order arrives in onSuccess, and checkCode routes on its
 * status: payment statuses show the pay button, nine other listed statuses go to the factor
 * screen, a verification status goes to SMS, and a card mismatch shows close and an error. Every
 * change to visiblePay or visibleClose is followed by notifyPropertyChanged so the layout updates.
 */
package com.caldelin.caldelin.gateway.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.BankCriptoAcivity;
import com.caldelin.caldelin.gateway.dialog.ShowMessageResponsDialog;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.caldelin.caldelin.transaction.factor.view.FactorExcheangeActivity;
import com.caldelin.caldelin.transaction.sms.view.SmsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class GetWayViewModel extends BaseObservable implements WebListenerString {
    boolean first = false;
    /**
     * Both buttons start hidden, and only an order status makes either one visible.
     */
    int visiblePay = View.GONE;
    int visibleClose = View.GONE;
    private Activity activity;
    private OrderDetails order;

    public GetWayViewModel(Activity activity) {
        this.activity = activity;
        // The URL dialog or payment screen is started before the order request goes out.
        parsData();
        getOrderDetails();
    }

    @Bindable
    public int getVisiblePay() {
        return visiblePay;
    }

    @Bindable
    public int getVisibleClose() {
        return visibleClose;
    }

    private void parsData() {
        String d = new Sharing().get(activity, Sharing.data);
        JsonObject obj = new Gson().fromJson(d, JsonObject.class);
        // The url branch needs a url key; the address check is a plain substring test. url wins
        // when both words appear.
        if (d.contains("url") && obj.has("url")) {
            String url = obj.get("url").getAsString();
            openBrowser(url);
        } else if (d.contains("address")) {
            payAction();
        }
    }

    public void getOrderDetails() {
        String refno = new Sharing().get(activity, Sharing.refno);
        // Replies are handled in onSuccess, which acts only on the tag getOrderr.
        new RetrofidSenderVX(activity, this, true, true, "v3").getOrder(refno);
    }

    /**
     * Only the last payment counts. For payments [SUCCESS, FAILED] the last is FAILED, so pay is
     * hidden, close is shown and the stored data is cleared. An empty list leaves pay visible.
     */
    void checkBankPayment(OrderDetails response) {
        if (response.getPayments().size() > 0)
            if (((OrderDetails.Payments) response.getPayments().get(response.getPayments().size() - 1)).getStatus().equals("FAILED")) {
                visiblePay = View.GONE;
                notifyPropertyChanged(BR.visiblePay);
                visibleClose = View.VISIBLE;
                notifyPropertyChanged(BR.visibleClose);
                cleanData();
            }
    }

    private void checkCode(OrderDetails response) {
        // A null status shows the no-data message, and a status not listed below changes nothing.
        if (response.getStatus() != null)
            switch (response.getStatus()) {
                case "BANK_PAYMENT":
                case "CRYPTO_PAYMENT":
                    visiblePay = View.VISIBLE;
                    notifyPropertyChanged(BR.visiblePay);
                    visibleClose = View.GONE;
                    notifyPropertyChanged(BR.visibleClose);
                    // Pay is shown first, then a failed last payment can override that.
                    checkBankPayment(response);
                    break;
                case "CREATED":
                case "NEGATIVE_BALANCE":
                case "PROCESSING":
                case "PROCESSED":
                case "REFUSED":
                case "EXPIRED":
                case "CANCELED":
                case "UNMATCHED_BALANCE":
                case "MANUAL_PROCESSING":
                    factorAction();
                    break;
                case "NEED_VERIFICATION":
                    smsAction();
                    break;
                case "UNMATCHED_CARD":
                    visiblePay = View.GONE;
                    notifyPropertyChanged(BR.visiblePay);
                    visibleClose = View.VISIBLE;
                    notifyPropertyChanged(BR.visibleClose);
                    cleanData();
                    Tools.showMessage(activity, activity.getResources().getString(R.string.error_card_not_valid), false);
                    break;
            }
        else
            Tools.showMessage(activity, activity.getResources().getString(R.string.error_gatway_not_receve_data), true);
    }

    void cleanData() {
        final Sharing sharing = new Sharing();
        // Both keys are overwritten with empty strings rather than removed.
        sharing.save(activity, Sharing.data, "");
        sharing.save(activity, Sharing.refno, "");
    }

    private void factorAction() {
        final Sharing sharing = new Sharing();
        String refNo = sharing.get(activity, Sharing.refno);
        Intent intent = new Intent(activity, FactorExcheangeActivity.class);
        intent.putExtra("refNo", refNo);
        activity.startActivity(intent);
        // refNo was already copied into the intent, so clearing afterward does not affect the next
        // screen. finish removes the gateway from the back stack.
        cleanData();
        activity.finish();
    }

    private void smsAction() {
        final Sharing sharing = new Sharing();
        String refNo = sharing.get(activity, Sharing.refno);
        Intent intent = new Intent(activity, SmsActivity.class);
        intent.putExtra("refNo", refNo);
        activity.startActivity(intent);
        cleanData();
        activity.finish();
    }

    /**
     * Unlike the other actions, this neither clears data nor finishes, so the gateway resumes when
     * the payment screen closes and onResume reloads the order.
     */
    private void payAction() {
        final Sharing sharing = new Sharing();
        String refNo = sharing.get(activity, Sharing.refno);
        Intent i = new Intent(activity, BankCriptoAcivity.class);
        i.putExtra("refNo", refNo);
        i.putExtra("ifFromFactor", false);
        activity.startActivity(i);
    }

    private void openBrowser(String url) {

        // The browser opens only when the dialog's close button is tapped, since clickSend is what
        // calls ok().
        if (url != null) {
            new ShowMessageResponsDialog(activity, activity.getResources().getString(R.string.alarm_unmatch_card), new ShowMessageResponsDialog.Result() {
                @Override
                public void ok() {
                    Intent i4 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(i4);
                }
            }).show();
        }
    }

    /**
     * Reruns parsData, repeating whichever branch the stored data selects.
     */
    public void openGetWay(View view) {
        parsData();
    }

    public void close(View view) {
        activity.finish();
    }

    @Override
    public void onSuccess(String response, String tag) {
        Gson gson = new Gson();
        // Responses with any other tag are ignored.
        if (tag.equals("getOrderr")) {
            order = gson.fromJson(response, OrderDetails.class);
            checkCode(order);
        }
    }

    @Override
    public void onFailure(String response, String tag) {
    }
}
