/*
 * Wraps a message string and one UserVerificationData as a single Parcelable. writeToParcel writes
 * the message first and the data second, and the Parcel constructor reads them back in that order.
 */
package com.caldelin.caldelin.verification.model.verification;

import android.os.Parcel;
import android.os.Parcelable;

public class UserVerificationModel implements Parcelable {

    private String message;
    /**
     * May be null. writeParcelable then stores a null marker, and readParcelable returns null for
     * it.
     */
    private UserVerificationData data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserVerificationData getData() {
        return data;
    }

    public void setData(UserVerificationData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeParcelable(this.data, flags);
    }

    public UserVerificationModel() {
    }

    protected UserVerificationModel(Parcel in) {
        this.message = in.readString();
        // Passes UserVerificationData's class loader so readParcelable can find its CREATOR. This
        // read must stay after readString to match the write order.
        this.data = in.readParcelable(UserVerificationData.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserVerificationModel> CREATOR = new Parcelable.Creator<UserVerificationModel>() {
        @Override
        public UserVerificationModel createFromParcel(Parcel source) {
            return new UserVerificationModel(source);
        }

        @Override
        public UserVerificationModel[] newArray(int size) {
            return new UserVerificationModel[size];
        }
    };
}
