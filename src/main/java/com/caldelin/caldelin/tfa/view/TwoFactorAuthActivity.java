/*
 * Lets the user choose SMS one-time codes or Google authenticator as a second login factor, or
 * turn it off, and keeps the screen's check marks in step with the result. Clicks set updateTo as
 * the requested type and ask TFAPresenter to change it. The presenter answers through the
 * TFAInterface callbacks, which commit the change, open a code dialog, or roll it back. The code
 * and password dialogs report back through the other three interfaces. userInfoModel holds the
 * committed type and updateTo the requested one; every cancel or failure copies the committed type
 * back into updateTo before redrawing.
 */
package com.caldelin.caldelin.tfa.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.retrofit.ErrorDialog;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.menu.porofile.model.UserInfoModel;
import com.caldelin.caldelin.tfa.dialog.EnterGoogleCodeDialog;
import com.caldelin.caldelin.tfa.dialog.EnterPassDialog;
import com.caldelin.caldelin.tfa.dialog.EnterSmsCodeDialog;
import com.caldelin.caldelin.tfa.interfaces.EnterGoogleCodeInterface;
import com.caldelin.caldelin.tfa.interfaces.EnterPassInterface;
import com.caldelin.caldelin.tfa.interfaces.EnterSmsCodeInterface;
import com.caldelin.caldelin.tfa.interfaces.TFAInterface;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.GoogleTfaVerifyDataModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaMethodModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaResponseModel;
import com.caldelin.caldelin.tfa.presenter.TFAPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class TwoFactorAuthActivity extends AppCompatActivity implements TFAInterface, EnterPassInterface,EnterSmsCodeInterface,EnterGoogleCodeInterface {

    @BindView(R.id.smsTfaButton)
    RelativeLayout smsTfaButton;
    @BindView(R.id.smsTfaCheck)
    AppCompatImageView smsTfaCheck;
    @BindView(R.id.googleTfaButton)
    RelativeLayout googleTfaButton;
    @BindView(R.id.googleTfaCheck)
    AppCompatImageView googleTfaCheck;
    @BindView(R.id.disableTfaButton)
    RelativeLayout disableTfaButton;
    UserInfoModel userInfoModel;//Some information about user

    private String updateTo;//TFA type the user is switching to
    private TFAPresenter PRESENTER;
    /**
     * Token and code from the Google code dialog, held until the password dialog supplies the
     * password; cleared once sent or on any cancel.
     */
    private GoogleTfaVerifyDataModel googleTfaVerifyDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_factor_auth);
        Toolbar toolbar = findViewById(R.id.tafToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        // A UserInfoModel must be passed under the "InfoModel" extra, since the next two lines
        // read from it.
        userInfoModel = getIntent().getParcelableExtra("InfoModel");
        PRESENTER = new TFAPresenter(this, userInfoModel.getIsVerified());
        // Starting updateTo at the committed type means a failure or cancel before any click
        // restores the same state.
        updateTo=userInfoModel.getTwoFactorAuthType();
        initView();
    }

    /**
     * Draws the marks from the committed type. Null means no second factor, so both marks are
     * hidden and the disable row is removed; a type other than "otp" or "google2fa" leaves the
     * layout's own visibility.
     */
    private void initView() {
        if (userInfoModel.getTwoFactorAuthType() == null) {
            smsTfaCheck.setVisibility(View.INVISIBLE);
            googleTfaCheck.setVisibility(View.INVISIBLE);
            disableTfaButton.setVisibility(View.GONE);
        } else if (userInfoModel.getTwoFactorAuthType().equals("otp")) {
            smsTfaCheck.setVisibility(View.VISIBLE);
            googleTfaCheck.setVisibility(View.INVISIBLE);
            disableTfaButton.setVisibility(View.VISIBLE);
        } else if (userInfoModel.getTwoFactorAuthType().equals("google2fa")) {
            smsTfaCheck.setVisibility(View.INVISIBLE);
            googleTfaCheck.setVisibility(View.VISIBLE);
            disableTfaButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws the same marks for currentTfaType, then updates the shared alert view in DataHolder
     * and copies the type into DataHolder.userInfoModel. The alert test reads the field updateTo
     * rather than the argument; every caller passes updateTo, so the two agree.
     */
    private void changeView(String currentTfaType) {
        if (currentTfaType == null) {
            smsTfaCheck.setVisibility(View.INVISIBLE);
            googleTfaCheck.setVisibility(View.INVISIBLE);
            disableTfaButton.setVisibility(View.GONE);
        } else if (currentTfaType.equals("otp")) {
            smsTfaCheck.setVisibility(View.VISIBLE);
            googleTfaCheck.setVisibility(View.INVISIBLE);
            disableTfaButton.setVisibility(View.VISIBLE);
        } else if (currentTfaType.equals("google2fa")) {
            smsTfaCheck.setVisibility(View.INVISIBLE);
            googleTfaCheck.setVisibility(View.VISIBLE);
            disableTfaButton.setVisibility(View.VISIBLE);
        }
        // When no second factor is set, the shared alert is shown; otherwise it is hidden and any
        // animation on it is stopped.
        if (updateTo == null) {
            DataHolder.alertTfA.setVisibility(View.VISIBLE);
        } else {
            DataHolder.alertTfA.setVisibility(View.GONE);
            DataHolder.alertTfA.clearAnimation();
        }
        DataHolder.userInfoModel.setTwoFactorAuthType(currentTfaType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * when User click on Sms Button
     */
    public void onClick_smsTFA(View view) {
        // The password is null on this first request; the presenter replies through a success,
        // need-verification or failure callback.
        updateTo = "otp";
        PRESENTER.callUpdateTFA(new UpdateTfaMethodModel(updateTo, null), this);
    }

    /**
     * when User click on Google Button
     */
    public void onClick_googleTFA(View view) {
        updateTo = "google2fa";
        PRESENTER.callUpdateTFA(new UpdateTfaMethodModel(updateTo, null), this);
    }

    /**
     * when User click on Disable Button
     */
    public void onClick_disableTFA(View view) {
        // Turning the factor off goes through the password dialog first; onConfirmPassword then
        // sends a null type with the password.
        updateTo = null;
        showPassDialog();
    }
    /**
     * called when the TFA update succeeds
     */
    @Override
    public void onTfaUpdateSuccessResponse(UpdateTfaResponseModel responseModel, String message) {
        // The committed type changes only here and in onConfirmSmsCode, after the request has gone
        // through.
        userInfoModel.setTwoFactorAuthType(updateTo);
        changeView(updateTo);
    }

    /**
     * called when switching to 'otp' needs an SMS code
     */
    @Override
    public void onOtpNeedVerificationResponse(OtpNeedVerificationModel OtpNeedVerifyModel, String message) {
        // The SMS dialog takes the code and reports back through onConfirmSmsCode or
        // onCancelSmsCode.
        showSmsCodeDialog(OtpNeedVerifyModel);
    }

    /**
     * called when switching to 'google2fa' needs a Google code
     */
    @Override
    public void onGoogleTfaNeedVerificationResponse(GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel, String message) {
        // The Google dialog hands the model back to onConfirmGoogleCode together with the typed
        // code.
        showGoogleTfaDialog(googleTfaNeedVerificationModel);
    }
    /**
     * called when the request fails; restores the current state and shows the errors
     */
    @Override
    public void onFailurResponse(JsonObject input, String message) {
        // The pending switch is rolled back before the error is shown, so the marks match the
        // committed type.
        updateTo = userInfoModel.getTwoFactorAuthType();
        changeView(updateTo);
        JsonObject myCustomError = new Gson().fromJson(input, JsonObject.class);
        // The "errors" member is either an object, passed whole to ErrorDialog, or a single value
        // read as a string.
        if (myCustomError.get("errors").isJsonObject()) {
            ErrorDialog errorDialog = new ErrorDialog(this, myCustomError.getAsJsonObject("errors"));
            errorDialog.show();
        } else {
            ErrorDialog errorDialog = new ErrorDialog(this, myCustomError.get("errors").getAsString());
            errorDialog.show();
        }
    }

    /**
     * show EnterPassDialog
     */
    public void showPassDialog() {
        EnterPassDialog passDialog = new EnterPassDialog(this, this);
        passDialog.show();
    }

    /**
     * showOtpDialog
     */
    public void showSmsCodeDialog(OtpNeedVerificationModel model) {
        EnterSmsCodeDialog otpDialog = new EnterSmsCodeDialog(this, this, model);
        otpDialog.show();
    }
    /**
     * showGoogle2faDialog
     */
    public void showGoogleTfaDialog(GoogleTfaNeedVerificationModel model) {
        EnterGoogleCodeDialog googleCodeDialog = new EnterGoogleCodeDialog(this, this, model);
        googleCodeDialog.show();
    }

    /**
     * when click confirm button on password dialog
     */
    @Override
    public void onConfirmPassword(String password) {
        // Two routes reach the password dialog. After a Google code, updateTo is "google2fa" and
        // the held model already has token and code, so only the password is added before
        // verifying. After the disable button, updateTo is null, which sends
        // UpdateTfaMethodModel(null, password).
        if (updateTo != null && updateTo.equals("google2fa")) {
            googleTfaVerifyDataModel.setPassword(password);
            PRESENTER.callGoogleTfaVerify(googleTfaVerifyDataModel, this);
        } else {
            PRESENTER.callUpdateTFA(new UpdateTfaMethodModel(updateTo, password), this);
        }
        // The held Google data is used once, so any later password entry needs a fresh Google code
        // first.
        googleTfaVerifyDataModel = null;

    }

    /**
     * when click cancel button on password dialog
     */
    @Override
    public void onCancelPassword() {
        // Cancelling discards the requested switch and any held Google data, then redraws from the
        // committed type.
        updateTo = userInfoModel.getTwoFactorAuthType();
        googleTfaVerifyDataModel = null;
        changeView(updateTo);
    }
    /**
     * when click confirm button on Sms code dialog
     */
    @Override
    public void onConfirmSmsCode(UpdateTfaResponseModel updateTfaResponseModel, String message) {
        // The dialog returns an update response, so the switch is committed the same way as in
        // onTfaUpdateSuccessResponse.
        userInfoModel.setTwoFactorAuthType(updateTo);
        changeView(updateTo);
    }
    /**
     * when click cancel button on Sms code dialog
     */
    @Override
    public void onCancelSmsCode() {
        // Cancelling the SMS code restores the committed type and redraws.
        updateTo = userInfoModel.getTwoFactorAuthType();
        changeView(updateTo);
    }

    /**
     * when click confirm button on Google code dialog
     */
    @Override
    public void onConfirmGoogleCode(GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel, String code) {
        googleTfaVerifyDataModel = null;
        // The password starts as null and is filled in by onConfirmPassword; the password dialog
        // is the second step of the Google switch.
        googleTfaVerifyDataModel = new GoogleTfaVerifyDataModel(googleTfaNeedVerificationModel.getGoogle2faToken(),code, null);
        showPassDialog();
    }
    /**
     * when click cancel button on Google code dialog
     */
    @Override
    public void onCancelGoogleCode() {
        googleTfaVerifyDataModel = null;
        // Cancelling the Google code restores the committed type and redraws.
        updateTo = userInfoModel.getTwoFactorAuthType();
        changeView(updateTo);

    }
}
