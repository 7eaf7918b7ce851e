package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;

/**
 * Small shared helpers: string building, preference writes, inflating, dp conversion, storage
 * paths, share intents and dialog windows.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    // ---- strings ----

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startFileName(String prefix) {
        return new StringBuilder(prefix);
    }

    /** The builder's text followed by the id and the extension ("Video_LA" + 42 + ".mp4"). */
    public static String buildFileName(StringBuilder builder, Object id, String extension) {
        return builder.append(id).append(extension).toString();
    }

    public static String replaceRegex(String regex, String input, String replacement) {
        return input.replaceAll(regex, replacement);
    }

    /** A directory and a file name joined with one separator. */
    public static String joinPath(String dir, String name) {
        return dir.endsWith("/") ? dir + name : dir + "/" + name;
    }

    // ---- preferences ----

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putLong(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    // ---- views ----

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    // ---- storage ----

    /** External storage root, the separator and the named string ("/storage/emulated/0/AppName"). */
    public static String buildStoragePath(StringBuilder builder, char separator, Context context, int nameRes) {
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        builder.append(separator);
        builder.append(context.getString(nameRes));
        return builder.toString();
    }

    public static boolean isFileDownloaded(File dir, String fileName) {
        return new File(dir, fileName).exists();
    }

    // ---- intents ----

    public static Intent createIntent(String action) {
        return new Intent(action);
    }

    public static Intent createIntent(String action, String targetPackage) {
        Intent intent = new Intent(action);
        intent.setPackage(targetPackage);
        return intent;
    }

    // ---- dialogs ----

    /** Gives the dialog's window a plain background of the colour (0 = transparent) and shows it. */
    public static void setupAndShow(Window window, int backgroundColor, Dialog dialog) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        dialog.show();
    }

    public static void setWindowParams(Window window, int backgroundColor, Dialog dialog) {
        setupAndShow(window, backgroundColor, dialog);
    }

    public static void showDialog(Window window, int backgroundColor, Dialog dialog) {
        setupAndShow(window, backgroundColor, dialog);
    }

    public static void setupWindow(Window window, int backgroundColor, Dialog dialog) {
        setupAndShow(window, backgroundColor, dialog);
    }
}
