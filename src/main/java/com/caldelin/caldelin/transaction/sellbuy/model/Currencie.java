/*
 * Holds one currency's data: identity and display fields, logo paths, prices, fee values with
 * their flags, order limits, an optional exchange entry and a list of networks. Most fields have
 * only getters, so apart from the few setters nothing in this class assigns them. HelperWallet
 * sets the exchange field when it finds an exchange with a matching target. getPriceString is the
 * only method that computes a value, formatting the price with the currency's exponent.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

import com.caldelin.caldelin.client.DigitFormat;

import java.util.ArrayList;

public class Currencie {
    private int id;
    private String name;
    private String iso;
    /**
     * Passed to DigitFormat.monyFormat when the price is formatted, and returned by ISO code from
     * HelperWallet.getExponent.
     */
    private int exponent;
    private String symbol;
    private String subunit;
    private String logo_main;
    private String logo_png;
    private String logo_balance;
    private double price;
    private double sell_price;
    private double buy_price;
    private double change_price;
    private double change_fee;
    private double from_change_fee;
    private double to_change_fee;
    private boolean is_percent_change_fee;
    private double transfer_fee;
    private boolean is_percent_transfer_fee;
    /**
     * Package-private and null until set; HelperWallet.addExchangeToCurrency fills it with the
     * exchange whose target equals this currency's ISO code.
     */
    Exchange exchange;
    private String name_locale;
    private boolean is_prepaid;
    private boolean has_extra;
    private String extra_name;
    private int order_limit_ask;
    private int order_limit_bid;
    private int percent_limit;
    private int time_limit;

    private double daily_change_percent;

    /**
     * Stays null, not empty, until setNetworks is called, so callers must check for null.
     */
    private ArrayList<Network> networks = null;

    public ArrayList<Network> getNetworks() {
        return networks;
    }

    public void setNetworks(ArrayList<Network> networks) {
        this.networks = networks;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIso() {
        return iso;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSubunit() {
        return subunit;
    }

    public String getLogo_main() {
        return logo_main;
    }

    public String getLogo_png() {
        return logo_png;
    }

    public void setLogo_png(String logo_png) {
        this.logo_png = logo_png;
    }

    public String getLogo_balance() {
        return logo_balance;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceString() {
        // Builds a new formatter on each call and appends a space and a dollar sign, giving the
        // formatted price followed by " $".
        return new DigitFormat().monyFormat(this.price, exponent) + " $";
    }

    public double getSell_price() {
        return sell_price;
    }

    public double getBuy_price() {
        return buy_price;
    }

    public double getChange_price() {
        return change_price;
    }

    public double getChange_fee() {
        return change_fee;
    }

    public boolean isIs_percent_change_fee() {
        return is_percent_change_fee;
    }

    public double getTransfer_fee() {
        return transfer_fee;
    }

    public boolean isIs_percent_transfer_fee() {
        return is_percent_transfer_fee;
    }

    public Exchange getExchange() {
        return exchange;
    }

    public void setExchange(Exchange exchange) {
        this.exchange = exchange;
    }

    public int getExponent() {
        return exponent;
    }

    public String getName_locale() {
        return name_locale;
    }

    public boolean isIs_prepaid() {
        return is_prepaid;
    }

    public boolean isHas_extra() {
        return has_extra;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the result is the class name and identity hash, not any
        // field value.
        return super.toString();
    }

    public String getExtra_name() {
        return extra_name;
    }

    public int getOrder_limit_ask() {
        return order_limit_ask;
    }

    public void setOrder_limit_ask(int order_limit_ask) {
        this.order_limit_ask = order_limit_ask;
    }

    public int getOrder_limit_bid() {
        return order_limit_bid;
    }

    public void setOrder_limit_bid(int order_limit_bid) {
        this.order_limit_bid = order_limit_bid;
    }

    public int getPercent_limit() {
        return percent_limit;
    }

    public void setPercent_limit(int percent_limit) {
        this.percent_limit = percent_limit;
    }

    public int getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public double getFrom_change_fee() {
        return from_change_fee;
    }

    public void setFrom_change_fee(double from_change_fee) {
        this.from_change_fee = from_change_fee;
    }

    public double getTo_change_fee() {
        return to_change_fee;
    }

    public void setTo_change_fee(double to_change_fee) {
        this.to_change_fee = to_change_fee;
    }

    public double getDaily_change_percent() {
        return daily_change_percent;
    }

    public void setDaily_change_percent(double daily_change_percent) {
        this.daily_change_percent = daily_change_percent;
    }
}
