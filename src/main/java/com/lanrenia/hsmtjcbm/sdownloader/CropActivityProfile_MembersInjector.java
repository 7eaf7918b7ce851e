/*
 * Gives a CropActivityProfile its prefenrencUtils field from one Dagger provider. injectMembers
 * asks the provider for a value on each call and stores it via injectPrefenrencUtils, which can
 * also be called directly to set the field without a provider.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropActivityProfile_MembersInjector implements MembersInjector<CropActivityProfile> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public CropActivityProfile_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<CropActivityProfile> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new CropActivityProfile_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(CropActivityProfile instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(CropActivityProfile instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
