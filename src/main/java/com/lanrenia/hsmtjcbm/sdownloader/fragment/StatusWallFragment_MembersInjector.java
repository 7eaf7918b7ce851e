/*
 * Dagger members injector that fills StatusWallFragment's prefenrencUtils field from a Provider of
 * AppPrefs. create wraps the provider, and injectMembers asks it for a value on every call.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatusWallFragment_MembersInjector implements MembersInjector<StatusWallFragment> {

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public StatusWallFragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusWallFragment> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new StatusWallFragment_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusWallFragment instance) {
    // Whether successive fragments share one AppPrefs depends on the provider's scope, not on this
    // class.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector instance.
   */
  public static void injectPrefenrencUtils(StatusWallFragment instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
