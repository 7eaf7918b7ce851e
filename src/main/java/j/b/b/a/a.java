package j.b.b.a;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's outline helper (com.android.tools.r8.GeneratedOutlineSupport): short code
 * sequences that several callers shared, moved into static methods.
 */
public class a {

    /** Checks the parent argument, then inflates the layout from the parent's context. */
    public static View f(ViewGroup parent, String paramName, int layoutRes, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** input.replaceAll(regex, replacement). */
    public static String O(String regex, String input, String replacement) {
        return input.replaceAll(regex, replacement);
    }

    public static StringBuilder g0(String start) {
        return new StringBuilder(start);
    }

    public static String X(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The absolute corner size set together with a corner treatment on a shape builder. */
    public static CornerSize i(Object cornerTreatment, float size) {
        return new AbsoluteCornerSize(size);
    }

    public static void v0(SharedPreferences prefs, String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
