/*
 * Base activity that applies the saved language and theme: the constructor updates the language
 * configuration, onCreate sets the selected theme before the superclass builds the window, then
 * initializes language support.
 */
package com.lanrenia.hsmtjcbm.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.constants.AppConstants2;
import app.storage.ThemeUtils;

public class BaseActivityAll extends AppCompatActivity {

    public BaseActivityAll() {
        LanguageUtils.updateConfig(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate so that views inflated afterwards use the
        // selected theme.
        setTheme(ThemeUtils.getSelectedTheme(this));
        super.onCreate(savedInstanceState);
        try {
            // Neither the editor nor the screen tag is used further.
            getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).edit();
            String screenTag = AppConstants2.class.getSimpleName() + "->";
        } catch (Exception e) {
        }

        LanguageUtils.init(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme(ThemeUtils.getSelectedTheme(this));
    }
    public void _$_clearFindViewByIdCache() {
    }
}
