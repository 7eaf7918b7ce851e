/*
 * Fills HelpFragment's injected AppPrefs field. injectMembers asks the provider for a value and
 * hands it to the static helper, which writes the public field directly, and the component calls
 * this when the fragment injects itself during attach.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public HelpFragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new HelpFragment_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The provider is queried on every call, so whether the same AppPrefs is reused depends on how
    // its binding is scoped.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(HelpFragment instance, AppPrefs prefenrencUtils) {
    // Plain field assignment, which is why the field cannot be private.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
