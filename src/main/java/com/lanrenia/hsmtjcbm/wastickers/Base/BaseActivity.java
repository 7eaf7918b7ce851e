/*
 * Base for activities that applies the stored language at construction and the selected theme at
 * creation, then re-applies the theme on resume. The Up button acts like Back.
 */
package com.lanrenia.hsmtjcbm.wastickers.Base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrenia.hsmtjcbm.activities.LanguageUtils;

import app.storage.ThemeUtils;

public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
        LanguageUtils.updateConfig(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views inflated afterward pick it
        // up.
        setTheme(ThemeUtils.getSelectedTheme(this));
        super.onCreate(savedInstanceState);
        LanguageUtils.init(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme(ThemeUtils.getSelectedTheme(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true reports the Up navigation as handled.
        return true;
    }
}
