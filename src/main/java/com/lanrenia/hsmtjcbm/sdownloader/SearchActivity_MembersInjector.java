/*
 * Dagger MembersInjector that sets SearchActivity's prefenrencUtils field from a Provider of
 * AppPrefs.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Queried on every injectMembers call; whether each call yields the same AppPrefs depends on how
   * the binding is scoped.
   */
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public SearchActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new SearchActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be visible from this package.
   */
  public static void injectPrefenrencUtils(SearchActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
