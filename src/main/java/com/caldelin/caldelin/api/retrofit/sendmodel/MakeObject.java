/*
 * Request body that pairs a ref_no with a psp_id, both sent as strings, with getters to read them
 * back.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class MakeObject {
    @SerializedName("ref_no")
    String ref_no ;
    @SerializedName("psp_id")
    String psp_id ;

    public MakeObject(String ref_no, String psp_id) {
        this.ref_no = ref_no;
        this.psp_id = psp_id;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getPsp_id() {
        return psp_id;
    }
}
