/*
 * Builds MyTeamByLevelViewModel from five Providers, which are stored without being resolved. Each
 * get() asks every provider for a value and passes the values to newInstance, so every call yields
 * a new view model. create() wraps the providers in a factory, and newInstance() calls the
 * constructor directly for callers that already hold the values.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class MyTeamByLevelViewModel_Factory implements Provider<MyTeamByLevelViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppDatabase> ermAppDBProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public MyTeamByLevelViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.ermAppDBProvider = ermAppDBProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public MyTeamByLevelViewModel get() {
    // Arguments follow the constructor's order (context, API service, cd, database, preferences);
    // each provider is queried once per get().
    return newInstance(contextProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), ermAppDBProvider.get(), prefenrencUtilsProvider.get());
  }

  public static MyTeamByLevelViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    return new MyTeamByLevelViewModel_Factory(contextProvider, mAPIServiceProvider, cdProvider, ermAppDBProvider, prefenrencUtilsProvider);
  }

  public static MyTeamByLevelViewModel newInstance(Context context, ApiInterface mAPIService,
      NetworkChecker cd, AppDatabase ermAppDB, AppPrefs prefenrencUtils) {
    return new MyTeamByLevelViewModel(context, mAPIService, cd, ermAppDB, prefenrencUtils);
  }
}
