/*
 * Maps the card number, status and rejection reason from JSON by Gson's serialized names and makes
 * them parcelable; only the number and status have getters, while the reason still travels in the
 * Parcel.
 */
package com.caldelin.caldelin.verification.model.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank card of the user, as accounts/user-verify-information lists it under bank_cards.
 */
public class BankCard implements Parcelable {

    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in field order, and the Parcel constructor reads them back in
        // the same order.
        dest.writeString(cardNumber);
        dest.writeString(status);
        dest.writeString(rejectReason);
    }

    protected BankCard(Parcel in) {
        cardNumber = in.readString();
        status = in.readString();
        rejectReason = in.readString();
    }

    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
