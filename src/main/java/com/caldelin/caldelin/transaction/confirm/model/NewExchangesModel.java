/*
 * Describes one exchange between two currencies. Amounts, fees and rates are kept as strings, with
 * a separate digit count for each side. The formatting methods pair each value with its own side's
 * digit count and currency code through DigitFormat.monyFormat, and turn the three timestamps into
 * text through CalenderGenerator. There are no setters or constructor, so fields other than the
 * two initialized ones can only be filled by reflection, such as JSON mapping.
 */
package com.caldelin.caldelin.transaction.confirm.model;

import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.exchanges.model.HistoryModel;

import java.util.ArrayList;

public class NewExchangesModel {

  private String id;
  private String exchange_id;
  private String insert_id;
  private String owner;
  private String cfrom;
  private String cto;
  private String amount_from;
  private String pure_amount_from;
  private String amount_to;
  private String pure_amount_to;
  private String fee_from;
  private String fee_to;
  private String currency_from;
  private String currency_to;
  private String company_from;
  private String company_to;
  private String rate_from;
  private String rate_to;
  private String amount_from_formated;
  private String amount_to_formated;
  private String ev_code;
  private String ev_number;
  /**
   * Raw timestamps: created and updated go through CalenderGenerator.timestampToDateTime, while
   * expired goes through timestampToDateTime_.
   */
  private long created;
  private long updated;
  private long expired;
  private int status;
  private String payment_url;
  private String payment_address;
  /**
   * One formatter per instance, shared by every formatting method below.
   */
  private DigitFormat digitFormat=new DigitFormat();
  /**
   * Starts as an empty list, and getHistories returns this same list object rather than a copy.
   */
  private ArrayList<HistoryModel> histories=new ArrayList<>();
  private String from_address;
  private String from_address_extra;
  private String to_address;
  private String to_address_extra;
  private String payment_gw;
  /**
   * Digit counts passed to monyFormat: source-side values always use floatingpoints_from, and
   * destination-side values use floatingpoints_to.
   */
  private int floatingpoints_from;
  private int floatingpoints_to;

  private String max_expire_time;
  private int expire_time;
  private String sms_countdown;


  public String getFrom_address() {
    return from_address;
  }

  public String getFrom_address_extra() {
    return from_address_extra;
  }

  public String getTo_address() {
    return to_address;
  }

  public String getTo_address_extra() {
    return to_address_extra;
  }

  public String getAmount_from() {
    return amount_from;
  }

  public String getAmount_from_formated() {
    return amount_from_formated;
  }

  public String getAmount_to() {
    return amount_to;
  }

  public String getAmount_to_formated() {
    return amount_to_formated;
  }

  public String getCfrom() {
    return cfrom;
  }

  public String getCompany_from() {
    return company_from;
  }

  public String getCompany_to() {
    return company_to;
  }

  public long getCreated() {
    return created;
  }

  public String getCto() {
    return cto;
  }

  public String getCurrency_from() {
    return currency_from;
  }

  public String getCurrency_to() {
    return currency_to;
  }

  public String getEv_code() {
    return ev_code;
  }

  public String getEv_number() {
    return ev_number;
  }

  public String getExchange_id() {
    return exchange_id;
  }

  public long getExpired() {
    return expired;
  }

  public String getFee_from() {
    return fee_from;
  }

  public String getFee_to() {
    return fee_to;
  }

  public String getId() {
    return id;
  }

  public String getInsert_id() {
    return insert_id;
  }

  public String getOwner() {
    return owner;
  }

  public String getPure_amount_from() {
    return pure_amount_from;
  }

  public String getPure_amount_to() {
    return pure_amount_to;
  }

  public String getRate_from() {
    return rate_from;
  }

  public String getRate_to() {
    return rate_to;
  }

  public int getStatus() {
    return status;
  }

  public long getUpdated() {
    return updated;
  }

  public ArrayList<HistoryModel> getHistories() {
    return histories;
  }

  public String getPayment_url() {
    return payment_url;
  }

  public String getPayment_address() {
    return payment_address;
  }


  public int getExpire_time() {
    return expire_time;
  }

  public int getFloatingpoints_from() {
    return floatingpoints_from;
  }

  public int getFloatingpoints_to() {
    return floatingpoints_to;
  }

  /**
   * Builds "<rate_from> <currency_from> = <rate_to> <currency_to>", each number formatted with its
   * own side's digits. With rate_from "1" and rate_to "3.5" the text has the shape "1 A = 3.5 B",
   * as monyFormat renders those numbers.
   */
  public String rateFormat() {
    return digitFormat.monyFormat(rate_from,floatingpoints_from)+" "+currency_from+" = "+digitFormat.monyFormat(rate_to,floatingpoints_to)+" "+currency_to;
  }


  /**
   * Source-side fee with the source currency and digit count; feeToFormat is the destination
   * counterpart.
   */
  public String feeFromFormat(){
    return digitFormat.monyFormat(fee_from,floatingpoints_from)+" "+currency_from;
  }

  public String feeToFormat() {
    return digitFormat.monyFormat(fee_to,floatingpoints_to)+" "+currency_to;
  }

  /**
   * pure_amount_* is formatted the same way as the fees and is kept separate from amount_*.
   */
  public String pureAmountFromFormat() {
    return digitFormat.monyFormat(pure_amount_from,floatingpoints_from)+" "+currency_from;
  }

  public String pureAmountToFormat() {
    return digitFormat.monyFormat(pure_amount_to,floatingpoints_to)+" "+currency_to;
  }

  public String getCreatedTimeFormated(){
    return CalenderGenerator.timestampToDateTime(created);
  }
  public String getUpdateTimeFormated(){
    return CalenderGenerator.timestampToDateTime(updated);
  }
  /**
   * Expiry uses the underscore variant of the formatter, unlike created and updated.
   */
  public String getExpireTimeFormated(){
    return CalenderGenerator.timestampToDateTime_(expired);
  }
  /**
   * Full source amount with its currency code; getAmountToCurency is the destination counterpart.
   */
  public String getAmount_from_cureny(){
    return digitFormat.monyFormat(amount_from,floatingpoints_from)+" "+currency_from;
  }
  public String getAmountToCurency(){
    return digitFormat.monyFormat(amount_to,floatingpoints_to)+" "+currency_to;
  }
}
