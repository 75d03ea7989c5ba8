/*
 * Tests the exchange-amount calculator with currencies and an order parsed by Gson, so no server
 * is involved. The first test pins which of each currency's prices a rate uses in each direction
 * and checks that converting forward and back returns the starting amount. The second test checks
 * where the order's change and transfer fees land.
 */
package com.caldelin.caldelin.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.caldelin.caldelin.transaction.pay.model.OrderResponsModel;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.gson.Gson;

import org.junit.Test;

public class AmountClaculatorV3Test {

    private final Gson gson = new Gson();
    private final Currencie irr = currency("IRR", 0.00002, 1, 1, 1);
    private final Currencie btc = currency("BTC", 60000, 59000, 61000, 60500);
    private final Currencie usdt = currency("USDT", 1, 0.99, 1.01, 1.02);

    /**
     * Gson's default lenient parsing accepts the unquoted keys and single quotes, and it fills
     * price, sell_price, buy_price and change_price.
     */
    private Currencie currency(String iso, double price, double sell, double buy, double change) {
        return gson.fromJson("{iso:'" + iso + "',price:" + price + ",sell_price:" + sell + ",buy_price:" + buy
                + ",change_price:" + change + "}", Currencie.class);
    }

    /**
     * For coin to coin, BTC's change price 60,500 over USDT's 1.02 gives about 59,313.7.
     */
    @Test
    public void ratesFollowTheUsersSideAndAmountsInvertEachOther() {
        // price is in dollars; the rates come from the rial figures.
        // Buying BTC with rials: rials for one BTC at its buy price.
        assertEquals(61000, new AmountClaculatorV3(irr, btc).calculateRate(), 1e-3);
        // Selling BTC for rials: rials for one BTC at its sell price.
        assertEquals(59000, new AmountClaculatorV3(btc, irr).calculateRate(), 1e-3);
        // Between two coins: both at their change price.
        assertEquals(60500 / 1.02, new AmountClaculatorV3(btc, usdt).calculateRate(), 1e-9);

        for (AmountClaculatorV3 c : new AmountClaculatorV3[]{
                new AmountClaculatorV3(irr, btc), new AmountClaculatorV3(btc, usdt)}) {
            // A rate of -1 gives the same amount as passing calculateRate() explicitly, which the
            // next line checks.
            double to = c.calculateAmountTo(12345.678, -1);
            assertEquals(to, c.calculateAmountTo(12345.678, c.calculateRate()), 1e-9);
            assertEquals(12345.678, c.calculateAmountFrom(to, -1), 1e-6);
        }
        // 30,500 rials at the buy rate of 61,000 rials per BTC gives 0.5 BTC.
        assertEquals(0.5, new AmountClaculatorV3(irr, btc).calculateAmountTo(30_500, -1), 1e-12);
    }

    @Test
    public void feeIsAddedToTheSourceOrTakenFromWhatIsReceived() {
        OrderResponsModel order = gson.fromJson("{token:'t',expires_in:60,order_data:{from_amount:100,to_amount:95,"
                + "from_price:0.95,to_price:1,from_exponent:2,to_exponent:2,change_fee_source:1,change_fee_destination:0.95,"
                + "transfer_fee_source:2,transfer_fee_destination:1.9}}", OrderResponsModel.class);
        AmountClaculatorV3 c = new AmountClaculatorV3(btc, usdt, 100, order);
        // With the fee on the source, 100 plus the change fee 1 and the transfer fee 2 gives 103
        // paid, and 95 arrives. Otherwise 100 is paid, and 95 minus 0.95 and 1.9 gives 92.15
        // received with a fee of 2.85.
        assertArrayEquals(new double[]{103, 95, 3}, c.calculateAmounts(true), 1e-9);
        assertArrayEquals(new double[]{100, 92.15, 2.85}, c.calculateAmounts(false), 1e-9);
    }
}
