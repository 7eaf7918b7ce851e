/*
 * Fills four fields of an ErmRdmHistoryScreen from four providers. injectMembers takes one value
 * from each provider and passes it to a public static setter, which writes it straight into the
 * activity's field. The providers are fixed at construction and are the only state, so one
 * injector can serve any number of screens.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmRdmHistoryScreen_MembersInjector implements MembersInjector<ErmRdmHistoryScreen> {
  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  /**
   * Providers are stored without a null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public ErmRdmHistoryScreen_MembersInjector(Provider<LanguageCommon> languageCommonProvider,
      Provider<NetworkChecker> cdProvider, Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    this.languageCommonProvider = languageCommonProvider;
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
  }

  public static MembersInjector<ErmRdmHistoryScreen> create(
      Provider<LanguageCommon> languageCommonProvider,
      Provider<NetworkChecker> cdProvider, Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    return new ErmRdmHistoryScreen_MembersInjector(languageCommonProvider, cdProvider, prefenrencUtilsProvider, mAPIServiceProvider);
  }

  @Override
  public void injectMembers(ErmRdmHistoryScreen instance) {
    // get() runs again on every injection, so whether two screens share an object depends on each
    // provider. If a get() throws, the fields after it are not set.
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectCd(instance, cdProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
  }

  public static void injectLanguageCommon(ErmRdmHistoryScreen instance,
      LanguageCommon languageCommon) {
    // The field is assigned directly, so it must be visible from this package and cannot be final.
    instance.languageCommon = languageCommon;
  }

  public static void injectCd(ErmRdmHistoryScreen instance,
      NetworkChecker cd) {
    instance.cd = cd;
  }

  /**
   * Like the other setters, this can be called alone to set a single field without a provider.
   */
  public static void injectPrefenrencUtils(ErmRdmHistoryScreen instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectMAPIService(ErmRdmHistoryScreen instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }
}
