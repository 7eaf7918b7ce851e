/*
 * Supplies a ViewPager2 with one VideoFragment per ActionHelp in the media list. Each fragment
 * gets the item, the whereFrom code and two flags, and the owning FullVideoActivity is set as its
 * listener. The firstTime field is state shared across createFragment calls: the first fragment
 * created gets firsttime true. After that, each fragment's showit flag depends on the item's ad
 * type, the installing package and a stored rid preference. The last and first counters are only
 * held here and exposed through accessors.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MyPagerAdapter extends FragmentStateAdapter {
    private final FullVideoActivity activity;
    private final ArrayList<ActionHelp> media;
    private final int whereFrom;
    private final ViewPager2 viewPager;
    private int last;
    private int first;
    /**
     * Starts true and is cleared by the first createFragment call, so whichever position
     * ViewPager2 requests first is the one that receives firsttime true.
     */
    private boolean firstTime;


    /**
     * Keeps the caller's list and pager references rather than copies, so getItemCount follows
     * later changes made to that same list.
     */
    public MyPagerAdapter(FullVideoActivity fragmentActivity, FragmentManager fm, ArrayList<ActionHelp> media, int whereFrom, ViewPager2 viewPager) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.media = media;
        this.whereFrom = whereFrom;
        this.viewPager = viewPager;
        last = 1;
        first = 1;
        firstTime =true ;
    }




    /**
     * Every branch builds a Bundle with the same four keys, medium, whereFrom, showit and
     * firsttime, and only the two boolean values differ between branches.
     */
    @Override
    public Fragment createFragment(int position) {
        ActionHelp action = media.get(position);

        Bundle args = new Bundle();
        args.putSerializable("medium", action);
        args.putInt("whereFrom", whereFrom);
        VideoFragment videoFragment = null;
        if (!firstTime){
            // Null, empty or status ad types always get showit false, and the installer and
            // preference lookups are skipped for them.
            if(action.getAdType()==null || action.getAdType().isEmpty() || action.getAdType().equals("status")){
                firstTime = false;
                args.putBoolean("showit",false);
                args.putBoolean("firsttime",firstTime);
                videoFragment = new VideoFragment();
                videoFragment.setArguments(args);
                videoFragment.setListener(activity);
                return videoFragment;
            }else {
                Context context = activity;
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                String rid = null;
                // The stored id is only used when the app was installed through the Play Store
                List<String> playStoreInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                // getInstallerPackageName can return null when no installer is recorded, and the
                // null check treats that case as not a Play Store install.
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installer != null && playStoreInstallers.contains(installer)){
                    rid = prefs.getString("rid",null);
                }

                // showit ends up true only when all three conditions hold: a non-status ad type, a
                // Play Store installer and a stored rid. For example, a sideloaded install never
                // shows, even if a rid is saved.
                if (null != rid){
                    args.putBoolean("showit",true);
                    args.putBoolean("firsttime",firstTime);
                    videoFragment = new VideoFragment();
                    videoFragment.setArguments(args);
                    videoFragment.setListener(activity);
                    return videoFragment;
                }else {
                    firstTime = false;
                    args.putBoolean("showit",false);
                    args.putBoolean("firsttime",firstTime);
                    videoFragment = new VideoFragment();
                    videoFragment.setArguments(args);
                    videoFragment.setListener(activity);
                    return videoFragment;
                }
            }
        }else {
            // The first fragment receives firsttime true; the flag is cleared after.
            args.putBoolean("showit",false);
            // firsttime is written before the flag is cleared, so this fragment sees true and
            // every fragment created later sees false.
            args.putBoolean("firsttime",firstTime);
            firstTime = false;
            videoFragment = new VideoFragment();
            videoFragment.setArguments(args);
            videoFragment.setListener(activity);
            return videoFragment;
        }



    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list that createFragment indexes by position, so both
        // must agree on the same list contents.
        return media.size();
    }


    public void setValues(ArrayList<ActionHelp> videoList){

    }

    public FullVideoActivity getActivity() {
        return activity;
    }

    public ArrayList<ActionHelp> getMedia() {
        return media;
    }

    public int getWhereFrom() {
        return whereFrom;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public boolean getFirstTime() {
        return firstTime;
    }

    /**
     * Setting this to true makes the next createFragment call take the first-fragment path again,
     * whatever that item's ad type is.
     */
    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }


}
