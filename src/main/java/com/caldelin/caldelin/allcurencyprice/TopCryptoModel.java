/*
 * Holds one top-cryptocurrency entry as parsed by Gson in AllPriceFragment. Gson fills fields by
 * name through reflection, so each field name must match its JSON key.
 */
package com.caldelin.caldelin.allcurencyprice;

public class TopCryptoModel {
    private int rank;
    private String name_en;
    private String name_fa;
    private String symbol;
    private String logo;
    private double price;
    private double price_bitcoin;
    private double price_rial;
    private String market_cap;
    private double daily_change_percent;
    /**
     * price_sell and price_buy are package-private; CryptoCarencyAdapter reads price_sell directly
     * rather than through getPrice_sell.
     */
    double price_sell;
    double price_buy;
    String iso;

    public String getIso() {
        return iso;
    }

    /**
     * iso is the only field with a setter; the others are set only through reflection such as
     * Gson's.
     */
    public void setIso(String iso) {
        this.iso = iso;
    }

    public int getRank() {
        return rank;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_fa() {
        return name_fa;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }

    public double getPrice_bitcoin() {
        return price_bitcoin;
    }

    public double getPrice_rial() {
        return price_rial;
    }

    public String getMarket_cap() {
        return market_cap;
    }

    public double getDaily_change_percent() {
        return daily_change_percent;
    }

    public double getPrice_buy() {
        return price_buy;
    }

    public double getPrice_sell() {
        return price_sell;
    }
}
