/*
 * Request body for resending the verification SMS; Gson writes the reference under the JSON key
 * ref_no.
 */
package com.caldelin.caldelin.transaction.sms.model;

import com.google.gson.annotations.SerializedName;

public class ResendSmsModel {
    @SerializedName("ref_no")
    public String ref_no;

    public ResendSmsModel(String ref_no) {
        this.ref_no = ref_no;
    }

    public String getRef_no() {
        return ref_no;
    }
}
