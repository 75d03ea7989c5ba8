/*
 * Holds the single message string of an order submission response, which is null until set.
 */
package com.caldelin.caldelin.setOrder.models.submitOrder;

public class SubmitOrderResponseModel {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
