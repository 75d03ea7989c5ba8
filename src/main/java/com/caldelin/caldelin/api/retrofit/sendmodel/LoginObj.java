/*
 * Login request body: username, password, and the captcha value and token that go with them.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class LoginObj {
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    /**
     * The camelCase fields are written as captcha_value and captcha_token, the same keys the email
     * and registration bodies use.
     */
    @SerializedName("captcha_value")
    public String captchaValue;
    @SerializedName("captcha_token")
    public String captchaToken;

    public LoginObj(String username, String password, String captchaValue, String captchaToken) {
        this.username = username;
        this.password = password;
        this.captchaValue = captchaValue;
        this.captchaToken = captchaToken;
    }
}
