/*
 * Fills the two @Inject fields of ErmAprovedByAdm, languageCommon and prefenrencUtils, from Dagger
 * providers. create builds the injector from the providers; injectMembers takes one value from
 * each provider per call and hands it to the static setters, which assign the fields directly. The
 * activity's getters throw until this has run.
 */
package com.lanrenia.hsmtjcbm.erm.vip;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ErmAprovedByAdm_MembersInjector implements MembersInjector<ErmAprovedByAdm> {
  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ErmAprovedByAdm_MembersInjector(Provider<LanguageCommon> languageCommonProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    this.languageCommonProvider = languageCommonProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ErmAprovedByAdm> create(
      Provider<LanguageCommon> languageCommonProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ErmAprovedByAdm_MembersInjector(languageCommonProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ErmAprovedByAdm instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm.languageCommon")
  public static void injectLanguageCommon(ErmAprovedByAdm instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }

  @InjectedFieldSignature("com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm.prefenrencUtils")
  public static void injectPrefenrencUtils(ErmAprovedByAdm instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
