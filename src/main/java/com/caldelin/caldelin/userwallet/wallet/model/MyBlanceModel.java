/*
 * Read-only holder of three address-and-balance pairs plus a rial balance. With no setters or
 * constructor, the fields keep their defaults (null and 0.0) unless set by reflection or by code
 * in the same package.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

public class MyBlanceModel {
    String bitcoin_address;
    double bitcoin_balance;
    String litecoin_address;
    double litecoin_balance;
    String bitcoincash_address;
    double bitcoincash_balance;
    double rial_balance;

    public String getBitcoin_address() {
        return bitcoin_address;
    }

    public double getBitcoin_balance() {
        return bitcoin_balance;
    }

    public String getLitecoin_address() {
        return litecoin_address;
    }

    public double getLitecoin_balance() {
        return litecoin_balance;
    }

    public String getBitcoincash_address() {
        return bitcoincash_address;
    }

    public double getBitcoincash_balance() {
        return bitcoincash_balance;
    }

    public double getRial_balance() {
        return rial_balance;
    }
}
