/*
 * Shows a two-column grid of recent status images found in four folders under external storage,
 * together with a native ad slot and a storage-permission prompt. onCreateView binds the layout
 * and builds the adapter chain, a RecentAdapter wrapped in a GridAdAdapter, over the shared static
 * list liveStatusListNew. Each onResume rescans the folders into liveStatusList and sorts it by
 * descending timestamp. It then either shows the empty state or copies the image entries into
 * liveStatusListNew. Both static lists are created only in binidData, so a scan before
 * onCreateView would fail in the Companion getters with the uninitialized-property exception.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusViewPagerActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters.RecentAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.StatusClickInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tktk.tokvdo.R;

import app.ads.nativead.GridAdAdapter;
import app.databinding.ListScreenBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import app.extensions.ViewVisibility;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Passes itself to each RecentAdapter as the StatusClickInterface whose statusSelected opens the
 * viewer, and keeps its layout, adapters and injected preferences in late-set fields that throw if
 * read before they are assigned.
 */
public final class RecentFragment extends Hilt_RecentFragment implements StatusClickInterface {

    public static final Companion Companion = new Companion(null);
    /**
     * Every file accepted by the last scan, across all four folders, whatever its media type;
     * showLiveStatuses clears and refills it on each resume.
     */
    public static ArrayList<StatusModel> liveStatusList;
    /**
     * The list the grid shows: a placeholder at index 0 followed by the image entries of
     * liveStatusList, cleared and refilled in place by statusAvailable.
     */
    public static ArrayList<StatusModel> liveStatusListNew;

    public ListScreenBinding bd;
    /**
     * Filled by RecentFragment_MembersInjector; loadGoogleNative takes the ad id it passes to
     * AdHelper from here.
     */
    public AppPrefs prefenrencUtils;
    public RecentAdapter recentAdapter;
    public GridAdAdapter gAdapter;
    private int appFailed;
    /**
     * Accepts only files whose modification time is earlier than the current clock, so a file
     * stamped in the future is left out of every scan.
     */
    private final FileFilter lastModifiedFilter = file -> file.lastModified() < System.currentTimeMillis();

    /**
     * Runs from onCreateView after setBd: it replaces both static lists with empty ones, sets up
     * the grid, and chains RecentAdapter inside GridAdAdapter.
     */
    private final void binidData() {
        Companion.setLiveStatusList(new ArrayList<>());
        Companion.setLiveStatusListNew(new ArrayList<>());
        // Two columns, vertical orientation.
        getBd().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The adapter is handed the same list object that statusAvailable later clears and refills
        // rather than replaces.
        setRecentAdapter(new RecentAdapter(requireActivity, Companion.getLiveStatusListNew(), this));
        Context context = requireActivity();
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPre = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPre.edit();
        // the stored ad id is only used when the app was installed from the store
        List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        boolean fromStore = installerPackageName != null && installers.contains(installerPackageName);
        // Both conditions must hold, an installer in the list and a stored nadId; otherwise null
        // goes to the grid builder.
        String nadId = fromStore && sharedPre.getString("nadId", null) != null ? sharedPre.getString("nadId", null) : null;
        // The GridAdAdapter wraps the RecentAdapter and, not the RecentAdapter itself, becomes the
        // RecyclerView's adapter; reloading the ad on every bind is turned off.
        GridAdAdapter gridAdAdapter = GridAdAdapter.GridAdBuilder.with(nadId, getRecentAdapter()).forceReloadAdOnBind(false).build();
        Intrinsics.checkNotNullExpressionValue(gridAdAdapter, "with(Utils(requireActivity()).nadId(), recentAdapter)\n                .forceReloadAdOnBind(false).build()");
        setGAdapter(gridAdAdapter);
        getBd().recyclerView.setAdapter(getGAdapter());
    }

