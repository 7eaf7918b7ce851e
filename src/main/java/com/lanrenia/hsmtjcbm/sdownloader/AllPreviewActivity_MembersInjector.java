/*
 * Fills three fields of an AllPreviewActivity (ermAppDB, prefenrencUtils, languageCommon) from
 * Dagger providers held by this class. create builds an injector from the three providers.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * which writes the activity field directly. The static setters can also be called alone to set a
 * single field without touching the providers.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPreviewActivity_MembersInjector implements MembersInjector<AllPreviewActivity> {
  private final Provider<AppDatabase> ermAppDBProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public AllPreviewActivity_MembersInjector(Provider<AppDatabase> ermAppDBProvider,
      Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.ermAppDBProvider = ermAppDBProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<AllPreviewActivity> create(
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new AllPreviewActivity_MembersInjector(ermAppDBProvider, prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(AllPreviewActivity instance) {
    // Each call asks the providers again, so values come from the provider at injection time, not
    // at construction. The order is database, then prefs, then language, and a provider that
    // throws leaves the later fields unset.
    injectErmAppDB(instance, ermAppDBProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectErmAppDB(AllPreviewActivity instance, AppDatabase ermAppDB) {
    instance.ermAppDB = ermAppDB;
  }

  public static void injectPrefenrencUtils(AllPreviewActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(AllPreviewActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
