/*
 * Request body that carries a single id string under the key "id".
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class DelAdressObj {
    @SerializedName("id")
    String id ;

    public DelAdressObj(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
