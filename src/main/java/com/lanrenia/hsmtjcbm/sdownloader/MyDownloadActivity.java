/*
 * Shows the files in the app's download folder as a two-column grid, with a blank entry first and
 * a wrapping GridAdAdapter around the list adapter. setData, reached through observeViewModel,
 * styles the header, creates the backing list, binds the views and calls refreshList. refreshList
 * requests write-storage permission through Dexter and, on grant, runs getFiles, which rebuilds
 * the list newest first and installs fresh adapters. geViewBinding must run before setData,
 * because every view getter reads bd. onResume and callback reload or trim the list, using values
 * kept in the EASYMONEY shared preferences.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanrenia.hsmtjcbm.sdownloader.adapter.DownVideoAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.DeleteInterface;
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.tktk.tokvdo.R;

import app.databinding.HeaderRecyclerBaseBinding;

import app.ads.nativead.GridAdAdapter;

import ads.nativeview.ViewExtKt;

import com.orhanobut.logger.Logger;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MyDownloadActivity extends Hilt_MyDownloadActivity implements DeleteInterface {
    /**
     * Self-reference used wherever a Context or Activity is needed; setActivity can replace it.
     */
    private MyDownloadActivity activity = this;
    public HeaderRecyclerBaseBinding bd;
    /**
     * Most recent directory listing from getFiles, sorted newest first.
     */
    private File[] listFile;
    /**
     * Backing list handed to DownVideoAdapter; it is created in setData, so getFiles and onResume
     * throw NullPointerException from checkNotNull if they run before it exists.
     */
    private ArrayList<ActionHelp> FilePathStrings;
    /**
     * Download folder chosen by getFiles for the running API level.
     */
    public File file;
    public LinearLayoutCompat emptycontent2;
    private RecyclerView.LayoutManager layoutManager;
    public DownVideoAdapter adapter;
    public RecyclerView recyclerView;
    public TextView errortext;
    /**
     * Must be true for onResume to reload the list from disk.
     */
    private boolean _hasLoadedOnce;
    /**
     * Wraps the DownVideoAdapter and is the adapter actually set on recyclerView.
     */
    public GridAdAdapter gAdapter;

    /**
     * Asks for WRITE_EXTERNAL_STORAGE via Dexter, and the listener decides between rebuilding the
     * grid and showing the permission message. getFiles is called only from onPermissionGranted,
     * so the list fills only once the request reports a grant.
     */
    private final void refreshList() {
        Dexter.withActivity(this.activity)
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        MyDownloadActivity.this.getFiles();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // On denial the grid is hidden and the empty view shows the
                        // grant_permission message in place of the list.
                        MyDownloadActivity.this.getRecyclerView().setVisibility(View.GONE);
                        MyDownloadActivity.this.getEmptycontent2().setVisibility(View.VISIBLE);
                        MyDownloadActivity.this.getErrortext().setText(MyDownloadActivity.this.getString(R.string.grant_permission));
                        ViewGroup emptycontent2 = MyDownloadActivity.this.getEmptycontent2();
                        final MyDownloadActivity myDownloadActivity = MyDownloadActivity.this;
                        emptycontent2.setOnClickListener(new View.OnClickListener() {
                            @Override // android.view.View.OnClickListener
                            public void onClick(View v) {
                                myDownloadActivity.chekPerm();
                            }
                        });
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        Intrinsics.checkNotNullParameter(permission, "permission");
                        Intrinsics.checkNotNullParameter(token, "token");
                        // Continues the request straight away instead of showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Returns true, so the check in each caller passes and refreshList alone deals with the
     * runtime permission.
     */
    public final boolean chekPerm() {
        return true;
    }

    /**
     * The DownVideoAdapter built in getFiles receives this activity as its DeleteInterface; a
     * callback rebuilds the whole list from disk.
     */
    @Override // com.lanrenia.hsmtjcbm.sdownloader.interfac.DeleteInterface
    public void callback() {
        if (chekPerm()) {
            refreshList();
        }
    }

    /**
     * Inflates the layout and stores the binding in bd before returning its root, so later getBd
     * calls from setData and the view getters find it.
     */
    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        HeaderRecyclerBaseBinding inflate = HeaderRecyclerBaseBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBd(inflate);
        View root = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bd.root");
        return root;
    }

    public final MyDownloadActivity getActivity() {
        return this.activity;
    }

    /**
     * Getter that throws UninitializedPropertyAccessException while adapter is unset, which lasts
     * until the first getFiles run. The getters below follow the same pattern for their own
     * fields.
     */
    public final DownVideoAdapter getAdapter() {
        DownVideoAdapter downVideoAdapter = this.adapter;
        if (downVideoAdapter != null) {
            return downVideoAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final HeaderRecyclerBaseBinding getBd() {
        HeaderRecyclerBaseBinding headerRecyclerBaseBinding = this.bd;
        if (headerRecyclerBaseBinding != null) {
            return headerRecyclerBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final LinearLayoutCompat getEmptycontent2() {
        LinearLayoutCompat linearLayoutCompat = this.emptycontent2;
        if (linearLayoutCompat != null) {
            return linearLayoutCompat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emptycontent2");
        throw null;
    }

    public final TextView getErrortext() {
        TextView textView = this.errortext;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errortext");
        throw null;
    }

    public final File getFile() {
        File file = this.file;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("file");
        throw null;
    }

    /**
     * Rebuilds FilePathStrings from the download folder and installs new adapters. It picks and
     * creates the folder, lists the files and sorts them newest first, and wraps each path in an
     * ActionHelp. Then it inserts a blank entry at index 0, wraps the DownVideoAdapter in a
     * GridAdAdapter, toggles the empty view and attaches the adapter. Example: three files
     * modified at 100, 300 and 200 give the entries blank, 300, 200, 100.
     */
    public final void getFiles() {
        File file;
        ArrayList<ActionHelp> arrayList = this.FilePathStrings;
        Intrinsics.checkNotNull(arrayList);
        // Clearing first keeps repeated refreshes from duplicating entries.
        arrayList.clear();
        Activity activity = this.activity;
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        // Android 10 (Q) and later use the app's external media directory; older versions use a
        // folder named after app_name in the external storage root. Either way the folder is
        // created when missing, and if creation fails the isDirectory check below skips the
        // listing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(ViewExtKt.getExternalMediaDir(activity), ViewExtKt.getAppName(activity));
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            file = new File(Environment.getExternalStorageDirectory().toString() + '/' + activity.getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        setFile(file);
        if (getFile().isDirectory()) {
            File[] listFiles = getFile().listFiles();
            this.listFile = listFiles;
            // listFiles returns null on an I/O error, and checkNotNull then throws
            // NullPointerException.
            Intrinsics.checkNotNull(listFiles);
            if (!(listFiles.length == 0)) {
                File[] fileArr = this.listFile;
                Intrinsics.checkNotNull(fileArr);
                Logger.d("listFile->" + fileArr.length);
                File[] fileArr2 = this.listFile;
                Intrinsics.checkNotNull(fileArr2);
                // Sorting is skipped for a single file; the comparator puts larger lastModified
                // values first.
                if (fileArr2.length > 1) {
                    // Newest files first
                    ArraysKt.sortWith(fileArr2, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                }
                File[] fileArr3 = this.listFile;
                Intrinsics.checkNotNull(fileArr3);
                // length is the last index, and the do-while visits indices 0 through length, so
                // with 3 files it runs for i = 0, 1 and 2.
                int length = fileArr3.length - 1;
                if (length >= 0) {
                    int i = 0;
                    do {
                        int next = i + 1;
                        File[] fileArr4 = this.listFile;
                        Intrinsics.checkNotNull(fileArr4);
                        String absolutePath = fileArr4[i].getAbsolutePath();
                        ActionHelp actionHelp = new ActionHelp();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "nm");
                        actionHelp.setDownVideo_path(absolutePath);
                        ArrayList<ActionHelp> arrayList2 = this.FilePathStrings;
                        Intrinsics.checkNotNull(arrayList2);
                        arrayList2.add(actionHelp);
                        i = next;
                    } while (i <= length);
                }
            }
        }
        // A blank-path entry is inserted at position 0 after the files are added, so the adapter's
        // first item has an empty path. With no files, the list holds only this entry.
        ActionHelp actionHelp2 = new ActionHelp();
        actionHelp2.setDownVideo_path("");
        ArrayList<ActionHelp> arrayList3 = this.FilePathStrings;
        Intrinsics.checkNotNull(arrayList3);
        arrayList3.add(0, actionHelp2);
        MyDownloadActivity myDownloadActivity = this.activity;
        Intrinsics.checkNotNull(myDownloadActivity);
        ArrayList<ActionHelp> arrayList4 = this.FilePathStrings;
        Intrinsics.checkNotNull(arrayList4);
        setAdapter(new DownVideoAdapter(myDownloadActivity, arrayList4, (DeleteInterface) this));
        Context applicationContext = this.activity;
        Intrinsics.checkNotNull(applicationContext);
        Intrinsics.checkNotNull(applicationContext);
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNull(applicationContext);
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        // The ad id is read from preferences only when the installer package is one of these two.
        // Otherwise, including when the installer is null, null is passed to the builder.
        List<String> asList = Arrays.asList("com.android.vending", "com.google.android.feedback");
        List<String> installerList = new ArrayList<>(asList);
        String installerPackageName = applicationContext.getPackageManager().getInstallerPackageName(applicationContext.getPackageName());
        boolean installedFromStore = true;
        if (installerPackageName == null || !installerList.contains(installerPackageName)) {
            installedFromStore = false;
        }
        String nadId = installedFromStore ? sharedPreferences.getString("nadId", null) : null;
        GridAdAdapter.Builder builder = GridAdAdapter.Builder.with(nadId, getAdapter());
        // Ads are not reloaded each time a cell is bound.
        builder.config.forceReloadAdOnBind = false;
        GridAdAdapter build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "with(Utils(activity!!).nadId(), adapter)\n                .forceReloadAdOnBind(false).build()");
        setGAdapter(build);
        ArrayList<ActionHelp> arrayList5 = this.FilePathStrings;
        Intrinsics.checkNotNull(arrayList5);
        // An empty list shows the empty view with a fixed message; otherwise the empty view is
        // hidden and the grid shown.
        if (arrayList5.isEmpty()) {
            Logger.d("FilePathStrings->isEmpty");
            getEmptycontent2().setVisibility(View.VISIBLE);
            getErrortext().setText("आपने अभी तक एक भी फाइल डाउनलोड नहीं की है.");
        } else {
            ArrayList<ActionHelp> arrayList6 = this.FilePathStrings;
            Intrinsics.checkNotNull(arrayList6);
            Logger.d("FilePathStrings->" + arrayList6.size());
            getEmptycontent2().setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
        }
        // The recycler gets the ad wrapper, while change notifications go to the inner
        // DownVideoAdapter it wraps.
        getRecyclerView().setAdapter(getGAdapter());
        getAdapter().notifyDataSetChanged();
    }

    public final GridAdAdapter getGAdapter() {
        GridAdAdapter gridAdAdapter = this.gAdapter;
        if (gridAdAdapter != null) {
            return gridAdAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gAdapter");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void observeViewModel() {
        setData();
    }

    /**
     * Reloads from disk only when the list already has entries and _hasLoadedOnce is set. If
     * isDeletPressed is true in the EASYMONEY preferences, it clears the flag and removes the
     * entry at lastDeletePosition (0 when unset). Example: a stored position of 2 drops the third
     * entry, notifies a removal at 2, then refreshes everything. A stored position outside the
     * list makes ArrayList.remove throw IndexOutOfBoundsException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<ActionHelp> arrayList = this.FilePathStrings;
        Intrinsics.checkNotNull(arrayList);
        if (!arrayList.isEmpty() && this._hasLoadedOnce && chekPerm()) {
            refreshList();
        }
        ArrayList<ActionHelp> arrayList2 = this.FilePathStrings;
        Intrinsics.checkNotNull(arrayList2);
        if (!arrayList2.isEmpty()) {
            Context applicationContext = this.activity;
            Intrinsics.checkNotNull(applicationContext);
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (sharedPreferences.getBoolean("isDeletPressed", false)) {
                Context applicationContext2 = this.activity;
                Intrinsics.checkNotNull(applicationContext2);
                SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                // The flag is reset before the removal, so the same deletion is not applied again
                // on the next resume.
                edit2.putBoolean("isDeletPressed", false);
                edit2.apply();
                ArrayList<ActionHelp> arrayList3 = this.FilePathStrings;
                Intrinsics.checkNotNull(arrayList3);
                Context applicationContext3 = this.activity;
                Intrinsics.checkNotNull(applicationContext3);
                SharedPreferences sharedPreferences3 = applicationContext3.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                // remove(int) removes by index, not by object.
                arrayList3.remove(sharedPreferences3.getInt("lastDeletePosition", 0));
                RecyclerView.Adapter adapter = getAdapter();
                Context applicationContext4 = this.activity;
                Intrinsics.checkNotNull(applicationContext4);
                SharedPreferences sharedPreferences4 = applicationContext4.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                adapter.notifyItemRemoved(sharedPreferences4.getInt("lastDeletePosition", 0));
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Setters reject null, matching the non-null getters above.
     */
    public final void setActivity(MyDownloadActivity myDownloadActivity) {
        Intrinsics.checkNotNullParameter(myDownloadActivity, "<set-?>");
        this.activity = myDownloadActivity;
    }

    public final void setAdapter(DownVideoAdapter downVideoAdapter) {
        Intrinsics.checkNotNullParameter(downVideoAdapter, "<set-?>");
        this.adapter = downVideoAdapter;
    }

    public final void setBd(HeaderRecyclerBaseBinding headerRecyclerBaseBinding) {
        Intrinsics.checkNotNullParameter(headerRecyclerBaseBinding, "<set-?>");
        this.bd = headerRecyclerBaseBinding;
    }

    /**
     * Gives the header a colorPrimary fill with 80-pixel rounded bottom corners and makes the back
     * image finish the activity. It then creates FilePathStrings, stores the view references and
     * configures the grid before the first refreshList, because getFiles needs all of these.
     */
    public final void setData() {
        View view = getBd().headerLayout;
        Intrinsics.checkNotNullParameter(this, "activity");
        int themeAttrValue = ViewExtKt.getThemeAttrValue(this, android.R.attr.colorPrimary);
        // Corner family 0 is ROUNDED; only the bottom corners are set, so the top corners stay
        // square.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(0, 80.0f)
                .setBottomRightCorner(0, 80.0f)
                .build();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        materialShapeDrawable.setTint(themeAttrValue);
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL);
        ViewCompat.setBackground(view, materialShapeDrawable);
        getBd().imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                MyDownloadActivity.this.finish();
            }
        });
        // Must exist before refreshList runs and before onResume reads it.
        this.FilePathStrings = new ArrayList<>();
        LinearLayoutCompat linearLayoutCompat = getBd().noDataBinding.rowRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.includeNoDataLayout.llNodata");
        setEmptycontent2(linearLayoutCompat);
        RecyclerView recyclerView = getBd().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.recyclerView");
        setRecyclerView(recyclerView);
        TextView textView = getBd().noDataBinding.rowNext;
        Intrinsics.checkNotNullExpressionValue(textView, "bd.includeNoDataLayout.nodata");
        setErrortext(textView);
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setItemViewCacheSize(50);
        // Two spans with orientation 1, which is VERTICAL.
        getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        if (chekPerm()) {
            refreshList();
        }
        // Tapping the empty view's title retries the permission request and the reload.
        getBd().noDataBinding.rowTitle.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                MyDownloadActivity.this.refreshList();
            }
        });
    }

    public final void setEmptycontent2(LinearLayoutCompat linearLayoutCompat) {
        Intrinsics.checkNotNullParameter(linearLayoutCompat, "<set-?>");
        this.emptycontent2 = linearLayoutCompat;
    }

    public final void setErrortext(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.errortext = textView;
    }

    public final void setFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<set-?>");
        this.file = file;
    }

    public final void setGAdapter(GridAdAdapter gridAdAdapter) {
        Intrinsics.checkNotNullParameter(gridAdAdapter, "<set-?>");
        this.gAdapter = gridAdAdapter;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    /**
     * Empty, because this class keeps no view cache to clear.
     */
    @Override
    public void _$_clearFindViewByIdCache() {

    }
}
