/*
 * Splash variant of the base activity. It applies the saved theme, then shows the subclass's view
 * and calls its observer setup, without the language handling that the other base activities do.
 */
package com.lanrenia.hsmtjcbm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.constants.AppConstants2;
import app.storage.ThemeUtils;

public abstract class BaseActivityKSplash extends AppCompatActivity {

    public abstract View geViewBinding();

    public abstract void observeViewModel();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeUtils.getSelectedTheme(this));
        super.onCreate(savedInstanceState);
        try {
            Context context = BaseActivityKSplash.this;
            // Any exception from the preferences access is swallowed, so it cannot stop
            // setContentView and observeViewModel from running.
            context.getSharedPreferences(( "EASYMONEY"), Context.MODE_PRIVATE).edit();
            AppConstants2.class.getSimpleName();

        } catch (Exception e) {
        }
        setContentView(geViewBinding());
        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme(ThemeUtils.getSelectedTheme(this));
    }

    public void _$_clearFindViewByIdCache() {
    }
}
