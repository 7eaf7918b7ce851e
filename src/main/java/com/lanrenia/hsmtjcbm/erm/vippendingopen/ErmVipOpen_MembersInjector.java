/*
 * Copies a LanguageCommon and an AppPrefs from their providers into an ErmVipOpen's fields.
 * injectMembers asks each provider at the moment it is called, so the activity gets whatever
 * instance the provider returns then. The static helpers write the fields directly, so the
 * activity's getters work only after this has run.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmVipOpen_MembersInjector implements MembersInjector<ErmVipOpen> {
    private final Provider<LanguageCommon> languageCommonProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    public ErmVipOpen_MembersInjector(Provider<LanguageCommon> provider, Provider<AppPrefs> provider2) {
        this.languageCommonProvider = provider;
        this.prefenrencUtilsProvider = provider2;
    }

    /**
     * Factory method; it only wraps the two providers and fetches nothing yet.
     */
    public static MembersInjector<ErmVipOpen> create(Provider<LanguageCommon> provider, Provider<AppPrefs> provider2) {
        return new ErmVipOpen_MembersInjector(provider, provider2);
    }

    public static void injectLanguageCommon(ErmVipOpen ermVipOpen, LanguageCommon languageCommon) {
        ermVipOpen.languageCommon = languageCommon;
    }

    public static void injectPrefenrencUtils(ErmVipOpen ermVipOpen, AppPrefs appPrefs) {
        ermVipOpen.prefenrencUtils = appPrefs;
    }

    @Override
    public void injectMembers(ErmVipOpen ermVipOpen) {
        injectLanguageCommon(ermVipOpen, this.languageCommonProvider.get());
        injectPrefenrencUtils(ermVipOpen, this.prefenrencUtilsProvider.get());
    }
}
