/*
 * Builds MyTeamLeaderViewModel from four Providers, which are stored unresolved. Each get()
 * resolves every provider once and passes the values to newInstance, so every call returns a new
 * view model. create() wraps the providers in a factory, and newInstance() calls the constructor
 * directly.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class MyTeamLeaderViewModel_Factory implements Provider<MyTeamLeaderViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public MyTeamLeaderViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public MyTeamLeaderViewModel get() {
    // Arguments follow the constructor's order: context, API service, cd, preferences.
    return newInstance(contextProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), prefenrencUtilsProvider.get());
  }

  public static MyTeamLeaderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new MyTeamLeaderViewModel_Factory(contextProvider, mAPIServiceProvider, cdProvider, prefenrencUtilsProvider);
  }

  public static MyTeamLeaderViewModel newInstance(Context context, ApiInterface mAPIService,
      NetworkChecker cd, AppPrefs prefenrencUtils) {
    return new MyTeamLeaderViewModel(context, mAPIService, cd, prefenrencUtils);
  }
}
