/*
 * Sets the single AppPrefs dependency of a TabVideoKaPitaraFaragment. injectMembers takes one
 * value from the provider and writes it through injectPrefenrencUtils, which assigns the field
 * directly.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabVideoKaPitaraFaragment_MembersInjector implements MembersInjector<TabVideoKaPitaraFaragment> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  /**
   * Holds the provider; it is read only when injectMembers runs.
   */
  public TabVideoKaPitaraFaragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<TabVideoKaPitaraFaragment> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new TabVideoKaPitaraFaragment_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(TabVideoKaPitaraFaragment instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPrefenrencUtils(TabVideoKaPitaraFaragment instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
