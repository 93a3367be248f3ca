/*
 * Declares the card top-up endpoint as a Retrofit GET on /api/card2. Every field is sent as a
 * query parameter, and the raw response body comes back as a Gson JsonObject.
 */
package com.dalrolio.tooly88.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RequestAPI {

    /**
     * The leading slash resolves this path against the host root of the base URL.
     */
    @GET("/api/card2")
    Call<JsonObject> napTheGet(@Query("merchant_id") int merchant_id,
                               @Query("api_user") String api_user,
                               @Query("api_password") String api_password,
                               @Query("pin") String pin,
                               @Query("seri") String seri,
                               @Query("card_type") String card_type,
                               @Query("price_guest") String price_guest,
                               @Query("note") String note
    );
}
