/*
 * Describes one currency pair for an exchange: source and target currency and company, rates and
 * fees on each side, floatingpoints values, the target amount range and several integer flags.
 * Every field is a plain int or String with a getter and a setter. The copy constructor duplicates
 * a pair field by field. toStringJson serializes the object with Gson, so the field names become
 * the JSON keys.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

import com.google.gson.Gson;

public class Currencies {

    public int getAutopay() {
        return autopay;
    }

    public void setAutopay(int autopay) {
        this.autopay = autopay;
    }

    public int getAutoupdate() {
        return autoupdate;
    }

    public void setAutoupdate(int autoupdate) {
        this.autoupdate = autoupdate;
    }

    public String getCompany_from() {
        return company_from;
    }

    public void setCompany_from(String company_from) {
        this.company_from = company_from;
    }

    public String getCompany_to() {
        return company_to;
    }

    public void setCompany_to(String company_to) {
        this.company_to = company_to;
    }

    public String getCurrency_from() {
        return currency_from;
    }

    public void setCurrency_from(String currency_from) {
        this.currency_from = currency_from;
    }

    public String getCurrency_to() {
        return currency_to;
    }

    public void setCurrency_to(String currency_to) {
        this.currency_to = currency_to;
    }

    public int getDirect_sale() {
        return direct_sale;
    }

    public void setDirect_sale(int direct_sale) {
        this.direct_sale = direct_sale;
    }

    public String getFee_from() {
        return fee_from;
    }

    public void setFee_from(String fee_from) {
        this.fee_from = fee_from;
    }

    public String getFee_to() {
        return fee_to;
    }

    public void setFee_to(String fee_to) {
        this.fee_to = fee_to;
    }

    public int getFloatingpoints_from() {
        return floatingpoints_from;
    }

    public void setFloatingpoints_from(int floatingpoints_from) {
        this.floatingpoints_from = floatingpoints_from;
    }

    public int getFloatingpoints_to() {
        return floatingpoints_to;
    }

    public void setFloatingpoints_to(int floatingpoints_to) {
        this.floatingpoints_to = floatingpoints_to;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getMaximum_amount_to() {
        return maximum_amount_to;
    }

    public void setMaximum_amount_to(String maximum_amount_to) {
        this.maximum_amount_to = maximum_amount_to;
    }

    public String getMinimum_amount_to() {
        return minimum_amount_to;
    }

    public void setMinimum_amount_to(String minimum_amount_to) {
        this.minimum_amount_to = minimum_amount_to;
    }

    public String getRate_from() {
        return rate_from;
    }

    public void setRate_from(String rate_from) {
        this.rate_from = rate_from;
    }

    public String getRate_to() {
        return rate_to;
    }

    public void setRate_to(String rate_to) {
        this.rate_to = rate_to;
    }

    /**
     * Gson writes these fields under their own names, so renaming one changes its key in the
     * output of toStringJson.
     */
    int autopay;
    int autoupdate;
    String company_from;
    String company_to;
    String currency_from;
    String currency_to;
    int direct_sale;
    /**
     * Fees, rates and amount limits are kept as strings, so any arithmetic on them needs parsing
     * first.
     */
    String fee_from;
    String fee_to;
    int floatingpoints_from;
    int floatingpoints_to;
    int id;
    int is_active;
    String maximum_amount_to;
    String minimum_amount_to;
    String rate_from;
    String rate_to;

    /**
     * Leaves every int at 0 and every String at null.
     */
    public Currencies() {
    }

    /**
     * Copies all seventeen fields. Because each field is an int or an immutable String, setting a
     * field on the copy never affects the original. A null argument throws NullPointerException on
     * the first read.
     */
    public Currencies(Currencies currencies) {
        this.autopay = currencies.autopay;
        this.autoupdate = currencies.autoupdate;
        this.company_from = currencies.company_from;
        this.company_to = currencies.company_to;
        this.currency_from = currencies.currency_from;
        this.currency_to = currencies.currency_to;
        this.direct_sale = currencies.direct_sale;
        this.fee_from = currencies.fee_from;
        this.fee_to = currencies.fee_to;
        this.floatingpoints_from = currencies.floatingpoints_from;
        this.floatingpoints_to = currencies.floatingpoints_to;
        this.id = currencies.id;
        this.is_active = currencies.is_active;
        this.maximum_amount_to = currencies.maximum_amount_to;
        this.minimum_amount_to = currencies.minimum_amount_to;
        this.rate_from = currencies.rate_from;
        this.rate_to = currencies.rate_to;
    }

    public String toStringJson() {
        // Builds a new Gson on each call; null String fields are left out, because Gson skips
        // nulls by default.
        Gson gson = new Gson();
        String json=gson.toJson(this);
        return json;
    }
}
