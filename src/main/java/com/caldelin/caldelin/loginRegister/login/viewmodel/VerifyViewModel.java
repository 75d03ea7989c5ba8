/*
 * Drives the second-factor screen shown after a password login. The constructor receives the
 * method ("otp" or "google2fa"), the matching token model and the username, sets the label, and
 * for SMS starts a countdown from the server's SMS TTL. confirm checks the code and posts it with
 * the OTP or Google token. A successful verify reply saves the session and opens MainActivity,
 * while a resend reply restarts the countdown and hides the resend button, which reappears when
 * the countdown ends. Some failures close the screen four seconds later and cancel the timer.
 */
package com.caldelin.caldelin.loginRegister.login.viewmodel;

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
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.loginRegister.login.model.LoginResponse;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.GoogleTfaVerifyDataModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpVerifyDataModel;
import com.caldelin.caldelin.tfa.model.ResendSmsCodeDataModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

public class VerifyViewModel extends BaseObservable implements WebListenerString {
    String verifyCode = "";
    private int errorVisibleVerifyCode = View.GONE;
    private String errorVerifyCode = "";
    private int countDownerVisibility = View.GONE;
    /**
     * Zero placeholder shown until the first onTick replaces it.
     */
    private String countDownStr = "۰۰ : ۰۰";
    private int resendBtnVisibility = View.GONE;
    private String tvTfaType = "";
    Activity activity;
    private String tfaType;
    private OtpNeedVerificationModel otpNeedVerificationModel;
    private GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel;
    private String username;
    /**
     * At most one timer runs at a time, because setTimer cancels the previous one before starting
     * another.
     */
    private CountDownTimer countDownTimer;

    /**
     * Only the model that matches tfaType is read; the other may be null. For "otp", getSmsTtl is
     * passed to setTimer as the timer's total length. An unrecognised tfaType leaves the label
     * empty and the countdown hidden.
     */
    public VerifyViewModel(Activity activity,
                           String tfaType,
                           OtpNeedVerificationModel otpNeedVerificationModel,
                           GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel,
                           String username) {
        this.activity = activity;
        this.tfaType = tfaType;
        this.otpNeedVerificationModel = otpNeedVerificationModel;
        this.googleTfaNeedVerificationModel = googleTfaNeedVerificationModel;
        this.username = username;
        if (tfaType.equals("otp")) {
            countDownerVisibility = View.VISIBLE;
            setTimer(otpNeedVerificationModel.getSmsTtl());
            tvTfaType = "کد تایید پیامکی";
            notifyPropertyChanged(BR.tvTfaType);
            notifyPropertyChanged(BR.countDownerVisibility);
        } else if (tfaType.equals("google2fa")) {
            countDownerVisibility = View.GONE;
            tvTfaType = "کد تایید گوگل";
            notifyPropertyChanged(BR.countDownerVisibility);
            notifyPropertyChanged(BR.tvTfaType);
        }
    }

    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Each edit from the binding clears the error text and hides the error label. Only the
     * visibility change is announced.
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

    public void onVerifyCodeFocusChange(View view, boolean b) {
        if (b) {
            errorVisibleVerifyCode = View.GONE;
            notifyPropertyChanged(BR.errorVisibleVerifyCode);
        }
    }

    public void confirm(View view) {
        errorVisibleVerifyCode = View.GONE;
        notifyPropertyChanged(BR.errorVisibleVerifyCode);
        if (isValid()) {
            if (tfaType.equals("otp"))
                verifySmsTfaLogin();
            else if (tfaType.equals("google2fa"))
                verifyGoogleTfaLogin();
        }
    }

    /**
     * Empty input gives the required-field message, and fewer than six characters gives the
     * six-digit message. Longer input passes this check, so "12345" fails while "123456" and
     * "1234567" both pass. On success both error properties are reset and announced.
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
     * The argument is the total time in milliseconds, with a tick every 1000 ms. onTick splits
     * what remains into whole minutes and leftover seconds: 125000 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, shown as "2 : 5". When the time runs out, onFinish shows the resend button.
     */
    void setTimer(int sendTry) {
        cancelTimer();
        countDownTimer = new CountDownTimer(sendTry, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                String mintxt = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + "";
                setCountDownStr(mintxt + " : " + seconds);
            }

            public void onFinish() {
                resendBtnVisibility = View.VISIBLE;
                notifyPropertyChanged(BR.resendBtnVisibility);
            }
        }.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    /**
     * Resending uses otpNeedVerificationModel, which only the SMS flow supplies.
     */
    public void resendCode(View view) {
        resendSmsCodeLogin();
    }

