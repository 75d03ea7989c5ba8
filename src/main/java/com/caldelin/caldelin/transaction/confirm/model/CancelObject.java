/*
 * Holds one order reference number, set only through the constructor and never read back here.
 */
package com.caldelin.caldelin.transaction.confirm.model;

public class CancelObject {
    String ref_no;

    public CancelObject(String ref_no) {
        this.ref_no = ref_no;
    }
}
