/*
 * Shows a dialog that asks for a Google verification code. onCreate fills in the secret text and a
 * QR image from the passed GoogleTfaNeedVerificationModel, and a text watcher shows an error while
 * the field is empty. Confirm requires a code of at least six characters, hands the model and the
 * code to EnterGoogleCodeInterface, then dismisses. Cancelling reaches cancel, which reports
 * onCancelGoogleCode, and the copy button copies the secret through Tools.
 */
package com.caldelin.caldelin.tfa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.tfa.interfaces.EnterGoogleCodeInterface;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class EnterGoogleCodeDialog extends Dialog{
    public Activity c;
    EnterGoogleCodeInterface enterGoogleCodeInterface;
    /**
     * Text read by clickBtnConfirm; reset to empty after a confirm or a cancel-button press.
     */
    String code;

    @BindView(R.id.imgVwQrCode) ImageView imgVwQrCode;
    @BindView(R.id.tvQrAddress) TextView tvQrAddress;
    @BindView(R.id.etGCode) EditText etGCode;
    @BindView(R.id.tvGCodeError) TextView tvGCodeError;

    GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel;

    public EnterGoogleCodeDialog(Activity activity, EnterGoogleCodeInterface enterGoogleCodeInterface, GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel) {
        super(activity);
        this.c = activity;
        this.enterGoogleCodeInterface = enterGoogleCodeInterface;
        this.googleTfaNeedVerificationModel = googleTfaNeedVerificationModel;
        this.code = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because Android rejects feature
        // requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_enter_google_code);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the window resize when the keyboard opens, and keeps the keyboard hidden when the
        // dialog first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding has to follow setContentView so that the annotated views already exist in the
        // window.
        ButterKnife.bind(this);

        tvQrAddress.setText(googleTfaNeedVerificationModel.getGoogle2fa_secret());
        // getQRCode is turned into a string only when it is non-null, so a missing QR image leaves
        // the ImageView unchanged.
        setBase64QRCode(googleTfaNeedVerificationModel.getQRCode() == null ? null : googleTfaNeedVerificationModel.getQRCode() + "");

        etGCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked while typing; the six-character rule is checked on
                // confirm.
                if(s.length() == 0){
                    tvGCodeError.setText("کد تایید گوگل الزامی است");
                }
                else {
                    tvGCodeError.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void setQRCode(String QR_String){
        if (QR_String != null) {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                BitMatrix bitMatrix = multiFormatWriter.encode(QR_String, BarcodeFormat.CODABAR,500,500);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                imgVwQrCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    private void setBase64QRCode(String base64String){
        if (base64String == null)return;
        // Drops everything up to the first comma, such as a data-URI prefix
        // "data:image/png;base64,". With no comma, indexOf returns -1 and substring(0) keeps the
        // whole string.
        String base64Image = base64String.substring(base64String.indexOf(',') + 1);
        byte[] decodedString  = Base64.decode(base64Image, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, and the ImageView is then
        // cleared.
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imgVwQrCode.setImageBitmap(decodedBitmap);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Runs for the cancel button and for any other cancel that reaches this override, such as
        // a back press.
        enterGoogleCodeInterface.onCancelGoogleCode();
    }

    @OnClick(R.id.btnConfirm) void clickBtnConfirm(){
        code = etGCode.getText().toString();
        if(code.isEmpty()){
            tvGCodeError.setText("کد تایید گوگل الزامی است");
            return;
        }
        else if(code.length() < 6){
            tvGCodeError.setText("کد تایید باید ۶ رقم باشد");
            return;
        }
        enterGoogleCodeInterface.onConfirmGoogleCode(googleTfaNeedVerificationModel, code);
        // The code is cleared once it has been handed off. dismiss is used instead of cancel, so a
        // successful confirm never reports onCancelGoogleCode.
        code = "";
        dismiss();
    }

    @OnClick(R.id.btnCancel) void clickBtnCancel(){
        code = "";
        cancel();
    }

    @OnClick(R.id.btnCopyAddress) void clickBtnCopyAddress(){
        // Copies the same model value that tvQrAddress shows.
        Tools.copyText(c, googleTfaNeedVerificationModel.getGoogle2fa_secret());
    }
}
