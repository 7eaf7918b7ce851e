/*
 * Classifies the device once, at construction, as high-end when it is not a low-RAM device, has at
 * least four processors and reports a memory class of at least 124 MB.
 */
package app.imageloader;

import android.app.ActivityManager;

import kotlin.jvm.internal.Intrinsics;
public final class DeviceClassifier {
    public boolean isHighEnd;

    public DeviceClassifier(ActivityManager activityManager) {
        Intrinsics.checkNotNullParameter(activityManager, "activityManager");
        this.isHighEnd = !activityManager.isLowRamDevice() && Runtime.getRuntime().availableProcessors() >= 4 && activityManager.getMemoryClass() >= 124;
    }
}
