/*
 * Holds the network id, the address and its extra part, and writes them to a Parcel and reads them
 * back, so an instance can be put into Intents or Bundles.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A deposit address of a wallet on one network, as the wallets reply lists it.
 */
public class Address implements Parcelable {

    private int network_id;
    private String address;
    private String address_extra;

    public int getNetworkId() {
        return network_id;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressExtra() {
        return address_extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, address, extra; the Parcel constructor must read in exactly this
        // order or the fields come back shifted.
        dest.writeInt(this.network_id);
        dest.writeString(this.address);
        dest.writeString(this.address_extra);
    }

    public Address() {
    }

    protected Address(Parcel in) {
        this.network_id = in.readInt();
        this.address = in.readString();
        this.address_extra = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray serves typed array
     * creation.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
