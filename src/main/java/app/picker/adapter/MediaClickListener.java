/*
 * Handles a tap on a media cell. It reads the item's dimensions through MediaSizer, then goes from
 * the adapter's listener, a MediaListFragment, to that fragment's callback, a PickerFragment.
 * Images always go to PickerFragment.selectMedia. A video also goes there in multi-select mode,
 * but in single-select mode it is returned at once as a one-item list through the picker's
 * selection callback.
 */
package app.picker.adapter;

import android.view.View;

import app.media.probe.MediaSizer;
import app.picker.model.Media;
import app.picker.ui.MediaListFragment;
import app.picker.ui.PickerFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaClickListener implements View.OnClickListener {

    public final Media media;
    public final MediaAdapter adapter;

    public MediaClickListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = this.adapter;
        Media media = this.media;

        Objects.requireNonNull(adapter);
        if (media.isImage()) {
            MediaSizer.readImageBounds(media);
        } else {
            MediaSizer.readVideoSize(media);
        }

        MediaAdapter.MediaSelectionListener listener = adapter.selectionListener;
        if (listener != null) {
            MediaListFragment.SelectionListener callback = ((MediaListFragment) listener).callback;
            if (callback != null) {
                PickerFragment fragment = (PickerFragment) callback;
                // 单选模式下点击视频直接返回结果
                if (media.isVideo()) {
                    // The mode is read from the picker's current page, not from the page that owns
                    // this cell.
                    if (fragment.currentFragment.multiSelect) {
                        fragment.selectMedia(media);
                    } else if (fragment.selectionCallback != null) {
                        ArrayList<Media> items = new ArrayList<>();
                        items.add(media);
                        fragment.selectionCallback.onPicked(fragment.activity, items);
                    }
                } else {
                    fragment.selectMedia(media);
                }
            }
        }
    }
}
