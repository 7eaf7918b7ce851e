/*
 * Supplies CreateMenuActivity with its only injected field, prefenrencUtils, from a single Dagger
 * provider; injectMembers reads the provider and assigns the field through the static setter.
 * Until this runs, CreateMenuActivity.getPrefenrencUtils throws, and observeViewModel calls it
 * when a native ad is to be shown.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMenuActivity_MembersInjector implements MembersInjector<CreateMenuActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public CreateMenuActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<CreateMenuActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new CreateMenuActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(CreateMenuActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(CreateMenuActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
