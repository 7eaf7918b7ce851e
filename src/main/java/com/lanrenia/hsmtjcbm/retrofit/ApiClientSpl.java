/*
 * Keeps one unpinned Retrofit instance built from the base URL of the first call, with one-minute
 * timeouts, scalar and Gson converters and RxJava2 adapters; later calls return it unchanged. Its
 * static cache is separate from ApiClient's, so the two can point at different base URLs.
 */
package com.lanrenia.hsmtjcbm.retrofit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;
public final class ApiClientSpl {

    private static Retrofit retrofit = null;
    public static final ApiClientSpl INSTANCE = new ApiClientSpl();

    // internal constructor to abolish instantiation
    private ApiClientSpl() {
    }

    public final Retrofit getClient(String baseUrl) {

            OkHttpClient.Builder builderok = new OkHttpClient.Builder();
            builderok.connectTimeout(1, TimeUnit.MINUTES);
            builderok.readTimeout(1, TimeUnit.MINUTES);
            builderok.writeTimeout(1, TimeUnit.MINUTES);
            // A client is built on each call, but only the call that creates the instance uses it.
            OkHttpClient okhttp = builderok.build();

            if (retrofit == null) {
                // Throws NullPointerException for a null base URL only on the building call; once
                // an instance is cached, the argument is ignored.
                Intrinsics.checkNotNull(baseUrl);
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okhttp)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }


        return retrofit;
    }

}
