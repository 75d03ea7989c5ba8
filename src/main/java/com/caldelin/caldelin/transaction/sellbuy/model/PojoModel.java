/*
 * Holds the state of a buy/sell exchange form: the two entered amounts, two int selections, images
 * and company names for each side, a refresh flag, slider items, and two display strings.
 * calculateRate and setMinimumAmount build the rate and minimum-purchase text from a pair of
 * Currencie objects using AmountClaculatorV3 and DigitFormat. They must run before getRate or
 * getMinimum, which otherwise return null. The remaining members are getter and setter pairs.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

import com.caldelin.caldelin.client.AmountClaculatorV3;
import com.caldelin.caldelin.client.DigitFormat;

import java.util.ArrayList;

public class PojoModel {

    /**
     * rate and minimum have no setters; only calculateRate and setMinimumAmount write them.
     */
    private String amountfrom , amountTo , rate , minimum ;
    private int selectionFrom , selectionTo ;
    private String imgFrom , imgTo , companyFrom , companyTo ;
    private boolean refresh ;


    public ArrayList<SliderModel> getSlidersArray() {
        return slidersArray;
    }

    /**
     * Starts as an empty list, so getSlidersArray returns null only after setSlidersArray is given
     * null. The getter returns this list itself, so changes a caller makes to it reach the model.
     */
    private ArrayList<SliderModel> slidersArray = new ArrayList<>();

    public String getMinimum() {
        return minimum;
    }

    /**
     * Formatter shared by calculateRate and setMinimumAmount to turn amounts into display text
     * with a given exponent.
     */
    DigitFormat digitFormat = new DigitFormat();
    private double longDoubleFromAmount ;

    public String getAmountfrom() {
        return amountfrom;
    }

    public void setAmountfrom(String amountfrom) {
        this.amountfrom = amountfrom;
    }

    public String getAmountTo() {
        return amountTo;
    }

    public void setAmountTo(String amountTo) {
        this.amountTo = amountTo;
    }

    public String getRate() {
        return rate;
    }

    public int getSelectionFrom() {
        return selectionFrom;
    }

    public void setSelectionFrom(int selectionFrom) {
        this.selectionFrom = selectionFrom;
    }

    public int getSelectionTo() {
        return selectionTo;
    }

    public void setSelectionTo(int selectionTo) {
        this.selectionTo = selectionTo;
    }

    public String getImgFrom() {
        return imgFrom;
    }

    public void setImgFrom(String imgFrom) {
        this.imgFrom = imgFrom;
    }

    public String getImgTo() {
        return imgTo;
    }

    public void setImgTo(String imgTo) {
        this.imgTo = imgTo;
    }

    public String getCompanyFrom() {
        return companyFrom;
    }

    public void setCompanyFrom(String companyFrom) {
        this.companyFrom = companyFrom;
    }

    public String getCompanyTo() {
        return companyTo;
    }

    public void setCompanyTo(String companyTo) {
        this.companyTo = companyTo;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Resets both amounts to empty strings rather than null, so the getters still return non-null
     * text after clearing.
     */
    public void clearAmounts(){
        this.amountTo = "" ;
        this.amountfrom = "" ;

    }


    /**
     * Stores the given list reference without copying it.
     */
    public void setSlidersArray(ArrayList<SliderModel> slidersArray) {
        this.slidersArray = slidersArray;
    }

    /**
     * The IRR checks call equals on currencieFROM's ISO code, so that code must be non-null. When
     * the source is IRR, the text puts the IRR amount first, formatted with the source exponent,
     * as in "<amount> IRR= 1 TO". In every other case it reads "1 FROM = <amount> TO", formatted
     * with the target exponent.
     */
    public void calculateRate( Currencie currencieFROM ,  Currencie currencieTO
                              ) {
        AmountClaculatorV3 amountClaculatorV3 = new AmountClaculatorV3(currencieFROM , currencieTO);
        if(currencieFROM.getIso().equals("IRR") ) {
            rate =  digitFormat.monyFormat(amountClaculatorV3.calculateRate() , currencieFROM.getExponent() ) + " " + currencieFROM.getIso() + "= 1 " + currencieTO.getIso() ;
        }
        else if(currencieTO.getIso().equals("IRR") ){
            rate =  "1 " + currencieFROM.getIso()  + " = " + digitFormat.monyFormat(amountClaculatorV3.calculateRate() , currencieTO.getExponent()) + " " + currencieTO.getIso() ;
        }else {
            rate =  "1 " + currencieFROM.getIso()  + " = " + digitFormat.monyFormat(amountClaculatorV3.calculateRate() , currencieTO.getExponent()) + " " + currencieTO.getIso() ;

        }
    }
    /**
     * Builds the minimum text from the target currency's exchange minimum_amount_to, formatted
     * with the target exponent and placed after a fixed label, followed by the target ISO code.
     * getExchange() must return non-null.
     */
    public void setMinimumAmount( Currencie currencieFROM ,  Currencie currencieTO
    ){
                AmountClaculatorV3 amountClaculatorV3 = new AmountClaculatorV3(currencieFROM , currencieTO);
               minimum = "حداقل خرید : " + digitFormat.monyFormat(currencieTO.getExchange().getMinimum_amount_to() , currencieTO.getExponent() ) + " " + currencieTO.getIso() ;
    }

}
