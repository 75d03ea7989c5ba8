/*
 * Holds a fee quote's base and asset change fees, base and asset amounts, direction and expiry as
 * plain strings, with one getter and setter per field and no other logic. Nothing is parsed or
 * validated here, so callers must turn amounts into numbers themselves and must expect null for
 * any field never set.
 */
package com.caldelin.caldelin.setOrder.models.InquiryFee;

public class InquiryFeeData {
    /**
     * Fields are snake_case while the accessors are camelCase, so anything that fills this object
     * by field name sees the underscored names, not the accessor names.
     */
    private String base_change_fee;
    private String asset_change_fee;
    private String base_amount;
    private String asset_amount;
    private String direction;
    private String expires_at;

    public String getBaseChangeFee() {
        return base_change_fee;
    }

    public void setBaseChangeFee(String base_change_fee) {
        this.base_change_fee = base_change_fee;
    }

    public String getAssetChangeFee() {
        return asset_change_fee;
    }

    public void setAssetChangeFee(String asset_change_fee) {
        this.asset_change_fee = asset_change_fee;
    }

    public String getBaseAmount() {
        return base_amount;
    }

    public void setBaseAmount(String base_amount) {
        this.base_amount = base_amount;
    }

    public String getAssetAmount() {
        return asset_amount;
    }

    public void setAssetAmount(String asset_amount) {
        this.asset_amount = asset_amount;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getExpiresAt() {
        return expires_at;
    }

    public void setExpiresAt(String expires_at) {
        this.expires_at = expires_at;
    }
}
