package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** The start: SplashScreen asks the stand-in server for its settings and leaves for the
 *  screen they call for; the first run goes through the intro, the language and the theme. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.prepare();
    }

    @Test
    public void firstRunGoesThroughIntroLanguageAndThemeAndStoresTheChoices() throws Exception {
        Activity intro = AppFlow.followUntil(AppFlow.launch(), 60_000, a -> a instanceof IntroActivity);
        View start = intro.findViewById(R.id.textStart), next = intro.findViewById(R.id.textNextStep);
        assertFalse("Start on the first page", start.isShown());
        assertTrue(intro.findViewById(R.id.textSkip).isShown());
        for (int page = 1; !start.isShown(); page++) {   // Next to the last of the four pages
            assertTrue("no Next on page " + page, page < 4);
            AppFlow.tap(next);
            int shown = page;
            AppFlow.followUntil(intro, 60_000, a -> ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem() == shown);
        }
        assertFalse(next.isShown());
        AppFlow.tap(start);   // the interstitial never fills: its close callback goes on
        Activity languages = AppFlow.followUntil(intro, 60_000,
                a -> a instanceof LanguageSelectionActivity && firstList(a).findViewHolderForAdapterPosition(1) != null);

        AppFlow.tap(((LanguageSelectionActivity.LanguageAdapter.LanguageViewModel) firstList(languages)
                .findViewHolderForAdapterPosition(1)).getBinding().contentLayout);
        Activity themes = AppFlow.followUntil(languages, 60_000,
                a -> a instanceof ThemingActivity && firstList(a).findViewHolderForAdapterPosition(2) != null);
        SharedPreferences prefs = themes.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE);
        assertEquals("hi", prefs.getString("languageCode", null));
        assertTrue(prefs.getBoolean("languageSelectionDone", false));

        AppFlow.tap(((ThemingActivity.ThemeAdapter.ThemeViewModel) firstList(themes).findViewHolderForAdapterPosition(2))
                .getBinding().cardView);
        AppFlow.followUntil(themes, 60_000, a -> a instanceof StartActivity);
        assertTrue(prefs.getBoolean("themeselectiondone", false));
    }

    @Test
    public void splashLeavesForTheScreenTheServerSettingsCallFor() throws Exception {
        server.settings().set("app", "version", 1000);
        assertButtonWord(startAndFollowTo(AppUpdateActivity.class), R.id.btn_update, R.string.update_app);
        server.reset();
        server.settings().set("app", "isMaintaince", true);
        assertButtonWord(startAndFollowTo(MaintenanceActivity.class), R.id.btn_contact, R.string.ok);
        server.reset();
        server.settings().set("app", "isMoved", true).set("app", "movedURL", "https://example.org/app")
                .set("app", "movedDescription", "We moved");
        assertButtonWord(startAndFollowTo(WeMovedActivity.class), R.id.btn_moved, R.string.open_new_address);
    }

    private static Activity startAndFollowTo(Class<? extends Activity> screen) throws Exception {
        return AppFlow.followUntil(AppFlow.launch(), 60_000, screen::isInstance);
    }

    /** The screen's button is shown with its word. */
    private static void assertButtonWord(Activity screen, int button, int word) {
        TextView view = screen.findViewById(button);
        assertTrue(view.isShown());
        assertEquals(screen.getString(word), view.getText().toString());
    }

    @Test
    public void splashOffersARetryWhenTheServerRefusesIt() throws Exception {
        server.settings().set("packages", org.robolectric.RuntimeEnvironment.getApplication().getPackageName(), null);
        Activity splash = AppFlow.followUntil(AppFlow.launch(), 60_000, a -> ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        server.reset();
        AppFlow.tap(dialog.findViewById(R.id.negative_button));   // "try again"
        AppFlow.followUntil(splash, 60_000, a -> a instanceof IntroActivity);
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
