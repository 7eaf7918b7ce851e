/*
 * The host's part of Retrofit under Robolectric. On a phone Retrofit sees Android (java.vm.name
 * "Dalvik") and delivers enqueued calls' callbacks on the main thread; a JVM test is not Dalvik,
 * so Retrofit would call back on OkHttp's threads. This shadow (listed in robolectric.properties,
 * so the start and every test have it) gives Retrofit's platform Android's callback executor: the
 * main looper. The app's Retrofit clients stay as they are.
 */
package com.tktk.tokvdo;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class RetrofitMainThreadShadow {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return MAIN;
    }
}
