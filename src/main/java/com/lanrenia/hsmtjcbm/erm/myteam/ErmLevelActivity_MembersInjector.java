/*
 * Dagger members injector for ErmLevelActivity. On each injectMembers call it takes one
 * LanguageCommon from the provider and writes it straight into the activity's languageCommon
 * field, so that field must be reachable from this package.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ErmLevelActivity_MembersInjector implements MembersInjector<ErmLevelActivity> {
  private final Provider<LanguageCommon> languageCommonProvider;

  public ErmLevelActivity_MembersInjector(Provider<LanguageCommon> languageCommonProvider) {
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErmLevelActivity> create(
      Provider<LanguageCommon> languageCommonProvider) {
    return new ErmLevelActivity_MembersInjector(languageCommonProvider);
  }

  @Override
  public void injectMembers(ErmLevelActivity instance) {
    // Each call asks the provider again; whether callers share one instance depends on how the
    // provider is scoped.
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectLanguageCommon(ErmLevelActivity instance, LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
