/*
 * Empty implementation of FromUserPostRedirectAdapter.KamaoListaner; calling kmaijLo does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter

class CategoryAdClosedListener6 : FromUserPostRedirectAdapter.KamaoListaner {
    override fun kmaijLo() {}
}
