/*
 * Builds DailyErngOpenViewModel instances from four providers, one for each constructor argument.
 * get() asks each provider for a value in constructor order (context, API service, network
 * checker, prefs) and passes them to newInstance, so each call makes a new view model. Whether the
 * arguments are shared between view models depends on the providers.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class DailyErngOpenViewModel_Factory implements Provider {
    private final Provider<NetworkChecker> cdProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiInterface> mAPIServiceProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    /**
     * Only stores the providers; nothing is fetched from them until get() runs.
     */
    public DailyErngOpenViewModel_Factory(Provider<Context> provider, Provider<ApiInterface> provider2, Provider<NetworkChecker> provider3, Provider<AppPrefs> provider4) {
        this.contextProvider = provider;
        this.mAPIServiceProvider = provider2;
        this.cdProvider = provider3;
        this.prefenrencUtilsProvider = provider4;
    }

    @Override // javax.inject.Provider
    public DailyErngOpenViewModel get() {
        return newInstance(this.contextProvider.get(), this.mAPIServiceProvider.get(), this.cdProvider.get(), this.prefenrencUtilsProvider.get());
    }

    /**
     * Static form of the constructor, taking the providers in the same order.
     */
    public static DailyErngOpenViewModel_Factory create(Provider<Context> provider, Provider<ApiInterface> provider2, Provider<NetworkChecker> provider3, Provider<AppPrefs> provider4) {
        return new DailyErngOpenViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the view model directly from dependencies that are already at hand, without going
     * through providers.
     */
    public static DailyErngOpenViewModel newInstance(Context context, ApiInterface apiInterface, NetworkChecker networkChecker, AppPrefs appPrefs) {
        return new DailyErngOpenViewModel(context, apiInterface, networkChecker, appPrefs);
    }
}
