/*
 * Looks up currencies by ISO code in a list given at construction, attaches exchange entries to
 * currencies, and converts an amount between two currencies through AmountClaculatorV3.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

import com.caldelin.caldelin.client.AmountClaculatorV3;

import java.util.ArrayList;

public class HelperWallet {

    ArrayList<Currencie> listCurrencies = new ArrayList<>();

    public HelperWallet(ArrayList<Currencie> listCurrencies) {
        this.listCurrencies = listCurrencies;
    }

    public int getExponent(String iso) {
        // Scans the whole list without stopping, so with duplicate ISO codes the last match wins;
        // an unknown code gives 0.
        int exponent = 0;
        for (Currencie currencie : listCurrencies) {
            if (currencie.getIso().equals(iso)) {
                exponent = currencie.getExponent();
            }
        }
        return exponent;
    }

    public double calculateRial(Currencie currencieFrom, Currencie currencieTo,
                                double amountFrom) {

        AmountClaculatorV3 amounts =
                new AmountClaculatorV3(currencieFrom, currencieTo);
        double from = amountFrom;
        double to = amounts.calculateAmountTo(from, -1);


        // Returns the calculator's target amount directly, without any rounding here.
        return to;

    }


    public Currencie addExchangeToCurrency(Currencie currencie, ArrayList<Exchange> exchanges) {

        // A null list leaves the currency untouched, and with several matching exchanges the last
        // one is kept. The same object is changed and returned.
        if (exchanges != null) {
            for (int i = 0; i < exchanges.size(); i++) {
                Exchange exchange = exchanges.get(i);
                if (exchange.getTo().equals(currencie.getIso())) {
                    currencie.setExchange(exchange);
                }
            }
        }

        return currencie;
    }
    /**
     * Unlike getExponent, this stops at the first match, and it returns null when no currency
     * matches.
     */
    public Currencie findCurenciList(String iso) {

            for (Currencie currencie : listCurrencies) {
                if (currencie.getIso().equals(iso)) {
                    return currencie;
                }
            }

        return null;
    }
}
