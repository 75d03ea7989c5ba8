/*
 * Carries one transfer network for a currency: a name, a regex string, a transfer fee and three
 * nullable flags. It can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, because a parcel is read back
 * sequentially. CREATOR rebuilds instances through that constructor.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Network implements Parcelable {

    private Integer id;
    private String name;
    private String regex;
    /**
     * The fee is a string here, unlike the numeric transfer fee on Currencie.
     */
    private String transfer_fee;
    private Boolean is_percent_transfer_fee;
    private Boolean is_deposit_active;
    private Boolean is_withdraw_active;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getTransferFee() {
        return transfer_fee;
    }

    public void setTransferFee(String transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public Boolean getIsPercentTransferFee() {
        return is_percent_transfer_fee;
    }

    public void setIsPercentTransferFee(Boolean is_percent_transfer_fee) {
        this.is_percent_transfer_fee = is_percent_transfer_fee;
    }

    public Boolean getIsDepositActive() {
        return is_deposit_active;
    }

    public void setIsDepositActive(Boolean is_deposit_active) {
        this.is_deposit_active = is_deposit_active;
    }

    public Boolean getIsWithdrawActive() {
        return is_withdraw_active;
    }

    public void setIsWithdrawActive(Boolean is_withdraw_active) {
        this.is_withdraw_active = is_withdraw_active;
    }



    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed fields so that null survives the round trip; writeInt
        // would need a non-null int.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(regex);
        dest.writeString(transfer_fee);
        dest.writeValue(is_percent_transfer_fee);
        dest.writeValue(is_deposit_active);
        dest.writeValue(is_withdraw_active);
    }

    public Network() {
    }

    protected Network(Parcel in) {
        // Reads must follow the write order exactly, so a new field has to be added at the same
        // place in both methods.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.regex = in.readString();
        this.transfer_fee = in.readString();
        this.is_percent_transfer_fee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.is_deposit_active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.is_withdraw_active = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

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
