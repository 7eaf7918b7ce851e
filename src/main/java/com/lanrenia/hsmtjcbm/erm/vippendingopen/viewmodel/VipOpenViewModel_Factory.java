/*
 * Builds VipOpenViewModel instances as a Provider. Each get call pulls a context, API interface,
 * network checker and prefs from four providers at that moment and passes them to newInstance.
 * create only wraps the providers in a new factory. newInstance builds the view model straight
 * from the given values, with no providers involved.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class VipOpenViewModel_Factory implements Provider<VipOpenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public VipOpenViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> mAPIServiceProvider,
      Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public VipOpenViewModel get() {
    // Every call constructs a new view model. Whether the four dependencies are shared between
    // calls depends on what each provider returns.
    return newInstance(contextProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), prefenrencUtilsProvider.get());
  }

  public static VipOpenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> mAPIServiceProvider,
      Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new VipOpenViewModel_Factory(contextProvider, mAPIServiceProvider, cdProvider, prefenrencUtilsProvider);
  }

  public static VipOpenViewModel newInstance(Context context, ApiInterface mAPIService,
      NetworkChecker cd, AppPrefs prefenrencUtils) {
    return new VipOpenViewModel(context, mAPIService, cd, prefenrencUtils);
  }
}
