/*
 * Asks for an SMS code sent to the mobile number in OtpNeedVerificationModel and verifies it with
 * the server, instead of returning the raw code. Confirm requires a code of at least six
 * characters. callVerifyApi then sends the model's OTP token and the code through
 * RetrofidSenderVX, which reports back through this dialog's WebListenerString methods. onSuccess
 * parses the response, passes it to EnterSmsCodeInterface and dismisses; onFailure keeps the
 * dialog open and shows the server's message. Cancelling reports onCancelSmsCode.
 */
package com.caldelin.caldelin.tfa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.tfa.interfaces.EnterSmsCodeInterface;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpVerifyDataModel;
import com.caldelin.caldelin.tfa.model.TfaUpdateErrorModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaResponseModel;
import com.caldelin.caldelin.tfa.presenter.TFAPresenter;
import com.google.gson.Gson;

public class EnterSmsCodeDialog extends Dialog implements WebListenerString {
    public Activity c;
    EnterSmsCodeInterface enterSmsCodeInterface;
    /**
     * Holds the entered code between clickBtnConfirm and the request, because callVerifyApi reads
     * this field rather than taking a parameter.
     */
    String code;

    @BindView(R.id.tvMobileNumber) TextView tvMobileNumber;
    @BindView(R.id.etSmsCode) EditText etSmsCode;
    @BindView(R.id.tvSmsCodeError) TextView tvSmsCodeError;

    OtpNeedVerificationModel otpNeedVerificationModel;

    public EnterSmsCodeDialog(Activity activity, EnterSmsCodeInterface enterSmsCodeInterface, OtpNeedVerificationModel otpNeedVerificationModel) {
        super(activity);
        this.c = activity;
        this.enterSmsCodeInterface = enterSmsCodeInterface;
        this.otpNeedVerificationModel = otpNeedVerificationModel;
        this.code = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_enter_sms_code);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        // Binding must have succeeded before this line, since tvMobileNumber is only assigned by
        // ButterKnife.bind.
        tvMobileNumber.setText(otpNeedVerificationModel.getMobile());

        etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    tvSmsCodeError.setText("فیلد کد تایید الزامی است");
                }
                else {
                    tvSmsCodeError.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        enterSmsCodeInterface.onCancelSmsCode();
    }

    @OnClick(R.id.btnConfirm) void clickBtnConfirm(){
        code = etSmsCode.getText().toString();
        if(code.isEmpty()){
            tvSmsCodeError.setText("فیلد کد تایید الزامی است");
            return;
        }
        else if(code.length() < 6){
            tvSmsCodeError.setText("فیلد کد تایید باید 6 رقم باشد");
            return;
        }
        callVerifyApi();
    }

    @OnClick(R.id.btnCancel) void clickBtnCancel(){
        code = "";
        cancel();
    }

    public void callVerifyApi(){
        // Builds the request body from the model's OTP token and the code field, so
        // clickBtnConfirm must have stored the code first.
        OtpVerifyDataModel otpVerifyDataModel = new OtpVerifyDataModel(otpNeedVerificationModel.getOtpToken(), code);
        new RetrofidSenderVX(
                c, this,
                true, false,
                "v3"
        ).otpTfaVerifyMethod(otpVerifyDataModel);
    }

    TFAPresenter PRESENTER;
    @Override
    public void onSuccess(String onSuccess, String service) {
        // Only a response for tfa_otp_verify_method is parsed and forwarded. Any other service
        // still clears the code and dismisses without notifying the interface.
        if(service.equals(WebServer.tfa_otp_verify_method)){
            UpdateTfaResponseModel updateTfaResponseModel = new Gson().fromJson(onSuccess, UpdateTfaResponseModel.class);
            enterSmsCodeInterface.onConfirmSmsCode(updateTfaResponseModel, service);
        }
        code = "";
        // dismiss is used instead of cancel, so onCancelSmsCode is not reported after a success.
        dismiss();
    }

    @Override
    public void onFailure(String onFailure, String service) {
        // Any failure while reading the error is caught and shows the generic message instead.
        // This includes a null response, which leaves errorModel null, and a null code, which
        // makes equals throw.
        try{
            TfaUpdateErrorModel errorModel = new Gson().fromJson(onFailure, TfaUpdateErrorModel.class);
            tvSmsCodeError.setText(errorModel.getMessage() + "");
            if(errorModel.getCode().equals("otp_attempts_exceeded_error")){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            }
        }catch (Exception e){
            tvSmsCodeError.setText("خطا در انجام عملیات");
        }
    }
}
