/*
 * Carries one sell order between Android components through a Parcel: a destination (either a
 * wallet address or a ripple address and tag), the selling amount, source currency, exchange id
 * and an int time. Each public constructor fills one destination form and leaves the other form's
 * fields null. The private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so the two have to change together.
 */
package com.caldelin.caldelin.firstpage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCriptoModel implements Parcelable {
    String walletAddress;
    String selling_amount;
    String currency_from;
    String exchange_id;
    int time;
    String ripple_address;
    String ripple_tag;
    public int getTime() {
        return time;
    }
    /**
     * Wallet form: ripple_address and ripple_tag stay null, and Parcel writes and reads null
     * strings, so they still round-trip.
     */
    public BankCriptoModel(String walletAddress, String selling_amount, String currency_from, String exchange_id,int time) {
        this.walletAddress = walletAddress;
        this.selling_amount = selling_amount;
        this.currency_from = currency_from;
        this.exchange_id = exchange_id;
        this.time = time;
    }

    /**
     * Ripple form: walletAddress stays null; address and tag come before the amount here, unlike
     * the wallet form.
     */
    public BankCriptoModel(String ripple_address,String ripple_tag, String selling_amount, String currency_from, String exchange_id,int time) {
        this.ripple_address = ripple_address;
        this.ripple_tag = ripple_tag;
        this.selling_amount = selling_amount;
        this.currency_from = currency_from;
        this.exchange_id = exchange_id;
        this.time = time;
    }


    public String getRipple_address() {
        return ripple_address;
    }

    public String getRipple_tag() {
        return ripple_tag;
    }

    public String getExchange_id() {
        return exchange_id;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public String getSelling_amount() {
        return selling_amount;
    }

    public String getCurrency_from() {
        return currency_from;
    }



    /**
     * A Parcel holds no field names, so the order matters: four strings, an int, then two strings,
     * as writeToParcel writes them. A change on one side only shifts every later value.
     */
    private BankCriptoModel(Parcel in) {
        walletAddress = in.readString();
        selling_amount = in.readString();
        currency_from = in.readString();
        exchange_id = in.readString();
        time = in.readInt();
        ripple_address = in.readString();
        ripple_tag = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BankCriptoModel> CREATOR = new Creator<BankCriptoModel>() {
        @Override
        public BankCriptoModel createFromParcel(Parcel in) {
            return new BankCriptoModel(in);
        }

        @Override
        public BankCriptoModel[] newArray(int size) {
            return new BankCriptoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(walletAddress);
        dest.writeString(selling_amount);
        dest.writeString(currency_from);
        dest.writeString(exchange_id);
        dest.writeInt(time);
        dest.writeString(ripple_address);
        dest.writeString(ripple_tag);
    }
}
