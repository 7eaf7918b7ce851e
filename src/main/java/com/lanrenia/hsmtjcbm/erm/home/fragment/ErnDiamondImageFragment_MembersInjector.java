/*
 * Copies values from three Providers into the fragment's @Inject fields. create builds the
 * injector from the providers. injectMembers calls get() on each provider in turn, for cd,
 * mAPIService and then prefenrencUtils, and hands each value to the matching static inject method.
 * Those methods write the fields directly, so the fields must stay non-private within this
 * package.
 */
package com.lanrenia.hsmtjcbm.erm.home.fragment;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ErnDiamondImageFragment_MembersInjector implements MembersInjector<ErnDiamondImageFragment> {
  /**
   * Each injectMembers call asks every provider again, so whether a fresh instance arrives depends
   * on that provider's binding.
   */
  private final Provider<NetworkChecker> cdProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ErnDiamondImageFragment_MembersInjector(
      Provider<NetworkChecker> cdProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    this.cdProvider = cdProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ErnDiamondImageFragment> create(
      Provider<NetworkChecker> cdProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ErnDiamondImageFragment_MembersInjector(cdProvider, mAPIServiceProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ErnDiamondImageFragment instance) {
    // Any provider that throws stops injection, and the fields after it stay unset.
    injectCd(instance, cdProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * The static inject methods can be called on their own; they assign without any null check.
   */
  public static void injectCd(ErnDiamondImageFragment instance,
      NetworkChecker cd) {
    instance.cd = cd;
  }

  public static void injectMAPIService(ErnDiamondImageFragment instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  public static void injectPrefenrencUtils(ErnDiamondImageFragment instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
