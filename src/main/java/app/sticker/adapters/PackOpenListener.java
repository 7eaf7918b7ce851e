package app.sticker.adapters;

import android.content.Intent;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

import app.ui.callback.AdCloseListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the details screen of the pack at position once the interstitial is closed.
 */
public final class PackOpenListener implements AdCloseListener {
    public final ExplorePacksAdapter adapter;
    public final int position;

    public PackOpenListener(ExplorePacksAdapter explorePacksAdapter, int position) {
        adapter = explorePacksAdapter;
        this.position = position;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        Object obj = adapter.packs.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "stickerPack[i]");
        StickerPack stickerPack = (StickerPack) obj;
        // This marks the pack in the adapter's own list as default before it is serialised.
        // StickerPreviewAdapter hides delete buttons for default packs.
        stickerPack.setDefaultPack(true);
        Intent intent = new Intent(adapter.activity, StickerPackDetailsActivity.class);
        intent.putExtra("DetailStickersList", stickerPack.tojson());
        adapter.activity.startActivity(intent);
    }
}
