/*
 * Fills ErnIntroActivity's injected field by taking a LanguageCommon from the provider and writing
 * it directly into the languageCommon field. create builds the injector from a provider.
 * injectLanguageCommon is static, so it can be called without an injector instance.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErnIntroActivity_MembersInjector implements MembersInjector<ErnIntroActivity> {
  private final Provider<LanguageCommon> languageCommonProvider;

  public ErnIntroActivity_MembersInjector(Provider<LanguageCommon> languageCommonProvider) {
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErnIntroActivity> create(
      Provider<LanguageCommon> languageCommonProvider) {
    return new ErnIntroActivity_MembersInjector(languageCommonProvider);
  }

  @Override
  public void injectMembers(ErnIntroActivity instance) {
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  public static void injectLanguageCommon(ErnIntroActivity instance,
      LanguageCommon languageCommon) {
    // Direct field access is why languageCommon cannot be private.
    instance.languageCommon = languageCommon;
  }
}
