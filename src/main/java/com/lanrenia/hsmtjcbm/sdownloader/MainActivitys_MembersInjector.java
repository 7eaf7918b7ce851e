/*
 * Sets the three injected fields of a MainActivitys instance: its AppPrefs, LanguageCommon and
 * AppDatabase. The constructor or create keeps one provider per field. injectMembers asks each
 * provider for a value on every call and assigns them in a fixed order (preferences, language
 * helper, database), each through its own static method.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivitys_MembersInjector implements MembersInjector<MainActivitys> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<AppDatabase> ermAppDBProvider;

  public MainActivitys_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider, Provider<AppDatabase> ermAppDBProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
    this.ermAppDBProvider = ermAppDBProvider;
  }

  public static MembersInjector<MainActivitys> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider,
      Provider<AppDatabase> ermAppDBProvider) {
    return new MainActivitys_MembersInjector(prefenrencUtilsProvider, languageCommonProvider, ermAppDBProvider);
  }

  @Override
  public void injectMembers(MainActivitys instance) {
    // Each get() runs once per injection, so whether instances are shared across activities
    // depends on each provider's scope, not on this class.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectErmAppDB(instance, ermAppDBProvider.get());
  }

  /**
   * The static setters let a value be assigned without a provider; they write the field directly,
   * so the field must not be private.
   */
  public static void injectPrefenrencUtils(MainActivitys instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(MainActivitys instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }

  public static void injectErmAppDB(MainActivitys instance, AppDatabase ermAppDB) {
    instance.ermAppDB = ermAppDB;
  }
}
