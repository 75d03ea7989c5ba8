/*
 * Holds the parsed order token response: a token, its expiry and an OrderData block of amounts,
 * prices, exponents and fees for both sides of an exchange. Gson fills the fields by name from the
 * response JSON. clone copies the outer object and then its OrderData, so a caller can change the
 * copy's transfer fees through the setters without touching the original.
 */
package com.caldelin.caldelin.transaction.pay.model;

public class OrderResponsModel implements Cloneable{
    private int expires_in ;
    private String token;
    private OrderData order_data;

    public int getExpires_in() {
        return expires_in;
    }

    public String getToken() {
        return token;
    }

    public OrderData getOrder_data() {
        return order_data;
    }

    @Override
    public OrderResponsModel clone() throws CloneNotSupportedException {
        OrderResponsModel clone = (OrderResponsModel) super.clone();
        // super.clone copies only the reference to order_data, so this line gives the copy its own
        // OrderData; without it both objects would share one fee block.
        clone.order_data = order_data.clone();

        return clone;
    }


    /**
     * A non-static inner class, so each instance belongs to an outer OrderResponsModel; only the
     * two transfer fees have setters.
     */
    public class OrderData implements Cloneable{
        double change_fee_destination;
        double change_fee_source ;
        double from_amount ;
        int from_exponent ;
        double from_price ;
        double to_amount ;
        int to_exponent;
        double to_price;
        double transfer_fee_destination ;
        double transfer_fee_source ;

        @Override
        public OrderData clone() throws CloneNotSupportedException {
            // A field-by-field copy is enough here because every field is a primitive.
            return (OrderData) super.clone();
        }


        public double getChange_fee_destination() {
            return change_fee_destination;
        }

        public double getChange_fee_source() {
            return change_fee_source;
        }

        public double getFrom_amount() {
            return from_amount;
        }

        public int getFrom_exponent() {
            return from_exponent;
        }

        public double getFrom_price() {
            return from_price;
        }

        public double getTo_amount() {
            return to_amount;
        }

        public int getTo_exponent() {
            return to_exponent;
        }

        public double getTo_price() {
            return to_price;
        }

        public double getTransfer_fee_destination() {
            return transfer_fee_destination;
        }

        public double getTransfer_fee_source() {
            return transfer_fee_source;
        }

        public void setTransfer_fee_destination(double transfer_fee_destination) {
            this.transfer_fee_destination = transfer_fee_destination;
        }

        public void setTransfer_fee_source(double transfer_fee_source) {
            this.transfer_fee_source = transfer_fee_source;
        }
    }
}
