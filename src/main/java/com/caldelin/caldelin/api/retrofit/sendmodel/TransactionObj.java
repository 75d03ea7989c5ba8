/*
 * Transaction request body with twenty-one fields, all set through one positional constructor.
 * Every field is a String except is_fee_from_source. Unused address fields can be passed as null,
 * and Gson by default leaves them out of the JSON.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class TransactionObj {
    @SerializedName("company_from")
    public String company_from;
    @SerializedName("company_to")
    public String company_to;
    @SerializedName("currency_from")
    public String currency_from;
    @SerializedName("currency_to")
    public String currency_to;
    /**
     * The amount is a String, so it goes into the JSON as a quoted string, for example "12.5", not
     * a number.
     */
    @SerializedName("amount_from")
    public String amount_from;
    /**
     * Also a String, unlike the int rules_checkbox in PayModel, so the JSON value is whatever text
     * the caller passes.
     */
    @SerializedName("rules_checkbox")
    public String rules_checkbox;
    /**
     * Each address field, and the ripple_tag, sheba, account_owner_name, wallet and ev_ fields
     * below, is an independent String under its own key.
     */
    @SerializedName("perfectmoney_address")
    public String perfectmoney_address;
    @SerializedName("bitcoin_address")
    public String bitcoin_address;
    @SerializedName("ethereum_address")
    public String ethereum_address;
    @SerializedName("ripple_address")
    public String ripple_address;
    @SerializedName("ripple_tag")
    public String ripple_tag;
    @SerializedName("litecoin_address")
    public String litecoin_address;
    @SerializedName("bitcoincash_address")
    public String bitcoincash_address;
    @SerializedName("sheba")
    public String sheba;
    @SerializedName("account_owner_name")
    public String account_owner_name;
    @SerializedName("wallet_from")
    public String wallet_from;
    @SerializedName("wallet")
    public String wallet;
    @SerializedName("ip")
    public String ip;
    @SerializedName("ev_number")
    public String ev_number;
    @SerializedName("ev_code")
    public String ev_code;
    /**
     * This is the only primitive field, so it is always present in the JSON as true or false.
     */
    @SerializedName("is_fee_from_source")
    public boolean is_fee_from_source;

    /**
     * Every argument before the final boolean is a String. If two of them are swapped, the code
     * still compiles and sends the values under the wrong keys, so argument order must match the
     * field order exactly.
     */
    public TransactionObj(String company_from, String company_to, String currency_from, String currency_to,
                          String amount_from, String rules_checkbox, String perfectmoney_address, String bitcoin_address,
                          String ethereum_address, String ripple_address, String ripple_tag, String litecoin_address,
                          String bitcoincash_address, String sheba, String account_owner_name, String wallet_from, String wallet,
                          String ip, String ev_number, String ev_code, boolean is_fee_from_source) {
        this.company_from = company_from;
        this.company_to = company_to;
        this.currency_from = currency_from;
        this.currency_to = currency_to;
        this.amount_from = amount_from;
        this.rules_checkbox = rules_checkbox;
        this.perfectmoney_address = perfectmoney_address;
        this.bitcoin_address = bitcoin_address;
        this.ethereum_address = ethereum_address;
        this.ripple_address = ripple_address;
        this.ripple_tag = ripple_tag;
        this.litecoin_address = litecoin_address;
        this.bitcoincash_address = bitcoincash_address;
        this.sheba = sheba;
        this.account_owner_name = account_owner_name;
        this.wallet_from = wallet_from;
        this.wallet = wallet;
        this.ip = ip;
        this.ev_number = ev_number;
        this.ev_code = ev_code;
        this.is_fee_from_source = is_fee_from_source;
    }
}
