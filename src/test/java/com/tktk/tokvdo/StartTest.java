package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.activities.AppUpdateActivity;
import com.lanrenia.hsmtjcbm.activities.MaintenanceActivity;
import com.lanrenia.hsmtjcbm.activities.WeMovedActivity;
import com.lanrenia.hsmtjcbm.sdownloader.IntroActivity;
import com.lanrenia.hsmtjcbm.sdownloader.LanguageSelectionActivity;
import com.tktk.tokvdo.R;
import com.lanrenia.hsmtjcbm.sdownloader.StartActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ThemingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The start (issue 2): SplashScreen asks the stand-in server for its settings and leaves for the
 *  screen they call for; the first run goes through the intro, the language and the theme. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.prepare();
    }

    private Activity startAndFollow() throws Exception {
        return AppFlow.follow(AppFlow.launch(), 4000);
    }

    @Test
    public void firstRunGoesThroughIntroLanguageAndThemeAndStoresTheChoices() throws Exception {
        Activity intro = startAndFollow();
        assertEquals(IntroActivity.class, intro.getClass());
        intro.findViewById(R.id.textStart).performClick();   // the interstitial never fills: its close callback goes on
        Activity languages = AppFlow.follow(intro, 1000);
        assertEquals(LanguageSelectionActivity.class, languages.getClass());

        RecyclerView list = firstList(languages);
        ((LanguageSelectionActivity.LanguageAdapter.LanguageViewModel) list.findViewHolderForAdapterPosition(1))
                .getBinding().contentLayout.performClick();
        Activity themes = AppFlow.follow(languages, 1000);
        assertEquals(ThemingActivity.class, themes.getClass());
        SharedPreferences prefs = themes.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE);
        assertEquals("hi", prefs.getString("languageCode", null));
        assertTrue(prefs.getBoolean("languageSelectionDone", false));

        ((ThemingActivity.ThemeAdapter.ThemeViewModel) firstList(themes).findViewHolderForAdapterPosition(2))
                .getBinding().cardView.performClick();
        assertEquals(StartActivity.class, AppFlow.follow(themes, 1000).getClass());
        assertTrue(prefs.getBoolean("themeselectiondone", false));
    }

    @Test
    public void splashLeavesForTheScreenTheServerSettingsCallFor() throws Exception {
        server.settings().set("app", "version", 1000);
        assertEquals(AppUpdateActivity.class, startAndFollow().getClass());
        server.reset();
        server.settings().set("app", "isMaintaince", true);
        assertEquals(MaintenanceActivity.class, startAndFollow().getClass());
        server.reset();
        server.settings().set("app", "isMoved", true).set("app", "movedURL", "https://example.org/app")
                .set("app", "movedDescription", "We moved");
        assertEquals(WeMovedActivity.class, startAndFollow().getClass());
    }

    @Test
    public void splashOffersARetryWhenTheServerRefusesIt() throws Exception {
        server.settings().set("packages", org.robolectric.RuntimeEnvironment.getApplication().getPackageName(), null);
        Activity splash = startAndFollow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no retry dialog", dialog != null && dialog.isShowing());
        server.reset();
        dialog.findViewById(R.id.negative_button).performClick();   // "try again"
        assertEquals(IntroActivity.class, AppFlow.follow(splash, 4000).getClass());
    }

    /** The first RecyclerView of the screen, laid out so that its rows exist. */
    private static RecyclerView firstList(Activity activity) {
        return find(AppFlow.layout(activity), RecyclerView.class);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
