/*
 * Dagger members injector that fills AboutUsActivity.prefenrencUtils. create wraps a Provider of
 * AppPrefs, and each injectMembers call takes one instance from it and writes it straight into the
 * activity's public field through injectPrefenrencUtils.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    public AboutUsActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    public static MembersInjector<AboutUsActivity> create(Provider<AppPrefs> prefenrencUtilsProvider) {
        return new AboutUsActivity_MembersInjector(prefenrencUtilsProvider);
    }

    public static void injectPrefenrencUtils(AboutUsActivity activity, AppPrefs prefenrencUtils) {
        activity.prefenrencUtils = prefenrencUtils;
    }

    @Override
    public void injectMembers(AboutUsActivity activity) {
        // Calls get() once per injection; whether the same AppPrefs is returned each time depends
        // on the provider's scope.
        injectPrefenrencUtils(activity, this.prefenrencUtilsProvider.get());
    }
}
