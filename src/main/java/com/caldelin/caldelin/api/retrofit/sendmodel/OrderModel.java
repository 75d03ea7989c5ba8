/*
 * Order request body: source and target currency ids with their amounts, an optional network id,
 * and captcha value and token. Without @SerializedName, Gson uses the field names themselves as
 * JSON keys, such as from_currency_id.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

public class OrderModel {

    int from_currency_id;
    /**
     * The amounts are doubles, so Gson writes a whole amount such as 100 as 100.0.
     */
    double from_amount;
    int to_currency_id;
    double to_amount;
    /**
     * This is boxed so that it can be null. Gson by default leaves null fields out of the JSON, so
     * a null network_id sends no key at all.
     */
    Integer network_id;
    /**
     * The captcha fields are public and have no getters, unlike the package-private order fields.
     */
    public String captcha_value;
    public String captcha_token;


    public OrderModel(int from_currency_id, double from_amount, int to_currency_id, double to_amount, Integer network_id, String captcha_value, String captcha_token) {
        this.from_currency_id = from_currency_id;
        this.from_amount = from_amount;
        this.to_currency_id = to_currency_id;
        this.to_amount = to_amount;
        this.network_id = network_id;
        this.captcha_value = captcha_value;
        this.captcha_token = captcha_token;
    }

    public int getFrom_currency_id() {
        return from_currency_id;
    }

    public double getFrom_amount() {
        return from_amount;
    }

    public int getTo_currency_id() {
        return to_currency_id;
    }

    public double getTo_amount() {
        return to_amount;
    }

    public Integer getNetwork_id() {
        return network_id;
    }
}
