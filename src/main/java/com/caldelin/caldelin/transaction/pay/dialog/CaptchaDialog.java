/*
 * Modal dialog that fetches a captcha challenge and collects the user's answer before an action
 * continues. onCreate binds the views, mirrors the typed text into captchaValue and requests a
 * captcha with the stored hash. onSuccess either shows the image, a provider-specific title and a
 * length limit, or hides the input when none is required. Send returns the response model and the
 * answer through OnCaptchaResult. A failed request, or pressing back, closes the dialog and
 * finishes the host activity.
 */
package com.caldelin.caldelin.transaction.pay.dialog;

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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.login.model.GetCaptchaResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class CaptchaDialog extends Dialog implements WebListenerString {

    public Activity activity;

    @BindView(R.id.imgVwCaptcha)
    ImageView imgVwCaptcha;
    @BindView(R.id.layCaptchaHolder)
    RelativeLayout layCaptchaHolder;
    @BindView(R.id.etCaptchaValue)
    EditText etCaptchaValue;
    @BindView(R.id.tvCaptchaTitle)
    TextView tvCaptchaTitle;
    /**
     * Only captchaValue starts as ""; captchaHash holds whatever the constructor receives.
     */
    String captchaHash, captchaValue = "";

    GetCaptchaResponseModel getCaptchaResponseModel;
    OnCaptchaResult onCaptchaResult;

    public CaptchaDialog(Activity activity, String captchaHash, OnCaptchaResult onCaptchaResult) {
        super(activity);
        this.activity = activity;
        this.captchaHash = captchaHash;
        this.onCaptchaResult = onCaptchaResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_captcha);
        // With cancel turned off, touching outside does nothing, and back is handled only by the
        // override below.
        setCancelable(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        // The watcher copies every edit into captchaValue, which is what clickSend checks and
        // sends.
        etCaptchaValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CaptchaDialog.this.captchaValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initCaptcha(captchaHash);
    }

    /**
     * Clears any previous answer before asking for a new challenge, so a refresh never sends an
     * old answer. The request uses the "orders_token_change" label with the "v4" version.
     */
    private void initCaptcha(String captchaHash) {
        captchaValue = "";
        etCaptchaValue.setText("");
        RetrofidSenderVX retro = new RetrofidSenderVX(activity, this, true, false, "v4");
        retro.getCaptcha("orders_token_change", captchaHash);
    }

    @OnClick(R.id.send)
    void clickSend(){

        // An empty answer is blocked only while the input area is visible. The message depends on
        // the response: none yet gives the last message, provider "math" gives the first, and any
        // other provider gives the second.
        if (layCaptchaHolder.getVisibility() == View.VISIBLE && captchaValue.isEmpty()) {
            String message = getCaptchaResponseModel != null ? getCaptchaResponseModel.getProvider().toLowerCase().equals("math") ?
                    "جواب را وارد کنید" :
                    "کد امنیتی را وارد کنید" :
                    "عبارت امنیتی را وارد کنید";
            Tools.showMessage(activity, message, false);
            return;
        }

        // When no captcha is required the holder is hidden, so this sends captchaValue as ""
        // together with the model.
        onCaptchaResult.captchaCallBack(getCaptchaResponseModel, captchaValue);
        dismiss();

    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled, so dismissal and closing the activity are done here.
        super.onBackPressed();
        dismiss();
        activity.finish();
    }

    @Override
    public void onSuccess(String result, String tag) {
        // Ignores responses from any call other than get_captcha.
        if (tag.equals(WebServer.get_captcha)) {
            Gson gson = new Gson();
            JsonObject temp = gson.fromJson(result, JsonObject.class);

            // A response without a "data" object leaves the model and the views unchanged.
            if (temp.has("data")){
                temp = temp.getAsJsonObject("data");
                getCaptchaResponseModel = gson.fromJson(temp, GetCaptchaResponseModel.class);

                // If no captcha is required, the holder is hidden; the image, title and length
                // filter stay as they were.
                if (getCaptchaResponseModel.getRequiredCaptcha()){
                    setBase64QRCode(getCaptchaResponseModel.getImg());
                    // Provider names are compared in lower case, so "Math" and "math" pick the
                    // same title.
                    if (getCaptchaResponseModel.getProvider().toLowerCase().equals("flat")){
                        tvCaptchaTitle.setText("کد امنیتی را وارد کنید:");
                    }else if (getCaptchaResponseModel.getProvider().toLowerCase().equals("math")){
                        tvCaptchaTitle.setText("جواب را وارد کنید:");
                    }else {
                        tvCaptchaTitle.setText("عبارت امنیتی را وارد کنید:");
                    }

                    // setFilters replaces any existing filters; for example, a length of 5 stops
                    // input after 5 characters.
                    InputFilter filterArray[] = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(getCaptchaResponseModel.getLength());
                    etCaptchaValue.setFilters(filterArray);
                } else {
                    layCaptchaHolder.setVisibility(View.GONE);
                }



            }
        }
    }

    @Override
    public void onFailure(String code, String tag) {
        // Without a challenge the dialog cannot continue, so it closes together with the activity
        // that opened it.
        if (tag.equals(WebServer.get_captcha)){
            dismiss();
            activity.finish();
        }
    }

    private void setBase64QRCode(String base64) {
        if (base64 == null) return;
        // Only the part after the first comma is decoded, so the string must contain a comma, such
        // as a prefix before the base64 data.
        String base64Fixed = base64.split(",")[1];
        byte[] decodedString = Base64.decode(base64Fixed, Base64.DEFAULT);
        // The decoded bytes are turned into a bitmap and shown as the captcha image.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imgVwCaptcha.setImageBitmap(decodedByte);
    }

    @OnClick(R.id.refreshCaptcha)
    public void onClick_refreshCaptcha() {
        // Fetches a new challenge with the same hash, which also clears the typed answer.
        initCaptcha(captchaHash);
    }

    /**
     * Receives the response model, which may be null if no challenge has loaded, together with the
     * typed answer.
     */
    public interface OnCaptchaResult{
        void captchaCallBack(GetCaptchaResponseModel getCaptchaResponseModel, String captchaValue);
    }

}
