/*
 * Copies dependencies into an ErmSharingActivity. The constructor keeps one Provider per field.
 * injectMembers asks each provider for a value and hands it to a static setter, which writes the
 * activity's field directly.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmSharingActivity_MembersInjector implements MembersInjector<ErmSharingActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public ErmSharingActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErmSharingActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider) {
    return new ErmSharingActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(ErmSharingActivity instance) {
    // Fields are set in declaration order, prefenrencUtils first. Each get() may build a new
    // instance or reuse one, depending on how the provider is scoped.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Static, so a caller that already holds an AppPrefs can set the field without a provider. The
   * direct assignment needs the field to be non-private in the activity.
   */
  public static void injectPrefenrencUtils(ErmSharingActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(ErmSharingActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
