/*
 * Points every media page's loader at a newly chosen album. A loader already on that album, or one
 * with no album when the all album is chosen, only has its album field set. Any other loader has
 * its running work disposed and its pending buffer cleared under MediaLoader.LOCK. Its
 * LoaderManager loader is then restarted with the album in the bundle.
 */
package app.picker.ui;

import android.os.Bundle;

import app.picker.loader.MediaLoader;
import app.picker.model.Album;

public final class RestartLoaderTask implements Runnable {

    public final PickerFragment fragment;
    public final Album album;

    public RestartLoaderTask(PickerFragment fragment, Album album) {
        this.fragment = fragment;
        this.album = album;
    }

    @Override
    public final void run() {
        PickerFragment fragment = this.fragment;
        Album album = this.album;

        for (MediaListFragment target : fragment.fragments) {
            MediaLoader loader = target.loader;
            if (loader != null) {
                if (!album.equals(loader.album)
                        // loader 的 album 为 null 时等同所有照片
                        && !(loader.album == null && album.isAll())) {
                    // Without a LoaderManager, the whole switch is skipped, so the loader keeps
                    // its old album field.
                    if (loader.loaderManager != null) {
                        Bundle args = new Bundle();
                        args.putParcelable("album_args", album);
                        loader.finished = false;
                        loader.album = album;

                        if (loader.disposable != null) {
                            loader.disposable.dispose();
                            loader.disposable = null;
                        }
                        if (loader.pendingDisposable != null) {
                            loader.pendingDisposable.dispose();
                            loader.pendingDisposable = null;
                        }

                        // Clearing the buffer stops MediaLoadTask from appending leftover items
                        // from the old album.
                        synchronized (MediaLoader.LOCK) { loader.pending.clear(); }

                        // Restarting uses the loader's own id and itself as the callbacks, so
                        // results for the new album come back to the same loader object.
                        loader.loaderManager.restartLoader(loader.loaderId(), args, loader);
                    }
                } else {
                    loader.album = album;
                }
            }
        }
    }
}
