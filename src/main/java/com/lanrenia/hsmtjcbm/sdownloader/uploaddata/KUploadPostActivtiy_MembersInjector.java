package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import ads.nativeview.AppPrefs;

import k.a;

/**
 * Fills prefenrencUtils on the activity.
 */
public final class KUploadPostActivtiy_MembersInjector implements a<KUploadPostActivtiy> {
  private final p.a.a<AppPrefs> prefenrencUtilsProvider;

  public KUploadPostActivtiy_MembersInjector(p.a.a<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static a<KUploadPostActivtiy> create(
      p.a.a<AppPrefs> prefenrencUtilsProvider) {
    return new KUploadPostActivtiy_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(KUploadPostActivtiy instance) {
    // get() is called on every injection, so whether instances are shared depends on the provider.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(KUploadPostActivtiy instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
