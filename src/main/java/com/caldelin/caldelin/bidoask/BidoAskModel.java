/*
 * Holds one order request: the currency pair ids, amount, target rate, side (BID when selling and
 * ASK when buying, as BidoFragment sets it) and expiry time.
 */
package com.caldelin.caldelin.bidoask;

public class BidoAskModel {
    int from_currency_id ;
    int to_currency_id ;
    double amount ;
    double target_rate ;
    String  side ;
    long expire_at;
    static String SELL_KEY = "BID" ;
    static String BUY_KEY = "ASK" ;

    public BidoAskModel(int from_currency_id, int to_currency_id, double amount, double target_rate, String side, long expire_at) {
        this.from_currency_id = from_currency_id;
        this.to_currency_id = to_currency_id;
        this.amount = amount;
        this.target_rate = target_rate;
        this.side = side;
        this.expire_at = expire_at;
    }
}
