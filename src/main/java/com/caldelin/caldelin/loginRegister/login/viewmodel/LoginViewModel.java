/*
 * Drives the login screen through data binding. It holds the username, password and captcha input,
 * checks them, and talks to the server through RetrofidSenderVX. Every reply comes back through
 * onSuccess or onFailure, which branch on the request URL. The constructor asks for a captcha at
 * once, and that reply decides whether the captcha block is shown and supplies its token and
 * image. A sign-in reply either saves the session and opens MainActivity, or hands off to
 * VerifyActivity for an SMS OTP or Google 2FA step, while a failed sign-in reloads the captcha
 * with any captcha_hash the server returned.
 */
package com.caldelin.caldelin.loginRegister.login.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.LoginObj;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.loginRegister.login.dialog.ForgetPassDialog;
import com.caldelin.caldelin.loginRegister.login.dialog.ResendEmailDialog;
import com.caldelin.caldelin.loginRegister.login.model.GetCaptchaResponseModel;
import com.caldelin.caldelin.loginRegister.login.model.LoginResponse;
import com.caldelin.caldelin.loginRegister.login.view.VerifyActivity;
import com.caldelin.caldelin.loginRegister.register.view.RegisterActivity;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LoginViewModel extends BaseObservable implements WebListenerString {
    String userName = "";
    String pass = "";
    String captchaValue = "";
    String captchaToken = "";
    /**
     * Starts masked. showPass flips it between plain text and masked, and the layout rereads it
     * through BR.inputTypePassWord.
     */
    int inputTypePassWord = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    Activity activity;
    LinearLayout layCaptchaHolder;
    ImageView imgVwCaptcha;
    TextView tvCaptchaTitle;
    EditText etCaptchaValue;
    GetCaptchaResponseModel getCaptchaResponseModel;
    /**
     * The last captcha_hash taken from a failed sign-in reply. initCaptcha sends it when the
     * captcha is reloaded after a failure or by the refresh button.
     */
    String captchaHash;

    /**
     * One-element arrays handed to the Regex checks in isValid. After a failed check,
     * notifyPropertyChanged makes the binding reread them.
     */
    private String[] errorUserName = {""};
    private String[] errorPass = {""};
    private int
            errorVisibleUserName = View.GONE,
            errorVisiblePass = View.GONE,
            passIcon = R.drawable.ic_hide;

    /**
     * The captcha views are looked up on the activity, so its content view holding these IDs must
     * already be set. initCaptcha(null) then starts the first captcha request with no hash.
     */
    public LoginViewModel(Activity activity) {
        this.activity = activity;
        layCaptchaHolder = activity.findViewById(R.id.layCaptchaHolder);
        imgVwCaptcha = activity.findViewById(R.id.imgVwCaptcha);
        tvCaptchaTitle = activity.findViewById(R.id.tvCaptchaTitle);
        etCaptchaValue = activity.findViewById(R.id.etCaptchaValue);
        initCaptcha(null);
    }

    @Bindable
    public int getPassIcon() {
        return passIcon;
    }

    @Bindable
    public int getErrorVisibleUserName() {
        return errorVisibleUserName;
    }

    @Bindable
    public int getErrorVisiblePass() {
        return errorVisiblePass;
    }

    @Bindable
    public int getInputTypePassWord() {
        return inputTypePassWord;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    /**
     * The setters only store the value and fire no change event, so each field simply mirrors what
     * the bound EditText last pushed.
     */
    @Bindable
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Bindable
    public String getCaptchaValue() {
        return captchaValue;
    }

    @Bindable
    public void setCaptchaValue(String captchaValue) {
        this.captchaValue = captchaValue;
    }

    @Bindable
    public String getCaptchaToken() {
        return captchaToken;
    }

    @Bindable
    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    @Bindable
    public String getPass() {
        return pass;
    }

    @Bindable
    public void setPass(String pass) {
        this.pass = pass;
    }

    @Bindable
    public String[] getErrorUserName() {
        return errorUserName;
    }

    @Bindable
    public String[] getErrorPass() {
        return errorPass;
    }

    /**
     * Empties the typed captcha and notifies the binding so the old answer disappears. It then
     * requests a new captcha for "users_sign_in" with the given hash, which is null on the first
     * load. The reply arrives in onSuccess or onFailure under WebServer.get_captcha.
     */
    private void initCaptcha(String hash){
        captchaValue = "";
        setCaptchaValue("");
        notifyPropertyChanged(BR.captchaValue);
        new RetrofidSenderVX(activity, this, true, true, "v4").getCaptcha("users_sign_in", hash);
    }

    public void forgetPassword(View v) {
        new ForgetPassDialog(activity).show();
    }

    /**
     * Both error labels are hidden first so errors from an earlier attempt do not linger. The
     * request goes out only when isValid passes.
     */
    public void continu(View v) {
        errorVisibleUserName = View.GONE;
        notifyPropertyChanged(BR.errorVisibleUserName);
        errorVisiblePass = View.GONE;
        notifyPropertyChanged(BR.errorVisiblePass);
        if (isValid())
            sendDataLogin();


    }

    /**
     * Captcha value and token go along even when no captcha is shown; they are then whatever was
     * last stored, initially empty strings.
     */
    public void sendDataLogin() {
        LoginObj loginObj = new LoginObj(userName, pass, captchaValue, captchaToken);
        new RetrofidSenderVX(activity, this, true, true, "v4").usersUserSignIn(loginObj);
    }

    /**
     * Checks run in order: username, password, then captcha. The method stops at the first
     * failure, so at most one problem is reported per tap. The captcha is checked only while its
     * holder is visible, and the prompt depends on the provider: "math" gets one message, any
     * other provider another, and a default is used before any captcha model has arrived.
     */
    boolean isValid() {
        if (!Regex.isValidUserName(activity, userName, errorUserName)) {
            notifyPropertyChanged(BR.errorUserName);
            errorVisibleUserName = View.VISIBLE;
            notifyPropertyChanged(BR.errorVisibleUserName);
            return false;
        }

        if (!Regex.isValidPassWord(activity, pass, errorPass)) {
            notifyPropertyChanged(BR.errorPass);
            errorVisiblePass = View.VISIBLE;
            notifyPropertyChanged(BR.errorVisiblePass);
            return false;
        }

        if (layCaptchaHolder.getVisibility() == View.VISIBLE) {
            if (captchaValue.isEmpty()) {
                String message = "عبارت امنیتی را وارد کنید";
                if (getCaptchaResponseModel != null) {
                    message = getCaptchaResponseModel.getProvider().toLowerCase().equals("math") ?
                            "جواب را وارد کنید" :
                            "کد امنیتی را وارد کنید";
                }
                Tools.showMessage(activity, message, false);
                return false;
            }
        }

        return true;
    }

    public void resendEmail(View view) {
        new ResendEmailDialog(activity).show();
    }

    /**
     * Captcha replies are read from their "data" object. When getRequiredCaptcha is true, the
     * holder is shown, the token is kept for sendDataLogin, the image is drawn, and the title is
     * picked by provider: "flat", "math" or anything else. The input length is also capped, so
     * with a length of 5 a sixth character cannot be typed. Any other URL is treated as a sign-in
     * reply.
     */
    @Override
    public void onSuccess(String response, String url) {
        if (url.equals(WebServer.get_captcha)) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            if (jsonObject.has("data")) {
                getCaptchaResponseModel = gson.fromJson(jsonObject.getAsJsonObject("data"), GetCaptchaResponseModel.class);
                if (getCaptchaResponseModel.getRequiredCaptcha()) {
                    layCaptchaHolder.setVisibility(View.VISIBLE);
                    captchaToken = getCaptchaResponseModel.getToken();
                    setBase64QRCode(getCaptchaResponseModel.getImg());
                    if (getCaptchaResponseModel.getProvider().toLowerCase().equals("flat")) {
                        tvCaptchaTitle.setText("کد امنیتی را وارد کنید:");
                    } else if (getCaptchaResponseModel.getProvider().toLowerCase().equals("math")) {
                        tvCaptchaTitle.setText("جواب را وارد کنید:");
                    } else {
                        tvCaptchaTitle.setText("عبارت امنیتی را وارد کنید:");
                    }
                    etCaptchaValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getCaptchaResponseModel.getLength())});
                } else {
                    layCaptchaHolder.setVisibility(View.GONE);
                }
            }
        } else {
            JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
            JsonObject data = jsonObject.getAsJsonObject("data");
            // The direct-login shape (user_id plus token) is tested before the 2FA shapes. A
            // "data" object that matches none of the three branches leads to no action.
            if (data.has("user_id") && data.has("token"))
                doNoTfaLogin(data.toString());
            else if (data.has("default_2fa_method") && data.get("default_2fa_method").getAsString().equals("otp"))
                doSmsOtpLogin(data.toString(), userName.trim(), pass.trim());
            else if (data.has("default_2fa_method") && data.get("default_2fa_method").getAsString().equals("google2fa"))
                doGoogleTfaLogin(data.toString(), userName.trim(), pass.trim());
        }
    }

    /**
     * The body is parsed as JSON whatever the URL. A failed captcha request hides the holder so
     * login can go on without a captcha. A failed sign-in stores any returned hash and fetches a
     * fresh captcha.
     */
    @Override
    public void onFailure(String response, String url) {
        JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
        if (url.equals(WebServer.get_captcha))
            layCaptchaHolder.setVisibility(View.GONE);
        else  if (url.equals(WebServer.users_sign_in)) {
            // keep the previous hash when the response carries none
            if (jsonObject.has("captcha_hash"))
                captchaHash = jsonObject.get("captcha_hash").isJsonNull() ? null : jsonObject.get("captcha_hash").getAsString();
            initCaptcha(captchaHash);
        }
        // This check runs for both URLs. Only a request_captcha_required code that comes with a
        // message shows a toast-style notice.
        if (jsonObject.has("code") && jsonObject.get("code").getAsString().equals("request_captcha_required") &&
                jsonObject.has("message"))
            Tools.showMessage(activity, jsonObject.get("message").getAsString(), false);
    }

    /**
     * Saves the token, the refresh token, the user id turned into a string, and the trimmed
     * username. It then opens MainActivity in a cleared task after finishAffinity, so Back cannot
     * return to the login screen.
     */
    private void doNoTfaLogin(String json) {
        LoginResponse loginResponse = new Gson().fromJson(json, LoginResponse.class);

        Sharing sharing = new Sharing();
        sharing.saveLoginFlags(activity, loginResponse.getToken(),
                loginResponse.getRefresh_token(), loginResponse.getUser_id() + "",userName.trim());


        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finishAffinity();
        activity.startActivity(intent);
    }

    /**
     * The extra keys "TfaType", "UserName" and "otp" carry the method, the trimmed username and
     * the parsed token model to the verification screen.
     */
    private void doSmsOtpLogin(String json, String userName, String pass) {
        OtpNeedVerificationModel otpNeedVerificationModel =
                new Gson().fromJson(json, OtpNeedVerificationModel.class);
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("TfaType", "otp");
        intent.putExtra("UserName", userName);
        intent.putExtra("otp", otpNeedVerificationModel);
        activity.finishAffinity();
        activity.startActivity(intent);
    }

    /**
     * Same hand-off as the SMS path, but with TfaType "google2fa" and the model under the
     * "google2fa" key.
     */
    private void doGoogleTfaLogin(String json, String userName, String pass) {
        GoogleTfaNeedVerificationModel google2faVerificationModel =
                new Gson().fromJson(json, GoogleTfaNeedVerificationModel.class);
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("TfaType", "google2fa");
        intent.putExtra("UserName", userName);
        intent.putExtra("google2fa", google2faVerificationModel);
        activity.finishAffinity();
        activity.startActivity(intent);
    }

    public void regist(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
        activity.finish();

    }

    /**
     * Only exactly TYPE_CLASS_TEXT counts as visible, so the masked starting value switches to
     * plain text on the first tap. The icon set on the tapped view is ic_eye while visible and
     * ic_hide while masked.
     */
    public void showPass(View v) {

        AppCompatImageView passIcon = (AppCompatImageView) v;
        if (inputTypePassWord == InputType.TYPE_CLASS_TEXT) {
            inputTypePassWord = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            passIcon.setImageResource(R.drawable.ic_hide);
        } else {
            inputTypePassWord = InputType.TYPE_CLASS_TEXT;
            passIcon.setImageResource(R.drawable.ic_eye);
        }
        notifyPropertyChanged(BR.inputTypePassWord);
    }

    /**
     * Gaining focus hides the username error; losing focus leaves it as it was.
     */
    public void onEdittextUserNameFocusChange(View view, boolean b) {
        if (b) {
            errorVisibleUserName = View.GONE;
            notifyPropertyChanged(BR.errorVisibleUserName);
        }
    }

    public void onEdittextPassWordFocusChange(View view, boolean b) {
        if (b) {
            errorVisiblePass = View.GONE;
            notifyPropertyChanged(BR.errorVisiblePass);
        }
    }

    /**
     * A null image leaves the previous bitmap in place. Only the text after the first comma is
     * decoded; for "data:image/png;base64,AAAA", that is "AAAA".
     */
    private void setBase64QRCode(String img) {
        if (img == null)
            return;

        // strip the data-URI prefix before decoding
        String base64WithOutPrefix = img.split(",")[1];

        byte[] decodedString = Base64.decode(base64WithOutPrefix, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        imgVwCaptcha.setImageBitmap(decodedByte);
    }

    /**
     * Reuses the hash from the last failed sign-in, or null if none has been seen.
     */
    public void onClick_refreshCaptcha(View view){
        initCaptcha(captchaHash);
    }

}
