/*
 * Dagger members injector that fills RecentFragment's prefenrencUtils. injectMembers takes an
 * AppPrefs from the provider on every call and assigns it straight to the field, without going
 * through the fragment's null-checking setter.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentFragment_MembersInjector implements MembersInjector<RecentFragment> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public RecentFragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<RecentFragment> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new RecentFragment_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(RecentFragment instance) {
    // Whether each call yields a new AppPrefs depends on how the provider is scoped.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(RecentFragment instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
