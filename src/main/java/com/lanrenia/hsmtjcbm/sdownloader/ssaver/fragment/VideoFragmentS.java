package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusFullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters.RecentAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.StatusClickInterface;

import java.io.File;
import java.util.ArrayList;

import ads.nativeview.AppPrefs;
import app.databinding.ListScreenBinding;
import app.extensions.ViewVisibility;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The "Video" tab of the status saver: the video statuses (.mp4) found in the WhatsApp and
 * WhatsApp Business status folders, newest first; a tap opens them in StatusFullVideoActivity,
 * which pages through the same list (Companion.getLiveStatusListVideo).
 */
public final class VideoFragmentS extends Hilt_VideoFragmentS implements StatusClickInterface {
    public static final Companion Companion = new Companion(null);
    public static ArrayList<StatusModel> liveStatusListVideo = new ArrayList<>();

    public ListScreenBinding bd;
    public AppPrefs prefenrencUtils;
    public RecentAdapter recentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bd = ListScreenBinding.inflate(inflater, container, false);
        bd.setLifecycleOwner(getViewLifecycleOwner());
        liveStatusListVideo = new ArrayList<>();
        bd.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        recentAdapter = new RecentAdapter(requireActivity(), liveStatusListVideo, this);
        bd.recyclerView.setAdapter(recentAdapter);
        return bd.bottomLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        showVideoStatuses();
    }

    private void showVideoStatuses() {
        if (!CommonUtils.INSTANCE.isStoragePermissionGranted(requireActivity())) {
            ViewVisibility.hide(bd.recyclerView);
            ViewVisibility.show(bd.topLayout);
            return;
        }
        ViewVisibility.hide(bd.topLayout);
        liveStatusListVideo.clear();
        String root = Environment.getExternalStorageDirectory().toString();
        String[] folders = {AppConstants.WHATSAPP_MESSENGER_STATUS_FOLDER, AppConstants.WHATSAPP_BUSINESS_STATUS_FOLDER,
                AppConstants.WHATSAPP_MESSENGER_STATUS_FOLDER_NEW, AppConstants.WHATSAPP_BUSINESS_STATUS_FOLDER_NEW};
        for (String folder : folders) {
            File[] files = new File(root + folder).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (!file.isDirectory() && file.getName().endsWith(".mp4")) {
                    liveStatusListVideo.add(new StatusModel(file.getPath(), String.valueOf(file.lastModified()),
                            CommonUtils.INSTANCE.getMimeType(Uri.fromFile(file), requireContext())));
                }
            }
        }
        java.util.Collections.sort(liveStatusListVideo, (a, b) -> Long.compare(
                Long.parseLong(String.valueOf(b.getStatusTimestamp())), Long.parseLong(String.valueOf(a.getStatusTimestamp()))));
        recentAdapter.notifyDataSetChanged();
        if (liveStatusListVideo.isEmpty()) {
            ViewVisibility.hide(bd.recyclerView);
            ViewVisibility.show(bd.middleLayout);
        } else {
            ViewVisibility.show(bd.recyclerView);
            ViewVisibility.hide(bd.middleLayout);
        }
    }

    @Override
    public void statusSelected(int position) {
        Intent intent = new Intent(getActivity(), StatusFullVideoActivity.class);
        intent.putExtra("recent_story_position", position);
        startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<StatusModel> getLiveStatusListVideo() {
            return liveStatusListVideo;
        }

        public final VideoFragmentS newInstance() {
            return new VideoFragmentS();
        }
    }
}
