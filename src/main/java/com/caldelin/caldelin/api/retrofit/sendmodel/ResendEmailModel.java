/*
 * Request body with an email plus the captcha value and token, using the same three keys as
 * EmailObj.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class ResendEmailModel {
    @SerializedName("email")
    public String email;
    @SerializedName("captcha_value")
    public String captchaValue;
    @SerializedName("captcha_token")
    public String captchaToken;

    public ResendEmailModel(String email, String captchaValue, String captchaToken) {
        this.email = email;
        this.captchaValue = captchaValue;
        this.captchaToken = captchaToken;
    }

}
