/*
 * Fills four fields of an ErmRdmScreen from four providers. injectMembers takes one value from
 * each provider and hands it to a static setter that assigns the activity's field directly. The
 * providers are held for the injector's lifetime, so the same injector can fill many screens.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmRdmScreen_MembersInjector implements MembersInjector<ErmRdmScreen> {
  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<LanguageCommon> languageCommonProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only fails when
   * injectMembers calls it.
   */
  public ErmRdmScreen_MembersInjector(Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.languageCommonProvider = languageCommonProvider;
  }

  public static MembersInjector<ErmRdmScreen> create(
      Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<LanguageCommon> languageCommonProvider) {
    return new ErmRdmScreen_MembersInjector(cdProvider, prefenrencUtilsProvider, mAPIServiceProvider, languageCommonProvider);
  }

  @Override
  public void injectMembers(ErmRdmScreen instance) {
    // The network checker is fetched first here, but the four assignments are independent. Order
    // matters only if a get() throws, which leaves the later fields unset.
    injectCd(instance, cdProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectLanguageCommon(instance, languageCommonProvider.get());
  }

  /**
   * Direct assignment means the target field must be visible from this package and not final.
   */
  public static void injectCd(ErmRdmScreen instance,
      NetworkChecker cd) {
    instance.cd = cd;
  }

  public static void injectPrefenrencUtils(ErmRdmScreen instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectMAPIService(ErmRdmScreen instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  /**
   * Static, so a single field can be set without running the whole injection.
   */
  public static void injectLanguageCommon(ErmRdmScreen instance, LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }
}
