package com.caldelin.caldelin.client;

import com.caldelin.caldelin.transaction.pay.model.OrderResponsModel;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;

/**
 * Exchange arithmetic between two currencies from their rial figures (price is in dollars).
 * <p>
 * The rate follows the side the user takes, as SetOrderViewModel prices it: the currency the user
 * buys with rials is valued at its buy_price, the currency the user sells for rials at its
 * sell_price, the rial at its change_price; between two non-rial currencies both are valued at
 * their change_price. With a rial source the rate is rials for one
 * target unit (the form prints "x IRR = 1 TO"), otherwise target units for one source unit.
 * Every amount method reads a rate in that same sense, so passing calculateRate() or -1 gives the
 * same result.
 */
public class AmountClaculatorV3 {

    private static final String IRR = "IRR";

    private final Currencie from;
    private final Currencie to;
    private OrderResponsModel orderResponsModel;

    public AmountClaculatorV3(Currencie from, Currencie to) {
        this.from = from;
        this.to = to;
    }

    /**
     * For the pay screen: calculateAmounts reads the server's figures in the order token's
     * order_data, so the third argument is not used.
     */
    public AmountClaculatorV3(Currencie from, Currencie to, double amountFrom, OrderResponsModel orderResponsModel) {
        this(from, to);
        this.orderResponsModel = orderResponsModel;
    }

    private boolean isIrrSource() {
        return IRR.equals(from.getIso());
    }

    public double calculateRate() {
        if (isIrrSource()) {
            return to.getBuy_price() / from.getChange_price();
        } else if (IRR.equals(to.getIso())) {
            return from.getSell_price() / to.getChange_price();
        }
        return from.getChange_price() / to.getChange_price();
    }

    /** Target amount for a source amount; rate -1 means the currencies' own rate. */
    public double calculateAmountTo(double amountFrom, double rate) {
        if (rate == -1) {
            rate = calculateRate();
        }
        return isIrrSource() ? amountFrom / rate : amountFrom * rate;
    }

    /** Source amount that gives a target amount; rate -1 means the currencies' own rate. */
    public double calculateAmountFrom(double amountTo, double rate) {
        if (rate == -1) {
            rate = calculateRate();
        }
        return isIrrSource() ? amountTo * rate : amountTo / rate;
    }

    /**
     * {to pay in the source currency, received in the target currency, fee}. A fee taken from the
     * source is paid on top of the source amount, so the target amount arrives whole; otherwise
     * the fee is in target units and comes off what is received.
     */
    public double[] calculateAmounts(boolean feeFromSource) {
        OrderResponsModel.OrderData data = orderResponsModel.getOrder_data();
        if (feeFromSource) {
            double fee = data.getChange_fee_source() + data.getTransfer_fee_source();
            return new double[]{data.getFrom_amount() + fee, data.getTo_amount(), fee};
        }
        double fee = data.getChange_fee_destination() + data.getTransfer_fee_destination();
        return new double[]{data.getFrom_amount(), data.getTo_amount() - fee, fee};
    }
}
