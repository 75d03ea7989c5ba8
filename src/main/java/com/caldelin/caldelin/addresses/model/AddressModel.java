/*
 * Read-only holder for one address record: id, name, address with an extra line, and currency,
 * exposed only through getters, with no setter or constructor here.
 */
package com.caldelin.caldelin.addresses.model;

public class AddressModel {

    int id;
    String name;
    String address;
    String address_extra;
    String currency;

    public String getAddress() {
        return address;
    }

    public String getAddress_extra() {
        return address_extra;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