    /**
     * Empty state: hides the grid and the permission layer, shows the no-status layout and the
     * header.
     */
    private final void noStatusAvailable() {
        RecyclerView recyclerView = getBd().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.liveStatusRecyclerView");
        ViewVisibility.hide(recyclerView);
        RelativeLayout relativeLayout = getBd().middleLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bd.rlNoNotifications");
        ViewVisibility.show(relativeLayout);
        RelativeLayout relativeLayout2 = getBd().topLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "bd.permissionlayer");
        ViewVisibility.hide(relativeLayout2);
        RelativeLayout relativeLayout3 = getBd().headerLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "bd.mainadRela");
        ViewVisibility.show(relativeLayout3);
        Context activity = getActivity();
        Intrinsics.checkNotNull(activity);
        SharedPreferences sharedPre = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPre.edit();
        // the stored ad id is only used when the app was installed from the store
        List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        boolean fromStore = installerPackageName != null && installers.contains(installerPackageName);
        String id = fromStore && sharedPre.getString("nadId", null) != null ? sharedPre.getString("nadId", null) : null;
        // The id read here only decides whether to load at all; loadGoogleNative fetches its own
        // id from getPrefenrencUtils().
        if (id != null) {
            loadGoogleNative();
        }
    }

    /**
     * Called on every resume; it either shows the permission prompt or rebuilds liveStatusList
     * from disk and picks the empty or filled layout.
     */
    private final void showLiveStatuses() {
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Without storage permission nothing is scanned; the permission layer is shown instead.
        if (!commonUtils.isStoragePermissionGranted(requireActivity)) {
            showPermission();
            // Tapping the title starts the permission request; this branch does not rescan
            // afterwards.
            getBd().titleText.setOnClickListener(view -> this.givepermission());
        } else {
            // true ^ x is just !x: the list is cleared, and the adapter told, only when there is
            // something to clear.
            if (true ^ Companion.getLiveStatusList().isEmpty()) {
                Companion.getLiveStatusList().clear();
                getRecentAdapter().notifyDataSetChanged();
            }
            // Four candidate folders, each formed by appending a constant path to the external
            // storage root.
            String v2 = Environment.getExternalStorageDirectory().toString() + AppConstants.WHATSAPP_MESSENGER_STATUS_FOLDER;
            File liveStatusPathFile = new File(v2);
            String v12 = Environment.getExternalStorageDirectory().toString() + AppConstants.WHATSAPP_BUSINESS_STATUS_FOLDER;
            File liveStatusPathFile2 = new File(v12);
            String v22 = Environment.getExternalStorageDirectory().toString() + AppConstants.WHATSAPP_MESSENGER_STATUS_FOLDER_NEW;
            File liveStatusPathFile3 = new File(v22);
            String v13 = Environment.getExternalStorageDirectory().toString() + AppConstants.WHATSAPP_BUSINESS_STATUS_FOLDER_NEW;
            File liveStatusPathFile4 = new File(v13);
            // listFiles returns null when a folder is missing or unreadable, which the null checks
            // below guard against.
            File[] listFiles = liveStatusPathFile.listFiles(lastModifiedFilter);
            File[] listFiles2 = liveStatusPathFile2.listFiles(lastModifiedFilter);
            File[] listFiles3 = liveStatusPathFile3.listFiles(lastModifiedFilter);
            File[] listFiles4 = liveStatusPathFile4.listFiles(lastModifiedFilter);
            // Same steps for every folder: skip subdirectories and keep names ending in .jpg,
            // .png, .mp4 or .jpeg. The false argument makes the match case-sensitive, so photo.JPG
            // is skipped. Each kept file is stored with its path, its modification millis as text
            // and its MIME type.
            if (liveStatusPathFile.exists() && listFiles != null) {
                for (File file3 : listFiles) {
                    if (!file3.isDirectory()) {
                        String name = file3.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file3.name");
                        if (StringsKt.endsWith(name, ".jpg", false) || StringsKt.endsWith(name, ".png", false) || StringsKt.endsWith(name, ".mp4", false) || StringsKt.endsWith(name, ".jpeg", false)) {
                            ArrayList<StatusModel> liveStatusList2 = Companion.getLiveStatusList();
                            String path = file3.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "file3.path");
                            String lastModified = String.valueOf(file3.lastModified());
                            CommonUtils commonUtils2 = CommonUtils.INSTANCE;
                            Uri fromFile = Uri.fromFile(file3);
                            Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(file3)");
                            Context requireContext = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            liveStatusList2.add(new StatusModel(path, lastModified, commonUtils2.getMimeType(fromFile, requireContext)));
                        }
                    }
                }
            }
            // Folders are read in the order 1, 3, 2, 4; the order does not matter because the
            // whole list is sorted afterwards.
            if (liveStatusPathFile3.exists() && listFiles3 != null) {
                for (File file32 : listFiles3) {
                    if (!file32.isDirectory()) {
                        String name2 = file32.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "file3.name");
                        if (StringsKt.endsWith(name2, ".jpg", false) || StringsKt.endsWith(name2, ".png", false) || StringsKt.endsWith(name2, ".mp4", false) || StringsKt.endsWith(name2, ".jpeg", false)) {
                            ArrayList<StatusModel> liveStatusList3 = Companion.getLiveStatusList();
                            String path2 = file32.getPath();
                            Intrinsics.checkNotNullExpressionValue(path2, "file3.path");
                            String lastModified = String.valueOf(file32.lastModified());
                            CommonUtils commonUtils3 = CommonUtils.INSTANCE;
                            Uri fromFile2 = Uri.fromFile(file32);
                            Intrinsics.checkNotNullExpressionValue(fromFile2, "fromFile(file3)");
                            Context requireContext2 = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            liveStatusList3.add(new StatusModel(path2, lastModified, commonUtils3.getMimeType(fromFile2, requireContext2)));
                        }
                    }
                }
            }
            if (liveStatusPathFile2.exists() && listFiles2 != null) {
                for (File file2 : listFiles2) {
                    Intrinsics.checkNotNullExpressionValue(file2, "listFiles2[i]");
                    if (!file2.isDirectory()) {
                        String name3 = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name3, "file2.name");
                        if (StringsKt.endsWith(name3, ".jpg", false) || StringsKt.endsWith(name3, ".png", false) || StringsKt.endsWith(name3, ".mp4", false) || StringsKt.endsWith(name3, ".jpeg", false)) {
                            ArrayList<StatusModel> liveStatusList4 = Companion.getLiveStatusList();
                            String path3 = file2.getPath();
                            Intrinsics.checkNotNullExpressionValue(path3, "file2.path");
                            String lastModified = String.valueOf(file2.lastModified());
                            CommonUtils commonUtils4 = CommonUtils.INSTANCE;
                            Uri fromFile3 = Uri.fromFile(file2);
                            Intrinsics.checkNotNullExpressionValue(fromFile3, "fromFile(file2)");
                            Context requireContext3 = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            liveStatusList4.add(new StatusModel(path3, lastModified, commonUtils4.getMimeType(fromFile3, requireContext3)));
                        }
                    }
                }
            }
            if (liveStatusPathFile4.exists() && listFiles4 != null) {
                for (File file4_ : listFiles4) {
                    Intrinsics.checkNotNullExpressionValue(file4_, "listFiles4[i]");
                    if (!file4_.isDirectory()) {
                        String name4 = file4_.getName();
                        Intrinsics.checkNotNullExpressionValue(name4, "file4_.name");
                        if (StringsKt.endsWith(name4, ".jpg", false) || StringsKt.endsWith(name4, ".png", false) || StringsKt.endsWith(name4, ".mp4", false) || StringsKt.endsWith(name4, ".jpeg", false)) {
                            ArrayList<StatusModel> liveStatusList5 = Companion.getLiveStatusList();
                            String path4 = file4_.getPath();
                            Intrinsics.checkNotNullExpressionValue(path4, "file4_.path");
                            String lastModified = String.valueOf(file4_.lastModified());
                            CommonUtils commonUtils5 = CommonUtils.INSTANCE;
                            Uri fromFile4 = Uri.fromFile(file4_);
                            Intrinsics.checkNotNullExpressionValue(fromFile4, "fromFile(file4_)");
                            Context requireContext4 = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            liveStatusList5.add(new StatusModel(path4, lastModified, commonUtils5.getMimeType(fromFile4, requireContext4)));
                        }
                    }
                }
            }
            // The comparator puts model1 first, so the order is descending. It compares the
            // timestamp strings as text, which follows numeric order only when they have the same
            // number of digits. For example "1500" comes before "1200", but "900" comes before
            // "1000".
            CollectionsKt.sortWith(Companion.getLiveStatusList(), (StatusModel model, StatusModel model1) -> {
                String statusTimestamp = model1.getStatusTimestamp();
                Intrinsics.checkNotNull(statusTimestamp);
                String statusTimestamp2 = model.getStatusTimestamp();
                Intrinsics.checkNotNull(statusTimestamp2);
                return StringsKt.compareTo(statusTimestamp, statusTimestamp2, true);
            });
            getRecentAdapter().notifyDataSetChanged();
            // Empty means no matching file in any folder; otherwise statusAvailable narrows the
            // result to images.
            if (Companion.getLiveStatusList().isEmpty()) {
                noStatusAvailable();
            } else {
                statusAvailable();
            }
        }
    }

    /**
     * Permission state: hides the grid and the empty-state layout, shows the permission layer and
     * the header. Like noStatusAvailable, it loads the native ad only when the installer check
     * passes and a nadId is stored.
     */
    private final void showPermission() {
        RecyclerView recyclerView = getBd().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.liveStatusRecyclerView");
        ViewVisibility.hide(recyclerView);
        RelativeLayout relativeLayout = getBd().middleLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bd.rlNoNotifications");
        ViewVisibility.hide(relativeLayout);
        RelativeLayout relativeLayout2 = getBd().topLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "bd.permissionlayer");
        ViewVisibility.show(relativeLayout2);
        RelativeLayout relativeLayout3 = getBd().headerLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "bd.mainadRela");
        ViewVisibility.show(relativeLayout3);
        Context activity = getActivity();
        Intrinsics.checkNotNull(activity);
        SharedPreferences sharedPre = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPre.edit();
        // the stored ad id is only used when the app was installed from the store
        List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        boolean fromStore = installerPackageName != null && installers.contains(installerPackageName);
        String id = fromStore && sharedPre.getString("nadId", null) != null ? sharedPre.getString("nadId", null) : null;
        if (id != null) {
            loadGoogleNative();
        }
    }

    /**
     * Rebuilds liveStatusListNew from liveStatusList and switches the screen to the grid.
     */
    private final void statusAvailable() {
        if (Companion.getLiveStatusListNew() != null && Companion.getLiveStatusListNew().size() > 0) {
            Companion.getLiveStatusListNew().clear();
        }
        // Walks indices 0 to lastIndex, and the lastIndex >= 0 guard skips an empty list. Entries
        // whose MIME type starts with "image" (case-sensitive) are copied in order, so videos are
        // dropped. For example [clip.mp4, a.jpg, b.png] becomes [a.jpg, b.png].
        int lastIndex = Companion.getLiveStatusList().size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                Companion companion = Companion;
                String statusMimeType = companion.getLiveStatusList().get(i).getStatusMimeType();
                // A null MIME type stops here with a NullPointerException.
                Intrinsics.checkNotNull(statusMimeType);
                if (StringsKt.startsWith(statusMimeType, "image", false)) {
                    companion.getLiveStatusListNew().add(companion.getLiveStatusList().get(i));
                }
                if (next > lastIndex) {
                    break;
                }
                i = next;
            }
        }
        StatusModel statusModel = new StatusModel("", "", "");
        Companion companion2 = Companion;
        // An all-empty StatusModel is put at index 0, so the example above ends as [placeholder,
        // a.jpg, b.png]; with only videos found, the grid holds just the placeholder.
        companion2.getLiveStatusListNew().add(0, statusModel);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        setRecentAdapter(new RecentAdapter(requireActivity, companion2.getLiveStatusListNew(), this));
        // Notifies the adapter actually set on the RecyclerView, the GridAdAdapter built in
        // binidData.
        getGAdapter().notifyDataSetChanged();
        RecyclerView recyclerView = getBd().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.liveStatusRecyclerView");
        // Filled state: only the grid stays visible, and the empty-state, permission, scroll and
        // header views are all hidden.
        ViewVisibility.show(recyclerView);
        RelativeLayout relativeLayout = getBd().middleLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bd.rlNoNotifications");
        ViewVisibility.hide(relativeLayout);
        RelativeLayout relativeLayout2 = getBd().topLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "bd.permissionlayer");
        ViewVisibility.hide(relativeLayout2);
        ScrollView scrollView = getBd().scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "bd.scrollView");
        ViewVisibility.hide(scrollView);
        RelativeLayout relativeLayout3 = getBd().headerLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "bd.mainadRela");
        ViewVisibility.hide(relativeLayout3);
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Throws the uninitialized-property exception until setBd runs in onCreateView; the other
     * three getters below follow the same pattern for their fields.
     */
    public final ListScreenBinding getBd() {
        ListScreenBinding listScreenBinding = this.bd;
        if (listScreenBinding != null) {
            return listScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final GridAdAdapter getGAdapter() {
        GridAdAdapter gridAdapter = this.gAdapter;
        if (gridAdapter != null) {
            return gridAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gAdapter");
        throw null;
    }

    public final AppPrefs getPrefenrencUtils() {
        AppPrefs appPrefs = this.prefenrencUtils;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    public final RecentAdapter getRecentAdapter() {
        RecentAdapter recentAdapter = this.recentAdapter;
        if (recentAdapter != null) {
            return recentAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
        throw null;
    }

    /**
     * Requests read and write external storage through Dexter and, once both are granted, creates
     * the app's folder under external storage.
     */
    public final boolean givepermission() {
        // A one-element array so the anonymous listener can write the outcome back to this method.
        boolean[] zArr = {false};
        Dexter.withActivity(getActivity()).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                Intrinsics.checkNotNullParameter(list, "permissions");
                Intrinsics.checkNotNullParameter(permissionToken, "token");
                // Continues the request straight away without showing any explanation first.
                permissionToken.continuePermissionRequest();
            }

            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
                // Records whether every requested permission was granted; the folder below is
                // created only in that case and only if it does not exist yet.
                zArr[0] = multiplePermissionsReport.areAllPermissionsGranted();
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + AppConstants.WA_STATUS_SAVER_APP_FOLDER);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            }
        }).check();
        // Returns whatever the callback wrote before check() returned; if the callback has not run
        // by then, the result is false.
        return zArr[0];
    }

    /**
     * Asks AdHelper to show a native ad in adContainer, with emptyImage also passed along, using
     * the id from the injected preferences.
     */
    public final void loadGoogleNative() {
        new AdHelper().showNativeAd(getActivity(), getPrefenrencUtils().getNadIdIfAllowed(), getBd().adContainer, false, 1, getBd().emptyImage, new NativeAdListener() {

            @Override // com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
            public void setNativeFailed() {
            }

            @Override // com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
            public void setNativeSuccess() {
                // On success the divider view is hidden.
                View nativeAdContainer = RecentFragment.this.getBd().divider;
                Intrinsics.checkNotNull(nativeAdContainer);
                Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "bd.nativeAdContainer!!");
                ViewVisibility.hide(nativeAdContainer);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ListScreenBinding inflate = ListScreenBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                inflater,\n                container,\n                false\n        )");
        // Ties the binding to the view's lifecycle rather than the fragment's, so it follows view
        // recreation.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        // setBd must come before binidData, which reads the binding through getBd.
        setBd(inflate);
        binidData();
        // The view handed back as the fragment's root is the bottomLayout of the binding.
        return getBd().bottomLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only this one item id finishes the host activity, yet true is returned for every item,
        // so no selection is passed on.
        if (menuItem.getItemId() == 16908332) {
            requireActivity().finish();
        }
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        showLiveStatuses();
    }

    public final void setBd(ListScreenBinding listScreenBinding) {
        Intrinsics.checkNotNullParameter(listScreenBinding, "<set-?>");
        this.bd = listScreenBinding;
    }

    public final void setGAdapter(GridAdAdapter gridAdAdapter) {
        Intrinsics.checkNotNullParameter(gridAdAdapter, "<set-?>");
        this.gAdapter = gridAdAdapter;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    public final void setRecentAdapter(RecentAdapter recentAdapter) {
        Intrinsics.checkNotNullParameter(recentAdapter, "<set-?>");
        this.recentAdapter = recentAdapter;
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            FragmentManager requireFragmentManager = requireFragmentManager();
            FragmentTransaction fragmentTransaction = requireFragmentManager.beginTransaction();
            fragmentTransaction.detach(this);
            fragmentTransaction.attach(this);
            fragmentTransaction.commit();
        }
    }

    @Override // com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.StatusClickInterface
    public void statusSelected(int position) {
        Intent intent = new Intent(getActivity(), StatusViewPagerActivity.class);
        intent.putExtra("recent_story_position", position);
        intent.putExtra("status_idtype", 1);
        intent.putExtra("incoming_source", "incoming_source_live_status");
        startActivity(intent);
    }

    /**
     * Companion class for managing static variables and method.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an unused marker argument; the static Companion field is built through it with
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws until setLiveStatusList has run; binidData sets both lists, so these getters need
         * onCreateView to have run first.
         */
        public final ArrayList<StatusModel> getLiveStatusList() {
            ArrayList<StatusModel> arrayList = RecentFragment.liveStatusList;
            if (arrayList != null) {
                return arrayList;
            }
            Intrinsics.throwUninitializedPropertyAccessException("liveStatusList");
            throw null;
        }

        public final ArrayList<StatusModel> getLiveStatusListNew() {
            ArrayList<StatusModel> arrayList = RecentFragment.liveStatusListNew;
            if (arrayList != null) {
                return arrayList;
            }
            Intrinsics.throwUninitializedPropertyAccessException("liveStatusListNew");
            throw null;
        }

        /**
         * Returns a new fragment with no arguments set.
         */
        public final RecentFragment newInstance() {
            return new RecentFragment();
        }

        public final void setLiveStatusList(ArrayList<StatusModel> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            RecentFragment.liveStatusList = arrayList;
        }

        public final void setLiveStatusListNew(ArrayList<StatusModel> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            RecentFragment.liveStatusListNew = arrayList;
        }
    }

    public final void checkDisplayOverlayNativeG1() {
    }
}
