package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickerPackListActivity_MembersInjector implements MembersInjector<StickerPackListActivity> {
  private final Provider<AppPrefs> preferenceUtilsProvider;

  public StickerPackListActivity_MembersInjector(Provider<AppPrefs> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<StickerPackListActivity> create(Provider<AppPrefs> preferenceUtilsProvider) {
    return new StickerPackListActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(StickerPackListActivity instance) {
    // Asks the provider on every injection and writes the result straight into the activity.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPreferenceUtils(StickerPackListActivity instance, AppPrefs preferenceUtils) {
    // Plain field write, so preferenceUtils must stay non-private in StickerPackListActivity.
    instance.preferenceUtils = preferenceUtils;
  }
}
