/*
 * Callbacks for payment requests: a success arrives either as a raw string or as a parsed order
 * response, and a failure arrives as a JSON object, each with a tag.
 */
package com.caldelin.caldelin.transaction.pay.interfaces;

import com.caldelin.caldelin.transaction.pay.model.OrderResponsModel;
import com.google.gson.JsonObject;

public  interface PayInterface {

    void onSuccessRespons (String data, String tag);
    void onFailurRespons (JsonObject data, String tag);
    void onSuccessRespons (OrderResponsModel data, String tag);

}
