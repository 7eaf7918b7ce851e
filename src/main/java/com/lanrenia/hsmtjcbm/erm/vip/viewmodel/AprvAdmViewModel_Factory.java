/*
 * Builds AprvAdmViewModel objects from four injected providers, for context, API service, network
 * checker and preferences. create wraps the providers in a factory. get pulls a fresh value from
 * every provider and passes them, in that order, to newInstance, which calls the view model
 * constructor. Whether two view models share a dependency therefore depends only on how each
 * provider is scoped.
 */
package com.lanrenia.hsmtjcbm.erm.vip.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import javax.inject.Provider;

public final class AprvAdmViewModel_Factory implements Provider<AprvAdmViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiInterface> mAPIServiceProvider;

    private final Provider<NetworkChecker> cdProvider;

    private final Provider<AppPrefs> prefenrencUtilsProvider;

    public AprvAdmViewModel_Factory(Provider<Context> contextProvider,
                                         Provider<ApiInterface> mAPIServiceProvider,
                                         Provider<NetworkChecker> cdProvider,
                                         Provider<AppPrefs> prefenrencUtilsProvider) {
        this.contextProvider = contextProvider;
        this.mAPIServiceProvider = mAPIServiceProvider;
        this.cdProvider = cdProvider;
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    /**
     * Every call builds a new view model and calls get on all four providers again; none of the
     * results are cached here.
     */
    @Override
    public AprvAdmViewModel get() {
        return newInstance(contextProvider.get(), mAPIServiceProvider.get(), cdProvider.get(), prefenrencUtilsProvider.get());
    }

    public static AprvAdmViewModel_Factory create(Provider<Context> contextProvider,
                                                       Provider<ApiInterface> mAPIServiceProvider,
                                                       Provider<NetworkChecker> cdProvider,
                                                       Provider<AppPrefs> prefenrencUtilsProvider) {
        return new AprvAdmViewModel_Factory(contextProvider, mAPIServiceProvider, cdProvider, prefenrencUtilsProvider);
    }

    /**
     * Static constructor wrapper; a null argument fails in the view model's own parameter checks.
     */
    public static AprvAdmViewModel newInstance(Context context, ApiInterface mAPIService, NetworkChecker cd, AppPrefs prefenrencUtils) {
        return new AprvAdmViewModel(context, mAPIService, cd, prefenrencUtils);
    }
}
