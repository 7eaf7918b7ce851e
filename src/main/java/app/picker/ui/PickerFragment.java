package app.picker.ui;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.picker.PickerOptions;
import app.picker.adapter.AlbumAdapter;
import app.picker.adapter.AlbumPagerAdapter;
import app.picker.loader.MediaLoader;
import app.picker.model.Album;
import app.picker.model.Media;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen media picker: one page per media kind, an album list shown over the pages, and a
 * child preview (tag FRAGMENT_TAG) for videos. Picks go back through selectionCallback.
 */
public class PickerFragment extends DialogFragment implements MediaListFragment.SelectionListener {

    public static final String ARG_OPTIONS = "picker_options";

    /** Receives the picked media. */
    public interface SelectionCallback {
        void onPicked(FragmentActivity activity, List<Media> items);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MediaListFragment> fragments = new ArrayList<>();
    public FragmentActivity activity;
    public SelectionCallback selectionCallback;
    public PickerOptions options = new PickerOptions();
    public MediaListFragment currentFragment;
    public TextView titleView;
    public TextView confirmView;
    public ViewPager viewPager;
    /** The album list shown over the pages. */
    public RecyclerView previewView;
    public AlbumAdapter albumAdapter;
    public boolean previewShown;
    /** True while the album list is being read. */
    public boolean busy;
    private Disposable albumsDisposable;
    private int containerId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        if (getArguments() != null && getArguments().getSerializable(ARG_OPTIONS) instanceof PickerOptions) {
            options = (PickerOptions) getArguments().getSerializable(ARG_OPTIONS);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new BackKeyListener(this));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // After the enter animation has run, later re-shows should not animate again.
        handler.post(new DelayedAnimationTask(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView closeView = new TextView(context);
        closeView.setText("✕");
        closeView.setTextSize(18);
        closeView.setOnClickListener(new DismissClickListener(this));
        titleView = new TextView(context);
        titleView.setText("所有照片");
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setOnClickListener(new PreviewToggleClickListener(this));
        confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setTextSize(16);
        confirmView.setOnClickListener(new ConfirmClickListener(this));
        bar.addView(closeView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirmView);
        root.addView(bar);

        FrameLayout content = new FrameLayout(context);
        containerId = View.generateViewId();
        content.setId(containerId);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        content.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        previewView = new RecyclerView(context);
        previewView.setBackgroundColor(Color.WHITE);
        previewView.setLayoutManager(new LinearLayoutManager(context));
        albumAdapter = new AlbumAdapter();
        albumAdapter.listener = new AlbumSelectionBridge(this);
        previewView.setAdapter(albumAdapter);
        previewView.setVisibility(View.GONE);
        content.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Album all = new Album(Album.ALL_ID, "所有照片", 0, null);
        fragments.clear();
        if (options.showImage) fragments.add(newPage(new ImageListFragment(), all));
        if (options.showVideo) fragments.add(newPage(new MediaListFragment(), all));
        viewPager.setAdapter(new AlbumPagerAdapter(getChildFragmentManager(), fragments));
        currentFragment = fragments.isEmpty() ? null : fragments.get(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentFragment = fragments.get(position);
                onSelectionChanged(currentFragment, currentFragment.selection.items);
            }
        });

        loadAlbums(context);
        return root;
    }

    private MediaListFragment newPage(MediaListFragment page, Album album) {
        Bundle args = new Bundle();
        args.putParcelable("album_args", album);
        page.setArguments(args);
        page.callback = this;
        page.multiSelect = options.maxSelection > 1;
        return page;
    }

    /** Reads the media-store buckets, newest first, behind an all album. */
    private void loadAlbums(Context context) {
        busy = true;
        final Context appContext = context.getApplicationContext();
        albumsDisposable = Single.fromCallable(() -> queryAlbums(appContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(albums -> {
                    busy = false;
                    albumAdapter.albums = albums;
                    albumAdapter.notifyDataSetChanged();
                }, error -> busy = false);
    }

    private List<Album> queryAlbums(Context context) {
        Map<String, Album> buckets = new LinkedHashMap<>();
        Album all = new Album(Album.ALL_ID, "所有照片", 0, null);
        String[] projection = {"bucket_id", "bucket_display_name", MediaStore.MediaColumns.DATA};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaLoader.TYPE_IMAGE), String.valueOf(MediaLoader.TYPE_VIDEO)};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(2);
                if (all.thumbnail == null) all.thumbnail = path;
                all.count++;
                if (id == null) continue;
                Album album = buckets.get(id);
                if (album == null) {
                    album = new Album(id, cursor.getString(1), 0, path);
                    buckets.put(id, album);
                }
                album.count++;
            }
        }
        List<Album> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(buckets.values());
        return albums;
    }

    /** Shows or hides the album list over the pages. */
    public void setPreviewVisible(boolean visible) {
        previewShown = visible;
        previewView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A tapped item: videos open in the preview; images are toggled in a multi-select page or
     * returned at once from a single-select one.
     */
    public void selectMedia(Media media) {
        if (media.isVideo()) {
            getChildFragmentManager().beginTransaction()
                    .add(containerId, VideoPreviewFragment.newInstance(media.path), "FRAGMENT_TAG")
                    .commitAllowingStateLoss();
            return;
        }
        MediaListFragment page = currentFragment;
        if (page == null) return;
        if (page.multiSelect) {
            if (page.selection.items.contains(media)) {
                page.selection.items.remove(media);
            } else if (page.selection.items.size() < options.maxSelection) {
                page.selection.items.add(media);
            }
            page.updateSelection();
            if (page.adapter != null) page.adapter.notifyDataSetChanged();
        } else if (selectionCallback != null) {
            List<Media> items = new ArrayList<>();
            items.add(media);
            selectionCallback.onPicked(activity, items);
        }
    }

    /** Reloads every page with media whose name contains the query (empty lists all). */
    public void search(String query) {
        for (MediaListFragment page : fragments) {
            MediaLoader loader = page.loader;
            if (loader == null || loader.loaderManager == null) continue;
            loader.query = query;
            loader.finished = false;
            if (loader.disposable != null) {
                loader.disposable.dispose();
                loader.disposable = null;
            }
            synchronized (MediaLoader.LOCK) { loader.pending.clear(); }
            if (page.adapter != null) {
                synchronized (page.adapter.lock) { page.adapter.items.clear(); }
                page.recyclerView.post(new NotifyDataSetChangedTask(page));
            }
            Bundle args = new Bundle();
            args.putParcelable("album_args", loader.album);
            loader.loaderManager.restartLoader(loader.loaderId(), args, loader);
        }
    }

    @Override
    public void onSelectionChanged(MediaListFragment fragment, List<Media> items) {
        if (fragment == currentFragment && confirmView != null) {
            confirmView.setText(items.isEmpty() ? "确定" : "确定(" + items.size() + ")");
        }
    }

    @Override
    public void onDestroyView() {
        if (albumsDisposable != null) albumsDisposable.dispose();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
