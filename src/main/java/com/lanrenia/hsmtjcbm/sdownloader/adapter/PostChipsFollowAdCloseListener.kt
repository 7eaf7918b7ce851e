/*
 * When the ad closes, this forwards the chip group and row position to the adapter's
 * chipsCheckedChangeListnerFol. The !! means that listener must be set before the ad closes, or a
 * NullPointerException is thrown.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.google.android.material.chip.ChipGroup
import app.ui.callback.AdCloseListener

internal class PostChipsFollowAdCloseListener(
    private val adapter: MainAllVideoAdapter,
    private val chipGroup: ChipGroup,
    private val position: Int
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.chipsCheckedChangeListnerFol!!.chipsChnged(chipGroup, position)
    }
}
