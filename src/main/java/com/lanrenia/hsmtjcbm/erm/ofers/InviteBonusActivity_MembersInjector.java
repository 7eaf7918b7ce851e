/*
 * Fills the two injected fields of an InviteBonusActivity from providers. injectMembers gets one
 * AppPrefs and one LanguageCommon per call and writes them straight into the activity's public
 * fields. The static inject methods set a single field each, so either one can be applied on its
 * own.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteBonusActivity_MembersInjector implements MembersInjector<InviteBonusActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  public InviteBonusActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<InviteBonusActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider) {
    return new InviteBonusActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(InviteBonusActivity instance) {
    // Assigns the fields directly rather than through setters, so both must stay public and
    // non-final in the activity.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Overwrites any value the field already holds.
   */
  public static void injectPrefenrencUtils(InviteBonusActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectLanguageCommon(InviteBonusActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
