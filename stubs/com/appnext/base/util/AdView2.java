// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// the store of last-run times the scheduler reads, kept in memory for the process.
package com.appnext.base.util;

import java.util.HashMap;
import java.util.Map;

public final class AdView2 {
    private static final AdView2 INSTANCE = new AdView2();
    private final Map<String, Long> longs = new HashMap<>();

    private AdView2() {}

    public static AdView2 getInstance() { return INSTANCE; }

    public synchronized long getLong(String key, long defaultValue) {
        Long value = longs.get(key);
        return value == null ? defaultValue : value;
    }

    public synchronized void putLong(String key, long value) {
        longs.put(key, value);
    }
}
