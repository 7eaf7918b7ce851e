package app.helpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Launcher-icon aliases and a helper that runs a loader off the main thread. */
public final class AppConstants2 {

    private AppConstants2() {
    }

    /** Suffix of the launcher activity-alias for each icon id (none are declared by default). */
    public static final Map<Integer, String> ACTIVITY_ALIASES = Collections.unmodifiableMap(new HashMap<Integer, String>());

    /** Runs the block on a new background thread. */
    public static void runAsync(final Function0<?> block) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                block.invoke();
            }
        }, "AppConstants2-async");
        thread.setDaemon(true);
        thread.start();
    }
}
