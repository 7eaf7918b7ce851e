/*
 * Dagger MembersInjector that sets QuitActivity's prefenrencUtils field from a Provider of
 * AppPrefs.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitActivity_MembersInjector implements MembersInjector<QuitActivity> {
  /**
   * Queried on every injectMembers call; whether each call yields the same AppPrefs depends on how
   * the binding is scoped.
   */
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public QuitActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<QuitActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
    return new QuitActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(QuitActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Writes the public field directly, so a caller that already holds an AppPrefs can set it
   * without a Provider.
   */
  public static void injectPrefenrencUtils(QuitActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
