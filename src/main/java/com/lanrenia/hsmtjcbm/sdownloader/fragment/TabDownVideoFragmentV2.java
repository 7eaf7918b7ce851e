/*
 * Lists the files in the app's download folder in a two-column staggered grid, newest first, and
 * wraps that list in a grid ad adapter. onCreateView inflates the binding and calls binidData,
 * which wires the empty-state views and the grid and then calls refreshList. refreshList asks
 * Dexter for the storage write permission; once it is granted, or if the request throws,
 * getingFiles rebuilds FilePathStrings, the DownVideoAdapter and the GridAdAdapter.
 * DeleteInterface.callback reloads the list. onResume drops one row when a delete flag was left in
 * the shared preferences. The binding must be set before any getter that reads views through it is
 * called.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tktk.tokvdo.R;
import com.lanrenia.hsmtjcbm.sdownloader.adapter.DownVideoAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.DeleteInterface;
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.ads.nativead.GridAdAdapter;
import app.databinding.ListBinding;
import ads.nativeview.ViewExtKt;
import com.orhanobut.logger.Logger;
import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabDownVideoFragmentV2 extends Fragment implements DeleteInterface {
    private boolean _hasLoadedOnce;
    /**
     * Rows shown by DownVideoAdapter. Index 0 holds the empty-path header entry and each later
     * index holds one file, so file k of listFile sits at row k+1. onResume removes from this list
     * before notifying that adapter.
     */
    private ArrayList<ActionHelp> FilePathStrings;
    public static final Companion Companion = new Companion(null);
    public LinearLayoutCompat emptycontent2;
    public TextView errortext;
    private boolean visibilitycheck;
    private boolean _isResume;
    public File file;
    public DownVideoAdapter adapter;
    /**
     * Files from the last scan in newest-first order. Each scan resets it to an empty array first.
     */
    private File[] listFile;
    public ListBinding bd;
    public GridAdAdapter gAdapter;

    /**
     * Finds the empty-state container and message inside the toolbar include. It sets up the grid
     * with two spans in vertical orientation (1), loads the list once, and makes the title row a
     * manual reload trigger. It reads every view through getBd, so it runs only after setBd in
     * onCreateView.
     */
    private final void binidData() {
        // A fresh list for each view creation. getingFiles and onResume fail their not-null checks
        // if this has not run.
        this.FilePathStrings = new ArrayList<>();
        LinearLayoutCompat linearLayoutCompat = getBd().includeToolbar.rowRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.includeNoDataLayout.llNodata");
        this.setEmptycontent2(linearLayoutCompat);
        TextView textView = getBd().includeToolbar.rowNext;
        Intrinsics.checkNotNullExpressionValue(textView, "bd.includeNoDataLayout.nodata");
        this.setErrortext(textView);
        getBd().recyclerViewFRL.setHasFixedSize(true);
        // Keeps up to 50 off-screen item views bound, so scrolling back does not rebind them.
        getBd().recyclerViewFRL.setItemViewCacheSize(50);
        getBd().recyclerViewFRL.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        this.refreshList();
        // chekPerm always returns true, so a tap on the title always reloads.
        getBd().includeToolbar.rowTitle.setOnClickListener((it) -> {
            if (this.chekPerm()) {
                this.refreshList();
            }
        });
    }

    /**
     * Rebuilds the row list from the download folder, creating the folder when it is missing. It
     * then builds a new DownVideoAdapter and wraps it in a new GridAdAdapter, which becomes the
     * RecyclerView's adapter. This runs on every refresh, so each reload replaces both adapters.
     */
    private final void getingFiles() {
        ArrayList<ActionHelp> paths = FilePathStrings;
        Intrinsics.checkNotNull(paths);
        paths.clear();
        this.listFile = new File[0];
        Context context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        Intrinsics.checkNotNullParameter(context, "context");
        // From Android 10 (Q) on, the folder is the app-name subfolder of the media dir from
        // ViewExtKt. Before that, it is a folder named by the app_name string at the root of
        // external storage.
        File file = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new File(ViewExtKt.getExternalMediaDir(context), ViewExtKt.getAppName(context)) : new File(Environment.getExternalStorageDirectory().toString() + "/" + context.getResources().getString(R.string.app_name));
        // The mkdirs result is not checked. If creation fails, isDirectory below is false and only
        // the header row is added.
        if (!file.exists()) file.mkdirs();

        this.setFile(file);
        if(getFile().isDirectory()) {
            // listFiles returns null on an I/O error, and the not-null check below then throws.
            File[] files = file.listFiles();
            this.listFile = files;
            Intrinsics.checkNotNull(files);
            int i = files.length;
            int j = 0;
            if (!(i == 0)) {
                files = this.listFile;
                Intrinsics.checkNotNull(files);
                if(files.length > 1) {
                    // Newest files first
                    ArraysKt.sortWith(files, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            // The arguments are swapped to sort in descending order. For files
                            // modified at 100 and 200, compare(100-file, 200-file) returns
                            // compareValues(200, 100), which is positive, so the 200 file comes
                            // first.
                            return ComparisonsKt.compareValues(o2.lastModified(), o1.lastModified());
                        }
                    });
                }
            }

            files = this.listFile;
            Intrinsics.checkNotNull(files);
            // i is the last index. For three files i is 2, the loop adds k = 0, 1 and 2, and it
            // exits when j reaches 3. An empty folder gives i = -1 and skips the loop.
            i = files.length - 1;
            if(i >= 0) {
                while(true) {
                    int k = j++;
                    File[] current = this.listFile;
                    Intrinsics.checkNotNull(current);
                    String nm = current[k].getAbsolutePath();
                    ActionHelp dt = new ActionHelp();
                    Intrinsics.checkNotNullExpressionValue(nm, "nm");
                    dt.setDownVideo_path(nm);
                    ArrayList<ActionHelp> items = FilePathStrings;
                    Intrinsics.checkNotNull(items);
                    items.add(dt);
                    if(j > i) {
                        break;
                    }
                }
            }
        }

        // Entry with an empty path always sits at the top of the list
        ActionHelp header = new ActionHelp();
        header.setDownVideo_path("");
        ArrayList<ActionHelp> headerList = FilePathStrings;
        Intrinsics.checkNotNull(headerList);
        // Inserted after the files were added, which shifts every file row down by one.
        headerList.add(0, header);
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ArrayList<ActionHelp> adapterItems = FilePathStrings;
        Intrinsics.checkNotNull(adapterItems);
        this.setAdapter(new DownVideoAdapter(fragmentActivity, adapterItems, this));

        Context activity = requireActivity();
        Intrinsics.checkNotNull(activity);
        // The same preferences file that onResume reads. The editor returned by edit() here is
        // discarded without changes.
        SharedPreferences sp = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sp.edit();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        List<String> allowedInstallers = Arrays.asList("com.android.vending", "com.google.android.feedback");
        List<String> installers = new ArrayList<>(allowedInstallers);

        // Returns null when no installer is recorded, and the condition below then passes a null
        // ad id.
        String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());

        // The ad id is only used for installs from the allowed stores
        GridAdAdapter.GridAdBuilder bGrid = ((GridAdAdapter.GridAdBuilder)null).create((installerPackageName != null && installers.contains(installerPackageName) && sp.getString("nadId", null) != null) ? sp.getString("nadId", null) : null, this.getAdapter());
        bGrid.forceReloadAdOnBind(false);
        GridAdAdapter gridAdapter = bGrid.build();
        Intrinsics.checkNotNullExpressionValue(gridAdapter, "with(Utils(requireActivity()).nadId(), adapter)\n                .forceReloadAdOnBind(false).build()");
        this.setGAdapter(gridAdapter);


        ArrayList<ActionHelp> result = FilePathStrings;
        Intrinsics.checkNotNull(result);
        if (result.isEmpty()) {
            this.getEmptycontent2().setVisibility(View.VISIBLE);
            this.getErrortext().setText("आपने अभी तक एक भी फाइल डाउनलोड नहीं की है.");
        } else {
            this.getEmptycontent2().setVisibility(View.GONE);
            getBd().recyclerViewFRL.setVisibility(View.VISIBLE);
        }
        // The RecyclerView gets the ad wrapper, not DownVideoAdapter. onResume notifies
        // DownVideoAdapter itself.
        getBd().recyclerViewFRL.setAdapter(this.getGAdapter());

        Log.e("adapter", "-->>>>>>");
    }

    /**
     * Reloads only while the fragment is added to an activity. Dexter reports the
     * WRITE_EXTERNAL_STORAGE outcome to the listener. Any exception thrown while building or
     * starting the check falls back to loading the files directly.
     */
    private final void refreshList() {
        Logger.t("refres").d("-->>>>>>");
        if(this.isAdded()) {
            Log.e("isAdded", "-->>>>>>");
            try {
                Dexter.withActivity(this.getActivity()).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        TabDownVideoFragmentV2.this.getingFiles();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // View updates are skipped once the fragment is detached. Otherwise the
                        // grid is hidden and the grant-permission message is shown in the empty
                        // view.
                        if(!TabDownVideoFragmentV2.this.isDetached()) {
                            TabDownVideoFragmentV2.this.getBd().recyclerViewFRL.setVisibility(View.GONE);
                            TabDownVideoFragmentV2.this.getEmptycontent2().setVisibility(View.VISIBLE);
                            TabDownVideoFragmentV2.this.getErrortext().setText(TabDownVideoFragmentV2.this.getString(com.tktk.tokvdo.R.string.grant_permission));
                            View emptyView = TabDownVideoFragmentV2.this.getEmptycontent2();
                            emptyView.setOnClickListener((it) -> {
                                TabDownVideoFragmentV2.this.chekPerm();
                            });
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        Intrinsics.checkNotNullParameter(permission, "permission");
                        Intrinsics.checkNotNullParameter(token, "token");
                        // Continues straight to the system dialog without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
            } catch (Exception e) {
                this.getingFiles();
            }

        }

    }

    public TabDownVideoFragmentV2() {
    }

    /**
     * Throws UninitializedPropertyAccessException if read before getingFiles has set the adapter.
     */
    public final DownVideoAdapter getAdapter() {
        DownVideoAdapter adapter = this.adapter;
        if(adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void setAdapter(DownVideoAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    /**
     * Throws if read before binidData has set the container.
     */
    public final LinearLayoutCompat getEmptycontent2() {
        LinearLayoutCompat emptycontent2 = this.emptycontent2;
        if(emptycontent2 != null) {
            return emptycontent2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emptycontent2");
            throw null;
        }
    }

    public final void setEmptycontent2(LinearLayoutCompat emptycontent2) {
        Intrinsics.checkNotNullParameter(emptycontent2, "<set-?>");
        this.emptycontent2 = emptycontent2;
    }

    public final TextView getErrortext() {
        TextView errortext = this.errortext;
        if(errortext != null) {
            return errortext;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errortext");
            throw null;
        }
    }

    public final void setErrortext(TextView errortext) {
        Intrinsics.checkNotNullParameter(errortext, "<set-?>");
        this.errortext = errortext;
    }

    /**
     * Holds the download folder from the last scan; it is unset until getingFiles runs.
     */
    public final File getFile() {
        File file = this.file;
        if(file != null) {
            return file;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("file");
            throw null;
        }
    }

    public final void setFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<set-?>");
        this.file = file;
    }

    /**
     * DeleteInterface hook. Since chekPerm always returns true, each call reloads the list from
     * disk.
     */
    @Override
    public void callback() {
        boolean allowed = this.chekPerm();
        if(allowed) {
            this.refreshList();
        }
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.e("atta", "YYYYYYYYYYYYY");
        super.onAttach(context);
    }

    public final boolean getVisibilitycheck() {
        return this.visibilitycheck;
    }

    public final void setVisibilitycheck(boolean visibilitycheck) {
        this.visibilitycheck = visibilitycheck;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListBinding bd = ListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bd, "inflate(\n                inflater,\n                container,\n                false\n        )");
        // Ties the binding's lifecycle to the view lifecycle owner. setBd must come before
        // binidData, which reads every view through getBd.
        bd.setLifecycleOwner(this.getViewLifecycleOwner());
        this.setBd(bd);
        this.binidData();
        return getBd().getRoot();
    }

    @Override
    public void onDetach() {
        _hasLoadedOnce = false;
        Log.e("onDetach", "YYYYYYYYYYYYY");
        super.onDetach();
    }

    /**
     * Applies a deletion recorded in the preferences. When isDeletPressed is true, it clears the
     * flag, removes the row at lastDeletePosition (default 0) from FilePathStrings and notifies
     * DownVideoAdapter. Example: with the header plus three files and lastDeletePosition 2, the
     * second-newest file's row is removed and three rows remain. A position outside the list makes
     * ArrayList.remove throw IndexOutOfBoundsException. Nothing happens while the list is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "YYYYYYYYYYYYY");
        Collection<ActionHelp> items = FilePathStrings;
        Intrinsics.checkNotNull(items);
        if(!items.isEmpty()) {
            Context context = this.getActivity();
            Intrinsics.checkNotNull(context);
            SharedPreferences sp = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            boolean deletePressed = sp.getBoolean("isDeletPressed", false);
            if (deletePressed) {
                context = this.getActivity();
                Intrinsics.checkNotNull(context);
                sp = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                editor = sp.edit();
                editor = sp.edit();
                // The flag is cleared with apply(), an asynchronous write, before the row is
                // removed, so a later resume does not remove a second row.
                editor.putBoolean("isDeletPressed", false);
                editor.apply();
                ArrayList<ActionHelp> list = FilePathStrings;
                Intrinsics.checkNotNull(list);
                context = this.getActivity();
                Intrinsics.checkNotNull(context);
                sp = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                editor = sp.edit();
                // getInt returns an int, so this calls remove(int index), not remove(Object).
                list.remove(sp.getInt("lastDeletePosition", 0));
                RecyclerView.Adapter rvAdapter = this.getAdapter();
                context = this.getActivity();
                Intrinsics.checkNotNull(context);
                sp = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                editor = sp.edit();
                // Reports the removal at the same position, then also requests a full rebind.
                rvAdapter.notifyItemRemoved(sp.getInt("lastDeletePosition", 0));
                this.getAdapter().notifyDataSetChanged();
            }
        }

    }

    public final ListBinding getBd() {
        ListBinding listBinding = this.bd;
        if (listBinding != null) {
            return listBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final GridAdAdapter getGAdapter() {
        GridAdAdapter gridAdAdapter = this.gAdapter;
        if (gridAdAdapter != null) {
            return gridAdAdapter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("gAdapter");
        throw null;
    }

    public final void setBd(ListBinding listBinding) {
        Intrinsics.checkNotNullParameter(listBinding, "<set-?>");
        this.bd = listBinding;
    }

    public final void setGAdapter(GridAdAdapter gridAdAdapter) {
        Intrinsics.checkNotNullParameter(gridAdAdapter, "<set-?>");
        this.gAdapter = gridAdAdapter;
    }

    /**
     * Always returns true, so every caller that checks it goes on to refreshList.
     */
    public final boolean chekPerm() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * newInstance builds a fragment with no arguments. The constructor that takes
     * DefaultConstructorMarker only delegates to the private one and backs the static Companion
     * field.
     */
    public static final class Companion {
        public final TabDownVideoFragmentV2 newInstance() {
            return new TabDownVideoFragmentV2();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
