/*
 * Holds what a one-time code check needs: a token, the second-factor method, a ttl and the target
 * email or mobile. It can be passed in a Parcel. writeToParcel and the Parcel constructor handle
 * the four fields in the same order, and the order must stay in step: swapping two writes would
 * put each string into the other's field when it is read back.
 */
package com.caldelin.caldelin.loginRegister.register.model.verify;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyNeedData implements Parcelable {

    private String otp_token;
    private String two_factor_authentication_method;
    /**
     * An Integer rather than an int, so ttl can be null.
     */
    private Integer ttl;
    private String email_or_mobile;

    public String getOtpToken() {
        return otp_token;
    }

    public void setOtpToken(String otp_token) {
        this.otp_token = otp_token;
    }

    public String getTwoFactorAuthenticationMethod() {
        return two_factor_authentication_method;
    }

    public void setTwoFactorAuthenticationMethod(String two_factor_authentication_method) {
        this.two_factor_authentication_method = two_factor_authentication_method;
    }

    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public String getEmailOrMobile() {
        return email_or_mobile;
    }

    public void setEmailOrMobile(String email_or_mobile) {
        this.email_or_mobile = email_or_mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is otp_token, method, ttl, email_or_mobile, and the Parcel constructor reads
        // them back in this order.
        dest.writeString(this.otp_token);
        dest.writeString(this.two_factor_authentication_method);
        // writeValue also stores a type marker, so a null ttl survives the round trip. writeInt
        // could not carry null.
        dest.writeValue(this.ttl);
        dest.writeString(this.email_or_mobile);
    }

    public VerifyNeedData() {
    }

    protected VerifyNeedData(Parcel in) {
        this.otp_token = in.readString();
        this.two_factor_authentication_method = in.readString();
        // readValue returns an Object, so the result is cast back to Integer. It is null when null
        // was written.
        this.ttl = (Integer) in.readValue(Integer.class.getClassLoader());
        this.email_or_mobile = in.readString();
    }

    public static final Parcelable.Creator<VerifyNeedData> CREATOR = new Parcelable.Creator<VerifyNeedData>() {
        @Override
        public VerifyNeedData createFromParcel(Parcel source) {
            return new VerifyNeedData(source);
        }

        @Override
        public VerifyNeedData[] newArray(int size) {
            return new VerifyNeedData[size];
        }
    };
}
