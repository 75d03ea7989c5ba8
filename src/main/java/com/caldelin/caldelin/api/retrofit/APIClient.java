package com.caldelin.caldelin.api.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the API, the way APIClientBaseUrl does for the server root, but on
 * the base URL the caller gives (Sharing.BASE_URL plus the version folder).
 */
public class APIClient {

    public static Retrofit getClient(String baseUrl) {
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

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies reach the listeners on the main thread, as Retrofit's Android platform
                // delivers them on a device (off Dalvik it would call back on OkHttp's thread).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
