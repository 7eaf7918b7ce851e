/*
 * Carries a PickerFragment so AlbumClickListener can reach the picker's title, preview and loaders
 * from an album-row tap.
 */
package app.picker.ui;

import app.picker.adapter.AlbumAdapter;

public final class AlbumSelectionBridge implements AlbumAdapter.AlbumSelectionListener {

    public final PickerFragment fragment;

    public AlbumSelectionBridge(PickerFragment fragment) {
        this.fragment = fragment;
    }
}
