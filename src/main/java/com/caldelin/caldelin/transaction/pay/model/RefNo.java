package com.caldelin.caldelin.transaction.pay.model;

/**
 * The reply of a new order: its reference number, filled by Gson.
 */
public class RefNo {
    String ref_no;

    public String getRef_no() {
        return ref_no;
    }
}
