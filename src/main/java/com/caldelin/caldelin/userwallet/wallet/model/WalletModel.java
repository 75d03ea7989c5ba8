/*
 * Wallet response model holding a status flag and a Data block of currency pairs, new currencies
 * and the user's wallets. Its lookup methods scan the wallets for a company equal to a currency
 * pair's company_from, or to a given name. They return its balance, formatted balance, address or
 * the whole entry. toStringJson serialises the full object back to JSON with Gson.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencies;
import com.google.gson.Gson;

import java.util.ArrayList;

public class WalletModel {
    boolean status;
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * An inner, non-static class, so every instance belongs to an enclosing WalletModel.
     */
    public class Data {
        ArrayList<Currencies> new_currencies;
        ArrayList<Currencies> currencies;
        /**
         * Starts empty, so the lookups work on a model created without any wallets.
         */
        ArrayList<Wallets> wallets = new ArrayList<>();

        public ArrayList<Currencies> getNew_currencies() {
            return new_currencies;
        }

        public ArrayList<Currencies> getCurrencies() {
            return currencies;
        }

        public void setCurrencies(ArrayList<Currencies> currencies) {
            this.currencies = currencies;
        }

        public ArrayList<Wallets> getWallets() {
            return wallets;
        }
    }

    /**
     * Scans every wallet, so the last match wins and 0 is returned when none match. For example,
     * wallets [A:1.5, A:2.0] with company_from A give 2.0.
     */
    public double getBalances(Currencies currencies) {
        double balance = 0;
        for (int i = 0; i < getData().getWallets().size(); i++) {
            if (getData().getWallets().get(i).getCompany().equals(currencies.getCompany_from())) {
                balance = getData().getWallets().get(i).getBalance();
            }
        }
        return balance;
    }

    /**
     * Same last-match lookup, formatted with the pair's floating points for the source currency.
     * No match formats 0.
     */
    public String getBalanceFormated(Currencies currencies) {
        DigitFormat digitFormat = new DigitFormat();
        double balance = 0;
        for (int i = 0; i < getData().getWallets().size(); i++) {
            if (getData().getWallets().get(i).getCompany().equals(currencies.getCompany_from())) {
                balance = getData().getWallets().get(i).getBalance();
            }
        }
        return digitFormat.monyFormat(balance, currencies.getFloatingpoints_from());
    }

    /**
     * Same as the pair overload but matches a raw company name.
     */
    public double getBalances(String company) {
        double balance = 0;
        for (int i = 0; i < getData().getWallets().size(); i++) {
            if (getData().getWallets().get(i).getCompany().equals(company)) {
                balance = getData().getWallets().get(i).getBalance();
            }
        }
        return balance;
    }

    /**
     * Returns null when no wallet matches; the last match wins.
     */
    public String getAddress(Currencies currencies) {
        String address = null;
        for (int i = 0; i < getData().getWallets().size(); i++) {
            if (getData().getWallets().get(i).getCompany().equals(currencies.getCompany_from())) {
                address = getData().getWallets().get(i).getAddress();
            }
        }
        return address;
    }


    /**
     * Returns the first match, unlike the other lookups, which keep the last; returns null when
     * none match.
     */
    public Wallets getwalletDetails(Currencies currencies) {
        for (int i = 0; i < getData().getWallets().size(); i++) {
            if (getData().getWallets().get(i).getCompany().equals(currencies.getCompany_from())) {
                return getData().getWallets().get(i);
            }
        }
        return null;
    }
    /**
     * Serialises the whole model, including status and data, through Gson reflection.
     */
    public String   toStringJson() {
        Gson gson = new Gson();
        String jsonString = gson.toJson(this);
        return jsonString;
    }

    public class Wallets {
        String name;
        String name_extra;
        String company;
        double balance;
        String address;
        String address_extra;

        public String getAddress_extra() {
            return address_extra;
        }

        public String getAddress() {
            return address;
        }

        public double getBalance() {
            return balance;
        }

        public String getCompany() {
            return company;
        }

        public String getName() {
            return name;
        }

        public String getName_extra() {
            return name_extra;
        }
    }


}
