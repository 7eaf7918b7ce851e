/*
 * Builds UpdateViewModel instances for dependency injection by keeping one Provider for each
 * constructor argument, including the InstaApsDatabase provider. create() only wraps the
 * providers, so nothing is resolved until get() runs. Each get() call asks all six providers for a
 * value and passes them to newInstance, which calls the constructor directly, so every call
 * returns a new view model.
 */
package com.lanrenia.hsmtjcbm.erm.home.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Provider<UpdateViewModel> {
  /**
   * Providers are kept instead of values so that resolution waits until get(), and each provider
   * decides whether it returns a shared or a fresh object.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<InstaApsDatabase> instDbProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public UpdateViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<InstaApsDatabase> instDbProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.instDbProvider = instDbProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public UpdateViewModel get() {
    // Argument order must match the UpdateViewModel constructor: context, shared preferences, API
    // service, network checker, database, preferences helper.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), instDbProvider.get(), prefenrencUtilsProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<InstaApsDatabase> instDbProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    return new UpdateViewModel_Factory(contextProvider, sharedPreferencesProvider, mAPIServiceProvider, cdProvider, instDbProvider, prefenrencUtilsProvider);
  }

  /**
   * Lets a caller that already holds the dependencies construct the view model without providers.
   */
  public static UpdateViewModel newInstance(Context context, SharedPreferences sharedPreferences,
      ApiInterface mAPIService, NetworkChecker cd, InstaApsDatabase instDb,
      AppPrefs prefenrencUtils) {
    return new UpdateViewModel(context, sharedPreferences, mAPIService, cd, instDb, prefenrencUtils);
  }
}
