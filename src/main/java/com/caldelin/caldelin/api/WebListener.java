/*
 * Callback for a request that returns JSON: onSuccess or onFailure receive the body and a from
 * tag.
 */
package com.caldelin.caldelin.api;

import com.google.gson.JsonObject;

public interface WebListener {

     void onSuccess(JsonObject respons, String from);
     void onFailure(JsonObject respons, String from);
}
