package app.extensions;

import android.database.Cursor;
import android.text.Editable;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

/**
 * Static show/hide helpers for views, with the few small parsing helpers that sit beside them.
 * hide/gone take the view out of the layout (GONE); show/visible bring it back (VISIBLE).
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void makeGone(View view) {
        hide(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    public static void setVisible(View view, boolean visible) {
        if (visible) show(view); else hide(view);
    }

    /** Shows the view once the content it sits over has loaded (the play mark over a thumbnail). */
    public static void applyVisibility(View view) {
        show(view);
    }

    /** Shows the label (used when the native ad behind it has loaded). */
    public static void update(View view) {
        show(view);
    }

    /** The status label is shown only while the content is not yet approved. */
    public static void setStatusText(TextView statusText, boolean approved) {
        setVisible(statusText, !approved);
    }

    /** The counts layout is shown only for approved content. */
    public static void setLayoutVisibility(View layout, boolean approved) {
        setVisible(layout, approved);
    }

    /** The int in the named column of the cursor's current row (0 when the column is missing). */
    public static int getIntColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    /** The MIME type for a path's extension, or null when unknown. */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension == null || extension.isEmpty()) {
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot >= 0 ? path.substring(dot + 1) : null;
        }
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    public static float toFloatOrZero(String text) {
        try {
            return text == null ? 0f : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The whole amount typed into a field, or 0 when it is not a number. */
    public static int parseAmount(Editable text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
