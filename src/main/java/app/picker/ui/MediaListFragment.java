package app.picker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.GridSpacingDecoration;
import app.picker.adapter.MediaAdapter;
import app.picker.loader.MediaLoader;
import app.picker.model.Album;
import app.picker.model.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the picker: a grid of the album's media with an ordered selection. The loader feeds
 * the grid in batches through MediaLoadTask.
 */
public class MediaListFragment extends Fragment implements MediaAdapter.MediaSelectionListener {

    /** Receives selection changes; the PickerFragment. */
    public interface SelectionListener {
        void onSelectionChanged(MediaListFragment fragment, List<Media> items);
    }

    /** Carries the page to MediaLoadTask. */
    public static final class MediaLoadCallback {
        public final MediaListFragment fragment;

        public MediaLoadCallback(MediaListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The ordered picks of this page. */
    public static final class Selection {
        public final List<Media> items = new ArrayList<>();
    }

    public final Selection selection = new Selection();
    public final MediaLoadCallback loadCallback = new MediaLoadCallback(this);
    public MediaAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;
    public SelectionListener callback;
    public MediaLoader loader;
    public Album albumArgs;
    public boolean multiSelect;
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        initView(view);
        startLoader();
        return view;
    }

    public void initView(View view) {
        if (getArguments() != null) {
            albumArgs = getArguments().getParcelable("album_args");
        }
        recyclerView = new RecyclerView(view.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), Math.max(1, getSpanCount())));
        recyclerView.addItemDecoration(new GridSpacingDecoration(Math.max(1, getSpanCount()), 4, false));
        adapter = new MediaAdapter();
        adapter.selectionListener = this;
        recyclerView.setAdapter(adapter);
        ((ViewGroup) view).addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Video pages: starts a video loader once. */
    public void startLoader() {
        if (loader == null) {
            loader = new MediaLoader(albumArgs, LoaderManager.getInstance(this), this, MediaLoader.TYPE_VIDEO);
            loader.setUserVisible(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (loader != null) loader.setUserVisible(isVisibleToUser);
    }

    /** Tells the picker the picks changed. */
    public void updateSelection() {
        if (callback != null) callback.onSelectionChanged(this, selection.items);
    }

    public int getLayoutResId() {
        return com.tktk.tokvdo.R.layout.fragment_image_list;
    }

    public int getSpanCount() {
        return 4;
    }

    public String getTitle() {
        return "视频";
    }
}
