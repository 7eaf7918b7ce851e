// Plain stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which is not served:
// keeps the test devices it is given.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    private AdSettings() {}

    public static void addTestDevice(String deviceIdHash) {
        synchronized (testDevices) {
            testDevices.add(deviceIdHash);
        }
    }

    public static boolean isTestMode() {
        synchronized (testDevices) {
            return !testDevices.isEmpty();
        }
    }
}
