package com.lanrenia.hsmtjcbm.help;

import j.a0.a.a;

/**
 * Returns false for every priority and tag.
 */
public final class CacheEventListener extends a {
    @Override
    public boolean a(int priority, String tag) {
        return false;
    }
}
