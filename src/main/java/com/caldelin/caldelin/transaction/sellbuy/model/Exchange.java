/*
 * Read-only record of an exchange toward one target: the target's ISO code in to, the minimum and
 * maximum target amounts, and four flags for combinations of normal and balance. HelperWallet
 * attaches it to the currency whose ISO code equals to.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

public class Exchange {
    private String to;
    private double minimum_amount_to;
    private double maximum_amount_to;
    private boolean normal_normal;
    private boolean normal_balance;
    private boolean balance_normal;
    private boolean balance_balance;

    public String getTo() {
        return to;
    }

    public double getMinimum_amount_to() {
        return minimum_amount_to;
    }

    public double getMaximum_amount_to() {
        return maximum_amount_to;
    }

    public boolean isNormal_normal() {
        return normal_normal;
    }

    public boolean isNormal_balance() {
        return normal_balance;
    }

    public boolean isBalance_normal() {
        return balance_normal;
    }

    public boolean isBalance_balance() {
        return balance_balance;
    }
}
