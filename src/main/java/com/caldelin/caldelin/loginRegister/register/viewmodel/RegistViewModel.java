/*
 * Drives the sign-up form through data binding: it holds the entered fields in a PojoModel,
 * toggles password visibility, checks input in a fixed order, and posts the sign-up request
 * through RetrofidSenderVX. Both network calls answer through the WebListenerString callbacks,
 * which this class implements and tells apart by the webService name. A captcha is requested as
 * soon as the object is built, and its response decides whether the captcha block is shown. A
 * failed sign-up requests a fresh captcha, passing any captcha_hash from the error body, while a
 * successful one hands the returned verification data to SignUpVerifyActivity.
 */
package com.caldelin.caldelin.loginRegister.register.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.ErrorDialog;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.RegistObj;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.login.model.GetCaptchaResponseModel;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.register.model.PojoModel;
import com.caldelin.caldelin.loginRegister.register.model.verify.SignUpOtpNeedVerificationModel;
import com.caldelin.caldelin.loginRegister.register.view.SignUpVerifyActivity;
import com.caldelin.caldelin.menu.rules.RulesActivity;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RegistViewModel extends BaseObservable implements WebListenerString {

    private Activity activity;
    PojoModel pojoModel;
    /**
     * Mirrors the rules checkbox and is set by checkedChangedListener; sign-up is refused while it
     * is false.
     */
    boolean checkRuls = false;
    /**
     * 129 equals TYPE_CLASS_TEXT (1) | TYPE_TEXT_VARIATION_PASSWORD (128), so both password fields
     * start masked; showPass and showRePass swap between this value and 1, which is plain visible
     * text.
     */
    private int inputTypePassWord = 129;
    private int inputTypeRePassWord = 129;

    ExTextViewIranSansLight forFocus;
    /**
     * Shared with the caller. Only element 0 is read, and it must be exactly 100 for validation to
     * get past the password-strength step.
     */
    Integer[] trueRegexPersent;

    /**
     * Bound to the captcha input, and reset to empty by initCaptcha each time a new captcha is
     * requested.
     */
    String captchaValue = "";
    String captchaToken = "";
    /**
     * Set from a failed sign-up's error body and passed back when a new captcha is requested; it
     * stays null until such an error arrives.
     */
    String captchaHash;
    /**
     * Holds the last captcha response. It is null until the first captcha request succeeds, which
     * is why isValidItems checks it before reading the provider.
     */
    GetCaptchaResponseModel getCaptchaResponseModel;
    LinearLayout layCaptchaHolder;
    ImageView imgVwCaptcha;
    TextView tvCaptchaTitle;
    EditText etCaptchaValue;

    /**
     * The four captcha views must exist in the activity's layout, because initCaptcha runs at once
     * and its response writes to them. The first captcha request goes out with a null hash. The
     * captchaHash argument is stored as the referral code, not in the captchaHash field.
     */
    public RegistViewModel(Activity activity, ExTextViewIranSansLight forFocus, String captchaHash, Integer[] trueRegexPersent) {
        this.activity = activity;
        this.layCaptchaHolder = activity.findViewById(R.id.layCaptchaHolder);
        this.imgVwCaptcha = activity.findViewById(R.id.imgVwCaptcha);
        this.tvCaptchaTitle = activity.findViewById(R.id.tvCaptchaTitle);
        this.etCaptchaValue = activity.findViewById(R.id.etCaptchaValue);

        initCaptcha(null);

        this.forFocus = forFocus;
        this.trueRegexPersent = trueRegexPersent;
        pojoModel = new PojoModel();
        pojoModel.setRefral_code(captchaHash);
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
    public int getInputTypePassWord() {
        return inputTypePassWord;
    }

    @Bindable
    public int getInputTypeRePassWord() {
        return inputTypeRePassWord;
    }

    @Bindable
    public PojoModel getPojoModel() {
        return pojoModel;
    }

    /**
     * Toggles on the current type. At 1 (visible) it returns to the masked value and shows the
     * hide icon; otherwise it switches to 1 and shows the eye icon. The notify makes the bound
     * EditText pick up the new input type.
     */
    public void showPass(View view) {
        AppCompatImageView imgVw = (AppCompatImageView) view;
        if (inputTypePassWord == 1) {
            inputTypePassWord = (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imgVw.setImageResource(R.drawable.ic_hide);
        } else {
            inputTypePassWord = 1;
            imgVw.setImageResource(R.drawable.ic_eye);
        }
        notifyPropertyChanged(BR.inputTypePassWord);
    }

    /**
     * Same toggle as showPass for the confirmation field, with its own state so each field is
     * masked independently.
     */
    public void showRePass(View view) {
        AppCompatImageView imgVw = (AppCompatImageView) view;
        if (inputTypeRePassWord == 1) {
            inputTypeRePassWord = (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imgVw.setImageResource(R.drawable.ic_hide);
        } else {
            inputTypeRePassWord = 1;
            imgVw.setImageResource(R.drawable.ic_eye);
        }
        notifyPropertyChanged(BR.inputTypeRePassWord);
    }

    /**
     * Assumes the clicked view sits two levels under a NestedScrollView. Focus is cleared first so
     * the field being edited gives it up before the form is checked.
     */
    public void send(View view) {
        NestedScrollView nestedScrollView = (NestedScrollView) view.getParent().getParent();
        if (nestedScrollView != null) {
            nestedScrollView.clearFocus();
        }
        if (isValidItems()) {
            // The fixed true and empty-string arguments travel alongside the captcha answer and
            // the token from the last captcha response.
            RegistObj customerData = new RegistObj(pojoModel.getEmail_or_mobile(),
                    pojoModel.getPassword(),
                    pojoModel.getPassword_confirmation(),
                    pojoModel.getRefral_code(),
                    true,
                    "",
                    captchaValue,
                    captchaToken);

            RetrofidSenderVX retrofidSender = new RetrofidSenderVX(activity, this,
                    true, true, "v4");

            retrofidSender.usersUserSignUP(customerData);
        }
    }


    /**
     * Checks run in order and stop at the first failure, so each tap reports one problem: email or
     * mobile, password strength, password, confirmation, rules checkbox, then captcha. Field
     * failures reveal the error label bound through pojoModel, and the others show a message.
     * Example: a valid email with strength 80 shows the password message and returns false before
     * the rules box is looked at.
     */
    private boolean isValidItems() {
        boolean ret = false;
        if (!Regex.isValidMobileOrEmail(activity, pojoModel.getEmail_or_mobile(), pojoModel.getErrorMessageEmail())) {
            pojoModel.setVisibleEmailError(View.VISIBLE);
            notifyPropertyChanged(BR.pojoModel);
        } else if (trueRegexPersent[0] != 100) {
            Tools.showMessage(activity, activity.getResources().getString(R.string.eroor_pass), false);
            return false;
        } else if (!Regex.isPassValid(activity, pojoModel.getPassword(), pojoModel.getErrorMessagePass())) {
            pojoModel.setVisiblePassWordError(View.VISIBLE);
            notifyPropertyChanged(BR.pojoModel);
        } else if (!Regex.isPassValid(activity, pojoModel.getPassword_confirmation(), pojoModel.getErrorMessageRePass())) {
            pojoModel.setVisibleRePassWordError(View.VISIBLE);
            notifyPropertyChanged(BR.pojoModel);
        } else if (!checkRuls) {
            Tools.showMessage(activity, activity.getResources().getString(R.string.error_rule), false);
        } else if (layCaptchaHolder.getVisibility() == View.VISIBLE && captchaValue.isEmpty()) {
            String str = "عبارت امنیتی را وارد کنید";
            if (getCaptchaResponseModel != null) {
                if (getCaptchaResponseModel.getProvider().toLowerCase().equals("math")) {
                    str = "جواب را وارد کنید";
                } else {
                    str = "کد امنیتی را وارد کنید";
                }
            }
            Tools.showMessage(activity, str, false);
        } else {
            ret = true;
        }

        return ret;
    }

    /**
     * Each focus handler hides its field's error label on any focus change, whether gaining or
     * losing, and rebinds pojoModel so the layout updates.
     */
    public void onEdittextNameFocusChange(View view, boolean hasFocus) {
        pojoModel.setVisibleNameError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextUserNameFocusChange(View view, boolean hasFocus) {
        pojoModel.setVisibleUserNameError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextEmailChange(View view, boolean hasFocus) {
        pojoModel.setVisibleEmailError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextEmailConfirmChange(View view, boolean hasFocus) {
        pojoModel.setVisibleEmailConfirmError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextPassWordFocusChange(View view, boolean hasFocus) {
        pojoModel.setVisiblePassWordError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextRePassWordFocusChange(View view, boolean hasFocus) {
        pojoModel.setVisibleRePassWordError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextMobileFocusChange(View view, boolean hasFocus) {
        pojoModel.setVisibleMobileError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void onEdittextNationalCodeChange(View view, boolean hasFocus) {
        pojoModel.setVisibleNationalCodeError(View.GONE);
        notifyPropertyChanged(BR.pojoModel);
        // Unlike the other handlers, this one also makes the focused view itself visible.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes the registration screen, so leaving the login screen does not come back to it.
     */
    public void showLogin(View view) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public void rulsRead(View view) {
        Intent intent = new Intent(activity, RulesActivity.class);
        activity.startActivity(intent);
    }

    public void checkedChangedListener(CompoundButton compoundButton, boolean b) {
        checkRuls = b;
    }

    /**
     * Clears the previous answer before asking for a new captcha, so an answer typed for an old
     * image is not sent. The result arrives in onSuccess or onFailure under WebServer.get_captcha.
     */
    private void initCaptcha(String captchaHash) {
        captchaValue = "";
        setCaptchaValue(captchaValue);
        notifyPropertyChanged(BR.captchaValue);
        RetrofidSenderVX retrofidSender = new RetrofidSenderVX(activity,
                this, true, false, "v4");
        retrofidSender.getCaptcha("users_sign_up", captchaHash);
    }

    /**
     * A get_captcha response configures the captcha block; any other successful call is treated as
     * the sign-up result.
     */
    @Override
    public void onSuccess(String jsonArray, String webService) {
        if (webService.equals(WebServer.get_captcha)) {
            Gson gson = new Gson();
            JsonObject responseObj = gson.fromJson(jsonArray, JsonObject.class);
            // A response without a data object leaves the captcha block as it was.
            if (responseObj.has("data")) {
                JsonObject newJsonObject = responseObj.getAsJsonObject("data");
                getCaptchaResponseModel = gson.fromJson(newJsonObject, GetCaptchaResponseModel.class);

                if (getCaptchaResponseModel.getRequiredCaptcha()) {
                    // required captcha
                    layCaptchaHolder.setVisibility(View.VISIBLE);
                    // The token is kept so send can return it together with the typed answer.
                    captchaToken = getCaptchaResponseModel.getToken();
                    setBase64QRCode(getCaptchaResponseModel.getImg());

                    if (getCaptchaResponseModel.getProvider().toLowerCase().equals("flat")) {
                        tvCaptchaTitle.setText("کد امنیتی را وارد کنید:");
                    } else if (getCaptchaResponseModel.getProvider().toLowerCase().equals("math")) {
                        tvCaptchaTitle.setText("جواب را وارد کنید:");
                    } else {
                        tvCaptchaTitle.setText("عبارت امنیتی را وارد کنید:");
                    }

                    // Input is capped at the length the server reports; a length of 5 stops typing
                    // after five characters.
                    etCaptchaValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getCaptchaResponseModel.getLength())});
                } else {
                    // not required captcha
                    layCaptchaHolder.setVisibility(View.GONE);
                }
            }
        } else {
            // register success
            SignUpOtpNeedVerificationModel signUpOtpNeedVerificationModel = new Gson().fromJson(jsonArray, SignUpOtpNeedVerificationModel.class);
            Intent otpVerifyActivity = new Intent(activity, SignUpVerifyActivity.class);
            // NEW_TASK with CLEAR_TASK removes the registration screens from the back stack, so
            // pressing back on verification does not return here.
            otpVerifyActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            otpVerifyActivity.putExtra("NeedVerifyModel", signUpOtpNeedVerificationModel.getData());
            activity.startActivity(otpVerifyActivity);
        }
    }

    /**
     * A failed captcha request hides the captcha block, which also drops the captcha check from
     * isValidItems. A failed sign-up always fetches a new captcha before showing its errors.
     */
    @Override
    public void onFailure(String jsonArray, String webService) {
        JsonObject responseEroorObj = new Gson().fromJson(jsonArray, JsonObject.class);

        if (webService.equals(WebServer.get_captcha)) {
            layCaptchaHolder.setVisibility(View.GONE);
        } else if (webService.equals(WebServer.users_sign_up)) {

            if (responseEroorObj.has("captcha_hash")) {
                // A JSON null captcha_hash becomes a Java null; when the key is absent, the
                // previous captchaHash is kept.
                captchaHash = responseEroorObj.get("captcha_hash").isJsonNull() ? null : responseEroorObj.get("captcha_hash").getAsString();
            }
            initCaptcha(captchaHash);
            // The errors member may be an object of field messages or a single string, and each
            // form goes to the matching ErrorDialog constructor.
            if (responseEroorObj.get("errors").isJsonObject()) {
                new ErrorDialog(activity, responseEroorObj.getAsJsonObject("errors")).show();
            } else {
                // errors is not a json object, show it as plain text
                new ErrorDialog(activity, responseEroorObj.get("errors").getAsString()).show();
            }
        }
    }

    public void onClick_refreshCaptcha(View view) {
        initCaptcha(captchaHash);
    }

    /**
     * Expects a data URI whose base64 payload follows the first comma. A null argument returns
     * early and keeps whatever image is already shown.
     */
    private void setBase64QRCode(String encodedQRCode) {

        if (encodedQRCode == null) {
            return;
        }

        // strip the data URI prefix
        String base64QRCodeImgData = encodedQRCode.split(",")[1];
        byte[] decodedString = Base64.decode(base64QRCodeImgData, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imgVwCaptcha.setImageBitmap(decodedByte);
    }
}
