/*
 * Fills KUploadPostActivtiy's prefenrencUtils field with an AppPrefs instance. create() wraps a
 * Provider, and each injectMembers call asks that provider for a value and assigns it through the
 * static injectPrefenrencUtils.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KUploadPostActivtiy_MembersInjector implements MembersInjector<KUploadPostActivtiy> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public KUploadPostActivtiy_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<KUploadPostActivtiy> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new KUploadPostActivtiy_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(KUploadPostActivtiy instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(KUploadPostActivtiy instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
