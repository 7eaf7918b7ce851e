/*
 * Shows the files of one download folder as a three-column grid and, when an ad id is stored,
 * wraps that grid's adapter in an ad adapter. newInstance stores a MediaItem2 under the argument
 * key "m", onCreate reads it back, and onCreateView inflates the layout and wires the grid and
 * pull-to-refresh. Both onResume and HistoryRefreshListener call refreshFiles. refreshFiles asks
 * FileDownloader for a SaveDataModel, lists its root directory into the shared files list,
 * switches between the empty message and the grid, and installs the adapters. refreshFiles reads
 * the views, so onCreateView must have run first, and any exception inside it just ends the
 * refresh.
 */
package app.browse.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;
import com.tktk.tokvdo.R;

import app.ads.nativead.FacebookGridAdapter;
import app.browse.source.FileDownloader;
import app.browse.source.MediaItem2;
import app.browse.tabs.FileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoryFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Set from the "m" argument in onCreate and passed to getSaveDataModel, whose root directory
     * is what gets listed; it stays null when the fragment was built without arguments.
     */
    public MediaItem2 mediaItem;
    public RecyclerView recyclerView;
    public TextView noResultText;
    public app.ads.nativead.FacebookGridAdapter adAdapter;
    public FileListAdapter fileAdapter;
    public SaveDataModel saveDataModel;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * One list instance reused by every refresh: refreshFiles clears and refills it and hands this
     * same instance to each new FileListAdapter.
     */
    public final ArrayList<File> files = new ArrayList<>();

    /**
     * Stores the item as a Serializable under "m", the key onCreate reads, so the two must change
     * together; fragment arguments are kept when the system re-creates the fragment.
     */
    public static final HistoryFragment newInstance(MediaItem2 mediaItem) {
        final HistoryFragment fragment = new HistoryFragment();

        final Bundle args = new Bundle();
        args.putSerializable("m", mediaItem);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the bare constructor is used, and mediaItem then stays null.
        if (getArguments() != null) {
            mediaItem = (MediaItem2) requireArguments().getSerializable("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_history, container, false);

        Intrinsics.checkNotNull(rootView);
        noResultText = (TextView) rootView.findViewById(R.id.tv_NoResult);

        View view = rootView;
        Intrinsics.checkNotNull(view);
        recyclerView = (RecyclerView)view.findViewById(R.id.rv_fileList);

        View view1 = rootView;
        Intrinsics.checkNotNull(view1);
        swipeRefresh = (SwipeRefreshLayout)view1.findViewById(R.id.swiperefresh);

        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // Three columns; the ad adapter built in refreshFiles is later set on this same grid.
        recyclerView.setLayoutManager((new GridLayoutManager(getActivity(), 3)));

        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
        Intrinsics.checkNotNull(swipeRefreshLayout);
        // Pull-to-refresh reruns refreshFiles through HistoryRefreshListener.
        swipeRefreshLayout.setOnRefreshListener((new HistoryRefreshListener(this)));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on every resume shows files added to the folder while the fragment was not
        // visible.
        refreshFiles();
    }

    /**
     * Returns Unit.INSTANCE on every path that returns, including the caught errors, so the result
     * carries no information. The old entries are cleared first, so an early exit below can leave
     * files empty while the views still show the previous adapter.
     */
    public final Unit refreshFiles() {
        try {
            ArrayList<File> list = this.files;
            Intrinsics.checkNotNull(list);
            if (list.size() > 0) {
                this.files.clear();
            }

            SaveDataModel model;
            // getActivity is null once the fragment is detached; model then becomes null, and the
            // null check that follows throws into the catch.
            FragmentActivity activity1 = getActivity();
            if (activity1 != null) {
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                model = (new FileDownloader(activity)).getSaveDataModel(this.mediaItem, activity1);
            } else {
                model = null;
            }

            this.saveDataModel = model;
            SaveDataModel dataModel = this.saveDataModel;
            Intrinsics.checkNotNull(dataModel);
            File dir = dataModel.getRootDirectory();
            Intrinsics.checkNotNull(dir);
            // Appending "/" keeps the same directory. A missing folder returns here before any
            // visibility change, so the views keep their previous state.
            dir = new File(dir.getAbsolutePath() + "/");
            if (!dir.exists()) {
                return Unit.INSTANCE;
            }

            // listFiles returns null when the path is not a readable directory; the null check
            // after the sort then throws and the catch ends the refresh.
            File[] allFiles = dir.listFiles();
            if (allFiles != null && allFiles.length >= 1) {
                // Order comes from ModifiedTimeComparator. Empty arrays are not sorted.
                Arrays.sort(allFiles, ModifiedTimeComparator.INSTANCE);
            }

            Intrinsics.checkNotNull(allFiles);
            int index = 0;

            // Copies every entry in sorted order, subfolders included, since nothing filters by
            // type.
            for(int lastIndex = allFiles.length - 1; index <= lastIndex; ++index) {
                ArrayList<File> fileArrayList = this.files;
                File item = allFiles[index];
                fileArrayList.add(item);
            }

            ArrayList<File> list1 = this.files;
            // Example: a folder that exists but holds zero entries shows the empty message and
            // hides the grid.
            if (list1 == null || list1.size() <= 0) {
                TextView emptyText = this.noResultText;
                Intrinsics.checkNotNull(emptyText);
                emptyText.setVisibility(View.VISIBLE);
                RecyclerView emptyList = this.recyclerView;
                Intrinsics.checkNotNull(emptyList);
                emptyList.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            TextView resultText = this.noResultText;
            Intrinsics.checkNotNull(resultText);
            resultText.setVisibility(View.GONE);
            RecyclerView fileList = this.recyclerView;
            Intrinsics.checkNotNull(fileList);
            fileList.setVisibility(View.VISIBLE);
            FragmentActivity activity = this.getActivity();
            FileListAdapter listAdapter;
            if (activity != null) {
                ArrayList<File> fileItems = this.files;
                listAdapter = new FileListAdapter(activity, fileItems);
            } else {
                listAdapter = null;
            }

            this.fileAdapter = listAdapter;
            fileList = this.recyclerView;
            Intrinsics.checkNotNull(fileList);
            // The plain adapter is set first, so the files still show when one of the ad checks
            // below returns early.
            fileList.setAdapter(this.fileAdapter);

            // The native ad id is read from the shared preferences each time it is needed.
            Context context = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            SharedPreferences preferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            // With no stored ad id there are no ads, and the grid keeps the plain file adapter.
            if (preferences.getString("fbnadId", null) == null) {
                return Unit.INSTANCE;
            }

            Context context1 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context1, "requireActivity()");
            SharedPreferences preferences1 = context1.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            // An id starting with "na" also turns ads off; the false argument makes the prefix
            // test case-sensitive.
            if (StringsKt.startsWith(preferences1.getString("fbnadId", null), "na", false)) {
                return Unit.INSTANCE;
            }

            Context context2 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context2, "requireActivity()");
            SharedPreferences preferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            String placementId = preferences2.getString("fbnadId", null);
            // The fields are set directly on the builder: the stored placement id, fileAdapter as
            // the wrapped adapter, adInterval 7, and the outline ad layout whose ad_container view
            // holds the ad.
            FacebookGridAdapter.Builder builder = new FacebookGridAdapter.Builder(null);
            builder.placementId = placementId;
            builder.adapter = this.fileAdapter;
            builder.adInterval = 7;
            builder.itemLayout = R.layout.item_facebook_native_ad_outline;
            builder.adContainerId = R.id.ad_container;
            builder.forceReloadAdOnBind = true;
            builder.forceReloadAdOnBind = false;
            FacebookGridAdapter gridAdapter = new FacebookGridAdapter(builder, null);
            Intrinsics.checkNotNullExpressionValue(gridAdapter, "with(Utils(requireActivity()).fbNativeId(), fileListAdapter)\n                                        .forceReloadAdOnBind(false).build()");
            this.adAdapter = gridAdapter;
            RecyclerView adList = this.recyclerView;
            Intrinsics.checkNotNull(adList);
            FacebookGridAdapter currentAdAdapter = this.adAdapter;
            if (currentAdAdapter != null) {
                // The ad adapter replaces the plain adapter on the grid, and the wrapped
                // fileAdapter is then told its data changed.
                adList.setAdapter(currentAdAdapter);
                FileListAdapter currentFileAdapter = this.fileAdapter;
                Intrinsics.checkNotNull(currentFileAdapter);
                currentFileAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fbAdapter");
        } catch (Exception e) {
            return Unit.INSTANCE;
        }

        throw null;
    }
}
