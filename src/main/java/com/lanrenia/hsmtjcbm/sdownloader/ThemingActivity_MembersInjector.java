/*
 * Sets the prefenrencUtils field of a ThemingActivity from an AppPrefs provider, kept from the
 * constructor or create. That field is what getPrefenrencUtils returns in changeTheme.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemingActivity_MembersInjector implements MembersInjector<ThemingActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ThemingActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ThemingActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ThemingActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ThemingActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ThemingActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
