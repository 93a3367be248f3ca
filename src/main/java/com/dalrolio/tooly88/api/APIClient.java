/*
 * Builds the Retrofit instance for the card API. It uses an OkHttp client with 120-second connect,
 * write and read timeouts, and takes the base URL from a system property or the built-in default.
 * It converts with Gson and posts callbacks to the main looper, so response handlers run on the UI
 * thread.
 */
package com.dalrolio.tooly88.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit = null;
    private static final String BASE_URL = "http://sv.gamebank.vn";

    /**
     * Each call builds a fresh OkHttp client and Retrofit instance and stores it in the static
     * field before returning it.
     */
    public static Retrofit getClient(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
        // tooly88.api.url points it at another server, such as the card API stand-in in stubs/
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("tooly88.api.url", APIClient.BASE_URL))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
}
