package app.picker.loader;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.picker.model.Album;
import app.picker.model.Media;
import app.picker.ui.MediaListFragment;
import app.picker.ui.MediaLoadTask;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the media store for one page of the picker and feeds the rows, a batch at a time, into
 * the pending queue. MediaLoadTask moves queued rows into the page's adapter and asks for more.
 */
public class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /** Guards every loader's pending queue. */
    public static final Object LOCK = new Object();
    /** Rows read from the cursor per batch. */
    public static final int BATCH = 100;

    public static final int TYPE_IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    public static final int TYPE_VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    public final List<Media> pending = new ArrayList<>();
    public final MediaListFragment fragment;
    public final int[] mediaTypes;
    public Album album;
    public LoaderManager loaderManager;
    /** The cursor read in flight. */
    public Disposable disposable;
    /** The hand-over of a read batch to the page in flight. */
    public Disposable pendingDisposable;
    /** Set once the cursor has no more rows. */
    public boolean finished;
    /** Name filter; empty lists everything. */
    public String query = "";

    private Cursor cursor;
    private boolean started;

    public MediaLoader(Album album, LoaderManager loaderManager, MediaListFragment fragment, int... mediaTypes) {
        this.album = album;
        this.loaderManager = loaderManager;
        this.fragment = fragment;
        this.mediaTypes = mediaTypes;
    }

    public int loaderId() {
        return mediaTypes.length == 1 ? mediaTypes[0] : 0;
    }

    /** Starts the query the first time the page becomes visible. */
    public void setUserVisible(boolean visible) {
        if (visible && !started && loaderManager != null) {
            started = true;
            Bundle args = new Bundle();
            args.putParcelable("album_args", album);
            loaderManager.initLoader(loaderId(), args, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Album target = args != null ? (Album) args.getParcelable("album_args") : album;
        StringBuilder selection = new StringBuilder("(");
        List<String> selectionArgs = new ArrayList<>();
        for (int i = 0; i < mediaTypes.length; i++) {
            if (i > 0) selection.append(" OR ");
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            selectionArgs.add(String.valueOf(mediaTypes[i]));
        }
        selection.append(") AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        if (target != null && !target.isAll()) {
            selection.append(" AND bucket_id=?");
            selectionArgs.add(target.id);
        }
        if (query != null && !query.isEmpty()) {
            selection.append(" AND ").append(MediaStore.MediaColumns.DISPLAY_NAME).append(" LIKE ?");
            selectionArgs.add("%" + query + "%");
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {
                MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                "duration", MediaStore.MediaColumns.SIZE};
        return new CursorLoader(fragment.requireContext(), uri, projection, selection.toString(),
                selectionArgs.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        cursor = data;
        finished = data == null;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (data != null) data.moveToPosition(-1);
        // A new cursor replaces the page's list.
        if (fragment.adapter != null) {
            synchronized (fragment.adapter.lock) { fragment.adapter.items.clear(); }
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.loading = true;
        loadNext();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        cursor = null;
    }

    /** Reads the next batch off the main thread, queues it and lets the page take it. */
    public void loadNext() {
        final Cursor source = cursor;
        if (finished || source == null || disposable != null) {
            return;
        }
        disposable = Single.fromCallable(() -> readBatch(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(batch -> {
                    disposable = null;
                    if (batch.isEmpty()) finished = true;
                    synchronized (LOCK) {
                        pending.addAll(batch);
                    }
                    if (fragment.recyclerView != null) {
                        fragment.recyclerView.post(new MediaLoadTask(fragment.loadCallback));
                    }
                }, error -> {
                    disposable = null;
                    finished = true;
                });
    }

    private List<Media> readBatch(Cursor source) {
        List<Media> batch = new ArrayList<>();
        synchronized (source) {
            if (source.isClosed()) return batch;
            while (batch.size() < BATCH && source.moveToNext()) {
                String mime = source.getString(2);
                long duration = source.isNull(3) ? 0 : source.getLong(3);
                batch.add(new Media(source.getLong(0), source.getString(1), mime, duration, source.getLong(4)));
            }
        }
        return batch;
    }
}
