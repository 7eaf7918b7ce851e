/*
 * Dagger MembersInjector that sets OtherCategoryActivity's prefenrencUtils field from a Provider
 * of AppPrefs.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherCategoryActivity_MembersInjector implements MembersInjector<OtherCategoryActivity> {
  /**
   * Queried on every injectMembers call; whether each call yields the same AppPrefs depends on how
   * the binding is scoped.
   */
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public OtherCategoryActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<OtherCategoryActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new OtherCategoryActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(OtherCategoryActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPrefenrencUtils(OtherCategoryActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
