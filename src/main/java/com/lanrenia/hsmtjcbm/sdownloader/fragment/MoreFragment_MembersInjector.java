/*
 * Sets MoreFragment's single injected field. injectMembers gets an AppPrefs from the provider on
 * each call and writes it into the fragment's prefenrencUtils field through the static helper.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public MoreFragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new MoreFragment_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // get is called once per injection, so whether fragments share an AppPrefs depends on how the
    // provider is bound.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(MoreFragment instance, AppPrefs prefenrencUtils) {
    // Direct assignment with no null check, so a null from the provider would leave
    // getPrefenrencUtils throwing later.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
