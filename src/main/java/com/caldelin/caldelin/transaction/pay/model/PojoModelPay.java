/*
 * Sends payment requests (order token, core currencies, user wallet and order submission) through
 * RetrofidSenderVX, with itself as the response listener. It then routes each response by tag to
 * the callbacks stored by the request method. Each request method overwrites the shared
 * payInterface field, so when requests overlap, every later response goes to the interface from
 * the latest call. Amount calculation is handed to AmountClaculatorV3 and sends no request.
 */
package com.caldelin.caldelin.transaction.pay.model;

import android.app.Activity;
import android.util.Log;

import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.OrderModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.PayModel;
import com.caldelin.caldelin.client.AmountClaculatorV3;
import com.caldelin.caldelin.transaction.pay.interfaces.PayInterface;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class PojoModelPay implements WebListenerString {
    
    Activity context;
    /**
     * Receives only order token failures and is assigned only in getOrderToken.
     */
    WebListenerString webListenerString;
    PayInterface payInterface;

    public PojoModelPay(Activity context) {
        this.context = context;
    }

    /**
     * Builds a new calculator on each call and returns its array unchanged.
     */
    public double[] calculateAmounts(Currencie from, Currencie to, double feeToSource, OrderResponsModel orderResponsModel, boolean isInnerExchange){
        AmountClaculatorV3 amountClaculat = new AmountClaculatorV3(from, to, feeToSource, orderResponsModel);
        return amountClaculat.calculateAmounts(isInnerExchange);
    }

    /**
     * Both callbacks are stored before sending because onSuccess and onFailure read them from
     * these fields.
     */
    public void getOrderToken(PayInterface payInterface, WebListenerString webListenerString, OrderModel orderModel){
        this.payInterface = payInterface;
        this.webListenerString = webListenerString;
        new RetrofidSenderVX(context, this, true, true, "v3").orderToken(orderModel);
    }


    public void  getAllCurrenciesList (PayInterface payInterface){
        this.payInterface = payInterface;
        // Passing this as the listener makes the reply arrive in onSuccess or onFailure below.
        new RetrofidSenderVX(context, this, true, true, "v3").coreCurrencies();
    }

    public void  getWalletData (PayInterface payInterface){
        this.payInterface = payInterface;
        new RetrofidSenderVX(context, this, true, true, "v3").usersWallet();
    }


    public void sendData (PayModel payModel, PayInterface payInterface){
        this.payInterface = payInterface;
        new RetrofidSenderVX(context, this, true, true, "v3").orders(payModel);
    }

    @Override
    public void onSuccess(String data, String tag) {

        // Only the order token body is parsed. Wallet, order and all other responses are passed on
        // as raw strings.
        if (tag.equals(WebServer.ordersToken)){
            Gson gson = new Gson();
            // Gson maps JSON keys onto the field names of OrderResponsModel and OrderData; keys
            // missing from the body leave those fields at their defaults.
            OrderResponsModel orderResponsModel = gson.fromJson(data, OrderResponsModel.class);
            payInterface.onSuccessRespons(orderResponsModel,tag);
        }else {
            payInterface.onSuccessRespons(data,tag);
        }

    }

    @Override
    public void onFailure(String data, String tag) {

        // Order token failures go to webListenerString, and all other failures go to payInterface.
        // webListenerString is set only by getOrderToken, so this branch depends on that call
        // having run first.
        if (tag.equals(WebServer.ordersToken)){
            // Logs only the tag, not the response body.
            Log.e("--.--.--", "on Token Fail " + tag);
            webListenerString.onFailure(data, tag);
        }else {
            JsonObject body = null;
            try {
                body = new Gson().fromJson(data, JsonObject.class);
            } catch (Exception e) {
                // failure bodies that are not JSON objects reach payInterface as null
            }
            payInterface.onFailurRespons(body, tag);
        }
    }
}
