/*
 * Request body with one id string under the key "id".
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class GetTicketListObj {
    @SerializedName("id")
    public String id;

    public GetTicketListObj(String id) {
        this.id = id;
    }
}
