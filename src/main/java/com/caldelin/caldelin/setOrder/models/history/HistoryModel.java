/*
 * Describes one order as kept in the order history: its reference, market, net and gross amounts,
 * target rate, direction, status and timestamps. It is plain storage with a getter and setter per
 * field, and nothing is computed or checked.
 */
package com.caldelin.caldelin.setOrder.models.history;

public class HistoryModel {
    private String reference_number;
    private int market_id;
    private String market_symbol;
    private String asset_amount;
    private String target_rate;
    private String base_amount;
    private String direction;
    private String status;
    /**
     * Gross amounts sit beside base_amount and asset_amount with no link between them, so any
     * relation between gross and net figures is not computed here.
     */
    private String gross_base_amount;
    private String gross_asset_amount;
    /**
     * Currency codes are free strings, and no format is checked.
     */
    private String base_currency_iso;
    private String asset_currency_iso;
    /**
     * Kept apart from status, and nothing here derives one from the other.
     */
    private String status_locale;
    /**
     * All four time fields are doubles, but only setDone_at takes a double. The setters for
     * created_at, expires_at and expires_at_countdown take a long, so values set through them are
     * always whole numbers.
     */
    private double created_at;
    private double expires_at;
    private double expires_at_countdown;
    /**
     * The boolean accessor is isIs_cancelable, an is-prefix added to a field that already starts
     * with is_.
     */
    private boolean is_cancelable;
    private double done_at;

    public String getGross_base_amount() {
        return gross_base_amount;
    }

    public String getTarget_rate() {
        return target_rate;
    }

    public void setTarget_rate(String target_rate) {
        this.target_rate = target_rate;
    }

    public String getGross_asset_amount() {
        return gross_asset_amount;
    }

    public void setGross_asset_amount(String gross_asset_amount) {
        this.gross_asset_amount = gross_asset_amount;
    }

    public void setGross_base_amount(String gross_base_amount) {
        this.gross_base_amount = gross_base_amount;
    }

    public String getBase_currency_iso() {
        return base_currency_iso;
    }

    public void setBase_currency_iso(String base_currency_iso) {
        this.base_currency_iso = base_currency_iso;
    }

    public String getAsset_currency_iso() {
        return asset_currency_iso;
    }

    public void setAsset_currency_iso(String asset_currency_iso) {
        this.asset_currency_iso = asset_currency_iso;
    }

    public String getStatus_locale() {
        return status_locale;
    }

    public void setStatus_locale(String status_locale) {
        this.status_locale = status_locale;
    }

    public void setBase_amount(String base_amount) {
        this.base_amount = base_amount;
    }

    public double getDone_at() {
        return done_at;
    }

    public void setDone_at(double done_at) {
        this.done_at = done_at;
    }

    public boolean isIs_cancelable() {
        return is_cancelable;
    }

    public void setIs_cancelable(boolean is_cancelable) {
        this.is_cancelable = is_cancelable;
    }

    public double getExpires_at_countdown() {
        return expires_at_countdown;
    }

    /**
     * The long is widened to double here, which is exact up to 2^53 and can round larger values.
     */
    public void setExpires_at_countdown(long expires_at_countdown) {
        this.expires_at_countdown = expires_at_countdown;
    }

    public double getExpires_at() {
        return expires_at;
    }

    public void setExpires_at(long expires_at) {
        this.expires_at = expires_at;
    }

    public int getMarket_id() {
        return market_id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public String getMarket_symbol() {
        return market_symbol;
    }

    public void setMarket_symbol(String market_symbol) {
        this.market_symbol = market_symbol;
    }

    public String getReference_number() {
        return reference_number;
    }

    public void setReference_number(String reference_number) {
        this.reference_number = reference_number;
    }

    public String getAsset_amount() {
        return asset_amount;
    }

    public void setAsset_amount(String asset_amount) {
        this.asset_amount = asset_amount;
    }

    public String getBase_amount() {
        return base_amount;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
