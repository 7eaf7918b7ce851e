package com.tktk.tokvdo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Follows the app's own navigation under Robolectric: starts an activity, lets its main looper and
 *  background work run, and starts each activity that the current one asks for. */
public final class AppFlow {
    private AppFlow() {}

    /** Starts the launcher activity of the manifest. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        ComponentName c = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.getComponentName();
        return start(new Intent(main).setComponent(c));
    }

    /** A returning start: the first run's choices (language, theme) are stored as the first run
     *  stores them, then the launcher is started and followed for up to timeoutMs. */
    public static Activity returningStart(long timeoutMs) throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppTestSupport.PREFS, android.content.Context.MODE_PRIVATE).edit()
                .putString("languageCode", "en").putBoolean("languageSelectionDone", true)
                .putBoolean("themeselectiondone", true).commit();
        return follow(launch(), timeoutMs);
    }

    /** A returning start followed until done holds of the screen it reaches (see {@link #followUntil}). */
    public static Activity returningStart(long timeoutMs, Predicate<Activity> done) throws Exception {
        return followUntil(returningStart(0), timeoutMs, done);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (and gives background threads real time) for timeoutMs, and on while the
     *  stand-in server answers calls (a slow machine gets the time it needs), starting every activity
     *  that is asked for; returns the activity the app ends on. */
    public static Activity follow(Activity current, long timeoutMs) throws Exception {
        return run(current, timeoutMs, null);
    }

    /** Follows as {@link #follow} does until done holds of the activity the app is on (a row bound, a
     *  screen started, a record stored), for at most timeoutMs; fails if it never holds. A check that
     *  throws has not held yet. */
    public static Activity followUntil(Activity current, long timeoutMs, Predicate<Activity> done) throws Exception {
        current = run(current, timeoutMs, done);
        if (!holds(done, current)) {
            throw new AssertionError("not reached within " + timeoutMs + " ms; on " + current.getClass().getSimpleName());
        }
        return current;
    }

    private static Activity run(Activity current, long timeoutMs, Predicate<Activity> done) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        long latest = end + 30_000;   // past timeoutMs, only while the stand-in server is still answering
        while (done != null ? !holds(done, current) && System.currentTimeMillis() < end
                : System.currentTimeMillis() < end || (System.currentTimeMillis() < latest
                && AppTestSupport.running != null && AppTestSupport.running.busy(600))) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                continue;
            }
            Thread.sleep(50);
        }
        return current;
    }

    private static boolean holds(Predicate<Activity> done, Activity current) {
        try {
            return done.test(current);
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** Hands the result of a finished activity back to the activity that started it for a result, as
     *  Android does, and runs the main looper; returns the caller. */
    public static Activity returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return caller;
    }

    /** Clicks a view as a user can: only one that is shown. */
    public static void tap(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown, so a user can't tap it: " + view);
        }
        view.performClick();
    }

    /** Opens the main screen's drawer with the app bar's menu button and taps the row; returns the
     *  screen it opens. */
    public static Activity fromDrawer(Activity main, View row) throws Exception {
        tap(main.findViewById(com.tktk.tokvdo.R.id.optionMenu));
        drawFrames(main);
        tap(row);
        drawFrames(main);
        return followUntil(main, 60_000, a -> a != main);
    }

    /** Draws the window frame by frame, as the screen does while the drawer slides, so the slide runs to its end. */
    public static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The text of every shown TextView (buttons included), in layout order. */
    public static List<String> visibleText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Measures and lays out the activity's window at a phone's 1080x1920 pixels, so that lists make their rows. */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
