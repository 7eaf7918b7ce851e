// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// turns a config's interval value and unit into milliseconds.
package com.appnext.base.util;

public final class NativeAdHolder {
    private NativeAdHolder() {}

    /** "15" with "minute" gives 900000; an unknown unit or a value that is not a number gives -1. */
    public static long getIntervalMillis(String value, String unit) {
        if (value == null || unit == null) {
            return -1L;
        }
        long amount;
        try {
            amount = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
        switch (unit.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "second":
            case "seconds":
                return amount * 1000L;
            case "minute":
            case "minutes":
                return amount * 60_000L;
            case "hour":
            case "hours":
                return amount * 3_600_000L;
            case "day":
            case "days":
                return amount * 86_400_000L;
            default:
                return -1L;
        }
    }
}
