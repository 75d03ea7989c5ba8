/*
 * Fields are package-private with getters only, so they are filled from outside, for example by a
 * JSON parser matching the underscore names; new_exchange_review nests a PayDialogModel.
 */
package com.caldelin.caldelin.firstpage.model;

public class ExchangeModel {
    String payment_address;
    PayDialogModel new_exchange_review;
    int expiration_time_sec;
    String payment_url;
    int status_code;

    public String getPayment_address() {
        return payment_address;
    }

    public PayDialogModel getNew_exchange_review() {
        return new_exchange_review;
    }

    public int getExpiration_time_sec() {
        return expiration_time_sec;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public int getStatus_code() {
        return status_code;
    }

}
