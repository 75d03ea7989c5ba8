/*
 * Parcelable record of one exchange review: amounts, fees, currencies, rates, companies,
 * addresses, an expiry and three long timestamps. Outside code can change only expire_time,
 * through setExpireTime; every other field is package-private and read through getters. The
 * no-argument constructor leaves fields at their defaults so they can be filled from outside, and
 * the private Parcel constructor rebuilds a copy from the exact order writeToParcel uses.
 */
package com.caldelin.caldelin.firstpage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayDialogModel implements Parcelable{

    String amount_from;
    String fee_from;
    String currency_from;
    String currency_to;
    String exchange_id;
    String fee_to;
    /**
     * insert_id, created, expired and updated are longs, written with writeLong and read with
     * readLong; changing one's type means changing both Parcel methods.
     */
    long insert_id;
    String owner;
    String pure_amount_to;
    String pure_amount_from;
    String amount_to;
    String sheba;
    int expire_time;
    String to_address;
    String ripple_tag;
    long created;
    long expired;
    long updated;
    String rate_from;
    String rate_to;
    String company_from;
    String company_to;
    String lt_address;
    String pm_address;

    public String getPm_address() {
        return pm_address;
    }

    /**
     * Leaves every String null and every number 0 until something fills the fields.
     */
    public PayDialogModel() {

    }

    public String getLt_address() {
        return lt_address;
    }

    /**
     * The only setter; it writes expire_time, which getExpire_time returns and writeToParcel
     * writes as an int.
     */
    public void setExpireTime(int expireTime){
        expire_time = expireTime;
    }


    public long getCreated() {
        return created;
    }

    public long getExpired() {
        return expired;
    }

    public long getUpdated() {
        return updated;
    }

    public String getRate_from() {
        return rate_from;
    }

    public String getRate_to() {
        return rate_to;
    }

    public String getRipple_tag() {
        return ripple_tag;
    }

    public String getAmount_from() {
        return amount_from;
    }

    public String getFee_from() {
        return fee_from;
    }

    public String getCurrency_from() {
        return currency_from;
    }

    public String getCurrency_to() {
        return currency_to;
    }

    public String getExchange_id() {
        return exchange_id;
    }

    public String getFee_to() {
        return fee_to;
    }

    public long getInsert_id() {
        return insert_id;
    }

    public String getOwner() {
        return owner;
    }

    public String getPure_amount_to() {
        return pure_amount_to;
    }

    public String getPure_amount_from() {
        return pure_amount_from;
    }

    public String getAmount_to() {
        return amount_to;
    }

    public String getSheba() {
        return sheba;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public String getTo_address() {
        return to_address;
    }

    public String getCompany_from() {
        return company_from;
    }

    public String getCompany_to() {
        return company_to;
    }

    /**
     * Reads 24 values in the same order writeToParcel writes them. A Parcel has no field names, so
     * inserting or moving a field on one side only shifts every later value, for example reading a
     * long where a string was written.
     */
    private PayDialogModel(Parcel in) {
        amount_from = in.readString();
        fee_from = in.readString();
        currency_from = in.readString();
        currency_to = in.readString();
        exchange_id = in.readString();
        fee_to = in.readString();
        insert_id = in.readLong();
        owner = in.readString();
        pure_amount_to = in.readString();
        pure_amount_from = in.readString();
        amount_to = in.readString();
        sheba = in.readString();
        expire_time = in.readInt();
        to_address = in.readString();
        ripple_tag = in.readString();
        created = in.readLong();
        expired = in.readLong();
        updated = in.readLong();
        rate_from = in.readString();
        rate_to = in.readString();
        company_from = in.readString();
        company_to = in.readString();
        lt_address = in.readString();
        pm_address = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PayDialogModel> CREATOR = new Creator<PayDialogModel>() {
        @Override
        public PayDialogModel createFromParcel(Parcel in) {
            return new PayDialogModel(in);
        }

        @Override
        public PayDialogModel[] newArray(int size) {
            return new PayDialogModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must go in here at the same position as in the Parcel constructor.
        dest.writeString(amount_from);
        dest.writeString(fee_from);
        dest.writeString(currency_from);
        dest.writeString(currency_to);
        dest.writeString(exchange_id);
        dest.writeString(fee_to);
        dest.writeLong(insert_id);
        dest.writeString(owner);
        dest.writeString(pure_amount_to);
        dest.writeString(pure_amount_from);
        dest.writeString(amount_to);
        dest.writeString(sheba);
        dest.writeInt(expire_time);
        dest.writeString(to_address);
        dest.writeString(ripple_tag);
        dest.writeLong(created);
        dest.writeLong(expired);
        dest.writeLong(updated);
        dest.writeString(rate_from);
        dest.writeString(rate_to);
        dest.writeString(company_from);
        dest.writeString(company_to);
        dest.writeString(lt_address);
        dest.writeString(pm_address);
    }
}
