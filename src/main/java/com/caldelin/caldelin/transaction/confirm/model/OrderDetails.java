/*
 * Describes one order that converts between two currencies. It holds numeric amounts, fees and
 * prices, an exponent and ISO code for each side, and nested payment and attachment records.
 * Display methods format numbers through DigitFormat.monyFormat with the matching side's exponent,
 * and timestamps through CalenderGenerator.timestampToDateTime_. The is_fee_from_source flag picks
 * the exponent and currency for the fee strings. It also decides whether fees are subtracted from
 * the source amount or added back to the destination amount. calculateRate derives a rate from the
 * two prices.
 */
package com.caldelin.caldelin.transaction.confirm.model;

import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.DigitFormat;

import java.util.ArrayList;

public class OrderDetails {
    String ref_no;
    String system_address;
    double from_amount;
    double to_amount;
    long created_at;
    long updated_at;
    String status;
    String type;
    String from_address;
    String to_address;
    boolean is_to_balance;
    boolean is_from_balance;
    int from_currency_id;
    int to_currency_id;
    boolean is_fee_from_source;
    double transfer_fee;
    double change_fee;
    String from_address_extra;
    String to_address_extra;
    String system_address_extra;
    /**
     * Digit counts passed to monyFormat for values of each side.
     */
    int from_exponent;
    int to_exponent;
    /**
     * Added directly to created_at for the expiry text, so it must use the same time unit as
     * created_at.
     */
    int expires_in;
    int sms_expires_in;
    double from_price;
    double to_price;
    String from_currency_iso;
    String to_currency_iso;
    /**
     * These lists stay null unless filled, and the getters return them as they are.
     */
    ArrayList<Payments> payments;
    ArrayList<Attachments> attachments;
    DigitFormat digitFormat=new DigitFormat();


    public ArrayList<Attachments> getAttachments() {
        return attachments;
    }

    public ArrayList<Payments> getPayments() {
        return payments;
    }

    public double getChange_fee() {
        return change_fee;
    }

    public long getCreated_at() {
        return created_at;
    }
    public String  getCreatedAtString(){
        return CalenderGenerator.timestampToDateTime_(created_at);
    }
    public String getFrom_address() {
        return from_address;
    }

    public String getFrom_address_extra() {
        return from_address_extra;
    }

    public double getFrom_amount() {
        return from_amount;
    }
    public String  getFromAmountFormated(){
            return digitFormat.monyFormat(from_amount,from_exponent);
    }
    public int getFrom_currency_id() {
        return from_currency_id;
    }

    public boolean isIs_fee_from_source() {
        return is_fee_from_source;
    }

    public boolean isIs_from_balance() {
        return is_from_balance;
    }

