/*
 * Deletes the video at the reported position from the activity's shared static list, then signals
 * the removal and a range change to the activity's adapter.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.orhanobut.logger.Logger

class OtherCategoryHataoListener2(private val act: OtherCategoryActivity) :
    MainAllVideoAdapter.HataoListaner {
    // Removes the entry from the shared video list and refreshes the adapter.
    override fun hataoF(position: Int) {
        OtherCategoryActivity.getVideoList?.removeAt(position)
        act.videoAdapter!!.notifyItemRemoved(position)
        act.videoAdapter!!.notifyItemChanged(position)
        // Range length is itemCount minus position, so it reaches the end of the list.
        act.videoAdapter!!.notifyItemRangeChanged(position, act.videoAdapter!!.itemCount - position)
        Logger.d("ayu ho!!!!")

    }

}
