/*
 * Toggles a media item in the owning MediaListFragment's selection when its checkbox is tapped. It
 * first has MediaSizer read the item's dimensions, as image bounds or video size. It then adds or
 * removes the item and lets the fragment update its selection state. Finally it rebinds the
 * visible cells so each checkbox shows its new order number.
 */
package app.picker.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.probe.MediaSizer;
import app.picker.model.Media;
import app.picker.ui.MediaListFragment;

import java.util.Objects;

public final class MediaCheckListener implements View.OnClickListener {

    public final Media media;
    public final MediaAdapter adapter;

    public MediaCheckListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = this.adapter;
        Media media = this.media;

        Objects.requireNonNull(adapter);
        if (media.isImage()) {
            // Dimensions are read before the toggle, whether the item is being added or removed.
            MediaSizer.readImageBounds(media);
        } else {
            MediaSizer.readVideoSize(media);
        }

        MediaAdapter.MediaSelectionListener listener = adapter.selectionListener;
        if (listener != null) {
            MediaListFragment fragment = (MediaListFragment) listener;
            // 取消或选中
            if (fragment.selection.items.indexOf(media) >= 0) {
                // Removing an item moves every later item down one place, so their displayed
                // numbers change too; this is why the visible range is rebound below.
                fragment.selection.items.remove(media);
            } else {
                fragment.selection.items.add(media);
            }

            fragment.updateSelection();

            // 刷新可见 item 的序号
            MediaAdapter adapterQ = fragment.adapter;
            if (adapterQ != null) {
                // An empty adapter has no visible range to work out, so a full refresh is used
                // instead.
                if (adapterQ.getItemCount() == 0) {
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    RecyclerView recyclerViewQ = fragment.recyclerView;
                    // Only a GridLayoutManager is handled; with any other layout manager, no cells
                    // are refreshed.
                    if (recyclerViewQ != null && recyclerViewQ.getLayoutManager() instanceof GridLayoutManager) {
                        LinearLayoutManager layoutManager = (GridLayoutManager) fragment.recyclerView.getLayoutManager();
                        int first = layoutManager.findFirstVisibleItemPosition();
                        int last = layoutManager.findLastVisibleItemPosition();
                        // With positions 8 to 19 visible, 12 cells rebind and redraw their
                        // numbers; cells off screen get their new numbers the next time they are
                        // bound.
                        fragment.adapter.notifyItemRangeChanged(first, last - first + 1);
                    }
                }
            }
        }
    }
}