    /**
     * Pairs the OTP token received at login with the typed code.
     */
    public void verifySmsTfaLogin() {
        OtpVerifyDataModel otpVerifyDataModel =
                new OtpVerifyDataModel(otpNeedVerificationModel.getOtpToken(), verifyCode);
        new RetrofidSenderVX(activity, this, true, true, "v4")
                .otpTfaVerifyLogin(otpVerifyDataModel);
    }

    /**
     * Sends the Google 2FA token and the typed code, with null as the third value.
     */
    public void verifyGoogleTfaLogin() {
        GoogleTfaVerifyDataModel googleTfaVerifyDataModel =
                new GoogleTfaVerifyDataModel(googleTfaNeedVerificationModel.getGoogle2faToken(),
                        verifyCode,
                        null);
        new RetrofidSenderVX(activity, this, true, true, "v4")
                .googleTfaVerifyLogin(googleTfaVerifyDataModel);
    }

    public void resendSmsCodeLogin() {
        ResendSmsCodeDataModel resendSmsCodeDataModel =
                new ResendSmsCodeDataModel(otpNeedVerificationModel.getOtpToken());
        new RetrofidSenderVX(activity, this, true, true, "v4")
                .resendSmsCode(resendSmsCodeDataModel);
    }


    /**
     * The resend path is matched as a literal URL, and its body is parsed directly as
     * OtpNeedVerificationModel to get the new TTL. Any other success is taken as a verify reply,
     * and its "data" object is passed on as JSON text.
     */
    @Override
    public void onSuccess(String response, String url) {
        if (url.equals("users/two-factor-auth/otp/resend")) {
            OtpNeedVerificationModel otpNeedVerificationModel =
                    new Gson().fromJson(response, OtpNeedVerificationModel.class);
            setTimer(otpNeedVerificationModel.getSmsTtl());
            resendBtnVisibility = View.GONE;
            notifyPropertyChanged(BR.resendBtnVisibility);

        } else
            navigateToMainPage(new Gson().fromJson(response, JsonObject.class)
                    .get("data")
                    .toString());

    }

    /**
     * Stores the new session under the username from the login step. The timer is cancelled so no
     * tick fires after the screen closes, and MainActivity opens in a cleared task.
     */
    private void navigateToMainPage(String json) {
        LoginResponse loginResponse = new Gson().fromJson(json, LoginResponse.class);
        Sharing sharing = new Sharing();
        sharing.saveLoginFlags(activity, loginResponse.getToken(),
                loginResponse.getRefresh_token(), loginResponse.getUser_id() + "",
                username);
        cancelTimer();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Restarts LoginActivity in a fresh task and closes this screen.
     */
    private void clearNavigateToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Matching is a substring search on the raw body. A failed resend, or an OTP or Google 2FA
     * token-missing or too-many-attempts code, schedules the timer cancel and activity close four
     * seconds later on the current thread's looper. Any other failure leaves the screen open so
     * the code can be typed again.
     */
    @Override
    public void onFailure(String response, String url) {
        if (url.equals("users/two-factor-auth/otp/resend")) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    cancelTimer();
                    activity.finish();
                }
            }, 4000);
        } else if ((response.contains("otp_token_not_found_error"))
                || (response.contains("otp_attempts_exceeded_error"))) {
            //OTP error
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    cancelTimer();
                    activity.finish();
                }
            }, 4000);
        } else if ((response.contains("google2fa_otp_token_not_found_error")) ||
                (response.contains("google2fa_otp_attempts_exceeded_error"))) {
            //Google TFA Error
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    cancelTimer();
                    activity.finish();
                }
            }, 4000);
        }
    }

}
