/*
 * Carries the inputs of a fee inquiry (market id, asset and base amounts, rate, direction and
 * expiry) as a mutable bean with one getter and setter per field. The fields are package-private,
 * so classes in the same package can read or write them directly without going through the
 * setters.
 */
package com.caldelin.caldelin.setOrder.models.InquiryFee;

public class InquiryFeeRequestModel {
    /**
     * Primitive int, so an unset market id reads as 0 rather than null.
     */
    int market_id;
    String asset_amount;
    String base_amount;
    String rate;
    String direction;
    String expires_at;

    public String getBase_amount() {
        return base_amount;
    }

    public void setBase_amount(String base_amount) {
        this.base_amount = base_amount;
    }

    public String getAsset_amount() {
        return asset_amount;
    }

    public void setAsset_amount(String asset_amount) {
        this.asset_amount = asset_amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getExpires_at() {
        return expires_at;
    }

    public void setExpires_at(String expires_at) {
        this.expires_at = expires_at;
    }
}
