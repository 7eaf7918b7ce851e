/*
 * Fills HelpActivity's prefenrencUtils field from a Provider of AppPrefs that is stored at
 * construction and queried on every injectMembers call.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public HelpActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new HelpActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // get() runs on each injection, so whether activities share one AppPrefs depends on the
    // provider's scope.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so prefenrencUtils must be reachable from this package.
   */
  public static void injectPrefenrencUtils(HelpActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
