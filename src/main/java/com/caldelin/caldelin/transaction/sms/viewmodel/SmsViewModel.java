/*
 * Drives SMS code verification: construction fetches the order, and its status decides whether to
 * count down the code already sent, ask for a new one, or show the completion dialog. Server
 * replies arrive through onSuccess, which branches on the requester name. A resend reply restarts
 * the countdown and a verify reply shows the dialog. The countdown digits and the resend button's
 * visibility are bindable and pushed to the layout with notifyPropertyChanged.
 */
package com.caldelin.caldelin.transaction.sms.viewmodel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.SmsObject;
import com.caldelin.caldelin.client.analitics.AnaliticsManager;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.caldelin.caldelin.transaction.sms.dialog.CompletDialog;
import com.caldelin.caldelin.transaction.sms.model.ResendSmsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

public class SmsViewModel  extends BaseObservable implements WebListenerString {

    /**
     * code starts empty so sendCodeSms can compare it without a null check; minute and second stay
     * null until the first tick.
     */
    private String minute,second,code="";
    private int visibleResendButon = View.GONE;
    private Activity activity;
    private String refNo;


    public SmsViewModel(Activity activity,String refNo) {
        this.activity = activity;
        this.refNo = refNo;
        getOrder();
    }

    @Bindable
    public int getVisibleResendButon() {
        return visibleResendButon;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Bindable
    public String getMinute() {
        return minute;
    }

    @Bindable
    public String getSecond() {
        return second;
    }

    /**
     * Without a reference no request is sent, so no timer starts and no dialog appears.
     */
    private void getOrder(){
        if (refNo != null) {
            RetrofidSenderVX request = new RetrofidSenderVX(this.activity, this, true, true, "v3");
            request.getOrder(refNo);
        }
    }

    /**
     * expires_in is in seconds and is turned into milliseconds, so 90 gives a 90000 ms countdown
     * that ticks every second.
     */
    private void startTimer(int expires_in){
        new CountDownTimer(expires_in*1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // At 90000 ms left, minute becomes "1" and second becomes "30".
                second = ""+(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                minute = ""+TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                notifyPropertyChanged(BR.second);
                notifyPropertyChanged(BR.minute);
            }

            public void onFinish() {
                minute = second = "0";
                notifyPropertyChanged(BR.second);
                notifyPropertyChanged(BR.minute);
                visibleResendButon = View.VISIBLE;
                notifyPropertyChanged(BR.visibleResendButon);
            }
        }.start();
    }

    /**
     * An empty code sends nothing; otherwise the reference and code go to the verify endpoint,
     * whose reply reaches onSuccess under WebServer.ordersVerify.
     */
    public void sendCodeSms(View view){
        if (!code.equals("")) {
            SmsObject o = new SmsObject(refNo, code);
            RetrofidSenderVX request = new RetrofidSenderVX(this.activity, this, true, true, "v3");
            request.ordersVerify(o);
        }
    }

    public void reSendCode(View view){
        ResendSmsModel model=new ResendSmsModel(refNo);
        RetrofidSenderVX request = new RetrofidSenderVX(this.activity, this, true, true, "v3");
        request.ordersVerificationResend(model);
    }

    /**
     * Only NEED_VERIFICATION keeps the user on this screen: a positive sms_expires_in resumes the
     * countdown for the code already sent, and zero or less asks for a new code. Any other status
     * counts as done and shows the completion dialog.
     */
    void checkStatus(OrderDetails details){
        String status = details.getStatus();
        if(status.equals("NEED_VERIFICATION")){
            if (details.getSms_expires_in()>0) {
                startTimer(details.getSms_expires_in());
            }else{
                reSendCode(null);
            }
        }else{
            showCompletDialog();
        }
    }

    @Override
    public void onSuccess(String result, String requester) {
        Gson gson = new Gson();
        // The order lookup reply is matched by this literal requester string, while the other
        // branches use WebServer constants.
        if(requester.equals("getOrderr")){
            OrderDetails details = gson.fromJson(result,OrderDetails.class);
            checkStatus(details);
        }else if (requester.equals(WebServer.ordersVerificationResend)){
            // Hides the resend button before the new countdown starts, so it comes back only when
            // that countdown's onFinish runs.
            visibleResendButon = View.GONE;
            notifyPropertyChanged(BR.visibleResendButon);
            JsonObject object = gson.fromJson(result, JsonObject.class);
            int expires_in = object.get("expires_in").getAsInt();
            startTimer(expires_in);
        }else if (requester.equals(WebServer.ordersVerify)){
            showCompletDialog();
            AnaliticsManager.getInstance().depositEvent();
        }
    }

    /**
     * Not cancelable, so the user leaves through one of the dialog's buttons, and both of them
     * finish the activity.
     */
    private void showCompletDialog(){
        CompletDialog completDialog=new CompletDialog(activity,refNo);
        completDialog.setCancelable(false);
        completDialog.show();
    }

    @Override
    public void onFailure(String error, String requester) {

    }
}
