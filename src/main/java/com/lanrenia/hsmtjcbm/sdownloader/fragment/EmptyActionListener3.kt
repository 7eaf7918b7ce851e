/*
 * Satisfies the adapter's KamaoListaner callback with a no-op.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

class EmptyActionListener3 : MainAllVideoAdapter.KamaoListaner {
    override fun kmaijLo() {

    }

}
