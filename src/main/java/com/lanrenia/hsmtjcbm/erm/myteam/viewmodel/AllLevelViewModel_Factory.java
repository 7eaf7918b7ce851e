/*
 * Builds AllLevelViewModel instances from four javax.inject Providers. create wraps the providers,
 * newInstance calls the view model constructor, and get draws one value from each provider and
 * hands them to newInstance.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class AllLevelViewModel_Factory implements Provider {
    private final Provider<ApiInterface> mAPIServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkChecker> connectionDetectorProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    /**
     * Takes context, api, network checker and prefs in that order; the fields are assigned by
     * name, so their different declaration order does not matter.
     */
    public AllLevelViewModel_Factory(Provider<Context> contextProvider, Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> connectionDetectorProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
        this.contextProvider = contextProvider;
        this.mAPIServiceProvider = mAPIServiceProvider;
        this.connectionDetectorProvider = connectionDetectorProvider;
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    public static AllLevelViewModel_Factory create(Provider<Context> contextProvider, Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> connectionDetectorProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
        return new AllLevelViewModel_Factory(contextProvider, mAPIServiceProvider, connectionDetectorProvider, prefenrencUtilsProvider);
    }

    public static AllLevelViewModel newInstance(Context context, ApiInterface apiInterface, NetworkChecker networkChecker, AppPrefs appPrefs) {
        return new AllLevelViewModel(context, apiInterface, networkChecker, appPrefs);
    }

    @Override
    public AllLevelViewModel get() {
        return newInstance(this.contextProvider.get(), this.mAPIServiceProvider.get(), this.connectionDetectorProvider.get(), this.prefenrencUtilsProvider.get());
    }
}
