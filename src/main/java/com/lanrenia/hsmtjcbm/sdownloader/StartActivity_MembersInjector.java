/*
 * Fills three fields of a StartActivity from providers: its SharedPreferences, AppPrefs and
 * LanguageCommon. The constructor or the static create keeps the three Provider objects. Each
 * injectMembers call then asks every provider for a value and passes it to the matching static
 * setter, which writes the activity's field directly. The setters can also be called alone to set
 * one field.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public StartActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new StartActivity_MembersInjector(sharedPreferencesProvider, prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // Fields are set in declaration order and get is called afresh on each injection, so whether
    // two injected activities share one instance depends on the providers.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectSharedPreferences(StartActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPrefenrencUtils(StartActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(StartActivity instance, LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
