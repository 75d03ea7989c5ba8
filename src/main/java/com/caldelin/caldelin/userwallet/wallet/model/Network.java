/*
 * Network settings carried in a Parcel: id, title, an active code and three boolean flags. Every
 * field is a boxed type, so each one can be null, and the parcel code preserves null through
 * writeValue and readValue. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, or values shift into the wrong fields.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Network implements Parcelable {

    private Integer id;
    private String title;
    /**
     * An Integer, not a Boolean; the shown code gives no mapping of its values.
     */
    private Integer active;
    private Boolean is_withdraw_active;
    private Boolean is_deposit_active;
    private Boolean user_has_address;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Boolean getIsWithdrawActive() {
        return is_withdraw_active;
    }

    public void setIsWithdrawActive(Boolean is_withdraw_active) {
        this.is_withdraw_active = is_withdraw_active;
    }

    public Boolean getIsDepositActive() {
        return is_deposit_active;
    }

    public void setIsDepositActive(Boolean is_deposit_active) {
        this.is_deposit_active = is_deposit_active;
    }

    public Boolean getUserHasAddress() {
        return user_has_address;
    }

    public void setUserHasAddress(Boolean user_has_address) {
        this.user_has_address = user_has_address;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads: id, title, active, then the
        // withdraw, deposit and address flags.
        dest.writeValue(this.id);
        // writeString also keeps a null title.
        dest.writeString(this.title);
        dest.writeValue(this.active);
        dest.writeValue(this.is_withdraw_active);
        dest.writeValue(this.is_deposit_active);
        dest.writeValue(this.user_has_address);
    }

    public Network() {
    }

    protected Network(Parcel in) {
        // Each cast matches the type written at that position; reading out of order would cause a
        // ClassCastException or wrong values.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.active = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_withdraw_active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.is_deposit_active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.user_has_address = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild Network objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Network> CREATOR = new Parcelable.Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel source) {
            return new Network(source);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };
}
