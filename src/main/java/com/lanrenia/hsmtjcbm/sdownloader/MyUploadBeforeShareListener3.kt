/*
 * Implements the adapter's KamaoListaner callback; calling kmaijLo has no effect.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter

class MyUploadBeforeShareListener3: FromMyUploadRedirectAdapter.KamaoListaner{
    override fun kmaijLo() {

    }

}
