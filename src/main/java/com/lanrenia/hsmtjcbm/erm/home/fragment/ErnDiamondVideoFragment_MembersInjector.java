/*
 * Fills the three @Inject fields of ErnDiamondVideoFragment from javax.inject Providers. The
 * providers are stored once at construction. injectMembers calls get on each one in a fixed order:
 * cd, then mAPIService, then prefenrencUtils. It passes each result to a static inject method that
 * assigns the field directly, so those fields cannot be private. The static methods can also be
 * called on their own to set a single field.
 */
package com.lanrenia.hsmtjcbm.erm.home.fragment;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector;
import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErnDiamondVideoFragment_MembersInjector implements  MembersInjector<ErnDiamondVideoFragment> {
    /**
     * get is called again on every injectMembers call, so whether fragments share one instance
     * depends on how each Provider is scoped.
     */
    private final  Provider<ConnectionDetector>  cdProvider;
    private final  Provider<ApiInterface>  mAPIServiceProvider;
    private final  Provider<PreferenceUtils>  prefenrencUtilsProvider;

    public ErnDiamondVideoFragment_MembersInjector(final Provider<ConnectionDetector> cdProvider,
                        final Provider<ApiInterface> mAPIServiceProvider,
                        final Provider<PreferenceUtils> prefenrencUtilsProvider) {
        super();
        this.cdProvider = cdProvider;
        this.mAPIServiceProvider = mAPIServiceProvider;
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static  MembersInjector<ErnDiamondVideoFragment> create(final Provider<ConnectionDetector> cdProvider,
                        final Provider<ApiInterface> mAPIServiceProvider,
                        final Provider<PreferenceUtils> prefenrencUtilsProvider) {
        return new ErnDiamondVideoFragment_MembersInjector(cdProvider, mAPIServiceProvider, prefenrencUtilsProvider);
    }

    @Override
    public void injectMembers(final ErnDiamondVideoFragment fragment) {
        injectCd(fragment,this.cdProvider.get());
        injectMAPIService(fragment,this.mAPIServiceProvider.get());
        injectPrefenrencUtils(fragment,this.prefenrencUtilsProvider.get());
    }

    /**
     * Writes the field directly and bypasses setCd, so any logic added to that setter would not
     * run during injection.
     */
    public static void injectCd(final ErnDiamondVideoFragment fragment,
                        final ConnectionDetector cd) {
        fragment.cd = cd;
    }

    public static void injectMAPIService(final ErnDiamondVideoFragment fragment,
                        final ApiInterface mAPIService) {
        fragment.mAPIService = mAPIService;
    }

    public static void injectPrefenrencUtils(final ErnDiamondVideoFragment fragment,
                        final PreferenceUtils prefenrencUtils) {
        fragment.prefenrencUtils = prefenrencUtils;
    }
}
