/*
 * Holds one exchange record as read-only values: the identifier and status as ints; amounts,
 * rates, fees and addresses as strings; and the created, updated and expired times as longs. There
 * is no constructor or setter, so fields keep Java defaults (0 or null) unless code with field
 * access fills them. Each getter just returns the stored value.
 */
package com.caldelin.caldelin.exchanges.model;

public class ExchangesModel {

    /**
     * Package-private, so classes in this package may set these fields directly.
     */
    int insert_id,status;
    String ev_code,ev_number,ripple_tag,lt_address,pm_address,to_address ,selling_amount,buying_amount,
    pure_buying_amount,fee_text,owner,buying_fee,rate_from,rate_to,sheba,company_from,company_to,exchange_id,currency_from,currency_to;
    /**
     * Times are kept as raw long values; no unit or conversion is applied here.
     */
    long created,updated,expired;

    public int getStatus() {
        return status;
    }

    public String getBuying_amount() {
        return buying_amount;
    }

    public String getBuying_fee() {
        return buying_fee;
    }

    public String getCompany_from() {
        return company_from;
    }

    public String getCompany_to() {
        return company_to;
    }

    public long getCreated() {
        return created;
    }

    public String getCurrency_from() {
        return currency_from;
    }

    public String getCurrency_to() {
        return currency_to;
    }

    public String getEv_code() {
        return ev_code;
    }

    public String getEv_number() {
        return ev_number;
    }

    public String getExchange_id() {
        return exchange_id;
    }

    public long getExpired() {
        return expired;
    }

    public String getFee_text() {
        return fee_text;
    }

    public int getInsert_id() {
        return insert_id;
    }

    public String getLt_address() {
        return lt_address;
    }

    public String getOwner() {
        return owner;
    }

    public String getPm_address() {
        return pm_address;
    }

    public String getPure_buying_amount() {
        return pure_buying_amount;
    }

    public String getRate_from() {
        return rate_from;
    }

    public String getRate_to() {
        return rate_to;
    }

    public String getRipple_tag() {
        return ripple_tag;
    }

    public String getSelling_amount() {
        return selling_amount;
    }

    public String getSheba() {
        return sheba;
    }

    public String getTo_address() {
        return to_address;
    }

    public long getUpdated() {
        return updated;
    }
}
