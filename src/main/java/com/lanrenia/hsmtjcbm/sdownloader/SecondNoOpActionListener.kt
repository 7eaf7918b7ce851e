/*
 * Implements the adapter's KamaoListaner callback as a method that does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

class SecondNoOpActionListener:MainAllVideoAdapter.KamaoListaner {
    override fun kmaijLo() {
    }
}
