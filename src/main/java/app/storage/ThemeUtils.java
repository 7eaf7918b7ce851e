package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import ads.nativeview.AppRequestManager;
import ads.nativeview.ViewExt;
import ads.nativeview.ViewExtKt;

/**
 * The app's image-loader entry points (Glide.with, handing out the app's AppRequestManager) and
 * the theme the user chose on the theming screen.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static AppRequestManager with(Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager withContext(Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager withActivity(Activity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    public static AppRequestManager withActivity(Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager withFragmentActivity(FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    public static AppRequestManager withFragment(Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    public static AppRequestManager withView(View view) {
        return (AppRequestManager) Glide.with(view);
    }

    /**
     * The style resource of the chosen theme (stored by the theming screen), or the app theme; a
     * screen whose manifest entry names a theme of its own (StickerPackListActivity's, with an
     * action bar) keeps that one.
     */
    public static int getSelectedTheme(Context context) {
        if (context instanceof Activity) {
            try {
                int own = context.getPackageManager().getActivityInfo(((Activity) context).getComponentName(), 0).theme;
                if (own != 0) return own;
            } catch (PackageManager.NameNotFoundException e) {
                // Not a screen of the manifest: the chosen theme.
            }
        }
        return ViewExt.getSelectedTheme(context);
    }

    public static int getThemeColor(Context context, int attr) {
        return ViewExtKt.getThemeAttrValue(context, attr);
    }

    public static int resolveColor(Context context, int attr) {
        return ViewExtKt.getThemeAttrValue(context, attr);
    }
}
