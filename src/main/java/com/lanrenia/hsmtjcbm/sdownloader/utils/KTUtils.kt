/*
 * Groups stateless UI and data helpers. They escape a URL string, build selected/unselected
 * StateListDrawable tab backgrounds from app drawables, and configure a ReadMoreOption. In the
 * companion object they resolve an app-private share directory, load a Language list stored as
 * JSON in shared preferences, and pick a random opaque color. No member keeps state between calls,
 * so the methods can be called in any order. They only need a Context whose resources hold the
 * referenced drawables, strings and colors.
 */
package com.lanrenia.hsmtjcbm.sdownloader.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrenia.hsmtjcbm.model.Language
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R

import java.io.File
import java.net.URLEncoder
import java.util.Random
import java.util.regex.Pattern

class KTUtils {
    fun originalURL(str: String): String {
        var s = str
        // Trim drops every leading and trailing char at or below space, control chars included,
        // and then each inner space becomes %20. For example, "  host/a b " becomes "host/a%20b".
        s = s.trim { it <= ' ' }.replace(" ".toRegex(), "%20")

        try {
            // URL-encode symbol and emoji characters found after the first slash
            val index = s.indexOf("/") + 1
            // With no slash, indexOf gives -1, so index is 0, first is empty and the whole string
            // is scanned. For "host/a%20b", first is "host/" and end is "a%20b".
            val first = s.substring(0, index)
            var end = s.substring(s.indexOf("/") + 1)
            val p = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")
            val m = p.matcher(end)
            while (m.find()) {
                // Each match is replaced with its UTF-8 percent-encoding, and replace swaps every
                // occurrence of that text in end. Only end is rewritten, so nothing up to and
                // including the first slash is ever encoded.
                end = end.replace(m.group(), URLEncoder.encode(m.group(), "UTF-8"))
            }
            return "$first$end"

        } catch (e: Exception) {
            e.printStackTrace()

            // On any exception this falls back to the trimmed, space-escaped string, without
            // symbol encoding.
            return s
        }

    }

    /**
     * The selected state is added first because a StateListDrawable uses the first entry whose
     * states match. The negated-attribute entry matches whenever the view is not selected.
     */
    fun setImageButtonHomeTab(mContext: Context): StateListDrawable {
        val states = StateListDrawable()
        val state_selected = intArrayOf(android.R.attr.state_selected)
        val state_notselected = intArrayOf(-android.R.attr.state_selected)
        states.addState(
            state_selected, mContext.getDrawable(R.drawable.tab_bg_normal_gray)
        )
        states.addState(
            state_notselected, mContext.getDrawable(R.drawable.tab_bg_normal_white_new)
        )
        return states
    }

