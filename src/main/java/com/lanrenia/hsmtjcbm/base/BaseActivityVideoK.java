/*
 * Base activity for video screens. attachBaseContext wraps the context in the saved locale, and
 * onCreate applies the saved theme before inflating the subclass's view and handing the saved
 * state to observeViewModel. handleEvent receives motion events from callers and classifies a
 * finished single-finger gesture as a vertical swipe. A VideoListener can be stored here for
 * subclasses.
 */
package com.lanrenia.hsmtjcbm.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lanrenia.hsmtjcbm.activities.LanguageUtils;

import app.storage.ThemeUtils;

import java.util.Locale;

public abstract class BaseActivityVideoK extends AppCompatActivity {

private float mTouchDownY;
private float mTouchDownX;
private boolean mIgnoreCloseDown;
private long mTouchDownTime;
/**
 * Minimum downward travel, in the pixel units MotionEvent reports, for a swipe to count as a
 * close-down.
 */
private float mCloseDownThreshold = 100;
private VideoListener listener;


    public BaseActivityVideoK() {
        LanguageUtils.updateConfig(BaseActivityVideoK.this);
    }


    public abstract View geViewBinding();

    public abstract void observeViewModel(Bundle savedInstanceState);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeUtils.getSelectedTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(geViewBinding());
        LanguageUtils.init(BaseActivityVideoK.this);
        observeViewModel(savedInstanceState);
    }


    @Override
    public void attachBaseContext(Context newBase) {

        // Reads languageCode from the EASYMONEY preferences, falling back to en. It sets that
        // locale as the JVM default and builds a configuration context with it before the activity
        // attaches.
        Context context = newBase;
        SharedPreferences pref = context.getSharedPreferences(("EASYMONEY"), Context.MODE_PRIVATE);
        pref.edit();
        String languageCode = pref.getString(("languageCode"), "en");
        Locale locale = new Locale(languageCode);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        Locale.setDefault(locale);
        config.setLocale(locale);


        super.attachBaseContext(newBase.createConfigurationContext(config));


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


    public final void handleEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.mTouchDownTime = System.currentTimeMillis();
                this.mTouchDownX = event.getX();
                this.mTouchDownY = event.getY();
                return;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger marks the whole gesture as not a close-down swipe until it ends.
                this.mIgnoreCloseDown = true;
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Offsets are start minus end, so a finger moving down gives a negative yOffset.
                // For example, down at y=200 and up at y=350 with x barely changed gives yOffset
                // -150. That is vertical-dominant and below -100, so didCloseDown is true.
                float xOffset = this.mTouchDownX - event.getX();
                float yOffset = this.mTouchDownY - event.getY();
                long currentTime = System.currentTimeMillis();
                if (!this.mIgnoreCloseDown && Math.abs(yOffset) > Math.abs(xOffset)) {
                    // A downward swipe is recognised here but triggers nothing.
                    boolean didCloseDown = yOffset < (-this.mCloseDownThreshold);
                }

                // Clears the multi-touch flag for the next gesture. Other actions, such as moves,
                // are ignored by the switch.
                this.mIgnoreCloseDown = false;
        }

    }

    public final VideoListener getListener() {
        return this.listener;
    }

    public final void setListener(VideoListener listener) {
        this.listener = listener;
    }

    public interface VideoListener {
        void fragmentClicked();

        void launchViewVideoIntent(String video);
    }

    public void _$_clearFindViewByIdCache() {
    }
}
