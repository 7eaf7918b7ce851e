package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter

/**
 * Fills the adapter's KamaoListaner slot; every kmaijLo event is ignored.
 */
class OtherCategoryActionListener2 : MainAllVideoAdapter.KamaoListaner {
    // Nothing to do for this event.
    override fun kmaijLo() {
    }

}
