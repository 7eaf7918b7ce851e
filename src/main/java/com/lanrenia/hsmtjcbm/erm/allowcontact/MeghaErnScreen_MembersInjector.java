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
    instance.prefenrencUtils = prefenrencUtilsProvider.get();
    instance.mAPIService = mAPIServiceProvider.get();
    instance.cd = cdProvider.get();
  }
}
