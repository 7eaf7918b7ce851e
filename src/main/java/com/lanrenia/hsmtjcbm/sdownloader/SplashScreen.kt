/*
 * Acts as the launch screen: it asks SplashVModel for settings, reacts to its Loading, Success and
 * Error states, and on success decrypts the response and writes its values into AppPrefs and two
 * databases, then chooses the next screen. The wait flag is raised on Loading and cleared at the
 * end of redirect, and while it is raised back presses are ignored. An update, maintenance or
 * moved screen takes priority when the settings ask for one. Otherwise, after a two-second delay,
 * the intro, start or main screen opens depending on language settings and stored preferences. App
 * open ad callbacks reuse launchActivity to continue with a prepared intent.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.activities.AppUpdateActivity
import com.lanrenia.hsmtjcbm.activities.MaintenanceActivity
import com.lanrenia.hsmtjcbm.activities.WeMovedActivity
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.bads.AppOpenManager
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_clkofre_warning
import com.lanrenia.hsmtjcbm.help.AppController
import com.lanrenia.hsmtjcbm.model.Settings
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase
import com.lanrenia.hsmtjcbm.sdownloader.db.MyDbcalls
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants
import com.lanrenia.hsmtjcbm.sdownloader.utils.LanguageChange
import com.lanrenia.hsmtjcbm.utils.Init
import com.lanrenia.hsmtjcbm.viewmodels.SplashVModel
import com.tktk.tokvdo.R
import ads.appopen.AppOpenCallback
import ads.appopen.AppOpenPresenter
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.CryptoUtils
import ads.nativeview.NetworkChecker
import ads.nativeview.WarningDialogClickHandler
import app.ads.dialog.CommonDialog
import app.databinding.SplashBinding
import app.state.SplashViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import java.io.File
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The lateinit properties must be assigned before observeViewModel or redirect runs, since both
 * read them at once; reading an unassigned one throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {
    internal var APIEnd = false

    private lateinit var bd: SplashBinding

    internal var call: Call<String>? = null

    internal lateinit var cd: NetworkChecker

    lateinit var ermAppDB: AppDatabase

    lateinit var mAPIService: ApiInterface

    lateinit var myAppDB: MainAppDatabase

    lateinit var prefenrencUtils: AppPrefs

    lateinit var res: String

    private val splashVM: SplashVModel by viewModels()

    /**
     * Holds this same instance, so it is equivalent to this@SplashScreen. Lambdas, coroutines and
     * dialogs use it as their Context.
     */
    internal var activity: SplashScreen = this

    /**
     * True from a Loading state until redirect calls hideprogressbar; while it is true,
     * onBackPressed ignores the back press. It is declared nullable, but this class only ever sets
     * it to true or false, so the !! in onBackPressed does not throw.
     */
    internal var wait: Boolean? = false

    private fun GetKeyHash() {
        try {
            for (signature in packageManager.getPackageInfo(
                packageName, PackageManager.GET_SIGNATURES
            ).signatures!!) {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                String(Base64.encode(messageDigest.digest(), 0))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }

    /**
     * Check the status saver folder and create it if it doesn't exist.
     */
    private fun checkFolder() {
        // The path is the external storage root, a separator, the folder name from AppConstants,
        // then another separator; for example, root /storage/emulated/0 and folder X give
        // /storage/emulated/0/X/.
        var status_saver_app_path = Environment.getExternalStorageDirectory().absolutePath + File.separator
        status_saver_app_path += AppConstants.WA_STATUS_SAVER_APP_FOLDER + File.separator
        val appFolderDir = File(status_saver_app_path)
        if (!appFolderDir.exists()) {
            // mkdirs also creates any missing parent folders. Its boolean result is not checked,
            // so redirect continues whether or not the folder was created.
            appFolderDir.mkdirs()
        } else {
            Log.w("Storage", "Directory '$status_saver_app_path' already exists")
        }
    }

    private fun convertURL(url: String?): String? {
        try {
            return CryptoUtils.encrypt(Init(activity).buildSignatureKey(), url)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * App open ads calling method
     */
    private fun loadAds() {
        // Launched in GlobalScope on the main dispatcher, so the load is not tied to this
        // activity's lifecycle and keeps running after finish().
        GlobalScope.launch (Dispatchers.Main){
            val activityRef = WeakReference(activity)
            // The manager is built from the application instance returned by AppController, not
            // from this activity.
            val appOpenManager = AppOpenManager(AppController.getInstance())
            appOpenManager.loadAd()
        }
    }

    /**
     * Shows an app open ad and gives the intent to SplashAppOpenAdLoaderListener, which starts it
     * when the ad is dismissed or fails, so the next screen opens in either case.
     */
    private fun loadAppOpenAds(intent: Intent) {
        GlobalScope.launch (Dispatchers.Main){
            val adHolder =  AppOpenPresenter.AdHolder(activity)
            adHolder.activityRef = WeakReference(activity)
            adHolder.callback = SplashAppOpenAdLoaderListener(activity,intent)
            val presenter = adHolder.createPresenter()
            presenter.showAd()
        }
    }


    /**
     * Holds the screen only through a WeakReference, so a pending ad callback does not keep a
     * finished activity alive; if the screen has already been collected, get() returns null and no
     * navigation happens.
     */
    class SplashAppOpenAdLoaderListener (screen :SplashScreen?, intent2: Intent) : AppOpenCallback {
        private val splashScreenWeakReference : WeakReference<SplashScreen> = WeakReference(screen)
        private val intent: Intent = intent2

        override fun onAdDismissed() {
            splashScreenWeakReference.get()?.launchActivity(intent)
        }

        override fun onAdFailed() {
            splashScreenWeakReference.get()?.launchActivity(intent)
        }

        fun onAdLoaded() {}
    }


    /**
     * Inflates the layout, keeps the binding in bd, and returns its root for the base class to
     * use.
     */
    override fun geViewBinding(): View? {
        bd = SplashBinding.inflate(layoutInflater)
        return bd.root
    }

    /**
     * The native ad load starts with the stored native id before any new settings arrive. The
     * observer is registered before getSettingData is called, so the states produced by that
     * request are seen.
     */
    override fun observeViewModel() {
        AdHelper.AdUtils.loadNativeAd(activity, prefenrencUtils.nadIdIfAllowed, null)
        splashVM.uiState.observe(this) { state ->
            when (state) {
                is SplashViewState.Loading -> showProgressbar()
                is SplashViewState.Success -> {
                    redirect(state.response)
                    // Setting the state back to Idle stops a replayed Success, for example after a
                    // configuration change re-attaches the observer, from running redirect and its
                    // navigation a second time.
                    splashVM.uiState.value = SplashViewState.Idle
                }

                is SplashViewState.Error -> showDialog(state.message)
                else -> {}
            }
        }

        splashVM.getSettingData()
    }

    /**
     * The back press is ignored while wait is true, that is, between a Loading state and the end
     * of redirect, or after an Error state until the user chooses a dialog action.
     */
    override fun onBackPressed() {
        if (!wait!!) {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The response is decrypted twice: once into a JSONObject, which is used for optional and raw
     * keys, and once through Gson into Settings, which is used for typed fields. If a decrypt
     * fails or a required key is missing, an exception is thrown and then caught and printed. The
     * steps after that point, including navigation, are skipped, but hideprogressbar still runs.
     */
    fun redirect(response: String?) {
        try {
            checkFolder()
            // JSONObject throws JSONException when the decrypted text is not valid JSON; that ends
            // redirect before any preference is written.
            val myObj = JSONObject(Crypto.decrypt(response, activity))
            val gson = Gson()
            val settings = gson.fromJson(
                Crypto.decrypt(
                    response!!,
                    activity
                ), Settings::class.java
            )
            // Passes the server's shownVedios list to deleteList on ermAppDB.
            CommonDbCalls().deleteList(ermAppDB, settings.shownVedios)

            val erKeys: MutableList<String?> = ArrayList()
            // Splits on commas and drops only the trailing empty entries. For example, "a,b,,"
            // gives [a, b], while "a,,b" keeps the empty middle entry and gives [a, "", b].
            val listsVideoCodes: MutableList<String?> =
                settings.emusercode.split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }.toMutableList()
            erKeys.addAll(listsVideoCodes)
            prefenrencUtils.saveErmKeyWords(erKeys)
            prefenrencUtils.notAllowed = settings.notAllowed

            // Inserts one row per listed app, with its package name and destination, into myAppDB.
            for (app in settings.ourApsList) {
                MyDbcalls().insertAppsDetail(
                    myAppDB,
                    app.pkgName,
                    app.activityDestination,
                    activity
                )
            }


            // The rule repeated below: if a key is absent or holds the text "null", the stored id
            // is cleared by passing null, so an id removed on the server does not linger.
            // getString returns "null" for a JSON null value, which is why that string is
            // compared.
            if (myObj.has("googleBannerMitron") && myObj.getString("googleBannerMitron") != "null") {
                prefenrencUtils.setBannerId(myObj.getString("googleBannerMitron"))
            } else {
                prefenrencUtils.setBannerId(null)
            }
            if (myObj.has("googleBannerMitron_player") && myObj.getString("googleBannerMitron_player") != "null") {
                prefenrencUtils.setGoogleBannerPlayerId(myObj.getString("googleBannerMitron_player"))
            } else {
                prefenrencUtils.setGoogleBannerPlayerId(null)
            }
            if (myObj.has("fbBannerMitron") && myObj.getString("fbBannerMitron") != "null") {
                prefenrencUtils.setFbBannerAdId(myObj.getString("fbBannerMitron"))
            } else {
                prefenrencUtils.setFbBannerAdId(null)
            }

            if (myObj.has("googleInterstitialMitron") && myObj.getString("googleInterstitialMitron") != "null") {
                prefenrencUtils.setKey(myObj.getString("googleInterstitialMitron"))
            } else {
                prefenrencUtils.setKey(null)
            }
            if (myObj.has("googleInterstitialMitron_tagdetails") && myObj.getString("googleInterstitialMitron_tagdetails") != "null") {
                prefenrencUtils.setInterstitialTagDetails(myObj.getString("googleInterstitialMitron_tagdetails"))
            } else {
                prefenrencUtils.setInterstitialTagDetails(null)
            }
            if (myObj.has("googleInterstitialMitron_userdetails") && myObj.getString("googleInterstitialMitron_userdetails") != "null") {
                prefenrencUtils.setInterstitialUserDetails(myObj.getString("googleInterstitialMitron_userdetails"))
            } else {
                prefenrencUtils.setInterstitialUserDetails(null)
            }

            if (myObj.has("googleRewarded") && myObj.getString("googleRewarded") != "null") {
                prefenrencUtils.setGoogleRewardedId(myObj.getString("googleRewarded"))
            } else {
                prefenrencUtils.setGoogleRewardedId(null)
            }
            if (myObj.has("unityId_Mitron") && myObj.getString("unityId_Mitron") != "null") {
                prefenrencUtils.setUvid(myObj.getString("unityId_Mitron"))
            } else {
                prefenrencUtils.setUvid(null)
            }

            if (myObj.has("googleNativeMitron") && myObj.getString("googleNativeMitron") != "null") {
                prefenrencUtils.setNadId(myObj.getString("googleNativeMitron"))
            } else {
                prefenrencUtils.setNadId(null)
            }
            if (myObj.has("googleNativeMitron_player") && myObj.getString("googleNativeMitron_player") != "null") {
                prefenrencUtils.setGoogleNativePlayerId(myObj.getString("googleNativeMitron_player"))
            } else {
                prefenrencUtils.setGoogleNativePlayerId(null)
            }
            if (myObj.has("fbInterstitialMitronNew") && myObj.getString("fbInterstitialMitronNew") != "null") {
                prefenrencUtils.setFbAdId(myObj.getString("fbInterstitialMitronNew"))
            } else {
                prefenrencUtils.setFbAdId(null)
            }

            if (myObj.has("fbInterstitialMitronGameNew") && myObj.getString("fbInterstitialMitronGameNew") != "null") {
                // These ids are assigned as properties instead of through setters, but the same
                // absent-or-"null" rule applies.
                prefenrencUtils.fbAdIdGame = myObj.getString("fbInterstitialMitronGameNew")
            } else {
                prefenrencUtils.fbAdIdGame = null
            }
            if (myObj.has("fbInterstitialMitronLoadMoreNew") && myObj.getString("fbInterstitialMitronLoadMoreNew") != "null") {
                prefenrencUtils.fbAdIdLoadMore = myObj.getString("fbInterstitialMitronLoadMoreNew")
            } else {
                prefenrencUtils.fbAdIdLoadMore = null
            }
            // The single key fbNativeMitron fills three separate preferences: the native id, a
            // status value and a single value, each set to the same string.
            if (myObj.has("fbNativeMitron") && myObj.getString("fbNativeMitron") != "null") {
                prefenrencUtils.setFbNadId(myObj.getString("fbNativeMitron"))
            } else {
                prefenrencUtils.setFbNadId(null)
            }
            if (myObj.has("fbNativeMitron") && myObj.getString("fbNativeMitron") != "null") {
                prefenrencUtils.setFbNadIdStatus(myObj.getString("fbNativeMitron"))
            } else {
                prefenrencUtils.setFbNadIdStatus(null)
            }
            if (myObj.has("fbNativeMitron") && myObj.getString("fbNativeMitron") != "null") {
                prefenrencUtils.setFbNadIdSingle(myObj.getString("fbNativeMitron"))
            } else {
                prefenrencUtils.setFbNadIdSingle(null)
            }
            if (myObj.has("fbRewardMitron") && myObj.getString("fbRewardMitron") != "null") {
                prefenrencUtils.setFbRewardId(myObj.getString("fbRewardMitron"))
            } else {
                prefenrencUtils.setFbRewardId(null)
            }
            // If showAdAtDownload is absent, the stored flag keeps its earlier value, unlike the
            // id keys above, which are cleared. getBoolean also accepts the strings "true" and
            // "false".
            if (myObj.has("showAdAtDownload")) {
                prefenrencUtils.setAdOnDownload(myObj.getBoolean("showAdAtDownload"))
            }
            if (myObj.has("googleBannerArticle") && myObj.getString("googleBannerArticle") != "null") {
                prefenrencUtils.setBannerArticleId(myObj.getString("googleBannerArticle"))
            } else {
                prefenrencUtils.setBannerArticleId(null)
            }
            if (myObj.has("googleInterstitialArticle") && myObj.getString("googleInterstitialArticle") != "null") {
                prefenrencUtils.setInterstitialArticleId(myObj.getString("googleInterstitialArticle"))
            } else {
                prefenrencUtils.setInterstitialArticleId(null)
            }
            if (myObj.has("googleNativeArticle") && myObj.getString("googleNativeArticle") != "null") {
                prefenrencUtils.setNativeArticleId(myObj.getString("googleNativeArticle"))
            } else {
                prefenrencUtils.setNativeArticleId(null)
            }
            // The single key anNativedId likewise fills the native, banner and interstitial ids.
            if (myObj.has("anNativedId") && myObj.getString("anNativedId") != "null") {
                prefenrencUtils.setAnNativeId(myObj.getString("anNativedId"))
            } else {
                prefenrencUtils.setAnNativeId(null)
            }
            if (myObj.has("anNativedId") && myObj.getString("anNativedId") != "null") {
                prefenrencUtils.setAnBannerId(myObj.getString("anNativedId"))
            } else {
                prefenrencUtils.setAnBannerId(null)
            }
            if (myObj.has("anNativedId") && myObj.getString("anNativedId") != "null") {
                prefenrencUtils.setAnInterstitialId(myObj.getString("anNativedId"))
            } else {
                prefenrencUtils.setAnInterstitialId(null)
            }
            // interval is kept only when it is present; getLong accepts a number or a numeric
            // string, and any other value throws JSONException, which stops the rest of redirect.
            if (myObj.has("interval")) {
                prefenrencUtils.setInterval(myObj.getLong("interval"))
            }
            if (myObj.has("googleOpenAdId") && myObj.getString("googleOpenAdId") != "null") {
                prefenrencUtils.setOpenAdId(myObj.getString("googleOpenAdId"))
            } else {
                prefenrencUtils.setOpenAdId(null)
            }
            // Ad loading starts only after every ad id above has been written. It runs
            // asynchronously, so the rest of redirect does not wait for it.
            loadAds()

            prefenrencUtils.setRandomErm(settings.randomErm)
            prefenrencUtils.setRandomOther(settings.randomOther)

            // displayAd, whichAdFirst and showWebView have no has check. If any of them is
            // missing, JSONException skips every step below, including navigation.
            prefenrencUtils.setDisplayAdValue(myObj.getInt("displayAd"))
            prefenrencUtils.setWhichAdFirst(myObj.getInt("whichAdFirst"))
            prefenrencUtils.setWebViewOrNot(myObj.getBoolean("showWebView"))
            prefenrencUtils.setAdEveryTimeStart(settings.isAdEveryTimeStart)

            // The !! throws NullPointerException when Settings has no isLanguageSelectable value,
            // and the generic catch then ends redirect.
            prefenrencUtils.setLanguageSelectable(settings.isLanguageSelectable!!)
            prefenrencUtils.setLanguageArray(gson.toJson(settings.languages))

            // Both terms keys are required; a missing one throws and stops redirect.
            prefenrencUtils.setUploadTerms(myObj.getString("terms_and_conditions_uplpas"))
            prefenrencUtils.setTermsAndCondition(myObj.getString("uploadTermsAndCondition"))
            prefenrencUtils.setOfferUrl1(settings.url_offar1)
            prefenrencUtils.setOfferUrl2(settings.url_offar2)

            prefenrencUtils.setHashCodeWeb(settings.hashcodeweb)
            prefenrencUtils.setSslSha(settings.sslSha)
            prefenrencUtils.setSslUrl(settings.sslUrl)
            prefenrencUtils.setRfrlShareLink(settings.rfrlShareLink)
            prefenrencUtils.setRfrlPlanLink(settings.rfrlPlanLink)
            if (myObj.has("baseDomain")) prefenrencUtils.setBaseDomain(myObj.getString("baseDomain"))
            if (myObj.has("baseAPI")) prefenrencUtils.setBaseApi(myObj.getString("baseAPI"))
            // When commonVideoTagsNew is present in the JSON, the Settings field of that name is
            // saved; otherwise the commonVideoTags field is used.
            if (myObj.has("commonVideoTagsNew")) {
                prefenrencUtils.saveCommonVideoTags(settings.commonVideoTagsNew)
            } else {
                prefenrencUtils.saveCommonVideoTags(settings.commonVideoTags)
            }
            if (myObj.has("commonSearchTrendingTag")) {
                prefenrencUtils.saveSearchTrendingTags(settings.commonSearchTrendingTag)
            }
            prefenrencUtils.saveArticleTabs(settings.articleCategory)
            if (myObj.has("festivalText")) {
                prefenrencUtils.festivalText = myObj.getString("festivalText")
            }
            // festivalWebPageUrl and showFestivalPage are read without a has check, so both must
            // be present.
            prefenrencUtils.festivalWebPageUrl = myObj.getString("festivalWebPageUrl")
            prefenrencUtils.setShowFestivalPage(myObj.getBoolean("showFestivalPage"))
            if (myObj.has("optional_versionMessage")) {
                prefenrencUtils.setOptionalVersionMessage(
                    myObj.getString("optional_versionMessage")
                )
            }
            if (myObj.has("optional_version")) {
                prefenrencUtils.setOptionalVersion(myObj.getInt("optional_version"))
            }
            if (myObj.has("isNewSticker")) {
                prefenrencUtils.setNewStickerIndex(myObj.getInt("isNewSticker"))
            }
            if (myObj.has("packageforsticker")) {
                prefenrencUtils.setStickerPackage(myObj.getString("packageforsticker"))
            }
            if (myObj.has("sharingurl")) {
                prefenrencUtils.setSharingUrl(myObj.getString("sharingurl"))
            }
            // homebanner and homebannerredirect are required in the same way.
            prefenrencUtils.setHomeBanner(myObj.getString("homebanner"))
            prefenrencUtils.homeBannerRedirect = myObj.getString("homebannerredirect")
            if (myObj.has("bannerDataURL_startsceen")) {
                prefenrencUtils.bannerDataUrlStartScreen = myObj.getString("bannerDataURL_startsceen")
            }
            if (myObj.has("RedirectURL_startscreen")) prefenrencUtils.redirectUrlStartScreen =
                myObj.getString("RedirectURL_startscreen")

            if (myObj.has("showExitScreen")) prefenrencUtils.setShowExitScreen(
                myObj.getBoolean(
                    "showExitScreen"
                )
            )
            // freeEarning is stored through the generic putBoolean, under the key held in
            // freeEarningKey.
            if (myObj.has("freeEarning")) prefenrencUtils.putBoolean(prefenrencUtils.freeEarningKey, myObj.getBoolean("freeEarning"))
            if (myObj.has("wtsapHelp")) {
                val number = myObj.getString("wtsapHelp")
                prefenrencUtils.whatsAppHelp = number
            }
            if (myObj.has("emailHelp")) {
                val email = myObj.getString("emailHelp")
                prefenrencUtils.setEmailHelp(email)
            }

            prefenrencUtils.setBlockReadMore(settings.url_blockUser)
            prefenrencUtils.setNextTakReminderUrl(settings.url_nexttakreminder)
            prefenrencUtils.setFirstTimeDialogUrl(settings.url_firsttimeDialog)

            val version: Long
            // longVersionCode exists only from API 28 (P). Older devices use the int versionCode,
            // widened to Long for the comparison below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version =
                    packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                version = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
            }

            // Without a version key, the installed version is used, so the update branch cannot
            // trigger. Example: with 42 installed, a server version of 45 gives 45 > 42 and opens
            // the update screen, while 42 falls through to the maintenance check.
            val latest_vesion =
                if (myObj.has("version")) myObj.getInt("version") else version.toInt()

            // The order of the branches sets the priority: update, then maintenance, then moved.
            // Each of these starts its screen at once and finishes the splash. isMaintaince must
            // be present whenever no update is needed, and isMoved whenever maintenance is off.
            if (latest_vesion > version) {
                val intent = Intent(activity, AppUpdateActivity::class.java)
                intent.putExtra("versionMessage", myObj.getString("versionMessage"))
                startActivity(intent)
                finish()
            } else if (myObj.getBoolean("isMaintaince")) {
                val intent = Intent(activity, MaintenanceActivity::class.java)
                intent.putExtra(
                    "maintainceMessage",
                    myObj.getString("maintainceMessage")
                )
                startActivity(intent)
                finish()
            } else if (myObj.getBoolean("isMoved")) {
                var intent = Intent(activity, WeMovedActivity::class.java)
                // The extras are attached only when movedURL is a non-empty string;
                // WeMovedActivity opens either way.
                if (myObj.getString("movedURL") != null && myObj.getString("movedURL")
                        .isNotEmpty()
                ) {
                    intent.putExtra("movedURL", myObj.getString("movedURL"))
                    intent.putExtra("movedDescription", myObj.getString("movedDescription"))
                }
                startActivity(intent)
                finish()
            } else {
                // Normal path: waits two seconds without blocking the main thread, then chooses
                // the next screen. Because the coroutine runs in GlobalScope, it still continues
                // if the user leaves during the delay.
                GlobalScope.launch (Dispatchers.Main) {
                    delay(2000)
                    val intent: Intent

                    // Language selection enabled: users who have finished selection go on
                    // according to their account type, and everyone else sees IntroActivity.
                    if (myObj.getBoolean("isLanguageSelectable")) {
                        if (prefenrencUtils
                                .prefs.getBoolean(prefenrencUtils.languageSelectionDoneKey, false)
                        ) {

                            // Reads isPhoneNumber from the EASYMONEY preferences, defaulting to
                            // false. A false value sends the user to MainActivitys.
                            val sharedPreferences = activity.getSharedPreferences(
                                "EASYMONEY",
                                MODE_PRIVATE
                            )
                            val sharedPreferencesEditor = sharedPreferences.edit()
                            val userType = sharedPreferences.getBoolean("isPhoneNumber", false)
                            if (userType) {
                                // blocktype sets the four click flags. 0 turns them all on and 1
                                // to 4 turn them all off, and both cases then open StartActivity.
                                // 5 turns them off and, if a block URL is stored, shows a warning
                                // dialog that cannot be cancelled; no activity is started and the
                                // splash stays open. Any other value does nothing.
                                when (settings.blocktype) {
                                    0 -> {
                                        prefenrencUtils.setIsClkNative(true)
                                        prefenrencUtils.setIsClkInt(true)
                                        prefenrencUtils.setIsClk(true)
                                        prefenrencUtils.putBoolean(prefenrencUtils.isFullClickKey, true)
                                        intent = Intent(this@SplashScreen, StartActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                    }

                                    1, 2, 3, 4 -> {
                                        prefenrencUtils.setIsClkNative(false)
                                        prefenrencUtils.setIsClkInt(false)
                                        prefenrencUtils.setIsClk(false)
                                        prefenrencUtils.putBoolean(prefenrencUtils.isFullClickKey, false)
                                        intent = Intent(this@SplashScreen, StartActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                    }

                                    5 -> {

                                        // getBlockReadMore returns the url_blockUser value saved
                                        // earlier in redirect.
                                        val url: String? = prefenrencUtils.getBlockReadMore()
                                        if (url != null) {
                                            val warningDialog = Erm_dialog_clkofre_warning(activity, url)
                                            warningDialog.requestWindowFeature(
                                                Window.FEATURE_NO_TITLE
                                            )
                                            warningDialog.setCanceledOnTouchOutside(false)
                                            warningDialog.setCancelable(false)
                                            warningDialog.setListener(
                                                WarningDialogClickHandler(true, warningDialog)
                                            )
                                            val window = warningDialog.getWindow()
                                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            // The dialog is skipped once the activity is
                                            // finishing, because showing it then can throw a bad
                                            // window token error. The try catches any other
                                            // failure from show so it does not end the coroutine.
                                            if (!activity.isFinishing) {
                                                try {
                                                    warningDialog.show()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }

                                        }
                                        prefenrencUtils.setIsClkNative(false)
                                        prefenrencUtils.setIsClkInt(false)
                                        prefenrencUtils.setIsClk(false)
                                        prefenrencUtils.putBoolean(prefenrencUtils.isFullClickKey, false)

                                    }
                                }
                            } else {
                                intent = Intent(activity, MainActivitys::class.java)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            intent = Intent(this@SplashScreen, IntroActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // Language selection disabled: the first entry of Settings.languages is
                        // saved as the user's language, then StartActivity opens. An empty list
                        // throws IndexOutOfBoundsException at this point.
                        val sharedPreferences =
                            activity.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                        val sharedPreferencesEditor = sharedPreferences.edit()

                        val code = settings.languages[0].locale
                        val editor = sharedPreferences.edit()
                        editor.putString("languageCode", code)
                        // commit writes synchronously, so languageCode is already saved when
                        // storeUserLanguage runs; the later writes use apply, which saves in the
                        // background.
                        editor.commit()
                        LanguageChange().storeUserLanguage(activity)
                        val sharedPreferences1 =
                            activity.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                        val sharedPreferencesEditor1 = sharedPreferences1.edit()

                        val languageName = settings.languages[0].loacalLanguage
                        val editor1 = sharedPreferences1.edit()
                        editor1.putString("localLanguage", languageName)
                        editor1.apply()

                        val sharedPreferences3 =
                            activity.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                        val sharedPreferencesEditor3 = sharedPreferences3.edit()
                        val english = settings.languages[0].languageCode
                        val editor3 = sharedPreferences3.edit()
                        // The first entry's languageCode is stored as an int under
                        // localLanguageCode.
                        editor3.putInt("localLanguageCode", english)
                        editor3.apply()
                        intent = Intent(this@SplashScreen, StartActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Runs after success and after any caught exception, so back presses work again. The
        // delayed navigation in the normal path happens later, after this line.
        hideprogressbar()
    }

    /**
     * Only clears the wait flag; this method hides no view.
     */
    fun hideprogressbar() {
        wait = false
    }

    /**
     * Starts a copy of the given intent, then finishes the splash so back does not return to it.
     * The ad callbacks call this to continue.
     */
    fun launchActivity(intent: Intent) {
        startActivity(Intent(intent))
        finish()
    }

    /**
     * Called on an Error state with the view model's message, under the no-internet title.
     * onPositiveButtonClick finishes the splash; onNegativeButtonClick asks for the settings
     * again, which sends the state back through Loading. wait stays true while the dialog is open.
     */
    fun showDialog(message: String) {
        var contactUsDialog = CommonDialog(
            activity,
            getString(R.string.nointernet),
            message,
            getString(R.string.tryagain), null, false,false,true
        )
        contactUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside does not dismiss the dialog, so the user has to choose one of the two
        // actions.
        contactUsDialog.setCanceledOnTouchOutside(false)
        contactUsDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                contactUsDialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick() {
                contactUsDialog.dismiss()
                splashVM.getSettingData()
            }
        }
        val window = contactUsDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is not shown on an activity that is already finishing.
        if (!isFinishing) {
            contactUsDialog.show()
        }
    }

    /**
     * Only raises the wait flag; this method shows no progress view.
     */
    fun showProgressbar() {
        wait = true
    }

}
