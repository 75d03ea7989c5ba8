/*
 * Describes the state of one image: an uploaded flag, a nested Status object and a reject reason.
 * Gson fills it from the uploaded, status and reject_reason keys. writeToParcel and the Parcel
 * constructor copy the same three fields in the same order.
 */
package com.caldelin.caldelin.verification.model.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationImage implements Parcelable {

    @SerializedName("uploaded")
    @Expose
    private Boolean uploaded;

    /**
     * Passed to writeParcelable, so Status must implement Parcelable. A null value round-trips as
     * null.
     */
    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;

    public Boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uploaded);
        dest.writeParcelable(status, flags);
        dest.writeString(rejectReason);
    }

    public VerificationImage() {
    }

    /**
     * Reads the Boolean with readValue, then Status, then the String, mirroring writeToParcel.
     * Reordering either side alone corrupts the fields read after the change.
     */
    protected VerificationImage(Parcel in) {
        uploaded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = in.readParcelable(Status.class.getClassLoader());
        rejectReason = in.readString();
    }

    public static final Parcelable.Creator<VerificationImage> CREATOR = new Parcelable.Creator<VerificationImage>() {
        @Override
        public VerificationImage createFromParcel(Parcel source) {
            return new VerificationImage(source);
        }

        @Override
        public VerificationImage[] newArray(int size) {
            return new VerificationImage[size];
        }
    };
}
