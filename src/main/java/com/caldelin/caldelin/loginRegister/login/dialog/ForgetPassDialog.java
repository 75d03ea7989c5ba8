/*
 * A dialog that requests a password-recovery email, with an optional captcha step. sendData checks
 * the email and, while the captcha row is visible, that an answer was typed, then posts the email,
 * answer and token. A failed recovery reads any captcha_hash from the error and requests a
 * captcha, and the captcha reply decides whether the row shows, along with its label, image and
 * maximum length. onSuccess and onFailure tell the two requests apart by method name, and a text
 * watcher keeps captchaValue in step with the answer field.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.EmailObj;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.login.model.GetCaptchaResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ForgetPassDialog extends Dialog implements WebListenerString {

    @BindView(R.id.etEmail)
    EditText etEmail;

    @BindView(R.id.tvCaptchaTitle)
    TextView tvCaptchaTitle;

    @BindView(R.id.imgVwCaptcha)
    ImageView imgVwCaptcha;

    @BindView(R.id.layCaptchaHolder)
    LinearLayout layCaptchaHolder;

    @BindView(R.id.etCaptchaValue)
    EditText etCaptchaValue;

    GetCaptchaResponseModel getCaptchaResponseModel;

    /**
     * Hash taken from the last failed recovery and reused by refresh; it is null until such a
     * failure sets it.
     */
    String captchaHash;
    /**
     * An empty value means no answer; it is reset whenever a new captcha is requested.
     */
    String captchaValue = "";
    /**
     * Updated only from captcha replies that require a captcha, and sent back with the recovery
     * request; it stays empty until then.
     */
    String captchaToken = "";

    public Activity c;

    public ForgetPassDialog(Activity a) {
        super(a);
        this.c = a;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_forget_password);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView so the views exist; the bound fields are null before
        // this call.
        ButterKnife.bind(this);


        etCaptchaValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies every edit into captchaValue, including the clearing that initCaptcha
                // does.
                captchaValue = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initCaptcha(String captchaHash) {
        captchaValue = "";
        etCaptchaValue.setText("");
        // Requests a captcha for the password-recovery action with the stored hash; the captcha
        // branches of onSuccess and onFailure handle the reply.
        new RetrofidSenderVX(c, this, true, false, "v4").getCaptcha("users_password_recover", captchaHash);
    }

    @OnClick(R.id.fab)
    void sendData() {
        if (Regex.isValidEmail(c, etEmail.getText().toString(), null)) {
            // An answer is required only while the captcha row shows. The prompt follows the
            // provider after lowercasing, so "MATH" gets the math prompt; before any captcha
            // reply, a generic prompt is used.
            if (layCaptchaHolder.getVisibility() == View.VISIBLE && captchaValue.isEmpty()) {
                String msg = getCaptchaResponseModel != null ? (getCaptchaResponseModel.getProvider().toLowerCase().equals("math") ? "جواب را وارد کنید" : "کد امنیتی را وارد کنید") : "عبارت امنیتی را وارد کنید";
                Tools.showMessage(c, msg, false);
                return;
            }
            // The captcha value and token go out even when they are empty, that is, when no
            // captcha was asked for.
            EmailObj emailObj = new EmailObj(etEmail.getText().toString().trim(), captchaValue, captchaToken);
            new RetrofidSenderVX(c, this, true, true, "v3").usersPasswordRecover(emailObj);
        } else {
            Tools.showMessage(c, c.getResources().getString(R.string.invalidEmail), false);
        }
    }

    @Override
    public void onSuccess(String response, String method) {
        if (method.equals(WebServer.get_captcha)) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            // A reply without a data object is ignored, and the row keeps its current visibility.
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

                    // Caps the answer at the length the server reports; for example, 5 allows at
                    // most five characters.
                    etCaptchaValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getCaptchaResponseModel.getLength())});

                } else {
                    layCaptchaHolder.setVisibility(View.GONE);
                }

            }
        } else {
            // Any success other than the captcha one counts as the recovery having gone through,
            // which closes the dialog.
            Tools.showMessage(c, "ایمیل بازیابی رمز عبور ارسال شد.", false);
            dismiss();
        }
    }

    @Override
    public void onFailure(String response, String method) {
        // Parsed up front, though only the recovery branch reads it.
        JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
        if (method.equals(WebServer.get_captcha))
            layCaptchaHolder.setVisibility(View.GONE);
        else if (method.equals(WebServer.usersPasswordRecover)) {
            if (jsonObject.has("captcha_hash"))
                captchaHash = jsonObject.get("captcha_hash").isJsonNull() ? null : jsonObject.get("captcha_hash").getAsString();

            // Every failed recovery fetches a fresh captcha and clears the typed answer, whether
            // or not a hash came back.
            initCaptcha(captchaHash);
        }
    }

    private void setBase64QRCode(String base64Image) {
        if (base64Image == null)

            return;

        // Expects a data URI such as "data:image/png;base64,AAAA" and decodes the part after the
        // comma; input with no comma throws ArrayIndexOutOfBoundsException.
        byte[] decodedString = Base64.decode(base64Image.split(",")[1], Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imgVwCaptcha.setImageBitmap(decodedByte);
    }

    @OnClick(R.id.refreshCaptcha)
    public void onClick_refreshCaptcha() {
        // Reuses the hash from the last failed recovery, so the refreshed captcha matches that
        // request.
        initCaptcha(captchaHash);
    }

}
