package app.logging.core;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The app's debug log: every message goes to logcat under the tag "Logger" at its level. */
public final class Logger {
    public static final String TAG = "Logger";

    private Logger() {
    }

    private static String text(Object message) {
        return String.valueOf(message);
    }

    public static void log(Object message) {
        Log.d(TAG, text(message));
    }

    /** A message under its own tag. */
    public static void log(String tag, Object message) {
        Log.d(tag == null ? TAG : tag, text(message));
    }

    public static void debug(Object message) {
        Log.d(TAG, text(message));
    }

    public static void info(Object message) {
        Log.i(TAG, text(message));
    }

    public static void warn(Object message) {
        Log.w(TAG, text(message));
    }

    public static void e(Object message) {
        Log.e(TAG, text(message));
    }

    public static void error(Object message) {
        Log.e(TAG, text(message));
    }

    /** An "assert"-level message (always printed). */
    public static void a(Object message) {
        Log.println(Log.ASSERT, TAG, text(message));
    }

    /** Logs a JSON object or array indented, or the text as it is when it is not JSON. */
    public static void json(String json) {
        String out = json;
        if (json != null) {
            String trimmed = json.trim();
            try {
                if (trimmed.startsWith("{")) {
                    out = new JSONObject(trimmed).toString(2);
                } else if (trimmed.startsWith("[")) {
                    out = new JSONArray(trimmed).toString(2);
                }
            } catch (JSONException e) {
                out = json;
            }
        }
        Log.d(TAG, text(out));
    }
}
