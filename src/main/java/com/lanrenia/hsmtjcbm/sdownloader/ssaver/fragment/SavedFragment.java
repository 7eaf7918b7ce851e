/*
 * Shows the media files kept in the app's saved-status folder as a two-column grid, with an ad
 * adapter wrapping the list adapter, and lets the user open or delete each item. onCreateView
 * inflates the binding and then builds the list, the adapters and the layout. onResume rescans the
 * folder into the static savedStatusList, which is shared through Companion. Tapping an item opens
 * the viewer activity at that position, and the delete callback asks for confirmation before it
 * removes the file and its list entry.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.nativead.GridAdAdapter;
import app.databinding.RecyclerListBinding2;
import app.ads.dialog.CommonDialog;

import com.lanrenia.hsmtjcbm.sdownloader.interfac.SaverInterface;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusViewPagerActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters.SavedAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.StatusClickInterface;
import com.tktk.tokvdo.R;

import app.storage.helper.StorageHelper;
import app.util.DimensionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Acts as both the click handler and the delete callback for SavedAdapter, which is passed this
 * twice.
 */
public final class SavedFragment extends Fragment implements StatusClickInterface, SaverInterface {
    private StorageHelper storage;
    public LinearLayoutManager mLayoutManager;
    public RecyclerListBinding2 bd;
    public SavedAdapter savedAdapter;
    public GridAdAdapter gAdapter;


    /**
     * Needs bd to be set already, so onCreateView calls it only after setBd. Each call replaces
     * the static list with a new empty one, so any earlier reference to the old list stops seeing
     * updates.
     */
    private void binidData() {
        Activity mActivity = getActivity();
        storage = new StorageHelper(mActivity);
        SavedFragment.this.savedStatusList = new ArrayList<>();
        savedAdapter = new SavedAdapter(SavedFragment.this.requireContext(), savedStatusList, this, this);
        SharedPreferences prefs = requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Context maed = requireActivity();
        // The native ad id is only used when the app was installed from one of these installers.
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installer = maed.getPackageManager().getInstallerPackageName(maed.getPackageName());
        boolean installedFromStore = installer != null && validInstallers.contains(installer);
        // The ad id goes to the grid adapter only when the installer check passes and the "nadId"
        // preference exists; otherwise null is passed along with savedAdapter.
        gAdapter = GridAdAdapter.Builder.with(installedFromStore && (prefs.getString("nadId", null) != null) ? prefs.getString("nadId", null) : null, savedAdapter).forceReloadAdOnBind(false).build();
        mLayoutManager = new LinearLayoutManager(getContext());
        // The list shows a two-column vertical staggered grid, with gAdapter wrapping
        // savedAdapter.
        bd.list.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        bd.list.setAdapter(gAdapter);
    }


