/*
 * Builds AddRfrlViewModel instances from four javax.inject Providers. create wraps the providers
 * in a factory, newInstance calls the view model constructor directly, and get takes one value
 * from each provider and passes them to newInstance.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class AddRfrlViewModel_Factory implements Provider {
    private final Provider<ApiInterface> mAPIServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkChecker> connectionDetectorProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    /**
     * Parameters arrive in the order context, api, network checker, prefs, which differs from the
     * field order above. Assignment is by name, so the declaration order has no effect.
     */
    public AddRfrlViewModel_Factory(Provider<Context> contextProvider, Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> connectionDetectorProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
        this.contextProvider = contextProvider;
        this.mAPIServiceProvider = mAPIServiceProvider;
        this.connectionDetectorProvider = connectionDetectorProvider;
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    public static AddRfrlViewModel_Factory create(Provider<Context> contextProvider, Provider<ApiInterface> mAPIServiceProvider, Provider<NetworkChecker> connectionDetectorProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
        return new AddRfrlViewModel_Factory(contextProvider, mAPIServiceProvider, connectionDetectorProvider, prefenrencUtilsProvider);
    }

    public static AddRfrlViewModel newInstance(Context context, ApiInterface apiInterface, NetworkChecker networkChecker, AppPrefs appPrefs) {
        return new AddRfrlViewModel(context, apiInterface, networkChecker, appPrefs);
    }

    @Override
    public AddRfrlViewModel get() {
        return newInstance(this.contextProvider.get(), this.mAPIServiceProvider.get(), this.connectionDetectorProvider.get(), this.prefenrencUtilsProvider.get());
    }
}
