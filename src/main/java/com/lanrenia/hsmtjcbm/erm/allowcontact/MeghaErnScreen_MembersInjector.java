package com.lanrenia.hsmtjcbm.erm.allowcontact;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.PreferenceUtils;
import app.shared.core.utils.ConnectionDetector2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes MeghaErnScreen's three injected fields (settings, API service, network check).
 */
public final class MeghaErnScreen_MembersInjector implements MembersInjector<MeghaErnScreen> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<ConnectionDetector2> cdProvider;

  public MeghaErnScreen_MembersInjector(Provider<PreferenceUtils> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<ConnectionDetector2> cdProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
  }

  public static MembersInjector<MeghaErnScreen> create(Provider<PreferenceUtils> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<ConnectionDetector2> cdProvider) {
    return new MeghaErnScreen_MembersInjector(prefenrencUtilsProvider, mAPIServiceProvider, cdProvider);
  }

  @Override
  public void injectMembers(MeghaErnScreen instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectCd(instance, cdProvider.get());
  }

  public static void injectPrefenrencUtils(MeghaErnScreen instance, PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectMAPIService(MeghaErnScreen instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  public static void injectCd(MeghaErnScreen instance, ConnectionDetector2 cd) {
    instance.cd = cd;
  }
}
