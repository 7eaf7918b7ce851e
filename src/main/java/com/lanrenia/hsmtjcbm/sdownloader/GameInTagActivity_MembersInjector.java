/*
 * Dagger members injector that fills GameInTagActivity's public prefenrencUtils field, asking its
 * provider for a value on each injectMembers call.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameInTagActivity_MembersInjector implements MembersInjector<GameInTagActivity> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  public GameInTagActivity_MembersInjector(Provider<PreferenceUtils> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<GameInTagActivity> create(
      Provider<PreferenceUtils> prefenrencUtilsProvider) {
    return new GameInTagActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(GameInTagActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Static, so generated code can set the field with an instance it already holds; it writes the
   * field directly, which requires the field to stay public.
   */
  public static void injectPrefenrencUtils(GameInTagActivity instance,
      PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
