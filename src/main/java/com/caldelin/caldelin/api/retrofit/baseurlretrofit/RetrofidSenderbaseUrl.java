/*
 * Requests the base-URL endpoint through MainInterface and reports the result to a WebListener.
 * getBaseUrl records the current base URL as the flag and enqueues the call with this object as
 * the callback. Retrofit then calls onResponse, which routes to doSuccess or doFailur, or it calls
 * onFailure. Only a body that parses as a JSON object reaches onSuccess, and every other outcome
 * ends in onFailure.
 */
package com.caldelin.caldelin.api.retrofit.baseurlretrofit;

import android.app.Activity;

import com.caldelin.caldelin.api.WebListener;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.MainInterface;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofidSenderbaseUrl implements Callback<ResponseBody> {
    Activity activity;
    WebListener webListener;
    /**
     * This is built when the sender is constructed, so requests use the base URL in effect at
     * construction, not at the time getBaseUrl runs.
     */
    MainInterface mainInterface = APIClientBaseUrl.getClient().create(MainInterface.class);
    String flag;


    public RetrofidSenderbaseUrl(Activity activity, WebListener webListener) {
        this.activity = activity;
        this.webListener = webListener;

    }


    public void getBaseUrl() {
        // Set before enqueueing so that the callback can pass the same value back to the listener.
        flag = WebServer.baseUrl;
        Call<ResponseBody> call = mainInterface.baseUrl();
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<ResponseBody> call,
                           Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            doSuccess(response);
        } else {
            doFailur(response);
        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures send a null body and an empty flag, while an unparseable body sends
        // an empty object and the flag.
        webListener.onFailure(null, "");

    }


    void doSuccess(Response<ResponseBody> responseBody) {
        try {
            String body = responseBody.body().string();
            JsonParser parser = new JsonParser();
            // isJSONValid also accepts arrays, so the isJsonObject test is needed as well. For
            // example, a body of [1,2] passes the first check, fails the second and goes to
            // onFailure.
            if (isJSONValid(body) && parser.parse(body).isJsonObject()){
                JsonObject main = parser.parse(body).getAsJsonObject();
                webListener.onSuccess(main, flag);
            }
            else {
                JsonObject main = new JsonObject();
                webListener.onFailure(main, flag);
            }
        } catch (IOException e) {
            // On a read error the stack trace is printed and the listener gets (null, "").
            e.printStackTrace();
            webListener.onFailure(null, "");
        }

    }


    void doFailur(Response<ResponseBody> responseBody) {
        webListener.onFailure(null, "");
    }

    /**
     * Returns true if the text parses as a JSON object or, failing that, as a JSON array, and
     * false only when both parses throw.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            // e.g. in case JSONArray is valid as well...
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }
    }
