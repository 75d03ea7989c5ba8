/*
 * Sends two-factor requests through RetrofidSenderVX with itself as the response listener, then
 * turns each raw reply into a typed model for the current TFAInterface. The method string returned
 * with a reply picks the branch: method update, OTP verify or Google verify. Each request method
 * replaces the stored listener, so only the most recent caller hears a later reply. tfaMethod is
 * set only by updateTfaMethod and steers how update replies are parsed.
 */
package com.caldelin.caldelin.tfa.model;

import android.app.Activity;

import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.tfa.interfaces.TFAInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class TFAPojoModel implements WebListenerString {

    Activity context;

    boolean isMobileVerified;

    TFAInterface tfaInterface;

    /**
     * The requested type from the last updateTfaMethod call; the verify calls leave it as it was.
     */
    String tfaMethod;


    public TFAPojoModel(Activity context, boolean isMobileVerified) {
        this.context = context;
        this.isMobileVerified = isMobileVerified;
    }

    public void updateTfaMethod(UpdateTfaMethodModel updateTfaMethodModel, TFAInterface tfaInterface) {
        this.tfaInterface = tfaInterface;
        tfaMethod = updateTfaMethodModel.getTwo_factor_auth_type();
        // The reply arrives later in onSuccess or onFailure, which read tfaInterface and tfaMethod
        // as they are at that moment, not as they were here.
        new RetrofidSenderVX(context, this, true, true, "v3").updateTfaMethods(updateTfaMethodModel);
    }

    public void otpVerify(OtpVerifyDataModel otpVerifyDataModel, TFAInterface tfaInterface) {
        this.tfaInterface = tfaInterface;
        new RetrofidSenderVX(context, this, true, true, "v3").otpTfaVerifyMethod(otpVerifyDataModel);
    }

    public void googleTfaVerify(GoogleTfaVerifyDataModel googleTfaVerifyDataModel, TFAInterface tfaInterface) {
        this.tfaInterface = tfaInterface;
        new RetrofidSenderVX(context, this, true, true, "v3").googleTfaVerifyMethod(googleTfaVerifyDataModel);
    }


    @Override
    public void onSuccess(String message, String method) {

        if (method.equals(WebServer.tfa_method_update)) {

            Gson gson = new Gson();

            // A null type skips the need-verification check, and the reply is read as a plain
            // update response.
            if (tfaMethod == null) {

                UpdateTfaResponseModel updateTfaResponseModel = gson.fromJson(message, UpdateTfaResponseModel.class);
                tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);

            } else {

                if (tfaMethod.equals("otp")) {

                    // A raw substring test on the reply text, not a parsed key lookup: the key
                    // name appearing anywhere selects the need-verification model.
                    if (message.contains("default_2fa_method")) {

                        OtpNeedVerificationModel otpNeedVerificationModel = gson.fromJson(message, OtpNeedVerificationModel.class);
                        tfaInterface.onOtpNeedVerificationResponse(otpNeedVerificationModel, method);

                    } else {

                        UpdateTfaResponseModel updateTfaResponseModel = gson.fromJson(message, UpdateTfaResponseModel.class);
                        tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);

                    }

                } else if (tfaMethod.equals("google2fa")) {

                    // Same check as the otp branch. A type other than otp or google2fa reaches no
                    // branch, so no callback runs.
                    if (message.contains("default_2fa_method")) {

                        GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel = gson.fromJson(message, GoogleTfaNeedVerificationModel.class);
                        tfaInterface.onGoogleTfaNeedVerificationResponse(googleTfaNeedVerificationModel, method);

                    } else {

                        UpdateTfaResponseModel updateTfaResponseModel = gson.fromJson(message, UpdateTfaResponseModel.class);
                        tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);

                    }
                }
            }
        } else if (method.equals(WebServer.tfa_otp_verify_method)) {

            // Both verify replies map onto the same update response model and the same success
            // callback.
            UpdateTfaResponseModel updateTfaResponseModel = new Gson().fromJson(message, UpdateTfaResponseModel.class);
            tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);

        } else if (method.equals(WebServer.tfa_google_verify_method)) {

            UpdateTfaResponseModel updateTfaResponseModel = new Gson().fromJson(message, UpdateTfaResponseModel.class);
            tfaInterface.onTfaUpdateSuccessResponse(updateTfaResponseModel, method);

        }
    }

    @Override
    public void onFailure(String message, String method) {
        // The try also wraps the callback, so an exception thrown inside onFailurResponse is
        // swallowed as well.
        try {

            JsonObject jsonObject = new Gson().fromJson(message, JsonObject.class);
            tfaInterface.onFailurResponse(jsonObject, method);

        } catch (Exception e) {
            // failure bodies that are not JSON objects are ignored
        }
    }
}
