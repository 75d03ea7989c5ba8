/*
 * Request body for adding an address: a numeric currency id plus the name, address and
 * address_extra strings, written by Gson under the keys shown.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class AddAddressObj {
    /**
     * This is an int, so Gson writes it as a JSON number, not a string.
     */
    @SerializedName("currency_id")
    public int currency_id;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("address_extra")
    public String address_extra;

    public AddAddressObj(int currency_id, String name, String address, String address_extra) {
        this.currency_id = currency_id;
        this.name = name;
        this.address = address;
        this.address_extra = address_extra;
    }
}
