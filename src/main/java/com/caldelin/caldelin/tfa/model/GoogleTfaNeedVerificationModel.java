/*
 * Holds the update reply that TFAPojoModel parses when the google2fa type was requested and the
 * reply text carries default_2fa_method, and moves it between Android components as a Parcelable.
 * Gson fills fields whose names match the JSON keys, so renaming a field silently leaves it empty
 * after parsing. writeToParcel and the Parcel constructor must handle the five fields in the same
 * order.
 */
package com.caldelin.caldelin.tfa.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleTfaNeedVerificationModel implements Parcelable {

    private String default_2fa_method;

    private String google2fa_token;

    /**
     * Primitive int: a reply without this key leaves 0, and setRetryTtl(null) throws
     * NullPointerException on unboxing. getRetryTtl boxes the value, so it never returns null.
     */
    private int retry_ttl;

    private String QRCode;

    private String google2fa_secret;

    public String getTwoFactorAuthenticationMethod() {
        return default_2fa_method;
    }

    public void setTwoFactorAuthenticationMethod(String default_2fa_method) {
        this.default_2fa_method = default_2fa_method;
    }

    public String getGoogle2faToken() {
        return google2fa_token;
    }

    public void setGoogle2faToken(String google2fa_token) {
        this.google2fa_token = google2fa_token;
    }

    public Integer getRetryTtl() {
        return retry_ttl;
    }

    public void setRetryTtl(Integer retryTtl) {
        this.retry_ttl = retryTtl;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String qrCode) {
        this.QRCode = qrCode;
    }

    public String getGoogle2fa_secret() {
        return google2fa_secret;
    }

    public void setGoogle2fa_secret(String google2fa_secret) {
        this.google2fa_secret = google2fa_secret;
    }

    public GoogleTfaNeedVerificationModel() {
    }

    /**
     * This field order is the parcel format. The Parcel constructor reads back in exactly this
     * sequence, and any mismatch shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.default_2fa_method);
        dest.writeString(this.google2fa_token);
        dest.writeInt(this.retry_ttl);
        dest.writeString(this.QRCode);
        dest.writeString(this.google2fa_secret);
    }

    protected GoogleTfaNeedVerificationModel(Parcel in) {
        this.default_2fa_method = in.readString();
        this.google2fa_token = in.readString();
        this.retry_ttl = in.readInt();
        this.QRCode = in.readString();
        this.google2fa_secret = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GoogleTfaNeedVerificationModel> CREATOR = new Parcelable.Creator<GoogleTfaNeedVerificationModel>() {
        @Override
        public GoogleTfaNeedVerificationModel createFromParcel(Parcel source) {
            return new GoogleTfaNeedVerificationModel(source);
        }

        @Override
        public GoogleTfaNeedVerificationModel[] newArray(int size) {
            return new GoogleTfaNeedVerificationModel[size];
        }
    };
}
