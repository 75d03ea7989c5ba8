/*
 * Request body that sends an email address together with the captcha value and token under
 * snake_case keys.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class EmailObj {
    @SerializedName("email")
    public String email;
    @SerializedName("captcha_value")
    public String captchaValue;
    @SerializedName("captcha_token")
    public String captchaToken;

    public EmailObj(String email, String captchaValue, String captchaToken) {
        this.email = email;
        this.captchaValue = captchaValue;
        this.captchaToken = captchaToken;
    }
}
