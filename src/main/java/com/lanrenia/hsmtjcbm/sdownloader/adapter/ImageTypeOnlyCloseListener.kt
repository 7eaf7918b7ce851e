/*
 * Ad-close callback that, when the ad is closed, opens the image-only preview for the stored
 * action and list position through the adapter's privewOnly.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import app.ui.callback.AdCloseListener

class ImageTypeOnlyCloseListener(
    private val adapter: FromUserPostRedirectAdapter,
    private val actionHelp: ActionHelp,
    private val position : Int
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        adapter.privewOnly(actionHelp, position);
    }
}
