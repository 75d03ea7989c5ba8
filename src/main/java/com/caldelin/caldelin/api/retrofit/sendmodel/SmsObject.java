/*
 * Verification body that pairs a ref_no with a verification_code, both strings, each with a
 * getter.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class SmsObject {
    @SerializedName("ref_no")
    public String ref_no ;
    /**
     * The code is a String, so leading zeros in a value such as "0123" are kept in the JSON.
     */
    @SerializedName("verification_code")
    public String verification_code ;

    public SmsObject(String ref_no, String verification_code) {
        this.ref_no = ref_no;
        this.verification_code = verification_code;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getVerification_code() {
        return verification_code;
    }
}
