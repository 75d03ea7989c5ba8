/*
 * Plain holder for a market that Gson fills from the JSON BidoFragment receives: its ISO names the
 * from currency, and its currencies list supplies the choices.
 */
package com.caldelin.caldelin.bidoask;

import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;

import java.util.ArrayList;

public class MarketModel {
    private int currency_id;
    private String iso;

    /**
     * Starts as an empty list, but BidoFragment reads element 0, so a market needs at least one
     * currency.
     */
    private ArrayList<Currencie> currencies = new ArrayList<>();

    public ArrayList<Currencie> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(ArrayList<Currencie> currencies) {
        this.currencies = currencies;
    }

    private String title;

    public int getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }


    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
