/*
 * Holds one record's fields: a reference number, a user description, a currency id and ISO code,
 * an amount, a BCEQ value, and created and updated timestamps as longs. Each field is read and
 * written through a plain getter and setter with no checks or conversion.
 */
package com.caldelin.caldelin.exchanges.activity;

/**
 * No constructor is declared, so a new instance starts with zero numbers and null strings until
 * setters run or a reflective mapper fills the fields.
 */
public class GiftModel {
    private long created_at;
    private String ref_no;
    private String user_description;
    private int currency_id;
    private String currency_iso;
    private double amount;
    private double BCEQ;
    private long updated_at;

    public double getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getBCEQ() {
        return BCEQ;
    }

    public void setBCEQ(double BCEQ) {
        this.BCEQ = BCEQ;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_iso() {
        return currency_iso;
    }

    public void setCurrency_iso(String currency_iso) {
        this.currency_iso = currency_iso;
    }

    public String getRef_no() {
        return ref_no;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getUser_description() {
        return user_description;
    }

    public void setUser_description(String user_description) {
        this.user_description = user_description;
    }
}
