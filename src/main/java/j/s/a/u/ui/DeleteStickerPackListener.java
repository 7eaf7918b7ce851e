/*
 * Deletes the activity's current sticker pack when the confirming dialog button is pressed. The
 * pack is found in StickerPackStore by its identifier and removed from the store's list. The list
 * is then saved, and the folder holding the pack's tray image is deleted. Finally the activity
 * closes and a success toast is shown.
 */
package j.s.a.u.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

import java.io.File;

import app.ads2.StickerFileUtils;
import app.ads2.StickerPackStore;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteStickerPackListener implements DialogInterface.OnClickListener {
    public final StickerPackDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StickerPackDetailsActivity activity = this.activity;
        int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();

        // The pack is looked up by identifier in the store, rather than the activity's own object
        // being removed, so the exact stored instance is the one taken out of the list.
        StickerPack pack = activity.stickerPack;
        Intrinsics.checkNotNull(pack);
        String identifier = pack.identifier;
        Context context = StickerPackStore.context;
        StickerPack removed;
        // Any exception in lookup, removal, saving or file deletion is swallowed. The activity
        // still finishes and the success toast still appears.
        try {
            removed = StickerPackStore.getPackByIdentifier(identifier);
            StickerPackStore.packs.remove(removed);
            StickerPackStore.save();

            // The parent of the tray image file is treated as the pack's folder. Deletion runs
            // only after save, so a failure here leaves the store already updated.
            StickerFileUtils.deleteDirectory(new File(removed.getTrayImageUri().getPath()).getParentFile());
        } catch (Exception e) {
        }


        activity.finish();
        Toast.makeText((Context)activity, (CharSequence)"Sticker Pack deleted successfully", Toast.LENGTH_SHORT).show();
    }

    public DeleteStickerPackListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }
}
