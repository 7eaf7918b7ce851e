/*
 * Groups static helpers that take a Context. They cover the icon color list from resources,
 * storage paths read through a new StorageConfig on every call, and a media duration lookup. They
 * also read shared theme colors in the background and enable or disable a SplashActivity alias
 * component. getMediaDurationSeconds queries MediaStore first, falls back to
 * MediaMetadataRetriever, and returns null when both fail. loadThankYouConfig always answers
 * through its callback: with null right away when the providing package is missing, otherwise from
 * a task handed to AppConstants2.runAsync.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import app.extensions.ViewVisibility;
import app.helpers.AppConstants2;
import app.helpers.ConfigProvider;
import app.helpers.StorageConfig;
import app.theme.ThemeConfig;

import com.tktk.tokvdo.R;

import androidx.loader.content.CursorLoader;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
/**
 * context helpers for app icon colors, storage paths, media durations and the shared theme
 */
public final class AppUtilsKt {

    /**
     * Copies the int array resource into a boxed list in resource order.
     */
    public static final ArrayList<Integer> getAppIconColors(Context context) {
        int[] iconColors = context.getResources().getIntArray(R.array.md_app_icon_colors);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : iconColors) {
            colors.add(color);
        }
        return colors;
    }

    public static final StorageConfig getStorageConfig(Context context) {
        // Nothing is cached here, so each path getter below builds its own StorageConfig.
        Objects.requireNonNull( StorageConfig.Companion);
        return new StorageConfig(context);
    }

    /**
     * Returns whole seconds rounded from a millisecond duration, for example 90500 ms gives 91.
     * Returns null when neither the MediaStore row nor the retriever yields a value.
     */
    public static final Integer getMediaDurationSeconds(Context context, String path) {
        String[] projection = {"duration"};

        // pick the media store collection from the file extension or the mime type
        boolean isImage = false;
        // The extension match ignores case, so "clip.JPG" counts as an image without consulting
        // the mime type.
        for (String extension : new String[]{".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif"}) {
            if (StringsKt.endsWith(path, extension, true)) {
                isImage = true;
                break;
            }
        }
        Uri uri;
        // The mime type is only checked when no image extension matched, and its "image" prefix is
        // compared case-sensitively.
        if (isImage || StringsKt.startsWith(ViewVisibility.getMimeType(path), "image", false)) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            boolean isVideo = false;
            for (String extension : new String[]{".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"}) {
                if (StringsKt.endsWith(path, extension, true)) {
                    isVideo = true;
                    break;
                }
            }
            // A path that matches neither images nor videos is queried against the generic
            // external Files collection.
            uri = isVideo || StringsKt.startsWith(ViewVisibility.getMimeType(path), "video", false)
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        }

        // Content URIs are matched by row id, plain file paths by the _data column.
        String selection = StringsKt.startsWith(path, "content://", false) ? "_id = ?" : "_data = ?";
        String[] selectionArgs;
        if (StringsKt.startsWith(path, "content://", false)) {
            String id = path;
            int lastSlash = path.lastIndexOf("/");
            if (lastSlash != -1) {
                id = path.substring(1 + lastSlash, path.length());
            }
            selectionArgs = new String[]{id};
        } else {
            selectionArgs = new String[]{path};
        }

        try {
            // Any failure in the query or cursor handling is swallowed by the outer catch, so
            // control falls through to the retriever.
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                Integer duration = null;
                try {
                    // An empty cursor leaves duration null, which also sends control to the
                    // retriever fallback.
                    if (cursor.moveToFirst()) {
                        duration = (int) Math.round(ViewVisibility.getIntColumn( cursor,"duration" ) / 1000.0);
                    }
                } catch ( Throwable throwable) {
                    Closeables.closeFinally( cursor,throwable);
                    throw throwable;
                }
                // This close covers the normal path; a non-null duration returns immediately,
                // otherwise the retriever is tried.
                Closeables.closeFinally( cursor,null);
                if (duration != null) {
                    return duration;
                }
            }
        }
        catch (Exception exception) {
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // A null result makes checkNotNull throw, which the catch turns into a null return.
            // Otherwise the text is converted by toFloatOrZero, divided by 1000 and rounded.
            String durationText = retriever.extractMetadata(9);
            Intrinsics.checkNotNull(durationText);
            return Integer.valueOf(Math.round(ViewVisibility.toFloatOrZero( durationText) / 1000.0f));
        } catch (Exception exception2) {
        }
        return null;
    }

    public static final String getInternalPath(Context context) {
        return getStorageConfig(context).getInternalStoragePath();
    }

    public static final String getOtgPath(Context context) {
        return getStorageConfig(context).getOTGPath();
    }

    public static final String getSdCardPath2(Context context) {
        return getStorageConfig(context).getSdCardPath();
    }

    /**
     * The callback is invoked exactly once, with null when the package check fails or no row is
     * read.
     */
    public static final void loadThankYouConfig(Context context, Function1<? super ThemeConfig,Unit> callback) {
        boolean isInstalled;
        try {
            // The install check relies on getPackageInfo throwing for an absent package; any
            // exception counts as not installed.
            context.getPackageManager().getPackageInfo("com.simplemobiletools.thankyou",0);
            isInstalled = true;
        } catch (Exception localException) {
            isInstalled = false;
        }
        if (!isInstalled) {
            // When the package is missing, the callback runs synchronously on the caller's thread.
            callback.invoke(null);
        } else {
            ConfigProvider provider = ConfigProvider.INSTANCE;
            Uri uri = ConfigProvider.CONTENT_URI;
            Uri configUri = uri;
            // The loader is captured by the task below and queried directly through
            // loadInBackground rather than being started as a Loader.
            CursorLoader loader = new CursorLoader( context,configUri,null,null,null,null);
            // reads the shared theme colors in the background and hands them to the callback
            class SettingsLoader extends Lambda<Unit> implements Function0<Unit> {
                SettingsLoader() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    // loadInBackground runs the query on whatever thread executes this task and
                    // may return null, which leaves theme null.
                    Cursor cursor = loader.loadInBackground();
                    ThemeConfig theme = null;
                    if (cursor != null) {
                        try {
                            // Only the first row is read; an empty cursor leaves theme null.
                            if (cursor.moveToFirst()) {
                                int textColor = ViewVisibility.getIntColumn(cursor, "text_color");
                                int backgroundColor = ViewVisibility.getIntColumn(cursor, "background_color");
                                int primaryColor = ViewVisibility.getIntColumn(cursor, "primary_color");
                                int appIconColor = ViewVisibility.getIntColumn(cursor, "app_icon_color");
                                int navigationBarColor = ViewVisibility.getIntColumn(cursor, "navigation_bar_color");
                                int lastUpdatedTs = ViewVisibility.getIntColumn(cursor, "last_updated_ts");
                                // The six integer columns are passed to ThemeConfig in the order
                                // they were read.
                                theme = new ThemeConfig(textColor, backgroundColor, primaryColor, appIconColor,
                                        navigationBarColor, lastUpdatedTs);
                            }
                        } catch (Throwable throwable) {
                            Closeables.closeFinally(cursor, throwable);
                            throw throwable;
                        }
                        Closeables.closeFinally(cursor, null);
                    }
                    // The callback runs after the cursor is closed, from the thread that runAsync
                    // uses.
                    callback.invoke(theme);
                    return Unit.INSTANCE;
                }
            }
            SettingsLoader callback2 = new SettingsLoader();
            AppConstants2.runAsync(callback2);
        }
    }




    /**
     * The class prefix drops a trailing ".debug" while the package keeps the full appId. For
     * example, appId "a.b.debug" targets class "a.b.activities.SplashActivity" plus the alias
     * suffix chosen by iconId.
     */
    public static final void switchAppIcon(Context context, String appId, int iconId, int colorId, boolean activate) {
        int id;
        String activityName = StringsKt.removeSuffix(appId, ".debug");
        String componentName = activityName + ".activities.SplashActivity" + ((String) AppConstants2.ACTIVITY_ALIASES.get(iconId));
        if (activate) {
            id = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            id = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
        try {
            // DONT_KILL_APP changes the component state without stopping the running process.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(appId, componentName), id, PackageManager.DONT_KILL_APP);
            // The icon color is stored only after a successful enable. Disabling and any exception
            // leave the stored color unchanged, and errors are silently dropped.
            if (activate) {
                getStorageConfig(context).setLastIconColor(colorId);
                return;
            }
        } catch (Exception localException) {
        }
    }
}
