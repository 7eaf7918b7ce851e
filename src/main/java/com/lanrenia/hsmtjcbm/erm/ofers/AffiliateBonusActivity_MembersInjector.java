/*
 * Dagger members injector for AffiliateBonusActivity. It holds one provider per injected field,
 * and on injectMembers it pulls a value from each and writes it straight into the activity's
 * public fields.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffiliateBonusActivity_MembersInjector implements MembersInjector<AffiliateBonusActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public AffiliateBonusActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<AffiliateBonusActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider) {
    return new AffiliateBonusActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(AffiliateBonusActivity instance) {
    // Values are fetched at injection time, in this order; whether a provider hands back a shared
    // instance depends on its binding.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Static so generated code can set the field without an injector instance; this works only
   * because the field is public.
   */
  public static void injectPrefenrencUtils(AffiliateBonusActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(AffiliateBonusActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
