/*
 * Removes one entry from the activity's shared video list and tells the activity's adapter which
 * rows changed.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.orhanobut.logger.Logger

class RemoveItemListener(private val activity: TagCategoryActivity) :
    MainAllVideoAdapter.HataoListaner {
    override fun hataoF(position: Int) {
        // If getVideoList is null, nothing is removed, but the adapter is still notified.
        TagCategoryActivity.getVideoList?.removeAt(position);
        activity.videoAdapter!!.notifyItemRemoved(position)
        activity.videoAdapter!!.notifyItemChanged(position)
        // This rebinds itemCount minus position rows from position onward; with itemCount 10 and
        // position 2, that is rows 2 to 9.
        activity.videoAdapter!!.notifyItemRangeChanged(position, activity.videoAdapter!!.itemCount - position)
        Logger.d("ayu ho!!!!")
    }
}
