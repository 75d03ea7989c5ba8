/*
 * Resends an email confirmation from a dialog and adds a captcha step when the server asks for
 * one. Tapping send checks the typed address, then posts it with the current captcha answer and
 * token. A failed resend reads a captcha hash from the error JSON and fetches a captcha, which
 * either reveals the captcha area with its image, prompt and length limit or hides it. Both kinds
 * of reply arrive through the one onSuccess/onFailure pair and are told apart by tag.
 */
package com.caldelin.caldelin.loginRegister.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.ResendEmailModel;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.login.model.GetCaptchaResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ResendEmailDialog extends Dialog implements WebListenerString {
    public Activity c;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.imgVwCaptcha)
    ImageView imgVwCaptcha;
    @BindView(R.id.layCaptchaHolder)
    LinearLayout layCaptchaHolder;
    @BindView(R.id.etCaptchaValue)
    EditText etCaptchaValue;
    /**
     * Kept in step with the captcha field by the watcher set in onCreate; it starts empty, so a
     * send made before any captcha appears carries an empty answer.
     */
    String captchaValue = "";
    @BindView(R.id.tvCaptchaTitle)
    TextView tvCaptchaTitle;
    /**
     * Token from the last captcha response, sent back with the answer; stays empty until a
     * response says a captcha is required.
     */
    String captchaToken = "";
    /**
     * Hash taken from the last failed resend and passed to every captcha request, refreshes
     * included; null until such a failure supplies one.
     */
    String captchaHash;

    GetCaptchaResponseModel getCaptchaResponseModel;

    public ResendEmailDialog(Activity a) {
        super(a);
        this.c = a;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_resend_email);
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        etCaptchaValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                captchaValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initCaptcha(String captchaHash) {
        // Clearing the answer before fetching keeps an old answer from being sent with the new
        // token.
        captchaValue = "";
        etCaptchaValue.setText("");
        RetrofidSenderVX sender = new RetrofidSenderVX(c, this, true, false, "v4");
        sender.getCaptcha("users_resend_email_confirmation", captchaHash);
    }

    @OnClick(R.id.send)
    void clickSend() {
        String email = address.getText().toString();

        if (Regex.isValidEmail(c, email, null)) {
            // Only a visible captcha area with an empty answer blocks the send; with the area
            // hidden, the request goes out with the stored answer and token.
            if (layCaptchaHolder.getVisibility() == View.VISIBLE && captchaValue.isEmpty()) {
                String titleString = "عبارت امنیتی را وارد کنید";

                if (getCaptchaResponseModel != null) {
                    // The provider is compared in lower case, so "Math" gets the answer prompt and
                    // any other provider gets the security-code prompt; with no captcha response
                    // yet the generic phrase stays.
                    titleString = getCaptchaResponseModel.getProvider().toLowerCase().equals("math") ? "جواب را وارد کنید" : "کد امنیتی را وارد کنید";
                }

                Tools.showMessage(c, titleString, false);
                return;
            }
            ResendEmailModel resendEmailModel = new ResendEmailModel(email, captchaValue, captchaToken);
            RetrofidSenderVX sender = new RetrofidSenderVX(c, this, true, true, "v3");
            sender.resendEmailConfirmation(resendEmailModel);
        } else {
            Tools.showMessage(c, c.getResources().getString(R.string.invalidEmail), false);
        }

    }

    @Override
    public void onSuccess(String response, String tag) {
        if (tag.equals(WebServer.get_captcha)) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            // A reply without a data object leaves the screen unchanged.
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

                    // Caps typed input at the server's length: with length 5, a sixth character is
                    // rejected by the filter.
                    etCaptchaValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getCaptchaResponseModel.getLength())});
                } else {
                    layCaptchaHolder.setVisibility(View.GONE);
                }
            }
        } else {
            // Reached for every tag other than the captcha one, so any other successful reply
            // counts as a sent confirmation and closes the dialog.
            Tools.showMessage(c, "ایمیل تایید مجددا برای شما ارسال شد.", false);
            dismiss();
        }
    }

    @Override
    public void onFailure(String errorMessage, String tag) {
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(errorMessage, JsonObject.class);
        if (tag.equals(WebServer.get_captcha)) {
            // A failed captcha fetch hides the captcha area, so the next send goes out without an
            // answer.
            layCaptchaHolder.setVisibility(View.GONE);
        } else if (tag.equals(WebServer.resend_email_confirmation)) {
            // An explicit JSON null clears the hash, while a missing key keeps the hash from an
            // earlier failure; either way a new captcha is requested below.
            if (jsonObject.has("captcha_hash"))
                captchaHash = jsonObject.get("captcha_hash").isJsonNull() ? null : jsonObject.get("captcha_hash").getAsString();

            initCaptcha(captchaHash);
        }
    }

    private void setBase64QRCode(String data) {
        if (data == null) return;
        // Expects a data-URI-style value: only the segment after the first comma is Base64-decoded
        // into the bitmap.
        String mainString = data.split(",")[1];
        byte[] decodedString = Base64.decode(mainString, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imgVwCaptcha.setImageBitmap(decodedByte);
    }

    @OnClick(R.id.refreshCaptcha)
    public void onClick_refreshCaptcha() {
        // Requests a new captcha with the stored hash and clears the typed answer.
        initCaptcha(captchaHash);
    }
}
