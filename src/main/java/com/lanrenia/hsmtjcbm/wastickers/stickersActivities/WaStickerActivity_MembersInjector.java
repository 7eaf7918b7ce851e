package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaStickerActivity_MembersInjector implements MembersInjector<WaStickerActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public WaStickerActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<WaStickerActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new WaStickerActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(WaStickerActivity instance) {
    // Asks the provider on every injection and writes the result straight into the activity.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(WaStickerActivity instance, AppPrefs prefenrencUtils) {
    // Plain field write, so prefenrencUtils must stay non-private in WaStickerActivity.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
