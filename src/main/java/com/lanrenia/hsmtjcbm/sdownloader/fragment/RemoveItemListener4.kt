/*
 * Deletes the row at a position from the shared getdata list and updates the adapter. Every later
 * row is then rebound.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.orhanobut.logger.Logger

class RemoveItemListener4( val fragment: TabPopularFeedFaragment) : MainAllVideoAdapter.HataoListaner {
    override fun hataoF(position: Int) {
        TabPopularFeedFaragment.getdata.removeAt(position)
        fragment.videoAdapter!!.notifyItemRemoved(position)
        fragment.videoAdapter!!.notifyItemChanged(position)
        // With 10 items left after removal and a position of 3, rows 3 through 9 are redrawn so
        // they show their shifted positions.
        fragment.videoAdapter!!.notifyItemRangeChanged(position, fragment.videoAdapter!!.itemCount - position)
        Logger.d("ayu ho!!!!")
    }
}
