/*
 * Holds one wallet's data (address, balances, currency identifiers, check timing, and lists of
 * networks and addresses) and passes it between Android components as a Parcelable. Wallets sort
 * by their rial value through compareTo. The formatting methods look up this wallet's currency by
 * iso in a list the caller supplies, and pass that currency's exponent to DigitFormat, so iso must
 * match an entry in that list. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;

import java.util.ArrayList;
import java.util.List;

public class WalletModelNew implements Comparable<WalletModelNew> , Parcelable {

    private String address;
    private String address_extra;
    private double balance;
    int currency_id;
    int exponent;
    boolean has_real_wallet ;
    int id;
    private String iso;
    long last_check_wallet_time ;
    private double rial_equivalent;
    int user_check_wallet_interval ;
    private String balance_blocked_string_format;
    private String gross_balance_string_format;
    /**
     * Both lists stay null after the no-argument constructor until a setter runs. A copy rebuilt
     * from a Parcel always gets non-null lists, which may be empty, because that constructor
     * creates them before reading.
     */
    private List<Network> networks = null;
    private List<Address> addresses = null;

    public List<Network> getNetworks() {
        return networks;
    }

    public void setNetworks(List<Network> networks) {
        this.networks = networks;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    /**
     * Leaves every field at its Java default: null strings and lists, zero numbers and false.
     */
    public WalletModelNew( ) {

    }

    public double getRial_equivalent() {
        return rial_equivalent;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_extra() {
        return address_extra;
    }

    public double getBalance() {
        return balance;
    }

    public String getIso() {
        return iso;
    }

    /**
     * Orders wallets by their rial value, ascending, comparing the full double values.
     */
    @Override
    public int compareTo(WalletModelNew wmn) {
        // Double.compare gives a consistent total order even for NaN, which sorts above every
        // number, and for -0.0, which sorts before 0.0.
        return Double.compare(rial_equivalent, wmn.getRial_equivalent());
    }



    public String getRialAmount() {
        // Passes 0 where the currency-based formatters below pass the currency's exponent, and
        // always appends " IRR".
        return new DigitFormat().monyFormat(rial_equivalent, 0) + " IRR";
    }


    public String getTotalBalanceFormated(ArrayList<Currencie> currenciesList) {
        HelperWallet helperWallet = new HelperWallet(currenciesList);
        // The gross amount goes to DigitFormat as the string field, not a double. The exponent
        // comes from the matching currency-list entry, not from this wallet's own exponent field,
        // and the lookup result is used without a null check.
        return new DigitFormat().monyFormat(gross_balance_string_format, helperWallet.findCurenciList(iso).getExponent());
    }

    public String getAvailBalanceFormated(ArrayList<Currencie> currenciesList) {
        HelperWallet helperWallet = new HelperWallet(currenciesList);
        // Unlike the gross and blocked amounts, the available amount is formatted from the double
        // balance field.
        return new DigitFormat().monyFormat(balance, helperWallet.findCurenciList(iso).getExponent());
    }



    public String getBlockedBalanceFormated(ArrayList<Currencie> currenciesList) {
        HelperWallet helperWallet = new HelperWallet(currenciesList);
        return new DigitFormat().monyFormat(balance_blocked_string_format, helperWallet.findCurenciList(iso).getExponent());
    }

    /**
     * Only null hides the address; an empty string still returns View.VISIBLE.
     */
    public int addressShow() {
        if (address == null)
            return View.GONE;
        else
            return View.VISIBLE;
    }

    /**
     * Same rule as addressShow: only null gives View.GONE.
     */
    public int addressExteraShow() {
        if (address_extra == null)
            return View.GONE;
        else
            return View.VISIBLE;
    }

    public int getId() {
        return id;
    }

    public boolean isHas_real_wallet() {
        return has_real_wallet;
    }

    public int getCurrency_id() {
        return currency_id;
    }

    public int getExponent() {
        return exponent;
    }

    public long getLast_check_wallet_time() {
        return last_check_wallet_time;
    }

    public int getUser_check_wallet_interval() {
        return user_check_wallet_interval;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBalance_blocked_string_format() {
        return balance_blocked_string_format;
    }

    public void setBalance_blocked_string_format(String balance_blocked_string_format) {
        this.balance_blocked_string_format = balance_blocked_string_format;
    }

    public String getGross_balance_string_format() {
        return gross_balance_string_format;
    }

    public void setGross_balance_string_format(String gross_balance_string_format) {
        this.gross_balance_string_format = gross_balance_string_format;
    }

    /**
     * Parcelable requires CREATOR to rebuild instances; newArray returns an array whose slots are
     * all null.
     */
    public static final  Parcelable.Creator<WalletModelNew> CREATOR = new Parcelable.Creator<WalletModelNew>() {
        public WalletModelNew createFromParcel(Parcel in) {
            return new WalletModelNew(in);
        }

        public WalletModelNew[] newArray(int size) {
            return new WalletModelNew[size];
        }
    };

    protected WalletModelNew(Parcel in) {
        address = in.readString();
        address_extra = in.readString() ;
        balance = in.readDouble() ;
        currency_id = in.readInt() ;
        exponent = in.readInt() ;
        // The boolean travels as a byte, and any nonzero value reads back as true, matching the 1
        // or 0 written in writeToParcel.
        has_real_wallet = in.readByte() !=0 ;
        id = in.readInt();
        iso = in.readString() ;
        last_check_wallet_time = in.readLong() ;
        rial_equivalent = in.readDouble() ;
        user_check_wallet_interval = in.readInt() ;
        balance_blocked_string_format = in.readString() ;
        gross_balance_string_format = in.readString() ;
        // readList appends into the list it is given, so a fresh list is created first. The
        // Network and Address class loaders let Parcel rebuild the elements.
        this.networks =  new ArrayList<Network>();
        in.readList( this.networks, Network.class.getClassLoader());
        this.addresses = new ArrayList<Address>();
        in.readList(this.addresses, Address.class.getClassLoader());



    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(address_extra) ;
        dest.writeDouble(balance) ;
        dest.writeInt(currency_id) ;
        dest.writeInt(exponent) ;
        dest.writeByte((byte) (has_real_wallet ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(iso) ;
        dest.writeLong(last_check_wallet_time) ;
        dest.writeDouble(rial_equivalent) ;
        dest.writeInt(user_check_wallet_interval) ;
        dest.writeString(balance_blocked_string_format) ;
        dest.writeString(gross_balance_string_format) ;
        // The lists are written last, and the Parcel constructor reads them last in the same
        // order: networks, then addresses.
        dest.writeList(networks);
        dest.writeList(addresses);
    }
}
