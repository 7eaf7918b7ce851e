/*
 * Logger adapter that rejects every priority and tag, so it prints nothing.
 */
package com.lanrenia.hsmtjcbm.help;

import com.orhanobut.logger.AndroidLogAdapter;

public final class CacheEventListener extends AndroidLogAdapter {
    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
