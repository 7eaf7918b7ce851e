/*
 * Moves loaded media from the loader's shared pending buffer into the list adapter in batches of
 * at most 50. It asks the loader for more whenever fewer than 150 items remain buffered. Both
 * buffer reads hold MediaLoader.LOCK, the append holds the adapter's lock, and the fragment's
 * loading flag is cleared at the end.
 */
package app.picker.ui;

import app.picker.adapter.MediaAdapter;
import app.picker.loader.MediaLoader;
import app.picker.model.Media;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaLoadTask implements Runnable {

    public final MediaListFragment.MediaLoadCallback callback;

    public MediaLoadTask(MediaListFragment.MediaLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        MediaListFragment.MediaLoadCallback callback = this.callback;

        MediaLoader loader = callback.fragment.loader;
        if (loader != null) {
            // 每次最多取出 50 条
            ArrayList<Media> items = new ArrayList<>();
            synchronized (MediaLoader.LOCK) {
                // With 120 pending, 50 move now and 70 stay; with 40 pending, all 40 move and the
                // buffer is left empty.
                if (loader.pending.size() > 50) {
                    items.addAll(loader.pending.subList(0, 50));
                    loader.pending.subList(0, 50).clear();
                } else {
                    items.addAll(loader.pending);
                    loader.pending.clear();
                }
            }

            int available = 0;
            synchronized (MediaLoader.LOCK) {
                available = loader.pending.size();
            }

            // The count is read again after the removal, so 120 pending leaves 70, which is below
            // 150 and triggers loadNext.
            if (available < 150) {
                loader.loadNext();
            }

            if (items.size() > 0) {
                MediaAdapter adapter = callback.fragment.adapter;

                Objects.requireNonNull(adapter);
                if (items.size() > 0) {
                    synchronized (adapter.lock) { adapter.items.addAll(items); }
                    // The inserted range starts at the old end: if there are 200 items after
                    // adding 50, positions 150 to 199 are notified.
                    adapter.notifyItemRangeInserted(adapter.getItemCount() - items.size(), items.size());
                }
            }

            // The flag is cleared even when the batch was empty, but not when the loader is null.
            callback.fragment.loading = false;
        }
    }
}
