/*
 * Dagger members injector that fills AllDownloadActivity.prefenrencUtils. create wraps a Provider
 * of AppPrefs, and each injectMembers call takes one instance from it and assigns it directly to
 * the activity's field through the static injectPrefenrencUtils helper.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllDownloadActivity_MembersInjector implements MembersInjector<AllDownloadActivity> {
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    public AllDownloadActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    public static MembersInjector<AllDownloadActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
        return new AllDownloadActivity_MembersInjector(prefenrencUtilsProvider);
    }

    public static void injectPrefenrencUtils(AllDownloadActivity activity, AppPrefs prefenrencUtils) {
        activity.prefenrencUtils = prefenrencUtils;
    }

    @Override
    public void injectMembers(AllDownloadActivity activity) {
        // Calls get() once per injection; whether instances are shared depends on the provider's
        // scope.
        injectPrefenrencUtils(activity, this.prefenrencUtilsProvider.get());
    }
}
