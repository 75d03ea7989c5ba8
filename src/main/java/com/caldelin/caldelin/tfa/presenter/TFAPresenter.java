/*
 * Gives the view one entry point per two-factor request. Each call creates a fresh TFAInterface
 * wrapper that forwards results to the caller's listener, and hands it to the single TFAPojoModel
 * built in the constructor. Because that model keeps only the last listener it was given, starting
 * a new call sends any reply still pending from an earlier call to the newer wrapper. The update
 * call forwards all four callbacks; the two verify calls forward only success and failure.
 */
package com.caldelin.caldelin.tfa.presenter;

import android.app.Activity;

import com.caldelin.caldelin.tfa.interfaces.TFAInterface;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.GoogleTfaVerifyDataModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpVerifyDataModel;
import com.caldelin.caldelin.tfa.model.TFAPojoModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaMethodModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaResponseModel;
import com.google.gson.JsonObject;

public class TFAPresenter {

    /**
     * Created once per presenter with the same Activity and flag, and shared by every call below.
     */
    TFAPojoModel POJOMODEL;

    boolean isMobileVerified;

    public TFAPresenter(Activity context, boolean isMobileVerified) {
        this.POJOMODEL = new TFAPojoModel(context, isMobileVerified);
        this.isMobileVerified = isMobileVerified;

    }

    public void callUpdateTFA(UpdateTfaMethodModel updateTfaMethodModel, TFAInterface tfaInterface) {

        // Every callback passes through unchanged, including both need-verification responses, so
        // the caller sees which follow-up the server's reply asked for.
        POJOMODEL.updateTfaMethod(updateTfaMethodModel, new TFAInterface() {
            @Override
            public void onTfaUpdateSuccessResponse(UpdateTfaResponseModel updateTfaResponseModel, String method) {
                tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);
            }

            @Override
            public void onOtpNeedVerificationResponse(OtpNeedVerificationModel otpNeedVerificationModel, String method) {
                tfaInterface.onOtpNeedVerificationResponse(otpNeedVerificationModel, method);
            }

            @Override
            public void onGoogleTfaNeedVerificationResponse(GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel, String method) {
                tfaInterface.onGoogleTfaNeedVerificationResponse(googleTfaNeedVerificationModel, method);
            }

            @Override
            public void onFailurResponse(JsonObject failure, String method) {
                tfaInterface.onFailurResponse(failure, method);
            }
        });

    }

    /**
     * In TFAPojoModel the OTP verify reply reaches only the success or failure callback, so this
     * wrapper forwards just those two.
     */
    public void callOtpVerify(OtpVerifyDataModel otpVerifyDataModel, TFAInterface tfaInterface) {
        POJOMODEL.otpVerify(otpVerifyDataModel, new TFAInterface() {
            @Override
            public void onTfaUpdateSuccessResponse(UpdateTfaResponseModel updateTfaResponseModel, String method) {
                tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);
            }

            // Left empty: the OTP verify branch of TFAPojoModel never calls this, and any call
            // that does arrive here is dropped.
            @Override
            public void onOtpNeedVerificationResponse(OtpNeedVerificationModel otpNeedVerificationModel, String method) {

            }

            @Override
            public void onGoogleTfaNeedVerificationResponse(GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel, String method) {

            }

            @Override
            public void onFailurResponse(JsonObject failure, String method) {
                tfaInterface.onFailurResponse(failure, method);
            }
        });
    }

    /**
     * Same shape as callOtpVerify, but for the Google authenticator code and its verify request.
     */
    public void callGoogleTfaVerify(GoogleTfaVerifyDataModel googleTfaVerifyDataModel, TFAInterface tfaInterface) {
        POJOMODEL.googleTfaVerify(googleTfaVerifyDataModel, new TFAInterface() {
            @Override
            public void onTfaUpdateSuccessResponse(UpdateTfaResponseModel updateTfaResponseModel, String method) {
                tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);
            }

            @Override
            public void onOtpNeedVerificationResponse(OtpNeedVerificationModel otpNeedVerificationModel, String method) {

            }

            // Empty like its OTP counterpart; anything routed here is dropped rather than reaching
            // the caller.
            @Override
            public void onGoogleTfaNeedVerificationResponse(GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel, String method) {

            }

            @Override
            public void onFailurResponse(JsonObject failure, String method) {
                tfaInterface.onFailurResponse(failure, method);
            }
        });
    }
}
