/*
 * Fills two fields of a FullVideoActivity, AppPrefs and LanguageCommon, from separate Dagger
 * providers. The create method and the constructor only store the providers. injectMembers asks
 * each provider for an instance on every call and hands it to its own static setter. The setters
 * write the fields directly, so they can also be called alone, for example to put a chosen
 * AppPrefs or LanguageCommon into the activity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVideoActivity_MembersInjector implements MembersInjector<FullVideoActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public FullVideoActivity_MembersInjector(
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<FullVideoActivity> create(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new FullVideoActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(FullVideoActivity instance) {
    // AppPrefs is set before LanguageCommon. The two setters are independent, so this order only
    // affects which provider's get() runs first.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectPrefenrencUtils(FullVideoActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(FullVideoActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
