/*
 * Sets the prefenrencUtils field of StatusViewPagerActivity. The Provider passed to create is
 * queried once per injectMembers call. The result is assigned directly to the public field by
 * injectPrefenrencUtils, which callers may also use with an instance they already hold.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusViewPagerActivity_MembersInjector implements MembersInjector<StatusViewPagerActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public StatusViewPagerActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusViewPagerActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new StatusViewPagerActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusViewPagerActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(StatusViewPagerActivity instance,
      AppPrefs prefenrencUtils) {
    // Plain field assignment, so it overwrites any earlier value without checks.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
