/*
 * Fills the prefenrencUtils field of a FullVideoActivityVideoOnly with an AppPrefs taken from a
 * Provider. Each injectMembers call reads the provider once and passes the value to the static
 * setter.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVideoActivityVideoOnly_MembersInjector implements MembersInjector<FullVideoActivityVideoOnly> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public FullVideoActivityVideoOnly_MembersInjector(Provider<AppPrefs> paramProvider) {
    this.prefenrencUtilsProvider = paramProvider;
  }
  
  public static MembersInjector<FullVideoActivityVideoOnly> create(Provider<AppPrefs> paramProvider) {
    return new FullVideoActivityVideoOnly_MembersInjector(paramProvider);
  }
  
  /**
   * Writes the field directly, so the field must be visible from this package. It can also set a
   * value without going through a provider.
   */
  public static void injectPrefenrencUtils(FullVideoActivityVideoOnly paramFullVideoActivityVideoOnly, AppPrefs paramAppPrefs) {
    paramFullVideoActivityVideoOnly.prefenrencUtils = paramAppPrefs;
  }
  
  /**
   * Calls get() on every injection, so a second injection may assign a different instance if the
   * binding is unscoped.
   */
  public void injectMembers(FullVideoActivityVideoOnly paramFullVideoActivityVideoOnly) {
    injectPrefenrencUtils(paramFullVideoActivityVideoOnly, (AppPrefs)this.prefenrencUtilsProvider.get());
  }
}
