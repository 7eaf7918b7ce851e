package com.lanrenia.hsmtjcbm.erm.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.hide
import ads.nativeview.setImageRes
import ads.nativeview.show
import app.ads.dialog.CommonDialog
import app.state.SplashViewState
import com.asksira.loopingviewpager.LoopingViewPager
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
import com.lanrenia.hsmtjcbm.erm.home.adapter.DemoInfiniteAdapter
import com.lanrenia.hsmtjcbm.erm.home.adapter.TrendingHashTagsAdapter
import com.lanrenia.hsmtjcbm.erm.home.model.HomeModel
import com.lanrenia.hsmtjcbm.erm.home.model.SliderItems
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.HomeScreenViewModel
import com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel
import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ofer
import com.lanrenia.hsmtjcbm.erm.vip.ErmCLKCheckActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import org.json.JSONObject
import kotlin.random.Random

/**
 * The earning home (opened from the main drawer once logged in to the earning section): balance,
 * redeem and diamond history, the create/upload/earn tiles, trending hash tags, VIP tasks and
 * offers, all from "em_user/em_home" (HomeScreenViewModel), asked again when the screen is pulled
 * down (its SwipeRefreshLayout root). Every tile opens its screen after an
 * interstitial, through the ErmHomeScreen$onClicks$N$1 listeners. A failed answer offers a retry;
 * a blocked user is sent to the next app's URL or back to the splash screen.
 */
class ErmHomeScreen : Hilt_ErmHomeScreen() {

    lateinit var ermAppDB: AppDatabase
    lateinit var instDb: InstaApsDatabase
    lateinit var prefenrencUtils: AppPrefs
    lateinit var sharedPreferences: SharedPreferences
    lateinit var languageCommon: LanguageCommon

    val activity: Activity? get() = this
    val hmViewModel: HomeScreenViewModel by viewModels()
    val updateViewModel: UpdateViewModel by viewModels()

