/*
 * Payment request body with no constructor. Callers fill it through the setters, and Gson writes
 * each field under its @SerializedName key. Fields that are never set keep Java defaults: the int
 * flags go out as 0, and the strings stay null, which Gson by default leaves out of the JSON.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class PayModel {
    /**
     * The order_token string is sent as is. With no constructor, a body built without
     * setOrder_token has no order_token key.
     */
    @SerializedName("order_token")
    String order_token;
    @SerializedName("from_amount")
    double from_amount;
    @SerializedName("to_amount")
    double to_amount;
    /**
     * The is_* flags and rules_checkbox are ints, not booleans, so they appear in JSON as numbers,
     * for example 1 or 0, not true or false.
     */
    @SerializedName("is_from_balance")
    int is_from_balance;
    @SerializedName("is_to_balance")
    int is_to_balance;
    @SerializedName("is_fee_from_source")
    int is_fee_from_source;
    /**
     * If setRules_checkbox is never called, the value sent is 0.
     */
    @SerializedName("rules_checkbox")
    int rules_checkbox;
    /**
     * The from and to sides each have an address and an extra field, set independently, so any of
     * the four may be absent from the JSON.
     */
    @SerializedName("from_address")
    String from_address;
    @SerializedName("from_address_extra")
    String from_address_extra;
    @SerializedName("to_address")
    String to_address;
    @SerializedName("to_address_extra")
    String to_address_extra;

    /**
     * The setters assign the value directly and do no checks, so null strings or negative amounts
     * pass through to the request.
     */
    public void setOrder_token(String order_token) {
        this.order_token = order_token;
    }

    public void setFrom_amount(double from_amount) {
        this.from_amount = from_amount;
    }

    public void setTo_amount(double to_amount) {
        this.to_amount = to_amount;
    }

    public void setIs_from_balance(int is_from_balance) {
        this.is_from_balance = is_from_balance;
    }

    public void setIs_to_balance(int is_to_balance) {
        this.is_to_balance = is_to_balance;
    }

    public void setIs_fee_from_source(int is_fee_from_source) {
        this.is_fee_from_source = is_fee_from_source;
    }

    public void setRules_checkbox(int rules_checkbox) {
        this.rules_checkbox = rules_checkbox;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public void setFrom_address_extra(String from_address_extra) {
        this.from_address_extra = from_address_extra;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public void setTo_address_extra(String to_address_extra) {
        this.to_address_extra = to_address_extra;
    }

    /**
     * The getters return exactly what was last set, or the Java default if nothing was set.
     */
    public String getOrder_token() {
        return order_token;
    }

    public double getFrom_amount() {
        return from_amount;
    }

    public double getTo_amount() {
        return to_amount;
    }

    public int getIs_from_balance() {
        return is_from_balance;
    }

    public int getIs_to_balance() {
        return is_to_balance;
    }

    public int getIs_fee_from_source() {
        return is_fee_from_source;
    }

    public int getRules_checkbox() {
        return rules_checkbox;
    }

    public String getFrom_address() {
        return from_address;
    }

    public String getFrom_address_extra() {
        return from_address_extra;
    }

    public String getTo_address() {
        return to_address;
    }

    public String getTo_address_extra() {
        return to_address_extra;
    }
}
