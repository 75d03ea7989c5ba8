/*
 * Describes the home response payload: a status flag and a Data object grouping sliders,
 * currencies, crypto details, config entries, payment gateways, verification state, an unread
 * ticket count and a notification. Every field is package-private and no code here assigns them.
 * They hold whatever a reflective filler such as Gson writes, or the Java defaults false, 0 and
 * null. The nested types are non-static inner classes, so each instance is tied to an enclosing
 * ResponsHomeModel. Data can also turn its payment gateway list back into a JSON array string.
 */
package com.caldelin.caldelin.transaction.sellbuy.model;

import com.caldelin.caldelin.firstpage.model.PayGwModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ResponsHomeModel {

    /**
     * Stays false when nothing sets it.
     */
    boolean status ;

    public boolean isStatus() {
        return status;
    }
    Data data ;

    public Data getData() {
        return data;
    }


    /**
     * The getters return the stored lists themselves, and these are null when nothing filled them.
     */
    public class Data {

        public  ArrayList<Slider> getSliders(){
            return slides ;
        }

        public  ArrayList<Currencies> getCurrencies(){
            return currencies ;
        }

        public  ArrayList<Crypto_details> getCrypto_details(){
            return crypto_details ;
        }
        public ArrayList<Config> getConfig() {
            return config;
        }
        public ArrayList<PayGwModel> getPayment_gw() {
            return payment_gw;
        }

        public boolean isVerified() {
            return verified;
        }

        public int getUnread_tickets() {
            return unread_tickets;
        }

        public Notification getNotification() {
            return notification;
        }

        boolean verified ;
        int unread_tickets ;
        Notification notification ;
        /**
         * The field is named slides while its getter is getSliders, so a mapper keyed on field
         * names fills it from slides, not sliders.
         */
        ArrayList<Slider> slides ;
        ArrayList<Currencies> currencies;
        ArrayList<Crypto_details> crypto_details;
        ArrayList<Config> config ;
        ArrayList<PayGwModel> payment_gw ;

        /**
         * Gson serializes payment_gw with the List<PayGwModel> TypeToken, and getAsJsonArray
         * requires an array. An empty list yields "[]". A null list becomes JsonNull, and
         * getAsJsonArray then throws IllegalStateException.
         */
        public String toStringPaymentGetWays(){
             return new Gson().toJsonTree(payment_gw, new TypeToken<List<PayGwModel>>() {
            }.getType()).getAsJsonArray().toString() ;
        }


    }

    /**
     * A slider entry with one main image, four size variants from xs to lg, a link, title and
     * content, and separate int display flags for mobile and web. It has the same fields as
     * SliderModel.
     */
    public class Slider {

        int id  ;
        String img ;
        String link ;
        int mobile_display ;
        String title ;
        String content ;
        int web_display ;
        String image_xs ;
        String image_sm ;
        String image_md ;
        String image_lg ;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage_xs() {
            return image_xs;
        }

        public String getImage_sm() {
            return image_sm;
        }

        public String getImage_md() {
            return image_md;
        }

        public String getImage_lg() {
            return image_lg;
        }

        public String getLink() {
            return link;
        }

        public int getMobile_display() {
            return mobile_display;
        }

        public int getWeb_display() {
            return web_display;
        }
    }

    /**
     * Holds an int idid alongside a String id. Prices, reserve, change, supply, market cap, volume
     * and chart are all strings, and buy and sell prices also come in preformatted form, so any
     * arithmetic needs parsing first.
     */
    public class Crypto_details{

        int idid ;
        String id ;
        String name ;
        String symbol ;
        String persian_name ;
        String price ;
        String buy_price ;
        String sell_price ;
        String buy_price_format ;
        String sell_price_format  ;
        String reserve ;
        String percentChange ;
        String availableSupply ;
        String marketCapUsd ;
        String dayHVolumeUsd ;
        String cryptoChart ;

        public String getName() {
            return name;
        }

        public int getIdid() {
            return idid;
        }

        public String getId() {
            return id;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getPersian_name() {
            return persian_name;
        }

        public String getPrice() {
            return price;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getBuy_price_format() {
            return buy_price_format;
        }

        public String getSell_price_format() {
            return sell_price_format;
        }

        public String getReserve() {
            return reserve;
        }

        public String getPercentChange() {
            return percentChange;
        }

        public String getAvailableSupply() {
            return availableSupply;
        }

        public String getMarketCapUsd() {
            return marketCapUsd;
        }

        public String getDayHVolumeUsd() {
            return dayHVolumeUsd;
        }

        public String getCryptoChart() {
            return cryptoChart;
        }
    }

    /**
     * Has no getters, so only code in the same package can read these fields.
     */
    public class Config{

        int id ;
        String name ;
        String sort ;
        String value ;
        String description ;

    }

    /**
     * Notification title and content plus cookie_counter, which is kept as a String rather than a
     * number.
     */
    public class Notification{
        String notif_title ;
        String notif_content ;
        String cookie_counter ;

        public String getNotif_title() {
            return notif_title;
        }

        public String getNotif_content() {
            return notif_content;
        }

        public String getCookie_counter() {
            return cookie_counter;
        }
    }
}
