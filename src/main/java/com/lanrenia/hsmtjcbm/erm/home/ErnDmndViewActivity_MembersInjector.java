/*
 * Fills the AppPrefs and LanguageCommon fields of an ErnDmndViewActivity. Every injectMembers call
 * takes one value from each provider and passes it to a static setter. The setters can also be
 * called alone, and they write the fields directly, so those fields must not be private.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErnDmndViewActivity_MembersInjector implements MembersInjector<ErnDmndViewActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public ErnDmndViewActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErnDmndViewActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new ErnDmndViewActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(ErnDmndViewActivity instance) {
    // AppPrefs is set before LanguageCommon, but neither setter reads the other field, so this
    // order has no effect on the result.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectPrefenrencUtils(ErnDmndViewActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(ErnDmndViewActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
