/*
 * Sets the prefenrencUtils field of a VideoDetailLAActicity from an AppPrefs provider, which is
 * kept from the constructor or create.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailLAActicity_MembersInjector implements MembersInjector<VideoDetailLAActicity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public VideoDetailLAActicity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<VideoDetailLAActicity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new VideoDetailLAActicity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(VideoDetailLAActicity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(VideoDetailLAActicity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
