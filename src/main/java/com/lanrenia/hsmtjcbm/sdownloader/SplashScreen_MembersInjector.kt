package com.lanrenia.hsmtjcbm.sdownloader

import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Fills the injected fields of a SplashScreen, in the form of Hilt's *_MembersInjector classes.
 * Written in Kotlin because the screen's `cd` field is internal to the module.
 */
class SplashScreen_MembersInjector(
    private val cdProvider: Provider<NetworkChecker>,
    private val ermAppDBProvider: Provider<AppDatabase>,
    private val mAPIServiceProvider: Provider<ApiInterface>,
    private val myAppDBProvider: Provider<MainAppDatabase>,
    private val prefenrencUtilsProvider: Provider<AppPrefs>
) : MembersInjector<SplashScreen> {

    override fun injectMembers(instance: SplashScreen) {
        injectCd(instance, cdProvider.get())
        injectErmAppDB(instance, ermAppDBProvider.get())
        injectMAPIService(instance, mAPIServiceProvider.get())
        injectMyAppDB(instance, myAppDBProvider.get())
        injectPrefenrencUtils(instance, prefenrencUtilsProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            cdProvider: Provider<NetworkChecker>,
            ermAppDBProvider: Provider<AppDatabase>,
            mAPIServiceProvider: Provider<ApiInterface>,
            myAppDBProvider: Provider<MainAppDatabase>,
            prefenrencUtilsProvider: Provider<AppPrefs>
        ): MembersInjector<SplashScreen> = SplashScreen_MembersInjector(
            cdProvider, ermAppDBProvider, mAPIServiceProvider, myAppDBProvider, prefenrencUtilsProvider
        )

        @JvmStatic
        fun injectCd(instance: SplashScreen, cd: NetworkChecker) {
            instance.cd = cd
        }

        @JvmStatic
        fun injectErmAppDB(instance: SplashScreen, ermAppDB: AppDatabase) {
            instance.ermAppDB = ermAppDB
        }

        @JvmStatic
        fun injectMAPIService(instance: SplashScreen, mAPIService: ApiInterface) {
            instance.mAPIService = mAPIService
        }

        @JvmStatic
        fun injectMyAppDB(instance: SplashScreen, myAppDB: MainAppDatabase) {
            instance.myAppDB = myAppDB
        }

        @JvmStatic
        fun injectPrefenrencUtils(instance: SplashScreen, prefenrencUtils: AppPrefs) {
            instance.prefenrencUtils = prefenrencUtils
        }
    }
}
