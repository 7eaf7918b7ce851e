/*
 * Dagger members injector for VerifyOtpScreen. It keeps providers for NetworkChecker, ApiInterface
 * and AppPrefs. injectMembers takes one value from each and assigns it to the screen's cd,
 * mAPIService and prefenrencUtils fields through the static helpers.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtpScreen_MembersInjector implements MembersInjector<VerifyOtpScreen> {
    private final Provider<ApiInterface> mAPIServiceProvider;
    private final Provider<NetworkChecker> cdProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    /**
     * Argument order here is NetworkChecker, ApiInterface, AppPrefs, which differs from
     * SendOtpScreen_MembersInjector. Swapping two of these would not compile, because each
     * provider has a distinct type.
     */
    public VerifyOtpScreen_MembersInjector(Provider<NetworkChecker> provider, Provider<ApiInterface> provider2, Provider<AppPrefs> provider3) {
        this.cdProvider = provider;
        this.mAPIServiceProvider = provider2;
        this.prefenrencUtilsProvider = provider3;
    }

    public static MembersInjector<VerifyOtpScreen> create(Provider<NetworkChecker> provider, Provider<ApiInterface> provider2, Provider<AppPrefs> provider3) {
        return new VerifyOtpScreen_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Direct assignment, so the screen's cd field must be reachable from this package.
     */
    public static void injectCd(VerifyOtpScreen verifyOtpScreen, NetworkChecker cd) {
        verifyOtpScreen.cd = cd;
    }

    public static void injectMAPIService(VerifyOtpScreen verifyOtpScreen, ApiInterface apiInterface) {
        verifyOtpScreen.mAPIService = apiInterface;
    }

    public static void injectPrefenrencUtils(VerifyOtpScreen verifyOtpScreen, AppPrefs appPrefs) {
        verifyOtpScreen.prefenrencUtils = appPrefs;
    }

    /**
     * Sets cd, then mAPIService, then prefenrencUtils, taking a new get() from each provider on
     * every call.
     */
    public void injectMembers(VerifyOtpScreen verifyOtpScreen) {
        injectCd(verifyOtpScreen, this.cdProvider.get());
        injectMAPIService(verifyOtpScreen, this.mAPIServiceProvider.get());
        injectPrefenrencUtils(verifyOtpScreen, this.prefenrencUtilsProvider.get());
    }
}
