/*
 * Dagger members injector that fills the activity's two injected fields from providers.
 * injectMembers asks each provider for a value once per call and writes it straight into the
 * public fields, bypassing the setters' null checks. The create factory and the static inject
 * methods let generated components build the injector or apply each field on its own.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmReralPlanActivity_MembersInjector implements MembersInjector<ErmReralPlanActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public ErmReralPlanActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErmReralPlanActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider) {
    return new ErmReralPlanActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(ErmReralPlanActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectPrefenrencUtils(ErmReralPlanActivity instance,
      AppPrefs prefenrencUtils) {
    // Assigns the field directly, so a null from the provider would be stored and later surface as
    // an exception from getPrefenrencUtils.
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(ErmReralPlanActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
