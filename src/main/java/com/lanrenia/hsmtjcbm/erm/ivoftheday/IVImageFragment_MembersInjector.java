/*
 * Fills IVImageFragment's three injected fields from providers passed in at construction.
 * injectMembers takes one value from each provider, in the order preferences, API service, network
 * checker. It hands each value to a static setter that assigns the field directly.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IVImageFragment_MembersInjector implements MembersInjector<IVImageFragment> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<NetworkChecker> cdProvider;

  public IVImageFragment_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
  }

  public static MembersInjector<IVImageFragment> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<NetworkChecker> cdProvider) {
    return new IVImageFragment_MembersInjector(prefenrencUtilsProvider, mAPIServiceProvider, cdProvider);
  }

  @Override
  public void injectMembers(IVImageFragment instance) {
    // get() is called on every injectMembers call; whether that returns a new or shared object
    // depends on each provider.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectCd(instance, cdProvider.get());
  }

  public static void injectPrefenrencUtils(IVImageFragment instance,
      AppPrefs prefenrencUtils) {
    // Writing the field directly from this class requires it to stay non-private and in this
    // package.
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectMAPIService(IVImageFragment instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  public static void injectCd(IVImageFragment instance, NetworkChecker cd) {
    instance.cd = cd;
  }
}
