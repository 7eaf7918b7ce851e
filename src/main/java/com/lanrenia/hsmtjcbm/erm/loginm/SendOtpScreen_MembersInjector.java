/*
 * Dagger members injector for SendOtpScreen. It holds one provider each for AppPrefs,
 * NetworkChecker and ApiInterface. injectMembers pulls a value from each and writes it into the
 * matching field on the screen through the static helpers.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOtpScreen_MembersInjector implements MembersInjector<SendOtpScreen> {
    private final Provider<NetworkChecker> cdProvider;
    private final Provider<ApiInterface> mAPIServiceProvider;
    private final Provider<AppPrefs> prefenrencUtilsProvider;

    /**
     * Argument order is AppPrefs, NetworkChecker, ApiInterface. VerifyOtpScreen_MembersInjector
     * takes the same three types in a different order, so check the order at every call site.
     */
    public SendOtpScreen_MembersInjector(Provider<AppPrefs> provider, Provider<NetworkChecker> provider2, Provider<ApiInterface> provider3) {
        this.prefenrencUtilsProvider = provider;
        this.cdProvider = provider2;
        this.mAPIServiceProvider = provider3;
    }

    public static MembersInjector<SendOtpScreen> create(Provider<AppPrefs> provider, Provider<NetworkChecker> provider2, Provider<ApiInterface> provider3) {
        return new SendOtpScreen_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so cd must be visible from this package.
     */
    public static void injectCd(SendOtpScreen sendOtpScreen, NetworkChecker cd) {
        sendOtpScreen.cd = cd;
    }

    public static void injectMAPIService(SendOtpScreen sendOtpScreen, ApiInterface apiInterface) {
        sendOtpScreen.mAPIService = apiInterface;
    }

    public static void injectPrefenrencUtils(SendOtpScreen sendOtpScreen, AppPrefs appPrefs) {
        sendOtpScreen.prefenrencUtils = appPrefs;
    }

    /**
     * Each call draws a fresh get() from all three providers and sets prefenrencUtils, then cd,
     * then mAPIService.
     */
    public void injectMembers(SendOtpScreen sendOtpScreen) {
        injectPrefenrencUtils(sendOtpScreen, this.prefenrencUtilsProvider.get());
        injectCd(sendOtpScreen, this.cdProvider.get());
        injectMAPIService(sendOtpScreen, this.mAPIServiceProvider.get());
    }
}
