// Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), which is not served:
// only the helper the app calls, which runs a task on the main thread.
package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public final class Utilities {
    private Utilities() {}

    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, 0);
    }

    public static void runOnUiThread(Runnable runnable, long delay) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (delay > 0) {
            handler.postDelayed(runnable, delay);
        } else {
            handler.post(runnable);
        }
    }
}