    public boolean isIs_to_balance() {
        return is_to_balance;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getStatus() {
        return status;
    }

    public String getSystem_address() {
        return system_address;
    }

    public String getSystem_address_extra() {
        return system_address_extra;
    }

    public String getTo_address() {
        return to_address;
    }

    public String getTo_address_extra() {
        return to_address_extra;
    }

    public double getTo_amount() {
        return to_amount;
    }
    public String getToAmountFormated(){
        return digitFormat.monyFormat(to_amount,to_exponent);
    }
    public int getTo_currency_id() {
        return to_currency_id;
    }

    public double getTransfer_fee() {
        return transfer_fee;
    }
    public String getTransferFeeFormat(){
        // When is_fee_from_source is true, the fee uses from_exponent and from_currency_iso;
        // otherwise it uses to_exponent and to_currency_iso.
        return digitFormat.monyFormat(transfer_fee,(is_fee_from_source)?from_exponent:to_exponent)+" "+((is_fee_from_source)?from_currency_iso:to_currency_iso);
    }

    public String getType() {
        return type;
    }

    public long getUpdated_at() {
        return updated_at;
    }
    public String getUpdateAtString(){
        return CalenderGenerator.timestampToDateTime_(updated_at);
    }
    public String getExpiredAtString(){
        // Expiry is created_at plus expires_in. With created_at 1000 and expires_in 900, the text
        // formats 1900.
        return CalenderGenerator.timestampToDateTime_(created_at+expires_in);
    }

    public String getFrom_currency_iso() {
        return from_currency_iso;
    }

    public String getTo_currency_iso() {
        return to_currency_iso;
    }

    public int getFrom_exponent() {
        return from_exponent;
    }

    public double getFrom_price() {
        return from_price;
    }

    public int getTo_exponent() {
        return to_exponent;
    }

    public double getTo_price() {
        return to_price;
    }

    public DigitFormat getDigitFormat() {
        return digitFormat;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public int getSms_expires_in() {
        return sms_expires_in;
    }
    /**
     * Expresses one unit of the higher-priced currency in the lower-priced one, using the exponent
     * of the currency it is expressed in. With to_price 50 and from_price 2, r is 25 and the text
     * reads "1 <to iso> = 25 <from iso>" after formatting. Equal prices leave "-". A from_price of
     * 0 with a positive to_price makes r infinite in double arithmetic.
     */
    public String calculateRate(){
        String rate="-";
        if (to_price>from_price){
            double r=to_price/from_price;
            rate="1 "+to_currency_iso+" = "+digitFormat.monyFormat(r,from_exponent)
                   +" "+from_currency_iso;
        }else if(from_price>to_price){
            double r=from_price/to_price;
            rate="1 "+from_currency_iso+" = "+digitFormat.monyFormat(r,to_exponent)
                    +" "+to_currency_iso;
        }

        return rate;
    }

    /**
     * When fees come from the source, both fees are subtracted from from_amount: 100 minus
     * change_fee 2 and transfer_fee 3 gives 95. Otherwise from_amount is shown unchanged. A local
     * DigitFormat shadows the field here.
     */
    public String amountFromWhiteoutFee(){
        DigitFormat digitFormat=new DigitFormat();
        String result="";
        if (is_fee_from_source){
             result=digitFormat.monyFormat((from_amount-change_fee-transfer_fee),from_exponent)+" "+from_currency_iso;
        }else {
            result =digitFormat.monyFormat(from_amount,from_exponent)+" "+from_currency_iso;
        }

        return result;
    }

    /**
     * Mirrors amountFromWhiteoutFee on the destination side. When fees do not come from the source
     * they are added back, so to_amount 95 with fees 2 and 3 gives 100; otherwise to_amount is
     * shown as is.
     */
    public String amounttoWhiteoutFee(){
        String result="";

        if (is_fee_from_source){
            result=digitFormat.monyFormat(to_amount,to_exponent)+" "+to_currency_iso;
        }else {
            double r=to_amount + change_fee + transfer_fee;
            result=digitFormat.monyFormat(r,to_exponent)+" "+to_currency_iso;
        }

        return result;
    }

/**
 * Chooses the exponent and currency by is_fee_from_source, the same way getTransferFeeFormat does.
 */
public String getChangeFeeFormat(){
    DigitFormat digitFormat=new DigitFormat();
        return digitFormat.monyFormat(change_fee,is_fee_from_source?from_exponent:to_exponent)+" "+(is_fee_from_source?from_currency_iso:to_currency_iso);
}
    /**
     * Non-static inner class, so each instance belongs to an enclosing OrderDetails. The amount is
     * a string, and the provider comes as a nested PSP.
     */
    public class Payments {
        String status;
        String txref;
        long payment_date;
        String currency_iso;
        String amount;
        PSP psp;


        public String getAmount() {
            return amount;
        }

        public String getCurrency_iso() {
            return currency_iso;
        }

        public long getPayment_date() {
            return payment_date;
        }

        public PSP getPsp() {
            return psp;
        }

        public String getStatus() {
            return status;
        }

        public String getTxref() {
            return txref;
        }
    }

    /**
     * Payment provider details: id, default flag, logo and two name fields.
     */
    public class PSP{
        int id;
        boolean is_default;
        String logo;
        String name_en;
        String name_fa;

        public int getId() {
            return id;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public String getLogo() {
            return logo;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_fa() {
            return name_fa;
        }
    }

    /**
     * One attachment: a description and its creation timestamp.
     */
    public class Attachments{
        String  description;
        long created_at;

        public String getDescription() {
            return description;
        }

        public long getCreated_at() {
            return created_at;
        }
    }


}
