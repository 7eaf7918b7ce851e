/*
 * Collects static helpers: posting JSON through a shared Volley queue, showing and dismissing one
 * shared loading dialog, stream, file and path utilities, a screen-shape check, and runtime
 * permission checks and requests. The dialog lives in the static progressDialog field, so
 * dismissLoadingDialog acts only after showLoadingDialog, and each new show replaces the stored
 * reference. The screen check caches its answer in two volatile fields after the first call. Each
 * permission request uses a fixed request code, which the fragment's result callback receives.
 */
package app.util2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import app.network.NetworkUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import syvodex.core.AppConstants2;
import syvodex.core.ErrorResponseListener;
import syvodex.core.JsonResponseListener;
import syvodex.core.ResponseListener;
import app.sound.search.ConfirmDialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.tktk.tokvdo.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ApiClient {
    public static Dialog progressDialog;

    /**
     * Logs the route first, then logs the body under a tag made from the prefix plus the route's
     * last path segment. For "api/user/login" the tag ends in "login". Success and error both
     * reach the same listener, each wrapped with the route.
     */
    public static void postJsonRequest(Context context, String route, JSONObject obj, ResponseListener listener) {
        String[] uriSegments = route.split("/");
        Log.d(AppConstants2.filePrefix, route);
        Log.d(AppConstants2.filePrefix + uriSegments[uriSegments.length - 1], obj.toString());
        Request<JSONObject> jsonObjReq = new JsonObjectRequest(
                Request.Method.POST, route, obj,
                new JsonResponseListener(route, listener),
                new ErrorResponseListener(route, listener));
        RequestQueue queue = NetworkUtils.getRequestQueue(context);
        // Uses a one-minute timeout (60000 ms), zero retries and a backoff multiplier of 1.0, so a
        // failed POST is reported once and not resent.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                0, 1.0f));
        queue.add(jsonObjReq);
    }

    /**
     * A false setCancel blocks cancelling by touching outside the dialog, and a false cancelable
     * also blocks the back key. Only the most recently shown dialog can be dismissed later.
     */
    public static void showLoadingDialog(Context context, boolean setCancel, boolean cancelable) {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.item_dialog_loading_view);
        ProgressBar progress = progressDialog.findViewById(R.id.loader);
        progress.setVisibility(View.VISIBLE);
        if (!setCancel) progressDialog.setCanceledOnTouchOutside(false);
        if (!cancelable) progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissLoadingDialog() {
        // Does nothing before the first showLoadingDialog call.
        if (progressDialog != null) progressDialog.cancel();
    }

    /**
     * Reads to end of stream and appends a newline after every line, including the last, so "a\nb"
     * becomes "a\nb\n". Uses the platform default charset and leaves closing the stream to the
     * caller.
     */
    public static String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) sb.append(line).append("\n");
        return sb.toString();
    }

    /**
     * A null path does nothing, and a directory that can't be made is only logged. Otherwise an
     * empty .nomedia file is created inside it; an existing one is left alone, since createNewFile
     * then just returns false.
     */
    public static void createNoMediaFile(String path) {
        File nomedia = null;
        if (null != path) {
            if (!ensureDirectory(path)) {
                Log.e("FileUtils", "create parent directory failed, " + path);
            } else {
                String noMediaPath = path + "/" + ".nomedia";
                nomedia = new File(noMediaPath);
            }
        }
        if (nomedia != null) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                Log.e("FileUtils", "createNoMediaFile:  failed to create nomedia file");
            }
        }
    }

    public static boolean deleteFile(String path) {
        // Returns false for null or empty paths without touching the file system; otherwise
        // returns File.delete's result.
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates: at density 2.0, 10.3 dp gives 20.6 and returns 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Trims the last path segment. "/a/b" gives "/a", and "/a" keeps the root and gives "/". A
     * path ending in '/' or containing no '/' comes back unchanged, and "" stays "" because
     * lastIndexOf with index -1 finds nothing.
     */
    public static String getParentPath(String path) {
        String parentPath = path;
        int lastSlash = parentPath.length();
        if ((lastSlash = parentPath.lastIndexOf('/', lastSlash - 1)) != -1
                && parentPath.charAt(parentPath.length() - 1) != '/') {
            if (parentPath.indexOf('/') == lastSlash
                    && parentPath.charAt(0) == '/') {
                return parentPath.substring(0, lastSlash + 1);
            }
            parentPath = parentPath.substring(0, lastSlash);
        }
        return parentPath;
    }

    public static String getFileName(String filePath) {
        // "/x/y.jpg" gives "y.jpg", a name with no slash is returned as is, and a trailing slash
        // yields an empty string.
        int start = filePath.lastIndexOf("/");
        if (start >= 0) filePath = filePath.substring(start + 1, filePath.length());
        return filePath;
    }

    /**
     * A null stream counts as success. An IOException from close is swallowed and reported as
     * false.
     */
    public static boolean closeQuietly(Closeable stream) {
        if (stream == null) return true;
        try {
            stream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static volatile boolean tabletChecked;
    public static volatile boolean isTablet;

    // true when the longer screen side is at least 1.97 times the shorter one
    public static boolean checkTablet(Context context) {
        // Later calls return the cached answer, including a false one cached when the window
        // service was missing.
        if (tabletChecked) return isTablet;
        tabletChecked = true;
        isTablet = false;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            Display display = manager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            int height = size.y;
            float shortSide;
            float longSide;
            if (width < height) {
                shortSide = width;
                longSide = height;
            } else {
                longSide = width;
                shortSide = height;
            }
            // For example, 1080 by 2400 gives about 2.22 and sets true, while 1600 by 2560 gives
            // 1.6 and stays false.
            if (longSide / shortSide >= 1.97f) {
                isTablet = true;
            }
        }
        return isTablet;
    }

    public static boolean ensureDirectory(String path) {
        File f = new File(path);
        // An existing plain file counts as failure, and a missing path is created with all its
        // parents.
        if (f.exists()) return f.isDirectory();
        return f.mkdirs();
    }

    public static boolean hasPermission(Context context, String permission) {
        // Stays 1 if the package lookup fails, which routes the check to the PermissionChecker
        // branch.
        int targetSdkVersion = 1;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }
        // Uses the runtime grant check only when both the device and the app's target are at least
        // Android M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && targetSdkVersion >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return PermissionChecker.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static void requestCameraPermission(final Fragment fragment) {
        // When a rationale should be shown, a confirm dialog explaining it appears instead of a
        // request. Otherwise the system request runs at once with request code 1, the same code
        // handed to the dialog.
        if (fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA)) {
            final String message = fragment.getString(R.string.request_camera_permission);
            ConfirmDialogFragment.newInstanceWithOptions(message,
                    1, true)
                    .show(fragment.getChildFragmentManager(), "dialog");
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }

    public static void requestAudioPermission(final Fragment fragment) {
        // Follows the camera pattern, using request code 3 and the plain dialog factory.
        if (fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.RECORD_AUDIO)) {
            final String message = fragment.getString(R.string.request_sound_permission);
            ConfirmDialogFragment.newInstance(message,
                    3)
                    .show(fragment.getChildFragmentManager(), "dialog");
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                    3);
        }
    }

    public static void requestStoragePermission(final Fragment fragment) {
        // Follows the same pattern for storage read access, using request code 2.
        if (fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            final String message = fragment.getString(R.string.request_storage_permission);
            ConfirmDialogFragment.newInstance(message,
                    2)
                    .show(fragment.getChildFragmentManager(), "dialog");
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    2);
        }
    }

}
