package com.caldelin.caldelin.setOrder.models.history;

/**
 * The market order to cancel: posted on the EventBus by HistoryAdapter and sent by cancelOrder.
 */
public class CancelOrderModel {

    public CancelOrderModel(String reference_number) {
        this.reference_number = reference_number;
    }

    String reference_number;
}
