/*
 * ViewPager2 adapter that turns each entry of a video list into a VideoFragmentVideoOnly page. It
 * passes the video, the origin code and the position through the fragment's arguments and
 * registers the owning activity as the fragment's listener. The first fragment created is flagged
 * as the direct, first-time page. A later page gets showit set only when its ad type, the app's
 * installer package and a stored preference value all allow it. first, last and viewPager are only
 * held here and exposed through accessors.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.hsmtjcbm.sdownloader.model.VideoOnly;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyPagerAdapterVideoOnly extends FragmentStateAdapter {
   private final FullVideoActivityVideoOnly activity;
  private int first;
  private boolean firstTime;
  private int last;
  /**
   * Holds the caller's list itself, not a copy, so the page count follows the list's current size.
   */
  private final ArrayList<VideoOnly.Video> media;
  private final ViewPager2 viewPager;
  /**
   * Passed unchanged to every fragment under the "whereFrom" key.
   */
  private final int whereFrom;
   public MyPagerAdapterVideoOnly(FullVideoActivityVideoOnly activity, FragmentManager fm, ArrayList<VideoOnly.Video> media, int whereFrom, ViewPager2 viewPager) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(media, "media");
      Intrinsics.checkNotNullParameter(viewPager, "viewPager");
      this.activity = activity;
      this.media = media;
      this.whereFrom = whereFrom;
      this.viewPager = viewPager;
      // first and last start at 1 and change only through their setters.
      this.first = 1;
      this.last = 1;
      // True until the first createFragment call, which is for whichever page ViewPager2 requests
      // first, not necessarily position 0.
      this.firstTime = true;
   }

   @Override
   public Fragment createFragment(int position) {
     // Throws IndexOutOfBoundsException if position is outside media.
     Object obj = media.get(position);
     Intrinsics.checkNotNullExpressionValue(obj, "media[position]");
     VideoOnly.Video video = (VideoOnly.Video) obj;
     Bundle bundle = new Bundle();
     bundle.putSerializable("medium", video);
     bundle.putInt("whereFrom", whereFrom);
     boolean showit = false;
     if (!firstTime) {
       CharSequence adType = video.getAdType();
       // Skips a null or empty ad type and the "video" type. For example, adType "banner" goes on
       // to the installer check, while "video" leaves showit false.
       if (!(adType == null || adType.length() == 0) && !Intrinsics.areEqual(video.getAdType(), "video")) {
         Context context = activity;
         Intrinsics.checkNotNull(context);
         FullVideoActivityVideoOnly fullVideoActivity = activity;
         SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
         sharedPreferences.edit();
         Intrinsics.checkNotNull(fullVideoActivity);
         Intrinsics.checkNotNullParameter(fullVideoActivity, "context");
         // Accepted installer package names. Any other installer, or a null installer name, leaves
         // data null and showit false.
         List<String> list = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
         String str = fullVideoActivity.getPackageManager().getInstallerPackageName(fullVideoActivity.getPackageName());
         String data = null;
         // only installs from the store with a stored "rid" get the ad shown
         if (str != null && list.contains(str)) {
           data = sharedPreferences.getString("rid", null);
         }
         if(data != null)
           showit=true;
       }
     }
     // "firsttime" and "direct" are true for the first page only; the flag is cleared after.
     bundle.putBoolean("showit", showit);
     bundle.putBoolean("firsttime", firstTime);
     VideoFragmentVideoOnly fragment = new VideoFragmentVideoOnly();
     bundle.putBoolean("direct", firstTime);
     // Cleared here, so a page that is recreated after scrolling away and back is no longer
     // treated as first. setFirstTime(true) brings the first-page behaviour back.
     firstTime = false;
     // Stores the index into media so the fragment knows which entry it shows.
     bundle.putInt("po", position);
     fragment.setArguments(bundle);
     // Every page reports to the same activity instance.
     fragment.setListener(this.activity);
     return fragment;
   }

   public final FullVideoActivityVideoOnly getActivity() {
      return this.activity;
   }

   public final int getFirst() {
      return this.first;
   }

   public final boolean getFirstTime() {
      return this.firstTime;
   }

   @Override
   public int getItemCount() {
      // Counts the list at call time, so changes to media must be followed by an adapter
      // notification.
      return this.media.size();
   }

   public final int getLast() {
      return this.last;
   }

   public final ArrayList<VideoOnly.Video> getMedia() {
      return this.media;
   }

   public final ViewPager2 getViewPager() {
      return this.viewPager;
   }

   public final int getWhereFrom() {
      return this.whereFrom;
   }

   public final void setFirst(int first) {
      this.first = first;
   }

   public final void setFirstTime(boolean firstTime) {
      this.firstTime = firstTime;
   }

   public final void setLast(int last) {
      this.last = last;
   }
}
