package com.caldelin.caldelin.setOrder.models.baseCurrencies;

/**
 * One entry of the "data" list of markets/base-currencies: a currency that markets are quoted in.
 */
public class BaseCurrencyData {
    private int id;
    private String iso;

    public int getId() {
        return id;
    }

    public String getIso() {
        return iso;
    }
}
