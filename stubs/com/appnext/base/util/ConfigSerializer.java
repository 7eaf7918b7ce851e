// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// writes a config into the extras of a scheduled job.
package com.appnext.base.util;

import android.os.PersistableBundle;

import com.appnext.base.data.model.ConfigData;

public final class ConfigSerializer {
    private ConfigSerializer() {}

    public static PersistableBundle toBundle(ConfigData config) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("id", config.getId());
        bundle.putString("key", config.getKey());
        bundle.putString("status", config.getStatus());
        bundle.putString("value", config.getValue());
        bundle.putString("unit", config.getUnit());
        bundle.putString("type", config.getType());
        return bundle;
    }
}
