package app.picker.loader;

import androidx.loader.app.LoaderManager;

import app.picker.model.Album;
import app.picker.ui.MediaListFragment;

/** Loader of an image page: queries images only. */
public class MediaLoaderController extends MediaLoader {

    public MediaLoaderController(Album album, LoaderManager loaderManager, MediaListFragment fragment) {
        super(album, loaderManager, fragment, TYPE_IMAGE);
    }
}
