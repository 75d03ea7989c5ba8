/*
 * Registration request body: email or mobile, password and confirmation, referral code, acceptance
 * of terms, a recaptcha token, and captcha value and token.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class RegistObj {
    @SerializedName("email_or_mobile")
    public String email_or_mobile;
    @SerializedName("password")
    public String password;
    @SerializedName("password_confirmation")
    public String password_confirmation;
    @SerializedName("referral_code")
    public String referral_code;
    /**
     * This is a primitive boolean, so it is always sent as JSON true or false and is never left
     * out.
     */
    @SerializedName("term_confirmation")
    public boolean term_confirmation;
    /**
     * This is sent under its own key, separate from the captcha_value and captcha_token pair
     * below, so both kinds of token can appear in one body.
     */
    @SerializedName("recaptcha_token")
    public String recaptcha_token;
    /**
     * Camel-case fields map to captcha_value and captcha_token, the same keys used by LoginObj and
     * EmailObj.
     */
    @SerializedName("captcha_value")
    public String captchaValue;
    @SerializedName("captcha_token")
    public String captchaToken;

    public RegistObj(String email_or_mobile, String password, String password_confirmation, String referral_code, boolean term_confirmation, String recaptcha_token, String captchaValue, String captchaToken) {
        this.email_or_mobile = email_or_mobile;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.referral_code = referral_code;
        this.term_confirmation = term_confirmation;
        this.recaptcha_token = recaptcha_token;
        this.captchaValue = captchaValue;
        this.captchaToken = captchaToken;
    }

}
