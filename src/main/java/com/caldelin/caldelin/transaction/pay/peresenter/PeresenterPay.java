/*
 * Presenter between the pay screen and PojoModelPay: each method wraps the caller's PayInterface
 * in an anonymous adapter and hands it to the model. Each adapter forwards failures and one
 * success variant, and leaves the other success variant empty. Which variant reaches the caller
 * therefore depends on what PojoModelPay emits for that request's tag. getOrderToken also wraps a
 * WebListenerString that forwards only failures.
 */
package com.caldelin.caldelin.transaction.pay.peresenter;

import android.app.Activity;

import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.sendmodel.OrderModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.PayModel;
import com.caldelin.caldelin.transaction.pay.interfaces.PayInterface;
import com.caldelin.caldelin.transaction.pay.model.OrderResponsModel;
import com.caldelin.caldelin.transaction.pay.model.PojoModelPay;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.gson.JsonObject;

public class PeresenterPay {
    /**
     * One model per presenter; because the model keeps the last callbacks in fields, all requests
     * from this presenter share them.
     */
    PojoModelPay POJOMODEL ;

    public PeresenterPay(Activity context) {
        POJOMODEL = new PojoModelPay(context) ;
    }

    public double[] callCalculateAmounts(Currencie from, Currencie to, double feeToSource, OrderResponsModel orderResponsModel
                              , boolean isInnerExchange){
       // Sends no request and returns the model's calculation directly.
       return POJOMODEL.calculateAmounts(from, to, feeToSource, orderResponsModel, isInnerExchange);
    }

    public void getWalletData (final PayInterface googleInterface){
        // Wallet data reaches the caller as a string, since PojoModelPay parses only order token
        // responses.
        POJOMODEL.getWalletData(new PayInterface() {
            @Override
            public void onSuccessRespons(String data, String tag) {
                googleInterface.onSuccessRespons(data, tag);
            }

            @Override
            public void onFailurRespons(JsonObject data, String tag) {
                googleInterface.onFailurRespons(data,tag);
            }

            @Override
            public void onSuccessRespons(OrderResponsModel data, String tag) {

            }

        });
    }

    public void getOrderToken (final PayInterface googleInterface, final WebListenerString webListenerString
                               , OrderModel orderModel){
        // Forwards the parsed order response; PojoModelPay parses this body because its tag is
        // ordersToken.
        POJOMODEL.getOrderToken(new PayInterface() {
            @Override
            public void onSuccessRespons(OrderResponsModel data, String tag) {
                googleInterface.onSuccessRespons(data, tag);
            }

            @Override
            public void onFailurRespons(JsonObject data, String tag) {
                googleInterface.onFailurRespons(data,tag);
            }

            @Override
            public void onSuccessRespons(String data, String tag) {

            }

        }, new WebListenerString() {
            // Order token successes arrive through the PayInterface adapter, so this listener's
            // success path stays empty.
            @Override
            public void onSuccess(String data, String tag) {

            }

            @Override
            public void onFailure(String data, String tag) {
                webListenerString.onFailure(data, tag);
            }
        }, orderModel);
    }

    public void getAllCurrenciesList (final PayInterface googleInterface, OrderModel orderModel){
        // This adapter forwards only the parsed-model success and failures; its string success
        // method is empty.
        POJOMODEL.getAllCurrenciesList(new PayInterface() {
            @Override
            public void onSuccessRespons(OrderResponsModel data, String tag) {
                googleInterface.onSuccessRespons(data, tag);
            }

            @Override
            public void onFailurRespons(JsonObject data, String tag) {
                googleInterface.onFailurRespons(data,tag);
            }

            @Override
            public void onSuccessRespons(String data, String tag) {

            }

        });
    }

    public void callSend(PayModel payModel, final PayInterface googleInterface){
        // Order submission results reach the caller as raw strings, and failures arrive as the
        // parsed JSON body or null.
        POJOMODEL.sendData(payModel, new PayInterface() {
            @Override
            public void onSuccessRespons(String data, String tag) {
                googleInterface.onSuccessRespons(data, tag);
            }

            @Override
            public void onFailurRespons(JsonObject data, String tag) {
                googleInterface.onFailurRespons(data,tag);
            }

            @Override
            public void onSuccessRespons(OrderResponsModel data, String tag) {

            }

        });
    }

}
