/*
 * Unlocks the app with the stored four-digit code or a fingerprint, then renews the session with
 * the server. A correct code, or an EventBus event flagged as a valid code, leads to login. Login
 * shows a blocking loading dialog and posts the stored refresh and access tokens. The reply comes
 * back through onSuccess or onFailure: success routes to the main screen or to one of two
 * verification screens, while a failed token refresh wipes the stored session and code and returns
 * to login. EventBus delivery is active only between onStart and onStop.
 */
package com.caldelin.caldelin.menu.securitysetting.securcode;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.dialog.DialogLoading;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.firstpage.model.EventBusObject;
import com.caldelin.caldelin.loginRegister.login.model.LoginResponse;
import com.caldelin.caldelin.loginRegister.login.model.RefreshTokenReqModel;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.login.view.VerifyActivity;
import com.caldelin.caldelin.menu.securitysetting.fingerprint.FingerprintDialog;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AutorisationActivity extends EnterCodeActivity implements WebListenerString {

    /**
     * Created anew by each reLoginAction and dismissed in both callbacks, so a callback is
     * expected only after a request has been sent.
     */
    DialogLoading dialogLoading;

    @Override
    void intialize() {
        // Runs from the base onCreate after views are bound, so fingerPrintBtn is already set
        // here.
        initFingerPrint();
        setMessage("رمز خود را وارد کنید.");
    }

    @Override
    void getPass(String pass) {
        // Compares the four entered digits with the code that SavePassActivity saved under
        // Sharing.CODE; on a mismatch the caller still resets the pad after the error is shown.
        if (new Sharing().get(this, Sharing.CODE).equals(pass)) {
            login();
        } else {
            setError("رمز وارد شده معتبر نیست.");
        }
    }

    void login() {
        Log.e("--.--.--", "login method exe");
        reLoginAction();
    }

    @OnClick(R.id.fingerPrintBtn)
    void showFingerprintAuth() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FingerprintDialog editNameDialog = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putString("ArgTitle", "ورود با اثر انگشت !");
        args.putString("ArgSubtitle", "با اثر انگشت تنظیم شده به حساب کاربری خود وارد شوید.");

        editNameDialog.setArguments(args);
        editNameDialog.show(fragmentManager, "myTag");
    }

    void initFingerPrint() {
        //auth finger
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            try {
                if (!fingerprintManager.isHardwareDetected()) {
                    fingerPrintBtn.setVisibility(View.GONE);
                } else {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        fingerPrintBtn.setVisibility(View.GONE);
                    } else {
                        fingerPrintBtn.setVisibility(View.VISIBLE);
                        // With a usable sensor the fingerprint dialog opens right away, without
                        // waiting for a tap.
                        showFingerprintAuth();
                    }
                }
            } catch (Exception e) {
                fingerPrintBtn.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(EventBusObject object) {
        // Only a valid-code event leads to login; events with other flags are ignored.
        if (object.flag.equals(EventBusObject.kEY_VALID_CODE)) {
            login();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /////////////////////////////////////////////////////////////////
    /////////////////////////  WEB SERVICE   ////////////////////////
    ////////////////////////////////////////////////////////////////
    void reLoginAction() {
        dialogLoading = new DialogLoading(this);
        dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so it stays up until onSuccess or onFailure dismisses it.
        dialogLoading.setCancelable(false);
        dialogLoading.show();

        final Sharing sharing = new Sharing();
        RefreshTokenReqModel tokenReq = new RefreshTokenReqModel();
        tokenReq.setRefresh_token(sharing.getRefreshToken(AutorisationActivity.this));
        tokenReq.setAccess_token(sharing.getToken(AutorisationActivity.this));
        // This activity is passed as the WebListenerString, so the result arrives in onSuccess or
        // onFailure together with the service name.
        new RetrofidSenderVX(AutorisationActivity.this, this, false, false, "v3").usersTokenRecycle(tokenReq);
    }

    private void doNoTfaLogin(String response) {
        Sharing sharing = new Sharing();
        LoginResponse loginResponse = new Gson().fromJson(response, LoginResponse.class);
        // Stores the new token pair and the user id, turned into text by string concatenation,
        // while keeping the user name already stored.
        sharing.saveLoginFlags(AutorisationActivity.this
                , loginResponse.getToken()
                , loginResponse.getRefresh_token(),
                loginResponse.getUser_id()+""
                , sharing.get(AutorisationActivity.this, Sharing.USER_NAME));
        Intent intent = new Intent(AutorisationActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity below, so Back from the main screen cannot
        // return to this lock screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

    private void doSmsOtpLogin(String response) {
        Sharing sharing = new Sharing();
        OtpNeedVerificationModel otp = new Gson().fromJson(response, OtpNeedVerificationModel.class);
        Intent intent = new Intent(AutorisationActivity.this, VerifyActivity.class);
        // The TfaType value matches the extra key under which the parsed model is placed.
        intent.putExtra("TfaType", "otp");
        intent.putExtra("UserName", sharing.get(AutorisationActivity.this, Sharing.USER_NAME));
        intent.putExtra("otp", otp);
        finish();
        startActivity(intent);
    }

    private void doGoogleTfaLogin(String response) {
        Sharing sharing = new Sharing();
        GoogleTfaNeedVerificationModel google2fa = new Gson().fromJson(response, GoogleTfaNeedVerificationModel.class);
        Intent intent = new Intent(AutorisationActivity.this, VerifyActivity.class);
        intent.putExtra("TfaType", "google2fa");
        intent.putExtra("UserName", sharing.get(AutorisationActivity.this, Sharing.USER_NAME));
        intent.putExtra("google2fa", google2fa);
        finish();
        startActivity(intent);
    }


    @Override
    public void onSuccess(String response, String webService) {
        // the response carries tokens, so only the service name is logged
        Log.e("--.--.--", "on Succcz" + "\n" + webService);
        dialogLoading.dismiss();
        // The checks run in order on the raw text, so a reply containing both user_id and token
        // counts as a finished login even if it also names a two-factor method. A reply matching
        // none of the three only closes the dialog and leaves the screen as it is.
        if (response.contains("user_id") && response.contains("token")) {
            doNoTfaLogin(response);
        } else if (response.contains("two_factor_authentication_method") && response.contains("otp")) {
            doSmsOtpLogin(response);
        } else if (response.contains("two_factor_authentication_method") && response.contains("google2fa")) {
            doGoogleTfaLogin(response);
        }
    }

    /**
     * A failed token refresh logs the user out and sends them back to the login screen.
     */
    @Override
    public void onFailure(String message, String webServer) {
        Log.e("--.--.--", "on failedzzz" + "\n" + webServer + "\n" + message);
        dialogLoading.dismiss();
        // A failure from any other service only closes the dialog.
        if (webServer.equals(WebServer.users_token_recycle)) {
            Sharing sharing = new Sharing();
            // Removes the stored session data and the unlock code before showing the server's
            // message and opening the login screen.
            sharing.removeAll(AutorisationActivity.this, false);
            sharing.removeCode(AutorisationActivity.this);
            Tools.showMessageToast(AutorisationActivity.this, deSerializeError(message));
            startActivity(new Intent(AutorisationActivity.this, LoginActivity.class));
            finish();
        }
    }


    private String deSerializeError(String json) {
        String message = "خطا در احراز هویت";
        try {
            // Returns the server's message field, so {"message":"x"} gives x. Text that won't
            // parse, or a missing field, throws and leaves the default text.
            message = new Gson().fromJson(json, JsonObject.class).get("message").getAsString();
        } catch (Exception ignored) {
        }
        return message;

    }
}
