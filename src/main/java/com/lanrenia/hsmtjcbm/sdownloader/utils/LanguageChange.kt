package com.lanrenia.hsmtjcbm.sdownloader.utils

import android.content.Context
import com.lanrenia.hsmtjcbm.activities.LanguageUtils

/**
 * Applies the language stored under "languageCode" (prefs "EASYMONEY") to the process and to the
 * given context's resources; callers store the code first.
 */
class LanguageChange {
    fun storeUserLanguage(context: Context) {
        LanguageUtils.setLocale(context)
        LanguageUtils.updateConfig(context, context.resources.configuration)
        if (context.applicationContext !== context) {
            LanguageUtils.updateConfig(context.applicationContext, context.applicationContext.resources.configuration)
        }
    }
}
