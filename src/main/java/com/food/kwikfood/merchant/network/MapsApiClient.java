package com.food.kwikfood.merchant.network;

import com.food.kwikfood.merchant.BuildConfig;

import i.a0;

import java.util.concurrent.TimeUnit;

import k.u;

/**
 * Lazily built singleton whose Retrofit points at the Google Maps host.
 */
public final class MapsApiClient {

    private KwikfoodMerchant api;

    /**
     * Not volatile or synchronized; two threads racing the first call can each build a client.
     */
    private static MapsApiClient instance;

    public static final Companion companion = new Companion();


    private final void buildApi() {
        a0.a builder = new a0.a();
        // Connect, read and write timeouts are all 60 seconds.
        builder.e(60L, TimeUnit.SECONDS);
        builder.H(60L, TimeUnit.SECONDS);
        builder.I(60L, TimeUnit.SECONDS);
        i.k0.a loggingInterceptor = new i.k0.a(null, 1, null);

        // Request bodies and URLs carry credentials and API keys, so log them only in debug builds
        loggingInterceptor.c(BuildConfig.DEBUG ? i.k0.a.a_2.BODY : i.k0.a.a_2.NONE);
        builder.a(loggingInterceptor);
        // Passing null here leaves the OkHttp setting at null.
        builder.c(null);

        u.b retrofitBuilder = new u.b();
        retrofitBuilder.b("https://maps.googleapis.com/");
        retrofitBuilder.f(builder.b());
        retrofitBuilder.a(k.z.a.a.g());
        u retrofit = retrofitBuilder.d();
        // Reuses the merchant interface; only the maps GETs make sense against this base URL.
        this.api = retrofit.b(KwikfoodMerchant.class);
    }

    private MapsApiClient() {
        buildApi();
    }

    public final KwikfoodMerchant getApi() {
        return this.api;
    }


    public static final class Companion {

        private Companion() {
        }

        public final MapsApiClient getInstance() {
            if (MapsApiClient.instance == null) {
                MapsApiClient.instance = new MapsApiClient();
            }

            return MapsApiClient.instance;
        }
    }
}
