/*
 * Builds DailyErngViewModel instances from four providers, one for each constructor argument.
 * get() asks each provider for a value in constructor order (context, API service, network
 * checker, prefs) and hands them to newInstance, so each call makes a new view model. Whether the
 * arguments are shared between view models depends on the providers.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class DailyErngViewModel_Factory implements Provider {
    private final Provider<NetworkChecker> cdProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiInterface> mAPIServiceProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    /**
     * Only stores the providers; none is asked for a value until get() runs.
     */
    public DailyErngViewModel_Factory(Provider<Context> provider, Provider<ApiInterface> provider2, Provider<NetworkChecker> provider3, Provider<AppPrefs> provider4) {
        this.contextProvider = provider;
        this.mAPIServiceProvider = provider2;
        this.cdProvider = provider3;
        this.prefenrencUtilsProvider = provider4;
    }

    @Override // javax.inject.Provider
    public DailyErngViewModel get() {
        return newInstance(this.contextProvider.get(), this.mAPIServiceProvider.get(), this.cdProvider.get(), this.prefenrencUtilsProvider.get());
    }

    /**
     * Static form of the constructor, taking the providers in the same order.
     */
    public static DailyErngViewModel_Factory create(Provider<Context> provider, Provider<ApiInterface> provider2, Provider<NetworkChecker> provider3, Provider<AppPrefs> provider4) {
        return new DailyErngViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the view model directly from dependencies that are already at hand, without going
     * through providers.
     */
    public static DailyErngViewModel newInstance(Context context, ApiInterface apiInterface, NetworkChecker networkChecker, AppPrefs appPrefs) {
        return new DailyErngViewModel(context, apiInterface, networkChecker, appPrefs);
    }
}
