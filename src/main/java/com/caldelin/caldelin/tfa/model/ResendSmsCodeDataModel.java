package com.caldelin.caldelin.tfa.model;

/**
 * Asks for a new SMS code for an OTP token; sent by resendSmsCodeLogin and resendRegisterVerifyCode.
 */
public class ResendSmsCodeDataModel {

    public ResendSmsCodeDataModel(String otp_token) {
        this.otp_token = otp_token;
    }

    String otp_token;
}
