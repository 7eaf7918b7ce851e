/*
 * Base activity that reads the stored theme id from the EASYMONEY preferences and applies it
 * before creating the window, with the language config updated at construction and initialized
 * after creation.
 */
package com.lanrenia.hsmtjcbm.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tktk.tokvdo.R;

public class BaseActivityJ extends AppCompatActivity {

    public BaseActivityJ() {
        LanguageUtils.updateConfig(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context context = this;
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // Falls back to AppThemeMaterialMain when no theme_selected value has been stored.
        int current_theme = sharedPreferences.getInt("theme_selected", R.style.AppThemeMaterialMain);
        setTheme(current_theme);
        super.onCreate(savedInstanceState);
        LanguageUtils.init(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
