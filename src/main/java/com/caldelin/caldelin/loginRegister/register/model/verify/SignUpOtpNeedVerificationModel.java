/*
 * Carries a sign-up response saying a one-time code is needed: a message and a nested
 * VerifyNeedData. It can be passed in a Parcel because both classes are Parcelable, and the
 * message is written before the data, in the order the Parcel constructor reads them.
 */
package com.caldelin.caldelin.loginRegister.register.model.verify;

import android.os.Parcel;
import android.os.Parcelable;

public class SignUpOtpNeedVerificationModel implements Parcelable{

    private String message;
    private VerifyNeedData data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public VerifyNeedData getData() {
        return data;
    }

    public void setData(VerifyNeedData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // writeParcelable records the nested object's class name, so readParcelable needs a class
        // loader that can find VerifyNeedData.
        dest.writeParcelable(data, flags);
    }

    public SignUpOtpNeedVerificationModel() {
    }

    protected SignUpOtpNeedVerificationModel(Parcel in) {
        message = in.readString();
        data = in.readParcelable(VerifyNeedData.class.getClassLoader());
    }

    public static final Parcelable.Creator<SignUpOtpNeedVerificationModel> CREATOR
            = new Parcelable.Creator<SignUpOtpNeedVerificationModel>() {
        @Override
        public SignUpOtpNeedVerificationModel createFromParcel(Parcel source) {
            return new SignUpOtpNeedVerificationModel(source);
        }

        @Override
        public SignUpOtpNeedVerificationModel[] newArray(int size) {
            return new SignUpOtpNeedVerificationModel[size];
        }
    };
}
