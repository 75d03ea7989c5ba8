/*
 * Carries the fields of an order submission: market id, asset and base amounts, direction, expiry,
 * an app-origin flag, the base and asset change fees and the rate. It repeats the inquiry
 * request's fields and adds fields matching the two fee fields of InquiryFeeData, so a caller can
 * fill it from those two objects. No copying between them is done here, and nothing is validated.
 */
package com.caldelin.caldelin.setOrder.models.submitOrder;

public class SubmitOrderRequestModel {
    /**
     * The fields are package-private, so code in the same package can set them without the
     * setters.
     */
    int market_id;
    String asset_amount;
    String base_amount;
    String direction;
    String expires_at;
    /**
     * Primitive boolean, false unless set, read through isIs_from_app.
     */
    boolean is_from_app;
    /**
     * Fee values are strings and are passed through unchanged, with no parsing or rounding.
     */
    String base_change_fee;
    String asset_change_fee;
    String rate;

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

    public boolean isIs_from_app() {
        return is_from_app;
    }

    public void setIs_from_app(boolean is_from_app) {
        this.is_from_app = is_from_app;
    }

    public String getBase_change_fee() {
        return base_change_fee;
    }

    public void setBase_change_fee(String base_change_fee) {
        this.base_change_fee = base_change_fee;
    }

    public String getAsset_change_fee() {
        return asset_change_fee;
    }

    public void setAsset_change_fee(String asset_change_fee) {
        this.asset_change_fee = asset_change_fee;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
