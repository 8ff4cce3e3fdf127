package com.lorvovan.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for the app's JSON server at BASE_URL.
 */
public class ApiClient {

    /* The server's address; it ends with "/" */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * Shared by every caller once built.
     */
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Built once and reused; it is built again only when BASE_URL has changed, because a
        // Retrofit's base URL is fixed once built.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
