// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// copies the values a PersistableBundle can hold out of a Bundle.
package com.appnext.base.util;

import android.os.Bundle;
import android.os.PersistableBundle;

public final class BundleConverter {
    private BundleConverter() {}

    public static PersistableBundle toPersistableBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        PersistableBundle out = new PersistableBundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                out.putString(key, (String) value);
            } else if (value instanceof Integer) {
                out.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                out.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                out.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                out.putBoolean(key, (Boolean) value);
            }
        }
        return out;
    }
}
