// Stand-in for Toasty (com.github.GrenderG:Toasty), which the registry does not serve: the
// success/error/info/warning/normal toasts the app calls, as plain tinted Toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static final int SUCCESS = Color.parseColor("#388E3C");
    private static final int ERROR = Color.parseColor("#D50000");
    private static final int INFO = Color.parseColor("#3F51B5");
    private static final int WARNING = Color.parseColor("#FFA900");
    private static final int NORMAL = Color.parseColor("#353A3E");

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u2713 " : "", SUCCESS, duration);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u2715 " : "", ERROR, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u2139 " : "", INFO, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u26A0 " : "", WARNING, duration);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return custom(context, message, "", NORMAL, duration);
    }

    public static Toast normal(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT);
    }

    /** A toast whose view is a rounded, tinted TextView holding the optional icon mark and the text. */
    private static Toast custom(Context context, CharSequence message, String mark, int tint, int duration) {
        Toast toast = Toast.makeText(context, mark + message, duration);
        TextView view = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(mark + message);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(tint);
        bg.setCornerRadius(24 * density);
        view.setBackground(bg);
        toast.setView(view);
        return toast;
    }
}
