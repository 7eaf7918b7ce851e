/*
 * Implements the adapter's KamaoListaner callback with an empty body.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

class NoOpActionListener: MainAllVideoAdapter.KamaoListaner {
    override fun kmaijLo() {
    }

}
