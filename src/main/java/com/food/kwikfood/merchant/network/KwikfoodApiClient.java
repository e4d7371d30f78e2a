/*
 * Lazily creates one Retrofit-backed KwikfoodMerchant for the merchant API and hands it out
 * through getInstance. The private constructor builds an OkHttp client with 60-second timeouts,
 * debug-only body logging and no cache. It then points Retrofit at the base URL and a Gson
 * converter, so each call parses its JSON reply into the model classes.
 */
package com.food.kwikfood.merchant.network;

import com.food.kwikfood.merchant.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class KwikfoodApiClient {

    private static KwikfoodApiClient instance;

    public static final Companion companion = new Companion();

    private KwikfoodMerchant api;

    private final void buildApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();


        // Request bodies carry passwords and tokens, so log them only in debug builds
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        builder.cache(null);


        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Read once while the instance is built, so setting "merchant.api.url" afterwards does not
        // change the existing client. Retrofit requires the base URL to end with "/".
        retrofitBuilder.baseUrl(System.getProperty("merchant.api.url", "https://api.example/"));
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        this.api = retrofit.create(KwikfoodMerchant.class);
    }

    private KwikfoodApiClient() {
        buildApi();
    }

    public static KwikfoodApiClient getInstance() {
        return companion.getInstance();
    }

    public final KwikfoodMerchant getApi() {
        return this.api;
    }


    public static final class Companion {

        private Companion() {
        }

        public final KwikfoodApiClient getInstance() {
            // The first call constructs the client, and each later call returns that same object
            // and its api.
            if (KwikfoodApiClient.instance == null) {
                KwikfoodApiClient.instance = new KwikfoodApiClient();
            }

            return KwikfoodApiClient.instance;
        }
    }
}
