/*
 * Supplies an ErmDailyErng with its LanguageCommon and PreferenceUtils fields. Each provider is
 * stored at construction. injectMembers fetches from both providers and hands the values to static
 * setters that assign the activity's fields; these setters can also be called one at a time.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmDailyErng_MembersInjector implements MembersInjector<ErmDailyErng> {
  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  public ErmDailyErng_MembersInjector(Provider<LanguageCommon> languageCommonProvider,
      Provider<PreferenceUtils> prefenrencUtilsProvider) {
    this.languageCommonProvider = languageCommonProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ErmDailyErng> create(
      Provider<LanguageCommon> languageCommonProvider,
      Provider<PreferenceUtils> prefenrencUtilsProvider) {
    return new ErmDailyErng_MembersInjector(languageCommonProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ErmDailyErng instance) {
    // LanguageCommon is fetched and set before PreferenceUtils. If its provider throws,
    // prefenrencUtils is left unset.
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectLanguageCommon(ErmDailyErng instance, LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }

  public static void injectPrefenrencUtils(ErmDailyErng instance,
      PreferenceUtils prefenrencUtils) {
    // Assigns directly, with no null check.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
