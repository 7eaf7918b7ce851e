/*
 * Holds a static initializer that builds per-service download paths under external storage, and a
 * companion, WhatsAppSharer, that sends a file to one fixed app through the app's FileProvider.
 * The static block runs once, when the class is first loaded, and first access to Companion
 * triggers that load. So the share helper cannot be reached without running the path setup first.
 * That setup requires AppController's instance to exist already.
 */
package app.browse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tktk.tokvdo.R;
import com.lanrenia.hsmtjcbm.help.AppController;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFolders {
    /**
     * This field is initialized before the static block below, because static initializers run in
     * source order.
     */
    public static final WhatsAppSharer Companion = new WhatsAppSharer((DefaultConstructorMarker)null);

    static {
        // Each requireNonNull throws NullPointerException if AppController has no instance yet;
        // that fails class initialization, and later uses of SaveFolders then throw
        // NoClassDefFoundError.
        AppController controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        String root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        // For example, with root /storage/emulated/0 and app name Foo, this yields
        // /storage/emulated/0/Download/FooVDownloader/Facebook; the app name is joined to
        // VDownloader with no separator.
        String path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/Facebook";
        // Constructing a File only builds a path object; no directory is created on disk here.
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/Insta";
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/Likee";
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/Roposo";
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/ShareChat";
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/SnackVideo";
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/TikTok";
        new File(path);

        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        controller.getString(R.string.app_name);
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/Twitter";
        new File(path);

        // The same pattern once more, for the Whatsapp subfolder.
        root = Environment.getExternalStorageDirectory().toString();
        controller = AppController.companion.getInstance();
        Objects.requireNonNull(controller);
        path = root + "/Download/" + controller.getString(R.string.app_name) + "VDownloader/Whatsapp";
        new File(path);
    }

    /**
     * A companion holding a single share method. Its constructor takes a marker argument that is
     * ignored, and Companion holds the instance.
     */
    public static final class WhatsAppSharer {

        public final void shareToWhatsApp(Context context, String caption, boolean isVideo) {
            // caption is used as a file path. The authority is the package name plus .provider,
            // which must match a declared FileProvider, and the path must lie under one of its
            // roots; otherwise getUriForFile throws IllegalArgumentException, which reaches the
            // caller because this call is outside the try.
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(caption));
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction("android.intent.action.SEND");
            // setPackage limits the intent to that one package, so no chooser appears; if the
            // package is absent, startActivity throws.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra("android.intent.extra.TEXT", (String)"");
            whatsappIntent.putExtra("android.intent.extra.STREAM", imageUri);
            // isVideo only picks the MIME type; the same stream extra is sent either way.
            if (isVideo) {
                whatsappIntent.setType("video/*");
            } else {
                whatsappIntent.setType("image/*");
            }

            // The flag grants the receiving app read access to the URI.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                Intrinsics.checkNotNull(context);
                // Any exception from startActivity, including a missing target app, is shown as a
                // centred short toast and not rethrown.
                context.startActivity(whatsappIntent);
            } catch (Exception e) {
                Toast toast = Toast.makeText(context, (CharSequence)"Whatsapp not installed", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }

        public WhatsAppSharer(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
