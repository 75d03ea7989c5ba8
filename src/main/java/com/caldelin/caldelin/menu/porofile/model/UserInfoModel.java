/*
 * Holds the user's profile fields behind getters and a few setters, and implements Parcelable so
 * it can travel as an Intent extra. writeToParcel and the Parcel constructor move nine fields in
 * one fixed sequence. Six strings come first, then the verified flag as a byte, then the market
 * permission as an int, and last the second-factor type. Adding a field means adding it at the
 * same position in both methods.
 */
package com.caldelin.caldelin.menu.porofile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's profile from the data object of accounts/user-information. Gson fills the fields
 * from response keys that match the field names. The Parcel write and read order must match.
 */
public class UserInfoModel implements Parcelable {

    private String name;

    private String first_name;

    private String last_name;

    private String national_code;

    /**
     * A millisecond timestamp held as a string.
     */
    private String birth_date;

    private String referral_code;

    /**
     * Travels through the Parcel as a single byte.
     */
    private boolean is_verified;

    /**
     * Kept as an int rather than a boolean, and the getter returns the raw number.
     */
    private int is_allowed_to_use_market;

    /**
     * null when no second factor is set, else "otp" or "google2fa".
     */
    private String two_factor_auth_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return first_name;
    }

    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String last_name) {
        this.last_name = last_name;
    }

    public void setNationalCode(String national_code) {
        this.national_code = national_code;
    }

    public String getBirthDate() {
        return birth_date;
    }

    public void setBirthDate(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getReferralCode() {
        return referral_code;
    }

    public boolean getIsVerified() {
        return is_verified;
    }

    public int getIsAllowedToUseMarket() {
        return is_allowed_to_use_market;
    }

    public String getTwoFactorAuthType() {
        return two_factor_auth_type;
    }

    public void setTwoFactorAuthType(String two_factor_auth_type) {
        this.two_factor_auth_type = two_factor_auth_type;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.national_code);
        dest.writeString(this.birth_date);
        dest.writeString(this.referral_code);
        // The flag is written as 1 or 0, and the constructor reads any nonzero byte back as true.
        dest.writeByte(this.is_verified ? (byte) 1 : (byte) 0);
        dest.writeInt(this.is_allowed_to_use_market);
        // Parcel.writeString accepts null, so a user with no second factor reads back as null
        // again.
        dest.writeString(this.two_factor_auth_type);
    }

    /**
     * Protected, so other classes obtain instances from a Parcel through CREATOR.
     */
    protected UserInfoModel(Parcel in) {
        this.name = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.national_code = in.readString();
        this.birth_date = in.readString();
        this.referral_code = in.readString();
        this.is_verified = in.readByte() != 0;
        this.is_allowed_to_use_market = in.readInt();
        this.two_factor_auth_type = in.readString();
    }

    /**
     * Android looks up this public static final field by name when it rebuilds the object from an
     * Intent extra or a Bundle.
     */
    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };
}
