/*
 * Dagger members injector for ErmLoginCheckingActivity. It takes one AppPrefs from its provider
 * and writes it straight into the activity's prefenrencUtils field.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmLoginCheckingActivity_MembersInjector implements MembersInjector<ErmLoginCheckingActivity> {
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    public ErmLoginCheckingActivity_MembersInjector(Provider<AppPrefs> provider) {
        this.prefenrencUtilsProvider = provider;
    }

    public static MembersInjector<ErmLoginCheckingActivity> create(Provider<AppPrefs> provider) {
        return new ErmLoginCheckingActivity_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so prefenrencUtils must be visible from this package. It is
     * static, so it can be used without an injector instance.
     */
    public static void injectPrefenrencUtils(ErmLoginCheckingActivity ermLoginCheckingActivity, AppPrefs appPrefs) {
        ermLoginCheckingActivity.prefenrencUtils = appPrefs;
    }

    public void injectMembers(ErmLoginCheckingActivity ermLoginCheckingActivity) {
        // Calls provider.get() on each injection, so the provider alone decides whether AppPrefs
        // instances are shared.
        injectPrefenrencUtils(ermLoginCheckingActivity, this.prefenrencUtilsProvider.get());
    }
}
