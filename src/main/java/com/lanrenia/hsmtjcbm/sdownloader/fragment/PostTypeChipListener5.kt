package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.util.Log
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.tktk.tokvdo.R
import com.orhanobut.logger.Logger

/**
 * Maps the checked chip's label to a post-type code: all posts is 3, popular is 2 and new is 1.
 * Any other label calls no filter.
 */
class PostTypeChipListener5(val fragment: TabPopularFeedFaragment)  : MainAllVideoAdapter.ChipsCheckedChangeListner{
    override fun chipsChnged(chipGroup1: ChipGroup, chipId: Int) {
        Log.e("chipsChnged","chipsChnged")
        val selectedChip = chipGroup1.findViewById<Chip>(chipId)
        if (selectedChip != null) {
            if (selectedChip.text.equals(fragment.resources.getString(R.string.all_post)))
                fragment.filterPost(3)
            else if (selectedChip.text.equals(fragment.resources.getString(R.string.popular_post)))
                fragment.filterPost(2)
            else if (selectedChip.text.equals(fragment.resources.getString(R.string.new_post)))
                fragment.filterPost(1)
        }
        else{
            // No chip was found for this id, so it falls back to all posts (3).
            Logger.d("id--> kai nathi")
            fragment.filterPost(3)
        }
    }
}
