/*
 * Builds the Retrofit instance for the server at WebServer.baseUrl. It pairs an OkHttp client that
 * follows redirects, retries failed connections and keeps no response cache with a Gson converter
 * for bodies.
 */
package com.caldelin.caldelin.api.retrofit.baseurlretrofit;

import com.caldelin.caldelin.api.WebServer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class APIClientBaseUrl {

    private static Retrofit retrofit = null;

    /**
     * Each call builds a new client and Retrofit, reads WebServer.baseUrl at that moment, and
     * overwrites the static field before returning it.
     */
    static Retrofit getClient() {
        OkHttpClient client =
                new OkHttpClient.Builder()
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cache(null)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(WebServer.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }


}
