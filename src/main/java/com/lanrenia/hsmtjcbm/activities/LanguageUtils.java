package com.lanrenia.hsmtjcbm.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Applies the language the user picked (setting "languageCode" in "EASYMONEY", e.g. "hi") to the
 * process and to each screen. Until a language is picked the device language stays in force.
 */
public final class LanguageUtils {
    private static Locale sLocale;

    private LanguageUtils() {
    }

    /**
     * Reads the picked language and makes it the process default.
     */
    public static void setLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        String code = prefs.getString("languageCode", null);
        if (code == null || code.trim().isEmpty()) {
            sLocale = null;
            return;
        }
        sLocale = new Locale(code.trim());
        Locale.setDefault(sLocale);
    }

    /**
     * Called from a screen's constructor: the screen's resources will use the picked language.
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale == null) {
            return;
        }
        Configuration configuration = new Configuration();
        configuration.setLocale(sLocale);
        try {
            wrapper.applyOverrideConfiguration(configuration);
        } catch (IllegalStateException alreadySet) {
            // The screen's configuration was set already (by AppCompat); init() updates it later.
        }
    }

    /**
     * Puts the picked language into the given configuration and the context's resources.
     */
    public static void updateConfig(Context context, Configuration configuration) {
        if (sLocale == null) {
            return;
        }
        Configuration updated = new Configuration(configuration);
        updated.setLocale(sLocale);
        Resources resources = context.getResources();
        resources.updateConfiguration(updated, resources.getDisplayMetrics());
    }

    /**
     * Called from a screen's onCreate: re-reads the picked language and applies it to the screen.
     */
    public static void init(Activity activity) {
        setLocale(activity);
        updateConfig(activity, activity.getResources().getConfiguration());
    }
}
