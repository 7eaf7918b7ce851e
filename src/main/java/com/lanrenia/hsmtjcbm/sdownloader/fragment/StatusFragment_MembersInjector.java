/*
 * Dagger members injector that fills StatusFragment's prefenrencUtils field from a Provider of
 * AppPrefs. create wraps the provider, and injectMembers asks it for a value on every call.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public StatusFragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusFragment> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new StatusFragment_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // Whether successive fragments share one AppPrefs depends on the provider's scope, not on this
    // class.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector instance.
   */
  public static void injectPrefenrencUtils(StatusFragment instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
