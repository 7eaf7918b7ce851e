/*
 * Deletes the entry at pos from the shared UserPostActivity.getVideoList and refreshes the
 * activity's videoAdapter rows from pos to the end.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter
import com.orhanobut.logger.Logger

class CategoryHataoListener7 (private val activity: UserPostActivity) : FromUserPostRedirectAdapter.HataoListaner {
    override fun hataoF(pos: Int) {
        UserPostActivity.getVideoList!!.removeAt(pos)
        activity.videoAdapter!!.notifyItemRemoved(pos)
        activity.videoAdapter!!.notifyItemChanged(pos)
        // The list is shrunk before these notify calls, so the count is the new size minus pos.
        // For example, 5 items and pos 1 leave 4, so rows 1 to 3 rebind.
        activity.videoAdapter!!.notifyItemRangeChanged(pos, UserPostActivity.getVideoList!!.size - pos)
        Logger.d("ayu ho!!!!")
    }
}
