package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Window;

/** Small shared helpers: a preference write, dp conversion and dialog windows. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    // ---- preferences ----

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // ---- views ----

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    // ---- dialogs ----

    /** Gives the dialog's window a plain background of the colour (0 = transparent) and shows it. */
    public static void setupAndShow(Window window, int backgroundColor, Dialog dialog) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        dialog.show();
    }
}
