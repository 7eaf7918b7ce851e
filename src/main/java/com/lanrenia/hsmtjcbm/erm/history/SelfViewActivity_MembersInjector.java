/*
 * Fills the NetworkChecker, ApiInterface and AppPrefs fields of a SelfViewActivity. injectMembers
 * takes one value from each provider in the order network checker, API service, preferences, and
 * passes each value to the matching static setter. The setters assign the fields directly, so
 * those fields must be visible from this package. create builds the same injector as the
 * constructor, and each setter can also be used on its own with a value the caller already holds.
 */
package com.lanrenia.hsmtjcbm.erm.history;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelfViewActivity_MembersInjector implements MembersInjector<SelfViewActivity> {
  private final Provider<NetworkChecker> cdProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public SelfViewActivity_MembersInjector(Provider<NetworkChecker> cdProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    this.cdProvider = cdProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<SelfViewActivity> create(
      Provider<NetworkChecker> cdProvider, Provider<ApiInterface> mAPIServiceProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new SelfViewActivity_MembersInjector(cdProvider, mAPIServiceProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(SelfViewActivity instance) {
    // The providers are asked again on every call, and if one throws, the fields after it in this
    // order stay unassigned.
    injectCd(instance, cdProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectCd(SelfViewActivity instance, NetworkChecker cd) {
    instance.cd = cd;
  }

  public static void injectMAPIService(SelfViewActivity instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  public static void injectPrefenrencUtils(SelfViewActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
