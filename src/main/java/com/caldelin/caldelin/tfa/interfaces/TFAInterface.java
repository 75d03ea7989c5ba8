/*
 * Receives the outcome of each two-factor request TFAPojoModel sends. The request identifier
 * arrives in method, so one listener can tell update, OTP verify and Google verify replies apart.
 */
package com.caldelin.caldelin.tfa.interfaces;

import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaResponseModel;
import com.google.gson.JsonObject;

public interface TFAInterface {

    void onTfaUpdateSuccessResponse(UpdateTfaResponseModel updateTfaResponseModel, String method);

    void onOtpNeedVerificationResponse(OtpNeedVerificationModel otpNeedVerificationModel, String method);

    void onGoogleTfaNeedVerificationResponse(GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel, String method);

    /**
     * Gets the failure body already parsed to a JSON object; a body that does not parse never
     * reaches it.
     */
    void onFailurResponse(JsonObject failure, String method);
}
