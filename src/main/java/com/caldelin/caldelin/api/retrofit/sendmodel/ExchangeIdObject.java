/*
 * Request body with one string, sent under the key exchange_id.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class ExchangeIdObject {
    @SerializedName("exchange_id")
    public String exchange_id;

    public ExchangeIdObject(String exchange_id) {
        this.exchange_id = exchange_id;
    }
}
