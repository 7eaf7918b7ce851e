package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context

/**
 * Int settings of the screens in the shared "EASYMONEY" preferences file (ActionType, postType,
 * localLanguageCode, regIDVdo, last liked positions...).
 */
object SharedPrefUtil {
    private const val PREF_NAME = "EASYMONEY"

    @JvmStatic
    fun getPref(context: Context, key: String, defaultValue: Int): Int =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue)

    @JvmStatic
    fun savePref(context: Context, value: Int, key: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }
}
