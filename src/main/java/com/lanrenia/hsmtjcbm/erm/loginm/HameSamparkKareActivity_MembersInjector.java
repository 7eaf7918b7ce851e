/*
 * Dagger members injector for HameSamparkKareActivity. It copies one AppPrefs from its provider
 * into the activity's prefenrencUtils field.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HameSamparkKareActivity_MembersInjector implements MembersInjector<HameSamparkKareActivity> {
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    public HameSamparkKareActivity_MembersInjector(Provider<AppPrefs> provider) {
        this.prefenrencUtilsProvider = provider;
    }

    public static MembersInjector<HameSamparkKareActivity> create(Provider<AppPrefs> provider) {
        return new HameSamparkKareActivity_MembersInjector(provider);
    }

    /**
     * Direct field write, so the target field must be reachable from this package. Being static,
     * it needs no injector instance.
     */
    public static void injectPrefenrencUtils(HameSamparkKareActivity hameSamparkKareActivity, AppPrefs appPrefs) {
        hameSamparkKareActivity.prefenrencUtils = appPrefs;
    }

    public void injectMembers(HameSamparkKareActivity hameSamparkKareActivity) {
        // Pulls a value from the provider on every call; whether it is a new or a shared instance
        // depends on the provider's binding.
        injectPrefenrencUtils(hameSamparkKareActivity, this.prefenrencUtilsProvider.get());
    }
}
