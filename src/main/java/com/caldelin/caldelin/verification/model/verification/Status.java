/*
 * Carries the image's locale label and its state value, mapped from JSON by Gson, and can be
 * written to and rebuilt from a Parcel; setValue replaces the value in place.
 */
package com.caldelin.caldelin.verification.model.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The state of the ID image: {locale, value}, value being processing, verified or rejected.
 */
public class Status implements Parcelable {

    @SerializedName("locale")
    @Expose
    private String locale;

    @SerializedName("value")
    @Expose
    private String value;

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
    public void writeToParcel(Parcel dest, int flags) {
        // locale is written first and value second; the Parcel constructor reads them in this
        // order, and changing only one side would swap the two fields.
        dest.writeString(locale);
        dest.writeString(value);
    }

    public Status() {
    }

    protected Status(Parcel in) {
        locale = in.readString();
        value = in.readString();
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
