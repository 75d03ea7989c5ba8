/*
 * Holds the captcha description that Gson builds from the data object of a captcha reply, with
 * each field mapped from a snake_case JSON key. The resend dialog reads the required flag, token,
 * image, provider and length from it.
 */
package com.caldelin.caldelin.loginRegister.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCaptchaResponseModel {

    @SerializedName("required_captcha")
    @Expose
    private Boolean requiredCaptcha;
    @SerializedName("sensitive")
    @Expose
    private Boolean sensitive;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("length")
    @Expose
    private Integer length;

    public Boolean getRequiredCaptcha() {
        return requiredCaptcha;
    }

    public void setRequiredCaptcha(Boolean requiredCaptcha) {
        this.requiredCaptcha = requiredCaptcha;
    }

    public Boolean getSensitive() {
        return sensitive;
    }

    public void setSensitive(Boolean sensitive) {
        this.sensitive = sensitive;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }
}
