/*
 * Pairs an OTP token with the code the user typed; TFAPojoModel.otpVerify passes it to the sender
 * for the OTP verify request.
 */
package com.caldelin.caldelin.tfa.model;

public class OtpVerifyDataModel {

    public OtpVerifyDataModel(String otp_token, String otp) {
        this.otp_token = otp_token;
        this.otp = otp;
    }

    String otp_token;
    String otp;

    public String getOtp_token() {
        return otp_token;
    }

    public void setOtp_token(String otp_token) {
        this.otp_token = otp_token;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
