/*
 * Callbacks from an SMS code prompt: confirm pairs the update response with the entered code, or
 * cancel.
 */
package com.caldelin.caldelin.tfa.interfaces;

import com.caldelin.caldelin.tfa.model.UpdateTfaResponseModel;

public interface EnterSmsCodeInterface {

    void onConfirmSmsCode(UpdateTfaResponseModel model,String code);

    void onCancelSmsCode();


}
