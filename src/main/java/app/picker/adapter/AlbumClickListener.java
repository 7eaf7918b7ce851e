/*
 * Handles a tap on an album row. If the adapter's listener is set and the picker fragment is not
 * busy, it sets the picker title and hides the preview. It then posts a RestartLoaderTask on the
 * preview view, so every media page reloads for the chosen album.
 */
package app.picker.adapter;

import android.view.View;

import app.picker.model.Album;
import app.picker.ui.AlbumSelectionBridge;
import app.picker.ui.PickerFragment;
import app.picker.ui.RestartLoaderTask;

public final class AlbumClickListener implements View.OnClickListener {

    public final Album album;
    public final AlbumAdapter adapter;

    public AlbumClickListener(AlbumAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter adapter = this.adapter;
        Album album = this.album;

        AlbumAdapter.AlbumSelectionListener listener = adapter.listener;
        if (listener != null) {
            PickerFragment fragment = ((AlbumSelectionBridge) listener).fragment;
            // While the picker is busy, the tap is ignored completely, and the title and loaders
            // stay as they were.
            if (!fragment.busy) {
                fragment.titleView.setText(album.isAll() ? "所有照片" : album.name);
                fragment.setPreviewVisible(false);
                // Posting runs the loader restart later on the UI thread, after this click handler
                // has returned.
                fragment.previewView.post(new RestartLoaderTask(fragment, album));
            }
        }
    }
}
