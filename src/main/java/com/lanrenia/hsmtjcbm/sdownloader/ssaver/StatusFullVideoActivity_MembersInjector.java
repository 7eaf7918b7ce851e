/*
 * Fills the prefenrencUtils field of StatusFullVideoActivity. create wraps a Provider. Each
 * injectMembers call asks that provider for an AppPrefs and writes it through
 * injectPrefenrencUtils. injectPrefenrencUtils can also be called directly with an instance
 * already in hand.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFullVideoActivity_MembersInjector implements MembersInjector<StatusFullVideoActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public StatusFullVideoActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusFullVideoActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new StatusFullVideoActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusFullVideoActivity instance) {
    // A new provider.get() call happens per injection, so the provider's scope decides whether
    // instances are shared.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(StatusFullVideoActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
