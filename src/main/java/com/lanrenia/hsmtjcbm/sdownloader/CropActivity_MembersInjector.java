/*
 * Fills the AppPrefs field of a CropActivity from a Dagger provider. The create method wraps the
 * provider, and injectMembers asks it for an instance on every call and passes that instance to
 * the static setter, which writes the field directly.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public CropActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<CropActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new CropActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(CropActivity instance) {
    // A new get() runs on each injection, so the provider's binding decides whether activities
    // share one AppPrefs.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(CropActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
