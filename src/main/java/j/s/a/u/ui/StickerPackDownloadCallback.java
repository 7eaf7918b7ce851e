package j.s.a.u.ui;

import android.widget.Toast;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;
import com.tktk.tokvdo.R;

import java.io.File;

import app.ads2.ImageDownloadTask;
import app.ads2.StickerPackStore;

/**
 * End of the download started by DownloadStickerPackListener: the pack gets the downloaded tray
 * image, is kept among the user's packs (StickerPackStore) and the screen leaves the explore mode.
 */
public final class StickerPackDownloadCallback implements ImageDownloadTask.Callback {
    private final StickerPack pack;
    private final StickerPackDetailsActivity activity;

    public StickerPackDownloadCallback(StickerPack pack, StickerPackDetailsActivity activity) {
        this.pack = pack;
        this.activity = activity;
    }

    @Override
    public void onDownloadFinished(File file) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (file == null) {
            Toast.makeText(activity, activity.getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            return;
        }
        pack.setTrayImageFile(file.getAbsolutePath());
        pack.setDefaultPack(false);
        StickerPackStore.init(activity);
        StickerPackStore.put(pack);
        activity.refreshEditViews();
    }
}