    fun setImageButtonState(mContext: Context): StateListDrawable {
        val states = StateListDrawable()
        val random = Random()
        // A new Random on each call picks the selected background, so repeated calls can give tabs
        // different looks. Values 0 and 1 map to the same drawable. The unselected background is
        // the same whatever is picked.
        when (random.nextInt(8)) {
            0 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo)
                )
            }
            1 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo)
                )
            }
            2 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_two)
                )
            }
            3 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_three)
                )
            }
            4 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_four)
                )
            }
            5 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_five)
                )
            }
            6 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_six)
                )
            }
            7 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_seven)
                )
            }
            8 -> {
                val state_selected = intArrayOf(android.R.attr.state_selected)
                states.addState(
                    state_selected, mContext.getDrawable(R.drawable.tab_bg_selected_vdo_eight)
                )
            }
        }
        val state_notselected = intArrayOf(-android.R.attr.state_selected)
        states.addState(
            state_notselected, mContext.getDrawable(R.drawable.tab_bg_normal_mercury)
        )
        return states
    }

    /**
     * This uses the same selected/unselected pattern as the other tab helpers. setTabBgErm below
     * builds an identical pairing from the same two drawables.
     */
    fun setImageButtonStateNew(mContext: Context): StateListDrawable {
        val states = StateListDrawable()
        val state_selected = intArrayOf(android.R.attr.state_selected)
        states.addState(
            state_selected, mContext.getDrawable(R.drawable.tab_bg_normal_blue)
        )
        val state_notselected = intArrayOf(-android.R.attr.state_selected)
        states.addState(
            state_notselected, mContext.getDrawable(R.drawable.tab_bg_normal_transperent)
        )
        return states
    }

    /**
     * Selected tabs get the white background and unselected ones the transparent drawable also
     * used by setImageButtonStateNew.
     */
    fun setSearchTabBackground(mContext: Context): StateListDrawable {
        val states = StateListDrawable()
        val state_selected = intArrayOf(android.R.attr.state_selected)
        states.addState(
            state_selected, mContext.getDrawable(R.drawable.tab_bg_normal_white)
        )
        val state_notselected = intArrayOf(-android.R.attr.state_selected)
        states.addState(
            state_notselected, mContext.getDrawable(R.drawable.tab_bg_normal_transperent)
        )
        return states
    }

    fun setTabBgErm(mContext: Context): StateListDrawable {
        val states = StateListDrawable()
        val state_selected = intArrayOf(android.R.attr.state_selected)
        states.addState(
            state_selected, mContext.getDrawable(R.drawable.tab_bg_normal_blue)
        )

        val state_notselected = intArrayOf(-android.R.attr.state_selected)
        states.addState(
            state_notselected, mContext.getDrawable(R.drawable.tab_bg_normal_transperent)
        )
        return states
    }

    fun textReadMore(mContext: Context): ReadMoreOption {
        // The more and less labels share one color resource and are underlined. With
        // expandAnimation off, toggling is not animated. textLength receives 3 with TYPE_LINE as
        // its unit.
        val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(mContext)
            .textLength(3, ReadMoreOption.TYPE_LINE)
            .moreLabel(mContext.getString(R.string.readmore))
            .lessLabel(mContext.getString(R.string.less))
            .moreLabelColor(mContext.resources.getColor(R.color.dots13))
            .lessLabelColor(mContext.resources.getColor(R.color.dots13))
            .labelUnderLine(true)
            .expandAnimation(false)
            .build()
       return readMoreOption
    }


    companion object {

        fun GetData(context: Context): String {
            // The path is filesDir joined with the sharedir string resource, so it always lies
            // inside app-private storage.
            val path =
                "" + context.filesDir.absolutePath + java.io.File.separator + context.resources.getString(
                    R.string.sharedir
                )
            val file = File(path)
            if (!file.exists()) {
                // mkdir creates only the last path level, which is enough here because filesDir is
                // the parent. An existing directory is reused as is.
                file.mkdir()
            }
            // The trailing separator lets callers append a file name directly.
            return file.absolutePath + java.io.File.separator
        }

        fun languageList(context: Context): ArrayList<Language> {
            val sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val gson = Gson()
            // Precondition: a JSON array of Language must already be stored under this key in the
            // EASYMONEY preferences. If it is absent, the default null is what reaches Gson.
            val json = sharedPreferences.getString("languageArray", null)
            // An anonymous TypeToken subclass keeps the generic ArrayList<Language> type at
            // runtime, which a plain class literal would lose to erasure. This lets Gson build
            // Language objects instead of generic maps.
            val type = object : TypeToken<ArrayList<Language>>() {

            }.type
            return gson.fromJson(json, type)
        }

        /**
         * Get Random Color
         */
        fun color(): Int {
            var color: Int
            val random = Random()
            // 0 reaches the else branch and gives the same color as 1. Every result is fully
            // opaque, with alpha 255.
            when (random.nextInt(8)) {

                1 -> color = Color.argb(255, 132, 27, 44)
                2 -> color = Color.argb(255, 75, 83, 32)
                3 -> color = Color.argb(255, 46, 88, 148)
                4 -> color = Color.argb(255, 150, 113, 24)
                5 -> color = Color.argb(255, 0, 46, 98)
                6 -> color = Color.argb(255, 27, 125, 154)
                7 -> color = Color.argb(255, 255, 74, 74)
                8 -> color = Color.argb(255, 135, 191, 0)
                9 -> color = Color.argb(255, 125, 102, 76)
                10 -> color = Color.argb(255, 106, 113, 129)
                else ->  //0
                    color = Color.argb(255, 132, 27, 44)
            }
            return color
        }
    }

}
