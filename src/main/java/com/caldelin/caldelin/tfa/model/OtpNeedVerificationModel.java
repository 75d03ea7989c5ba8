/*
 * Holds the update reply that TFAPojoModel parses when the otp type was requested and the reply
 * text carries default_2fa_method, and moves it between Android components as a Parcelable. Gson
 * fills fields whose names match the JSON keys, so the snake_case field names are part of the
 * format even though the getters use other names.
 */
package com.caldelin.caldelin.tfa.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OtpNeedVerificationModel implements Parcelable {

    private String default_2fa_method;

    private String otp_token;

    /**
     * Boxed Integer, unlike the Google model's int, so a missing ttl stays null and survives
     * parceling.
     */
    private Integer ttl;

    private Integer retry_ttl;

    private String mobile;


    public String getTwoFactorAuthenticationMethod() {
        return default_2fa_method;
    }

    public void setTwoFactorAuthenticationMethod(String default_2fa_method) {
        this.default_2fa_method = default_2fa_method;
    }

    public String getOtpToken() {
        return otp_token;
    }

    public void setOtpToken(String otp_token) {
        this.otp_token = otp_token;
    }

    public Integer getSmsTtl() {
        return ttl;
    }

    public void setSmsTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public Integer getRetryTtl() {
        return retry_ttl;
    }

    public void setRetryTtl(Integer retry_ttl) {
        this.retry_ttl = retry_ttl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.default_2fa_method);
        dest.writeString(this.otp_token);
        // writeValue records a type tag before each Integer and accepts null. The constructor must
        // call readValue at these same two positions, with the strings around them in this order.
        dest.writeValue(this.ttl);
        dest.writeValue(this.retry_ttl);
        dest.writeString(this.mobile);
    }

    public OtpNeedVerificationModel() {
    }

    protected OtpNeedVerificationModel(Parcel in) {
        this.default_2fa_method = in.readString();
        this.otp_token = in.readString();
        // The cast is needed because readValue returns Object; a null written above comes back as
        // null.
        this.ttl = (Integer) in.readValue(Integer.class.getClassLoader());
        this.retry_ttl = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mobile = in.readString();
    }

    public static final Parcelable.Creator<OtpNeedVerificationModel> CREATOR = new Parcelable.Creator<OtpNeedVerificationModel>() {
        @Override
        public OtpNeedVerificationModel createFromParcel(Parcel source) {
            return new OtpNeedVerificationModel(source);
        }

        @Override
        public OtpNeedVerificationModel[] newArray(int size) {
            return new OtpNeedVerificationModel[size];
        }
    };
}
