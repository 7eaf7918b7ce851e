/*
 * Reacts to a chip change in the adapter's following filter. It flips the "isFollowingPopularFrag"
 * flag in the "EASYMONEY" preferences. It then asks the fragment to filter again with the stored
 * "postTypePF" post type. Because the flag is flipped rather than set, each handled event
 * alternates it.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Context
import android.util.Log
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.tktk.tokvdo.R
import com.orhanobut.logger.Logger
import app.util.DimensionUtils

class FollowingChipListener11 (val fragment: TabPopularFeedFaragment) : MainAllVideoAdapter.ChipsCheckedChangeListnerFol {
    override fun chipsChnged(chipGroup1: ChipGroup, chipId: Int) {
        Log.e("chipsChngedFol","chipsChngedFol")
        val selectedChip = chipGroup1.findViewById<Chip>(chipId)
        if (selectedChip != null) {
            // A found chip whose text is not the following label leaves both the flag and the list
            // unchanged.
            if (selectedChip.text.equals(fragment.resources.getString(R.string.following_post))) {
                val pref = fragment.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = pref.edit()
                val preference = fragment.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editorr = preference.edit()
                // The flag is read with a default of false, so a missing flag is handed to
                // putBoolean as true.
                DimensionUtils.putBoolean(pref, "isFollowingPopularFrag",!preference.getBoolean("isFollowingPopularFrag",false))
                val prefTran = fragment.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editorTran = prefTran.edit()
                // If "postTypePF" was never stored, this call becomes filterPost(3).
                fragment.filterPost(prefTran.getInt("postTypePF",3))
            }
        }
        else{
            // When no chip has that id, the flag is flipped and the list filtered again just as
            // for the following chip.
            Logger.d("id--> kai nathi")
            val pref = fragment.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = pref.edit()
            val preference = fragment.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editorr = preference.edit()
            DimensionUtils.putBoolean(pref, "isFollowingPopularFrag",!preference.getBoolean("isFollowingPopularFrag",false))
            val prefTran = fragment.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editorTran = prefTran.edit()
            fragment.filterPost(prefTran.getInt("postTypePF",3))
        }
    }
}
