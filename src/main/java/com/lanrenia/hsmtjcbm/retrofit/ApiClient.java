/*
 * Builds the shared Retrofit instance for the main API, with an OkHttp client using one-minute
 * connect, read and write timeouts, scalar and Gson converters and RxJava2 call adapters. When
 * both "SSLSHA" and "SSLURL" are stored in the "EASYMONEY" preferences, the client pins that host
 * to that hash; otherwise it is unpinned. The static retrofit field and retrofitPinned flag decide
 * whether a call builds a new instance or returns the cached one, so the base URL and client of
 * whichever call built it stay in effect.
 */
package com.lanrenia.hsmtjcbm.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
public final class ApiClient {

    /**
     * This is set once per process, and built again once if pin values are stored after an
     * unpinned instance was built. The base URL and client from the building call are kept.
     * Other calls return the same instance even if baseUrl or the stored pin values have changed.
     */
    private static Retrofit retrofit = null;
    /**
     * Set once the cached instance uses a pinned client and never set back to false, so afterwards
     * the unpinned branch returns the pinned instance.
     */
    private static boolean retrofitPinned = false;
    public static final ApiClient INSTANCE = new ApiClient();

    // internal constructor to abolish instantiation
    private ApiClient() {
    }

    public final Retrofit getClient(Context context, String baseUrl) throws FileNotFoundException {
        SharedPreferences mPrefs;
        String SSLSHA = "";
        String SSLURL = "";
        // Mode 0 is Context.MODE_PRIVATE.
        mPrefs = context.getSharedPreferences("EASYMONEY", 0);
        SharedPreferences.Editor mEditor = mPrefs.edit();

        SSLSHA = mPrefs.getString("SSLSHA", "");
        SSLURL = mPrefs.getString("SSLURL", "");
        // Either value missing or blank (whitespace only) selects the unpinned client; both must
        // be present to pin.
        if ((SSLSHA == null || StringsKt.isBlank(SSLSHA)) || (SSLURL == null || StringsKt.isBlank(SSLURL))) {
            OkHttpClient.Builder builderok = new OkHttpClient.Builder();
            builderok.connectTimeout(1, TimeUnit.MINUTES);
            builderok.readTimeout(1, TimeUnit.MINUTES);
            builderok.writeTimeout(1, TimeUnit.MINUTES);
            // The client is built on every call, but only a call that creates the Retrofit
            // instance uses it.
            OkHttpClient okhttp = builderok.build();

            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okhttp)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }

        } else {

            String hostname = SSLURL;
            // The stored hash is the only pin; OkHttp expects it as "sha256/" or "sha1/" followed
            // by base64, and CertificatePinner.Builder.add throws IllegalArgumentException
            // otherwise.
            String[] apiSha = {SSLSHA};
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            for (String pin : apiSha) {
                pinnerBuilder.add(hostname, pin);
            }
            CertificatePinner certificatePinner = pinnerBuilder.build();

            OkHttpClient.Builder builderok = new OkHttpClient.Builder();
            // Apply the pinner; a changed pinner drops the builder's cached state
            builderok.certificatePinner(certificatePinner);
            builderok.connectTimeout(1, TimeUnit.MINUTES);
            builderok.readTimeout(1, TimeUnit.MINUTES);
            builderok.writeTimeout(1, TimeUnit.MINUTES);
            OkHttpClient okhttp = builderok.build();


            // Rebuilds when nothing is cached or the cached instance is unpinned, e.g. an unpinned
            // instance from a first launch is replaced once the pin values are stored; after that
            // later pin changes are not applied.
            if (retrofit == null || !retrofitPinned) {
                retrofitPinned = true;
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okhttp)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }

        }
        return retrofit;
    }

}
