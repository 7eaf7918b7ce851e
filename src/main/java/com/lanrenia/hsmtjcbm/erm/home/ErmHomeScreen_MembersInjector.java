/*
 * Sets five fields of an ErmHomeScreen from Dagger providers: two databases, AppPrefs,
 * SharedPreferences and LanguageCommon. Each injectMembers call takes one value from each provider
 * and hands it to a static setter that writes the matching field. The setters can also be called
 * on their own. The fields are written in constructor-argument order, and nothing here checks for
 * null values.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmHomeScreen_MembersInjector implements MembersInjector<ErmHomeScreen> {
  private final Provider<AppDatabase> ermAppDBProvider;

  private final Provider<InstaApsDatabase> instDbProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public ErmHomeScreen_MembersInjector(Provider<AppDatabase> ermAppDBProvider,
      Provider<InstaApsDatabase> instDbProvider, Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.ermAppDBProvider = ermAppDBProvider;
    this.instDbProvider = instDbProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  /**
   * Static factory that wraps the constructor so callers need not name the class, keeping the same
   * parameter order.
   */
  public static MembersInjector<ErmHomeScreen> create(Provider<AppDatabase> ermAppDBProvider,
      Provider<InstaApsDatabase> instDbProvider, Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new ErmHomeScreen_MembersInjector(ermAppDBProvider, instDbProvider, prefenrencUtilsProvider, sharedPreferencesProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(ErmHomeScreen instance) {
    // Each get() is called once per injection, so whether the screen receives a shared or a fresh
    // instance depends on how each provider was bound, not on this class.
    injectErmAppDB(instance, ermAppDBProvider.get());
    injectInstDb(instance, instDbProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Writes the field directly, so ErmHomeScreen.ermAppDB and the other target fields must stay
   * non-private and visible from this package.
   */
  public static void injectErmAppDB(ErmHomeScreen instance, AppDatabase ermAppDB) {
    instance.ermAppDB = ermAppDB;
  }

  public static void injectInstDb(ErmHomeScreen instance, InstaApsDatabase instDb) {
    instance.instDb = instDb;
  }

  public static void injectPrefenrencUtils(ErmHomeScreen instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectSharedPreferences(ErmHomeScreen instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLanguageCommon(ErmHomeScreen instance, LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
