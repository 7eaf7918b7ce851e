/*
 * Tab adapter that builds one fragment per video tag. The tag with id 989989 gets an explore
 * fragment, and every other tag gets a fragment created with its tag id. Each tab's title is the
 * tag's name, and the tab count is stored separately from the list.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import androidx.fragment.app.Fragment;

import com.lanrenia.hsmtjcbm.model.Settings;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabsPagerAdapterVideoonly extends FragmentStatePagerAdapter {
  private int mNumOfTabs;
  private ArrayList<Settings.CommonVideoTag> tagList = new ArrayList<>();

  public TabsPagerAdapterVideoonly(FragmentManager paramFragmentManager, int paramInt, ArrayList<Settings.CommonVideoTag> paramArrayList) {
    // Mode 1 keeps only the current fragment resumed, while the others are held at a lower
    // lifecycle state.
    super(paramFragmentManager, 1);
    Intrinsics.checkNotNullParameter(paramArrayList, "tagList");
    Intrinsics.checkNotNull(paramFragmentManager);
    this.tagList = paramArrayList;
    this.mNumOfTabs = paramInt;
  }

  @Override
  public int getCount() {
    // Comes from the constructor or setMNumOfTabs, not from tagList. A count larger than the list
    // makes getItem and getPageTitle throw for the extra positions.
    return this.mNumOfTabs;
  }

  public final int getMNumOfTabs() {
    return this.mNumOfTabs;
  }

  @Override
  public Fragment getItem(int paramInt) {
    Object object = this.tagList.get(paramInt);
    Intrinsics.checkNotNull(object);
    // For example, a tag whose id is 989989 yields TabVideoExplorFragment, while id 5 yields
    // TabVideoOnlyFaragment built with 5.
    return (((Settings.CommonVideoTag)object).getTagId() == 989989) ? TabVideoExplorFragment.Companion.newInstance() : TabVideoOnlyFaragment.Companion.newInstance(this.tagList.get(paramInt).getTagId());
  }

  @Override
  public CharSequence getPageTitle(int paramInt) {
    Object object = this.tagList.get(paramInt);
    Intrinsics.checkNotNull(object);
    return ((Settings.CommonVideoTag)object).getTagName();
  }

  public final ArrayList<Settings.CommonVideoTag> getTagList() {
    return this.tagList;
  }

  public final void setMNumOfTabs(int paramInt) {
    this.mNumOfTabs = paramInt;
  }

  /**
   * Replacing the list does not update the tab count; call setMNumOfTabs as well if the size
   * changed.
   */
  public final void setTagList(ArrayList<Settings.CommonVideoTag> itemModelArrayList) {
    Intrinsics.checkNotNullParameter(itemModelArrayList, "<set-?>");
    this.tagList = itemModelArrayList;
  }
}
