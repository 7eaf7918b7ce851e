/*
 * Sets the prefenrencUtils field of a VideoDetailPOActivity from an AppPrefs provider, which is
 * kept from the constructor or create.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailPOActivity_MembersInjector implements MembersInjector<VideoDetailPOActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public VideoDetailPOActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoDetailPOActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new VideoDetailPOActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoDetailPOActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoDetailPOActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
