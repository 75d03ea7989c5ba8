/*
 * Carries a locale and value pair that Gson fills from the JSON keys "locale" and "value", and
 * that can be passed between Android components as a Parcelable.
 */
package com.caldelin.caldelin.menu.porofile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwoFactorAuthMethod implements Parcelable {

    @SerializedName("locale")
    @Expose
    private String locale;

    @SerializedName("value")
    @Expose
    private String value;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes locale first and value second. The Parcel constructor reads them back in that
        // same order, so a new field must be added to both places at the same position.
        parcel.writeString(this.locale);
        parcel.writeString(this.value);
    }

    public TwoFactorAuthMethod() {
    }

    protected TwoFactorAuthMethod(Parcel in) {
        this.locale = in.readString();
        this.value = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when the parcel is read.
     */
    public static final Parcelable.Creator<TwoFactorAuthMethod> CREATOR = new Parcelable.Creator<TwoFactorAuthMethod>() {
        @Override
        public TwoFactorAuthMethod createFromParcel(Parcel source) {
            return new TwoFactorAuthMethod(source);
        }

        @Override
        public TwoFactorAuthMethod[] newArray(int size) {
            return new TwoFactorAuthMethod[size];
        }
    };
}
