/*
 * Base activity that applies the saved theme and language, inflates the subclass's view and then
 * lets the subclass set up its observers.
 */
package com.lanrenia.hsmtjcbm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lanrenia.hsmtjcbm.activities.LanguageUtils;

import app.constants.AppConstants2;
import app.storage.ThemeUtils;

public abstract class BaseActivityK extends AppCompatActivity {

    public abstract View geViewBinding();

    /**
     * Runs during construction, before any lifecycle callback, so the language configuration is
     * updated ahead of onCreate.
     */
    public BaseActivityK() {
        LanguageUtils.updateConfig(BaseActivityK.this);
    }

    public abstract void observeViewModel();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick up its attributes.
        setTheme(ThemeUtils.getSelectedTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(geViewBinding());
        LanguageUtils.init(BaseActivityK.this);

        try {
            Context context = BaseActivityK.this;
            context.getSharedPreferences(( "EASYMONEY"), Context.MODE_PRIVATE).edit();
            AppConstants2.class.getSimpleName();

        } catch (Exception e) {
        }
        // Called last, after the content view and language setup, so subclasses can safely reach
        // their views here.
        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme(ThemeUtils.getSelectedTheme(this));
    }

    public final void displaySnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public final void displayToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    public void _$_clearFindViewByIdCache() {
    }
}
