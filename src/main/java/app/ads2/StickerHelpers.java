package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Handles an image shared to the sticker screen. */
public final class StickerHelpers {
    /** The pack that collects the images shared to this app. */
    public static final String SHARED_PACK_ID = "shared_stickers";

    private StickerHelpers() {
    }

    /**
     * Copies the shared image into the app's "stickers" folder, adds it to the user's pack of shared
     * stickers (made on first use) and opens that pack.
     */
    public static void handleSharedStream(Uri uri, Activity activity) {
        File dir = new File(activity.getFilesDir(), "stickers/" + SHARED_PACK_ID);
        File out = new File(dir, System.currentTimeMillis() + ".webp");
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.exists() && !dir.mkdirs())) throw new java.io.IOException("no stream");
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) os.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Toast.makeText(activity, "The shared image could not be read", Toast.LENGTH_SHORT).show();
            return;
        }
        StickerPackStore.init(activity);
        StickerPack pack = StickerPackStore.getPackByIdentifier(SHARED_PACK_ID);
        if (pack == null) {
            pack = new StickerPack(SHARED_PACK_ID, "My stickers", "", out.getAbsolutePath());
        }
        pack.addSticker(new Sticker(out.getAbsolutePath(), null));
        StickerPackStore.put(pack);
        Intent intent = new Intent(activity, StickerPackDetailsActivity.class);
        intent.putExtra("DetailStickersList", pack.tojson());
        activity.startActivity(intent);
    }
}
