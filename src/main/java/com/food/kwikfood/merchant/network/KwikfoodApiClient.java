package com.food.kwikfood.merchant.network;

import com.food.kwikfood.merchant.BuildConfig;

import i.a0;

import java.util.concurrent.TimeUnit;

import k.u;

public final class KwikfoodApiClient {

    /**
     * Lazy init is not synchronized; simultaneous first calls may build more than one instance.
     */
    private static KwikfoodApiClient instance;

    public static final Companion companion = new Companion();

    private KwikfoodMerchant api;

    private final void buildApi() {
        a0.a builder = new a0.a();
        // 60-second connect, read and write timeouts, matching MapsApiClient.
        builder.e(60L, TimeUnit.SECONDS);
        builder.H(60L, TimeUnit.SECONDS);
        builder.I(60L, TimeUnit.SECONDS);
        i.k0.a loggingInterceptor = new i.k0.a(null, 1, null);


        // Request bodies carry passwords and tokens, so log them only in debug builds
        loggingInterceptor.c(BuildConfig.DEBUG ? i.k0.a.a_2.BODY : i.k0.a.a_2.NONE);
        builder.a(loggingInterceptor);
        builder.c(null);


        u.b retrofitBuilder = new u.b();
        retrofitBuilder.b("https://api.example/");
        retrofitBuilder.f(builder.b());
        // Unlike MapsApiClient, this Gson converter gets one more builder step before it is
        // registered.
        retrofitBuilder.a(k.z.a.a.g().f());
        u retrofit = retrofitBuilder.d();
        this.api = retrofit.b(KwikfoodMerchant.class);
    }

    private KwikfoodApiClient() {
        buildApi();
    }

    public final KwikfoodMerchant getApi() {
        return this.api;
    }


    public static final class Companion {

        private Companion() {
        }

        public final KwikfoodApiClient getInstance() {
            if (KwikfoodApiClient.instance == null) {
                KwikfoodApiClient.instance = new KwikfoodApiClient();
            }

            return KwikfoodApiClient.instance;
        }
    }
}
