/*
 * Fills the AppPrefs and LanguageCommon fields of an ErmAddRfrlActivity from two Dagger providers.
 * The constructor or create keeps the providers, and injectMembers calls get on each and passes
 * the results to the static setters, which write the activity's fields directly.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmAddRfrlActivity_MembersInjector implements MembersInjector<ErmAddRfrlActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public ErmAddRfrlActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErmAddRfrlActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new ErmAddRfrlActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(ErmAddRfrlActivity instance) {
    // Each call asks its provider again, so whether instances are shared depends on the provider's
    // scope.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Static, so a caller can set the field without a provider.
   */
  public static void injectPrefenrencUtils(ErmAddRfrlActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(ErmAddRfrlActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
