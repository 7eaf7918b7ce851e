/*
 * Fills a SignUpBnsActivity's injected AppPrefs and LanguageCommon fields. injectMembers gets one
 * value from each provider per call and writes them straight into the public fields. The static
 * methods can set either field alone.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpBnsActivity_MembersInjector implements MembersInjector<SignUpBnsActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public SignUpBnsActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<SignUpBnsActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider) {
    return new SignUpBnsActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(SignUpBnsActivity instance) {
    // The activity's fields are assigned directly, so both must stay public and non-final.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectPrefenrencUtils(SignUpBnsActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(SignUpBnsActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
