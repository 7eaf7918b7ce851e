/*
 * Sizes the sticker preview rows on the pack list after each global layout. It divides the
 * measured width of the first visible row's image area by the preview image size. The result,
 * clamped to between 1 and 5, is pushed into the adapter's maxStickersInRow. The adapter is
 * redrawn only when that number changes.
 */
package j.s.a.u.ui;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.adapters.PackListAdapter;
import app.sticker.adapters.StickerPackViewHolder;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity;
import com.tktk.tokvdo.R;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPackListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickerPackListActivity activity;

    @Override
    public final void onGlobalLayout() {
        StickerPackListActivity activity = this.activity;
        int defaultCode = StickerPackListActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The preview size is read from resources in pixels, so it matches the pixel width
        // measured below.
        int imageSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        LinearLayoutManager layoutManager = activity.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        RecyclerView recyclerView = activity.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // Only the first visible row is measured, on the assumption that every row's image area
        // has the same width.
        Object holder = recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition);
        // The holder is null when no row is bound at that position, for example while the list is
        // empty. Nothing changes then.
        if (holder != null) {
            // With a 500-pixel area and 96-pixel images, 500 / 96 is 5. A 1000-pixel area gives
            // 10, capped to 5. A 50-pixel area gives 0, raised to 1.
            int maxStickers = Math.min(5, Math.max(((StickerPackViewHolder)holder).imagesLayout.getMeasuredWidth() / imageSize, 1));
            PackListAdapter adapter = activity.adapter;
            Intrinsics.checkNotNull(adapter);
            // notifyDataSetChanged causes another layout pass and another call here. The
            // comparison lets those repeat calls leave the adapter alone once the value has
            // settled.
            if (adapter.maxStickersInRow != maxStickers) {
                adapter.maxStickersInRow = maxStickers;
                adapter.notifyDataSetChanged();
            }

        }
    }

    public StickerPackListLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }
}
