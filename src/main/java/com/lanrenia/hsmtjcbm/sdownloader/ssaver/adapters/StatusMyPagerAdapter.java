package com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusFullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.StatusVideoFragment;

import java.util.List;

/**
 * Pages of the status video pager: one StatusVideoFragment per status ("medium" argument);
 * an item typed "nativeAd" shows its page with the ad ("showit").
 */
public final class StatusMyPagerAdapter extends FragmentStateAdapter {
    private final StatusFullVideoActivity activity;
    private final List<StatusModel> media;

    public StatusMyPagerAdapter(StatusFullVideoActivity activity, List<StatusModel> media) {
        super(activity);
        this.activity = activity;
        this.media = media;
    }

    @Override
    public Fragment createFragment(int position) {
        StatusModel status = media.get(position);
        Bundle args = new Bundle();
        args.putSerializable("medium", status);
        args.putInt("whereFrom", 0);
        args.putBoolean("showit", "nativeAd".equals(status.getType()));
        args.putBoolean("firsttime", position == 0);
        StatusVideoFragment fragment = new StatusVideoFragment();
        fragment.setArguments(args);
        fragment.setListener(activity);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return media.size();
    }
}
