/*
 * Lazily creates a second KwikfoodMerchant proxy aimed at the maps host. It is built like
 * KwikfoodApiClient's proxy, but with its own OkHttp client and its own singleton. Its base URL
 * comes from the "merchant.maps.url" system property and falls back to the Google Maps API host,
 * so the directions and distance-matrix GET paths resolve there.
 */
package com.food.kwikfood.merchant.network;

import com.food.kwikfood.merchant.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MapsApiClient {

    /**
     * Set once by buildApi in the constructor; getApi returns this same proxy on every call.
     */
    private KwikfoodMerchant api;

    private static MapsApiClient instance;

    public static final Companion companion = new Companion();


    private final void buildApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // Request bodies and URLs carry credentials and API keys, so log them only in debug builds
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        builder.cache(null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // As in the merchant client, the property is read only when the single instance is first
        // built.
        retrofitBuilder.baseUrl(System.getProperty("merchant.maps.url", "https://maps.googleapis.com/"));
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        this.api = retrofit.create(KwikfoodMerchant.class);
    }

    private MapsApiClient() {
        buildApi();
    }

    public static MapsApiClient getInstance() {
        return companion.getInstance();
    }

    public final KwikfoodMerchant getApi() {
        return this.api;
    }


    public static final class Companion {

        private Companion() {
        }

        public final MapsApiClient getInstance() {
            // The instance is created on the first getInstance call and reused after that.
            if (MapsApiClient.instance == null) {
                MapsApiClient.instance = new MapsApiClient();
            }

            return MapsApiClient.instance;
        }
    }
}
