/*
 * Callbacks from a Google code prompt: confirm returns the verification model with the entered
 * code, or cancel.
 */
package com.caldelin.caldelin.tfa.interfaces;

import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;

public interface EnterGoogleCodeInterface {

    void onConfirmGoogleCode(GoogleTfaNeedVerificationModel model, String code);

    void onCancelGoogleCode();

}
