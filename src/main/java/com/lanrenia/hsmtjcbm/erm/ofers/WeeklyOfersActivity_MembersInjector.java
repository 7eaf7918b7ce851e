/*
 * Fills WeeklyOfersActivity's two @Inject fields from Dagger providers. injectMembers takes one
 * value from each provider per call, setting prefenrencUtils before languageCommon. The static
 * helpers assign the fields directly, which is why those fields are public in the activity.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyOfersActivity_MembersInjector implements MembersInjector<WeeklyOfersActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public WeeklyOfersActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<WeeklyOfersActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new WeeklyOfersActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(WeeklyOfersActivity instance) {
    // Whether each get() returns a shared or a fresh instance depends on how the binding is scoped
    // in the graph.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Can also be called on its own to set this one field, for example when wiring an instance by
   * hand.
   */
  public static void injectPrefenrencUtils(WeeklyOfersActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(WeeklyOfersActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
