/*
 * After the ad closes, switches the header under screen.bd.abpr into search mode. The title, sync,
 * search and info views are hidden, and the SearchView is shown. Each view is looked up by its id
 * at call time rather than cached.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import app.ui.callback.AdCloseListener
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
class HideSearchChromeListener(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.bd.abpr.findViewById<TextView>(R.id.tvTitle).hide()
        screen.bd.abpr.findViewById<ImageView>(R.id.syncContact).hide()
        screen.bd.abpr.findViewById<ImageView>(R.id.searchImg).hide()
        screen.bd.abpr.findViewById<ImageView>(R.id.infoImg).hide()
        screen.bd.abpr.findViewById<SearchView>(R.id.searchView).show()
    }
}
