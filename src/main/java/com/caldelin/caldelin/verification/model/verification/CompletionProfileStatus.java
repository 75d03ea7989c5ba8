/*
 * Carries a profile-completion breakdown read from JSON by Gson, giving a value per section plus a
 * total percent, and lets it travel between Android components as a Parcelable. Every field is a
 * boxed Integer, so a key missing from the JSON leaves null instead of 0, and the parcel code
 * keeps that null. writeToParcel and the Parcel constructor must list the fields in the same
 * order, because a Parcel is read back by position.
 */
package com.caldelin.caldelin.verification.model.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletionProfileStatus implements Parcelable {

    /**
     * Expose marks the field for Gson builders that exclude fields without it, and SerializedName
     * maps the snake_case JSON key.
     */
    @SerializedName("personal_info")
    @Expose
    private Integer personalInfo;
    @SerializedName("image")
    @Expose
    private Integer image;
    @SerializedName("mobile")
    @Expose
    private Integer mobile;
    @SerializedName("phone")
    @Expose
    private Integer phone;
    @SerializedName("email")
    @Expose
    private Integer email;

    public Integer getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(Integer personalInfo) {
        this.personalInfo = personalInfo;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public Integer getMobile() {
        return mobile;
    }

    public void setMobile(Integer mobile) {
        this.mobile = mobile;
    }

    public Integer getPhone() {
        return phone;
    }

    public void setPhone(Integer phone) {
        this.phone = phone;
    }

    public Integer getEmail() {
        return email;
    }

    public void setEmail(Integer email) {
        this.email = email;
    }

    @SerializedName("total_completion_percent")
    @Expose
    private Integer totalCompletionPercent;

    public Integer getTotalCompletionPercent() {
        return totalCompletionPercent;
    }

    public void setTotalCompletionPercent(Integer totalCompletionPercent) {
        this.totalCompletionPercent = totalCompletionPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type and accepts null, which writeInt could not do
        // for a null boxed Integer.
        dest.writeValue(this.personalInfo);
        dest.writeValue(this.image);
        dest.writeValue(this.mobile);
        dest.writeValue(this.phone);
        dest.writeValue(this.email);
        dest.writeValue(this.totalCompletionPercent);
    }

    public CompletionProfileStatus() {
    }

    protected CompletionProfileStatus(Parcel in) {
        // This must follow the same order as writeToParcel, or one section's value would silently
        // land in another field.
        this.personalInfo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.image = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mobile = (Integer) in.readValue(Integer.class.getClassLoader());
        this.phone = (Integer) in.readValue(Integer.class.getClassLoader());
        this.email = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalCompletionPercent = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CompletionProfileStatus> CREATOR = new Parcelable.Creator<CompletionProfileStatus>() {
        @Override
        public CompletionProfileStatus createFromParcel(Parcel source) {
            return new CompletionProfileStatus(source);
        }

        @Override
        public CompletionProfileStatus[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CompletionProfileStatus[size];
        }
    };
}
