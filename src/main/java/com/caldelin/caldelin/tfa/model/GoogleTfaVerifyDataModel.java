package com.caldelin.caldelin.tfa.model;

/**
 * The Google code entered for a google2fa token; sent by googleTfaVerifyLogin and
 * googleTfaVerifyMethod. The password is set only when the method is being changed.
 */
public class GoogleTfaVerifyDataModel {

    public GoogleTfaVerifyDataModel(String google2fa_token, String code, String password) {
        this.google2fa_token = google2fa_token;
        this.code = code;
        this.password = password;
    }

    String google2fa_token;
    String code;
    String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
