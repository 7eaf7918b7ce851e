/*
 * Builds HomeScreenViewModel instances for dependency injection by keeping one Provider for each
 * constructor argument. create() only wraps the providers, so no dependency is resolved at that
 * point. Each get() call asks all six providers for a value and passes them to newInstance, which
 * calls the constructor directly. Every call to get() therefore returns a new view model.
 */
package com.lanrenia.hsmtjcbm.erm.home.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Provider<HomeScreenViewModel> {
  /**
   * Providers are stored instead of values so that each dependency is fetched only when get()
   * runs, and each provider decides whether it hands back a shared or a fresh object.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppDatabase> ermAppDBProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public HomeScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
    this.ermAppDBProvider = ermAppDBProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Argument order must match the HomeScreenViewModel constructor: context, shared preferences,
    // API service, network checker, database, preferences helper.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), ermAppDBProvider.get(), prefenrencUtilsProvider.get());
  }

  public static HomeScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    return new HomeScreenViewModel_Factory(contextProvider, sharedPreferencesProvider, mAPIServiceProvider, cdProvider, ermAppDBProvider, prefenrencUtilsProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model without any
   * providers.
   */
  public static HomeScreenViewModel newInstance(Context context, SharedPreferences sharedPreferences,
      ApiInterface mAPIService, NetworkChecker cd, AppDatabase ermAppDB, AppPrefs prefenrencUtils) {
    return new HomeScreenViewModel(context, sharedPreferences, mAPIService, cd, ermAppDB, prefenrencUtils);
  }
}
