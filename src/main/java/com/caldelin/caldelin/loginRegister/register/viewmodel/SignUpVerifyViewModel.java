/*
 * Runs the one-time-code step after sign-up: it counts down the code's lifetime, checks the
 * entered code, and sends it with the otp token for verification, all through data-bound
 * properties. The constructor starts the countdown only for the mobile or email method. When the
 * countdown ends the resend button appears, and a successful resend replaces the verification data
 * and restarts the countdown. Both requests answer through the WebListenerString callbacks, told
 * apart by webService, and a successful verification leads back to the login screen.
 */
package com.caldelin.caldelin.loginRegister.register.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.ShowCallbackMessageDialog;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.register.model.verify.SignUpOtpNeedVerificationModel;
import com.caldelin.caldelin.loginRegister.register.model.verify.VerifyNeedData;
import com.caldelin.caldelin.tfa.model.OtpVerifyDataModel;
import com.caldelin.caldelin.tfa.model.ResendSmsCodeDataModel;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public class SignUpVerifyViewModel extends BaseObservable implements WebListenerString {
    Activity activity;
    /**
     * Holds the otp token and ttl, and is replaced by the data from each successful resend.
     */
    VerifyNeedData needVerifyModel;
    String verifyCode = "";
    private int errorVisibleVerifyCode = View.GONE;
    private String errorVerifyCode = "";
    private int countDownerVisibility = View.GONE;
    /**
     * Zeroed placeholder shown until the first tick overwrites it.
     */
    private String countDownStr = "۰۰ : ۰۰";
    private int resendBtnVisibility = View.GONE;
    private String tvTfaType = "";
    /**
     * Kept so the countdown can be cancelled when leaving for login.
     */
    private CountDownTimer countDownTimer;


    /**
     * Methods other than mobile and email start no timer, so both the countdown and the resend
     * button stay hidden.
     */
    public SignUpVerifyViewModel(Activity activity, VerifyNeedData needVerifyModel) {
        this.activity = activity;
        this.needVerifyModel = needVerifyModel;
        if (needVerifyModel.getTwoFactorAuthenticationMethod().equals("mobile")) {
            countDownerVisibility = View.VISIBLE;
            setTimer(needVerifyModel.getTtl());
            tvTfaType = "کد تایید پیامکی";
            notifyPropertyChanged(BR.tvTfaType);
            notifyPropertyChanged(BR.countDownerVisibility);
        } else if (needVerifyModel.getTwoFactorAuthenticationMethod().equals("email")) {
            countDownerVisibility = View.VISIBLE;
            setTimer(needVerifyModel.getTtl());
            tvTfaType = "کد تایید ایمیل";
            notifyPropertyChanged(BR.countDownerVisibility);
            notifyPropertyChanged(BR.tvTfaType);
        }
    }


    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Each edit clears the error text and hides the error label, so a stale message disappears as
     * the user types.
     */
    @Bindable
    public void setVerifyCode(String verifyCode) {
        errorVerifyCode = "";
        errorVisibleVerifyCode = View.GONE;
        notifyPropertyChanged(BR.errorVisibleVerifyCode);
        this.verifyCode = verifyCode;
    }

    @Bindable
    public int getErrorVisibleVerifyCode() {
        return errorVisibleVerifyCode;
    }

    @Bindable
    public String getErrorVerifyCode() {
        return errorVerifyCode;
    }

    @Bindable
    public int getCountDownerVisibility() {
        return countDownerVisibility;
    }

    @Bindable
    public String getCountDownStr() {
        return countDownStr;
    }

    @Bindable
    public void setCountDownStr(String countDownStr) {
        this.countDownStr = countDownStr;
        notifyPropertyChanged(BR.countDownStr);
    }

    @Bindable
    public int getResendBtnVisibility() {
        return resendBtnVisibility;
    }

    @Bindable
    public void setResendBtnVisibility(int resendBtnVisibility) {
        this.resendBtnVisibility = resendBtnVisibility;
    }

    @Bindable
    public String getTvTfaType() {
        return tvTfaType;
    }

    /**
     * Only gaining focus hides the error; losing focus leaves it showing.
     */
    public void onVerifyCodeFocusChange(View view, boolean b) {
        if (b) {
            errorVisibleVerifyCode = View.GONE;
            notifyPropertyChanged(BR.errorVisibleVerifyCode);
        }
    }

    /**
     * The error is hidden first, so a repeated tap shows it again only if the code still fails.
     */
    public void confirm(View view) {
        errorVisibleVerifyCode = View.GONE;
        notifyPropertyChanged(BR.errorVisibleVerifyCode);

        if (isValid()) {
            verifyRegisterOtp();
        }
    }

    /**
     * Requires a non-empty code of at least six characters. For example, 12345 fails the length
     * check, while longer codes pass here and are left for the server to judge.
     */
    boolean isValid() {

        if (verifyCode.isEmpty()) {
            errorVerifyCode = "فیلد کد تایید الزامی است";
            notifyPropertyChanged(BR.errorVerifyCode);
            errorVisibleVerifyCode = View.VISIBLE;
            notifyPropertyChanged(BR.errorVisibleVerifyCode);
            return false;

        } else if (verifyCode.length() < 6) {
            errorVerifyCode = "کد تایید باید ۶ رقم باشد";
            notifyPropertyChanged(BR.errorVerifyCode);
            errorVisibleVerifyCode = View.VISIBLE;
            notifyPropertyChanged(BR.errorVisibleVerifyCode);
            return false;

        } else {
            errorVerifyCode = "";
            errorVisibleVerifyCode = View.GONE;
            notifyPropertyChanged(BR.errorVerifyCode);
            notifyPropertyChanged(BR.errorVisibleVerifyCode);
            return true;
        }

    }

    /**
     * ttl is read as milliseconds, and the countdown ticks once per second. Each tick splits the
     * remainder into whole minutes and leftover seconds without padding, so 125000 ms shows 2 : 5.
     * onFinish reveals the resend button.
     */
    void setTimer(int ttl) {
        countDownTimer = new CountDownTimer(ttl, 1000) {
            public void onTick(long millisUntilFinished) {
                String seconds = Long.toString(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                String minutes = "" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                setCountDownStr(minutes + " : " + seconds);
            }

            public void onFinish() {
                resendBtnVisibility = View.VISIBLE;
                notifyPropertyChanged(BR.resendBtnVisibility);
            }
        }.start();
    }

    public void resendCode(View view) {
        resendVerifyCodeLogin();
    }


    /**
     * Pairs the otp token from the latest verification data with the typed code.
     */
    public void verifyRegisterOtp() {
        OtpVerifyDataModel verifyDataModel = new OtpVerifyDataModel(needVerifyModel.getOtpToken(), verifyCode);
        RetrofidSenderVX retrofidSender = new RetrofidSenderVX(activity,
                this, true, true, "v4");
        retrofidSender.otpVerifyRegister(verifyDataModel);
    }


    public void resendVerifyCodeLogin() {
        ResendSmsCodeDataModel resendSmsCodeDataModel = new ResendSmsCodeDataModel(needVerifyModel.getOtpToken());
        RetrofidSenderVX retrofidSender = new RetrofidSenderVX(activity,
                this, true, true, "v4");
        retrofidSender.resendRegisterVerifyCode(resendSmsCodeDataModel);
    }


    @Override
    public void onSuccess(String jsonArray, String webService) {
        // A resend response carries fresh verification data with a new token and ttl. The
        // countdown restarts from the new ttl, and the resend button is hidden again.
        if (webService.equals("users/resend/register-otp")) {
            needVerifyModel = new Gson().fromJson(jsonArray, SignUpOtpNeedVerificationModel.class).getData();
            setTimer(needVerifyModel.getTtl());
            resendBtnVisibility = View.GONE;
            notifyPropertyChanged(BR.resendBtnVisibility);
        } else {
            // Any other success is the verification. The timer is cancelled only when the dialog
            // is pressed, and login starts in a cleared task so back does not return to
            // verification.
            Tools.showCallbackDialog(activity, "ثبت نام شما با موفقیت انجام شد", false, new ShowCallbackMessageDialog.OnDialogCallback() {
                @Override
                public void onPress() {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            });


        }

    }

    /**
     * Only failures of the resend endpoint reach the branch below; a failed verification leaves
     * the screen as it is.
     */
    @Override
    public void onFailure(String jsonArray, String webService) {
        if (webService.equals("users/resend/register-otp")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 4000);
        }
    }
}