    /**
     * Runs on every resume, so it clears the entries from the last scan first, which keeps files
     * from being listed twice.
     */
    private void showSavedStories() {
        if (!SavedFragment.this.savedStatusList.isEmpty()) {
            SavedFragment.this.savedStatusList.clear();
            savedAdapter.notifyDataSetChanged();
        }
        String secDstorage = Environment.getExternalStorageDirectory().toString() +
                File.separator + AppConstants.WA_STATUS_SAVER_APP_FOLDER + File.separator;
        File directory = new File(secDstorage);
        // listFiles returns null when the folder is absent or can't be read, and in that case the
        // list gets no file entries.
        File[] files = directory.listFiles();
        if (directory.exists() && ((files != null)))
            for (File file2 : files) {
                // Subfolders are skipped, and each plain file becomes a StatusModel holding its
                // path, its lastModified value as a string and its MIME type.
                if (!file2.isDirectory()) {
                    SavedFragment.this.savedStatusList.add(
                            new StatusModel(file2.getPath(), String.valueOf(file2.lastModified()), CommonUtils.INSTANCE.getMimeType(Uri.fromFile(file2), requireContext())));
                }
            }

        // Sort by timestamp in descending order.
        CollectionsKt.sortWith(savedStatusList, (x, y) -> {

            // Compares the timestamps as strings, with y before x, so the order is descending.
            // Millisecond strings of equal length, such as "1500" and "1200", order as their
            // numbers do, so 1500 comes first.
            return StringsKt.compareTo(y.getStatusTimestamp(), x.getStatusTimestamp(), true);
        });
        // Placeholder entry kept at the top of the list.
        StatusModel m = new StatusModel("", "", "");
        // The entry goes in after sorting so it stays at index 0, and every file entry moves up by
        // one position.
        savedStatusList.add(0, m);
        savedAdapter.notifyDataSetChanged();
        if (savedStatusList.isEmpty()) {
            bd.list.setVisibility(View.GONE);
            bd.container.setVisibility(View.VISIBLE);
        } else {
            bd.list.setVisibility(View.VISIBLE);
            bd.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void statusSelected(int position) {
        Intent intent = new Intent(getActivity(), StatusViewPagerActivity.class);
        intent.putExtra("recent_story_position", position);
        intent.putExtra("status_idtype", 2);
        intent.putExtra("incoming_source", "incoming_source_saved_status");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so the fragment consumes all menu selections and finishes
        // the activity only for the home button.
        if (menuItem.getItemId() == android.R.id.home)
            requireActivity().finish();
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Detaching and reattaching destroys the view and rebuilds it through onCreateView, which
        // runs binidData again and creates a new list and new adapters.
        if (isVisibleToUser) {
            // Re-attach the fragment so that its view is rebuilt.
            FragmentManager fm = requireFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.detach(this);
            ft.attach(this);
            ft.commit();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showSavedStories();
    }

    @Override
    public void callback(int position) {

        final CommonDialog commonDialog = new CommonDialog(requireActivity(), getString(R.string.delete),
                getString(R.string.deletemesg), null, null, false, false, false);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can't be dismissed by touching outside it, so only its two buttons close it.
        commonDialog.setCanceledOnTouchOutside(false);

        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                String destPath = storage.getExternalStorageDirectory();
                // The path is rebuilt from the storage helper's external directory, the app folder
                // and the item's file name, not from the stored path itself.
                String pp = destPath + String.valueOf(File.separator) + String.valueOf(AppConstants.WA_STATUS_SAVER_APP_FOLDER) + String.valueOf(File.separator) +
                        new File(savedStatusList.get(position).getStatusPath()).getName();

                File df1 = new File(pp);
                // The list entry is removed only when deleteFile reports success, so a failed
                // delete leaves the list unchanged.
                if (storage.deleteFile((df1.getAbsolutePath()))) {
                    savedStatusList.remove(position);
                    savedAdapter.notifyDataSetChanged();
                    Toast t = Toast.makeText(getActivity(), getActivity().getResources().
                            getString(R.string.status_deleted_successfully), Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    t.show();
                    // When the last entry is removed, the empty-state container replaces the list.
                    // The dialog is closed on every branch.
                    if (savedStatusList.isEmpty()) {
                        bd.list.setVisibility(View.GONE);
                        bd.container.setVisibility(View.VISIBLE);
                        commonDialog.dismiss();
                    } else {
                        commonDialog.dismiss();
                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(
                            R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    commonDialog.dismiss();
                }

            }

            @Override
            public void onNegativeButtonClick() {
                commonDialog.dismiss();
            }
        };
        DimensionUtils.setupAndShow(commonDialog.getWindow(), 0, commonDialog);


    }


    /**
     * Holds the static accessors for the shared list and a factory for new instances.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static, so every instance of this fragment and every caller of the Companion accessors share
     * one list, and the list outlives any single view.
     */
    public static ArrayList<StatusModel> savedStatusList;

    public final RecyclerListBinding2 getBd() {
        return this.bd;
    }

    public final GridAdAdapter getGAdapter() {
        return this.gAdapter;
    }

    public final LinearLayoutManager getMLayoutManager() {
        return this.mLayoutManager;
    }

    public final SavedAdapter getSavedAdapter() {
        return this.savedAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot set to false, because the fragment manager adds the returned
        // root view itself.
        RecyclerListBinding2 binding = RecyclerListBinding2.inflate(layoutInflater, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setBd(binding);
        binidData();
        return getBd().getRoot();
    }

    public final void setBd(RecyclerListBinding2 recyclerListBinding2) {
        this.bd = recyclerListBinding2;
    }

    public final void setGAdapter(GridAdAdapter gAdapter) {
        this.gAdapter = gAdapter;
    }

    public final void setMLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    public final void setSavedAdapter(SavedAdapter savedAdapter) {
        this.savedAdapter = savedAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final SavedFragment newInstance() {
            return new SavedFragment();
        }

        /**
         * Returns null until binidData has run once.
         */
        public final ArrayList<StatusModel> getSavedStatusList() {
            return SavedFragment.savedStatusList;
        }

        public final void setSavedStatusList(ArrayList<StatusModel> savedStatusList) {
            SavedFragment.savedStatusList = savedStatusList;
        }
    }

    public void _$_clearFindViewByIdCache() {

    }
}