    private val admobObj = AdHelper()
    private val tags = ArrayList<Tags>()
    private var clkType = 1
    private var lastHome: HomeModel? = null
    private var taskOffered = false

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.activity_erm_home_screen, null)

    override fun observeViewModel() {
        setImages()
        onClicks()
        showHideG()
        val list = findViewById<RecyclerView>(R.id.recycleviewTrendingTags)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = TrendingHashTagsAdapter(this, tags)
        val refresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        refresh.setOnRefreshListener { hmViewModel.getHomeData() }

        hmViewModel.hashTagData.observe(this) { state ->
            if (state !is SplashViewState.Loading) refresh.isRefreshing = false
            when (state) {
                is SplashViewState.Loading -> findViewById<View>(R.id.mainLayout).alpha = 0.5f
                is SplashViewState.Success -> {
                    findViewById<View>(R.id.mainLayout).alpha = 1f
                    hmViewModel.setIdleState()
                    showHome(state.response)
                }
                is SplashViewState.Error -> {
                    findViewById<View>(R.id.mainLayout).alpha = 1f
                    hmViewModel.setIdleState()
                    showWayOut(state.message)
                }
                else -> {}
            }
        }
        hmViewModel.getHomeData()
        updateViewModel.updateApsData()
    }

    private fun setImages() {
        findViewById<ImageView>(R.id.rdmBtn).setImageRes(languageCommon.rdmbtnImage)
        findViewById<ImageView>(R.id.dmHistImg).setImageRes(languageCommon.dmHistImagee)
        findViewById<ImageView>(R.id.createImage).setImageRes(languageCommon.createImagee)
        findViewById<ImageView>(R.id.uploadImage).setImageRes(languageCommon.uploadImagee)
        findViewById<ImageView>(R.id.erntypeRulsCreateImg).setImageRes(languageCommon.erntypeRulsCreateImagee)
        findViewById<ImageView>(R.id.erntypeRulsUploadImg).setImageRes(languageCommon.erntypeRulsUploadImagee)
        findViewById<ImageView>(R.id.hashTagHeaderImage).setImageRes(languageCommon.hashTagHeaderImagee)
        findViewById<ImageView>(R.id.hashTagDescImage).setImageRes(languageCommon.hashTagDescImagee)
        findViewById<ImageView>(R.id.ernDescImage).setImageRes(languageCommon.ernDescImagee)
        findViewById<ImageView>(R.id.ernAvailVdoImage).setImageRes(languageCommon.ernAvailVdoImagee)
        findViewById<ImageView>(R.id.ernLastVdoImage).setImageRes(languageCommon.ernLastVdoImagee)
        findViewById<ImageView>(R.id.ernDmBtn).setImageRes(languageCommon.ernDmBtne)
        findViewById<ImageView>(R.id.meghaErnImg).setImageRes(languageCommon.meghaErnImage)
        findViewById<ImageView>(R.id.referalPlanImage).setImageRes(languageCommon.referalPlan)
        findViewById<ImageView>(R.id.signuBns).setImageRes(languageCommon.ernWekOfer)
    }

    /** Each tile opens its screen once the interstitial is closed. */
    private fun onClicks() {
        val key = prefenrencUtils.getGatedKey()
        fun tile(id: Int, listener: app.ui.callback.AdCloseListener) =
            findViewById<View>(id).setOnClickListener { admobObj.showInterstitialAd(this, listener, key) }
        findViewById<View>(R.id.close).setOnClickListener { finish() }
        tile(R.id.rdmBtn, `ErmHomeScreen$onClicks$2$1`(this))
        tile(R.id.dmHistImg, `ErmHomeScreen$onClicks$3$1`(this))
        tile(R.id.meghaErnImg, `ErmHomeScreen$onClicks$4$1`(this))
        tile(R.id.createImage, `ErmHomeScreen$onClicks$5$1`(this))
        tile(R.id.uploadImage, `ErmHomeScreen$onClicks$6$1`(this))
        tile(R.id.ernDmBtn, `ErmHomeScreen$onClicks$7$1`(this))
        tile(R.id.ernDescImage, `ErmHomeScreen$onClicks$8$1`(this))
        tile(R.id.signuBns, `ErmHomeScreen$onClicks$9$1`(this))
        tile(R.id.vipPendingAppr, `ErmHomeScreen$onClicks$10$1`(this))
        tile(R.id.pendingOpentsk, `ErmHomeScreen$onClicks$11$1`(this))
        tile(R.id.referalPlanImage, `ErmHomeScreen$onClicks$13$1`(this))
        tile(R.id.erntypeRulsCreateImg, `ErmHomeScreen$redirect$5$1`(this))
        tile(R.id.erntypeRulsUploadImg, `ErmHomeScreen$redirect$6$1`(this))
        findViewById<View>(R.id.vewtsk).setOnClickListener {
            val home = lastHome ?: return@setOnClickListener
            startActivity(Intent(this, ErmCLKCheckActivity::class.java)
                .putExtra("Availabletak", home.availabletak).putExtra("Completedtak", home.completedtak)
                .putExtra("Invlidtak", home.invlidtak).putExtra("Nexttaktime", home.nexttaktime).putExtra("format", home.format))
        }
        findViewById<View>(R.id.vipWithdLimt).setOnClickListener { ShowDialogOffer(languageCommon.clkTypeInstructionFull) }
    }

    private fun showHome(response: String) {
        val home: HomeModel? = try {
            Gson().fromJson(Crypto.decrypt(response, this), HomeModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (home == null || !home.status) {
            showDialog(home?.message ?: getString(R.string.internet_error))
            return
        }
        if (home.isBlock) {
            showDialogOut(home.blockMessage ?: "", home.nextAppURL ?: "")
            return
        }
        prefenrencUtils.setFreeRunningInfo(home.freErningInfo)
        prefenrencUtils.setContactListInfo(home.contactListInfo)
        prefenrencUtils.setDmndHistoryInfo(home.dmndHistoryInfo)
        prefenrencUtils.setUserUploadInfo(home.userUploadInfo)
        prefenrencUtils.setMainBal(home.selfBalance)
        prefenrencUtils.setRdmBal(home.redeemBalance)
        prefenrencUtils.setMyVideoViewBal(home.myVideoViewBalance)
        prefenrencUtils.setAffiliateBal(home.affilateBalance)
        prefenrencUtils.setRfrlBal(home.refBonas)
        prefenrencUtils.setCountry(home.country)
        prefenrencUtils.setCheckPackageName(home.checkPackageName)
        prefenrencUtils.setPkgNameId(home.isPkgNameId())
        // The offers screen (WeeklyOfersActivity) shows the bonuses switched on here.
        prefenrencUtils.setSignBnsShow(home.showSignupBns)
        prefenrencUtils.setInvBnsShow(home.showInviteBns)
        prefenrencUtils.setAffBnsShow(home.showAffiletBns)
        findViewById<TextView>(R.id.ernBalanceTextview).text = home.selfBalance.toString()
        findViewById<TextView>(R.id.ernACountText).text = home.availableVideoCount.toString()
        findViewById<TextView>(R.id.ernLastVdoText).text = home.lastVideoViewTime ?: ""
        clkType = home.format
        lastHome = home
        // Tasks still open: offer the next one once per visit.
        if (home.showYourTsk && home.availabletak > home.completedtak && !taskOffered) {
            taskOffered = true
            ShowDialogClk(clkType)
        }
        visible(R.id.checkClkStatusLayout, home.showYourTsk)
        visible(R.id.vipBnsLayout, home.isVIPAvailable)
        visible(R.id.pendingOpenLayout, !home.em_vipworkingHomePening.isNullOrEmpty())
        visible(R.id.signuBns, home.showSignupBns || home.showInviteBns || home.showAffiletBns)
        visible(R.id.trendingHashtagLayout, home.showTrandingHashTag)
        tags.clear()
        home.commonVideoTagsNew?.let { tags.addAll(it) }
        findViewById<RecyclerView>(R.id.recycleviewTrendingTags).adapter?.notifyDataSetChanged()
        val images = (home.em_home_img1 ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        visible(R.id.viewpagerLayout, images.isNotEmpty())
        if (images.isNotEmpty()) {
            findViewById<LoopingViewPager>(R.id.viewpager).adapter = DemoInfiniteAdapter(this, images.map { SliderItems(it) }, true)
            findViewById<CustomShapePagerIndicator>(R.id.indicatorView).updateIndicatorCounts(images.size)
        }
    }

    private fun visible(id: Int, show: Boolean) {
        val view = findViewById<View>(id)
        if (show) view.show() else view.hide()
    }

    /** 1 or 2, drawn again on each call; compared with randomNum() to pick a dialog destination. */
    fun getRandomNum(): Int = Random.nextInt(1, 3)

    /** The value a drawn number must equal for the first destination to open. */
    fun randomNum(): Int = 1

    /** The server refused the request: retry or leave. */
    fun showDialog(message: String) {
        val commonDialog = CommonDialog(this, getString(R.string.app_name), message, getString(R.string.tryagain), getString(R.string.ok), false)
        commonDialog.listener = (`ErmHomeScreen$showDialog$1`(commonDialog, this))
        commonDialog.show()
    }

    /** The request failed (no network or server error): retry or leave. */
    fun showWayOut(message: String) {
        val commonDialog = CommonDialog(this, getString(R.string.app_name), message, getString(R.string.tryagain), getString(R.string.ok), false)
        commonDialog.listener = (`ErmHomeScreen$showWayOut$1`(commonDialog, this))
        commonDialog.show()
    }

    /** A blocked user: open the next app's page, or restart from the splash screen. */
    fun showDialogOut(message: String, nextAppURL: String) {
        val commonDialog = CommonDialog(this, getString(R.string.app_name), message, getString(R.string.ok), "Open", nextAppURL.isEmpty())
        commonDialog.listener = (`ErmHomeScreen$showDialogOut$1`(nextAppURL, this, commonDialog))
        commonDialog.show()
    }

    fun ShowDialogOffer(drawable: Int) {
        val dilogOffer = Erm_dialog_ofer(this, drawable)
        dilogOffer.setListener(`ErmHomeScreen$ShowDialogOffer$1`(dilogOffer))
        dilogOffer.show()
    }

    /** The task dialog: its image opens the task of the given type (1, 2 or 3). */
    fun ShowDialogClk(type: Int) {
        val dilogOffer = Erm_dialog_ofer(this, languageCommon.clkTypeInstruction)
        dilogOffer.setListener(`ErmHomeScreen$ShowDialogClk$1`(dilogOffer, type, this))
        dilogOffer.show()
    }

    private fun showHideG() {
        admobObj.showBannerInContainer(this, `ErmHomeScreen$showHideG$1`(), getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("banner", null),
            findViewById(R.id.adView), findViewById(R.id.Image_overlayadview))
    }
}
