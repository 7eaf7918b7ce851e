/*
 * Shows a profile header above a paged list of posts from an encrypted API, with filter chips, a
 * sort sheet, social-link buttons and banner and interstitial ads. geViewBinding inflates the
 * layout, then observeViewModel sets up services and push tokens and calls initView, which wires
 * the listeners and posts a getProfileData task. That task enqueues the profile request and then
 * calls setLanguage, which reloads page 1 through getCategory. getCategory replaces the list,
 * while loadMore appends a page behind a temporary footer row; both send the same JSON built from
 * intent extras and the "EASYMONEY" keys ActionType, postType and regIDVdo. The single call field
 * holds the request enqueued last, and the list, its views and cached header values sit in the
 * companion object.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import com.tktk.tokvdo.ads.google.InterstitialAds
import app.databinding.SwipeRefreshBaseBinding as ActivityUserPostBdBinding
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import com.tktk.tokvdo.utils.BannerAds
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.bumptech.glide.Glide
import ads.nativeview.PreferenceUtils
import ads.nativeview.CommonUtils2
import app.extensions.ViewVisibility
import app.ui.core.extensions.ViewExtensions

import io.reactivex.disposables.CompositeDisposable

import com.onesignal.OneSignal

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also listens for swipe-to-refresh; onRefresh reloads page 1 from the current filter and sort
 * preferences.
 */
class MyUploadActivity : Hilt_MyUploadActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Always this instance; the many activity!! calls below therefore never see null.
     */
    internal val activity: MyUploadActivity? = this
    lateinit var compositeDisposable: CompositeDisposable
    var readMoreOption: ReadMoreOption? = null
    val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    internal lateinit var sharedPreferences: SharedPreferences
    @get:JvmName("userIdValue")
    var userId = 0
    lateinit var userName: String
    /**
     * Page number returned by the server as pageNo after each successful load; setLanguage and
     * onRefresh reset it to 1 before reloading.
     */
    internal var index = 1
    /**
     * Records the last action type chosen through the chip group, or 0 when the chip is unchecked;
     * the request itself reads ActionType from preferences, not this field.
     */
    var newActioType = 0
    lateinit var topicToSubscribe : String
    var fcmToken: String? = null
    var oneSignalId: String? = null
    /**
     * Preference file name; the rest of the class uses the same "EASYMONEY" literal directly, so
     * all reads and writes hit one file.
     */
    internal var pref_name = "EASYMONEY"

    @Inject
    lateinit var prefenrencUtils: PreferenceUtils
    /**
     * displayad and whichAdFirst are read from prefenrencUtils in observeViewModel; adShowUp is
     * reset to 0 by onRefresh, onStop and onDestroy.
     */
    internal var displayad = 0
    internal var whichAdFirst = 0
    internal var adShowUp = 0
    private var appFailed = 0
    /**
     * Created in geViewBinding; the chip listener shows it before applying a filter, and onResume
     * reloads the interstitial each time the screen returns.
     */
    var admobObj: InterstitialAds? = null
    var admobObjE: BannerAds? = null

    lateinit var bd: ActivityUserPostBdBinding
    internal lateinit var cd: ConnectionDetector
    internal lateinit var layoutManager: LinearLayoutManager
    private var mAPIService: ApiInterface? = null
    /**
     * Shared by the profile request (getProfileData) and the list requests (getCategory,
     * loadMore), so it holds only the last one enqueued. loadMore compares against it to drop
     * replies from a list that has since been reloaded.
     */
    internal var call: Call<String>? = null
    var videoAdapter: FromMyUploadRedirectAdapter? = null
    var nodata: TextView? = null
    /**
     * Cleared in initView; onResume restores the header from the companion's cached values only
     * while this is true.
     */
    var goToProfile: Boolean = false

    /**
     * Built once in setBottomSheet from initView, so its selection flags persist across openings
     * of the sheet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var bannerContainer: LinearLayout? = null

    private var bannerAdView: AdView? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    /**
     * Must run before observeViewModel, which reads bd (the lateinit binding would throw
     * otherwise). Also starts an interstitial load and creates the interstitial and banner
     * helpers.
     */
    override fun geViewBinding(): View {
        InterstitialAds.load(activity!!)
        admobObj = InterstitialAds()
        admobObjE = BannerAds()
        bd = ActivityUserPostBdBinding.inflate(layoutInflater)
        return bd.root
    }

    /**
     * Loads the URL, wrapped in ImageModel, synchronously through Glide, blocking the calling
     * thread until the bitmap is ready. Any exception from the load or the wait returns the
     * bundled profile_banner drawable instead.
     */
    fun getBitmapCoverPic(urll : String): Bitmap {
        return try {
            Glide.with(activity!!)
                .asBitmap()
                .load(ImageModel(urll))
                .apply(
                    RequestOptions()
                        .priority(Priority.HIGH).placeholder(
                            R.drawable.profile_banner
                        ).error(R.drawable.profile_banner).diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .submit().get()
        } catch (e: Exception) {
            BitmapFactory.decodeResource(activity!!.resources, R.drawable.profile_banner)
        }
    }

    /**
     * Same blocking load as getBitmapCoverPic, but the plain URL string is passed and failures
     * fall back to img_5, after printing the stack trace.
     */
    fun getBitmapProfilePic(urll : String): Bitmap {
        return try {
            Glide.with(activity!!)
                .asBitmap()
                .load(urll)
                .apply(
                    RequestOptions()
                        .priority(Priority.HIGH).placeholder(
                            R.drawable.placeholder
                        ).error(R.drawable.img_5).diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            BitmapFactory.decodeResource(activity!!.resources, R.drawable.img_5)
        }
    }

    /**
     * Sets up the API service, connectivity checker, preferences, disposables, read-more helper
     * and ad views before initView wires the list. It must run after geViewBinding.
     */
    override fun observeViewModel() {
        mAPIService = ApiUtils.getAPIService(activity)
        cd = ConnectionDetector(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        compositeDisposable = CompositeDisposable()
        val ktUtils = KTUtils()
        readMoreOption = ktUtils.textReadMore(activity!!)
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()
        adContainer = findViewById(R.id.adView)
        bannerContainer = findViewById(R.id.banner_container)
        ImageOverlayadview = findViewById(R.id.Image_overlayadview)
        // Consumes clicks on the ad overlay
        ImageOverlayadview!!.setOnClickListener { }
        showHideG()
        // An empty listener makes this row consume taps so nothing underneath reacts.
        bd.appBarWithProfileBinding.llFlagTop.setOnClickListener { }
        try {
            // The OneSignal id may be null if the device state is not yet available; an exception
            // is only logged, leaving oneSignalId null.
            val oneSignal = OneSignal.getDeviceState()
            oneSignalId = oneSignal?.userId
            com.orhanobut.logger.Logger.d("oneSignalId->" + oneSignalId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The token arrives asynchronously. If getProfileData runs before completion, fcmToken is
        // still null, and JSONObject.put then leaves the key out of the request.
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    fcmToken = null
                    return@addOnCompleteListener
                }
                fcmToken = task.result?.token
            }

        // Called last so the API service, connection detector and ad views above are ready before
        // listeners and the first load use them.
        initView()
    }

    /**
     * Wires the list, the sort sheet, the filter chips and the header buttons, resets both
     * filters, then schedules the first load.
     */
    private fun initView() {
        goToProfile = false
        recyclerView = bd.recyclerView
        llNodata = bd.noDataLayout
        nodata = bd.noDataText
        setBottomSheet()
        getVideoList = ArrayList()
        // The adapter receives the companion's list object itself, so every clear, add and
        // removeAt on getVideoList below changes what the adapter shows and must be followed by a
        // notify call.
        videoAdapter = FromMyUploadRedirectAdapter(activity!!, getVideoList, 5)
        layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = videoAdapter
        // The listener object receives this activity; paging requests reach loadMore through it.
        videoAdapter!!.setLoadMoreListener(MyUploadLoadMoreListener2(this))
        bd.swipeRefreshLayout.setOnRefreshListener(this)
        // Posted so it runs after the layout is attached and after the preference resets below
        // have been applied, making the first load use ActionType 0 and postType 3.
        bd.swipeRefreshLayout.post(Runnable {
            bd.swipeRefreshLayout.setRefreshing(true)

            getProfileData().execute()
        })

        // Each opening of the screen resets the filter to 0 and the sort to 3, so earlier choices
        // made in another visit do not carry over.
        val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("ActionType", 0)
        editor.apply()
        val preferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editr = preferences.edit()
        editr.putInt("postType", 3)
        editr.apply()

        // Selecting a chip shows an interstitial first; the filter is applied and reloaded only
        // inside the ad callback. Example: tapping the chip whose text equals R.string.Gif ends in
        // filter(Constants.GIF).
        findViewById<ChipGroup>(R.id.chipGroup).setOnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById(checkedId)
            if (chip != null) {
                // Chips are matched by visible text against string resources, so a chip label that
                // differs from these four strings triggers nothing.
                if (chip.text == resources.getString(R.string.Image)) {
                    admobObj!!.show(activity!!, object : InterstitialAds.Companion.AdsCallback {
                        override fun adsCallback() {
                            filter(Constants.IMAGE)
                            newActioType = Constants.IMAGE
                        }

                    }, PreferenceUtils(activity).getInterstitialSetting())
                } else if (chip.text == resources.getString(R.string.Gif)) {
                    admobObj!!.show(activity!!, object : InterstitialAds.Companion.AdsCallback {
                        override fun adsCallback() {
                            filter(Constants.GIF)
                            newActioType = Constants.GIF
                        }
                    }, PreferenceUtils(activity).getInterstitialSetting())
                } else if (chip.text == resources.getString(R.string.Video)) {
                    admobObj!!.show(activity!!, object : InterstitialAds.Companion.AdsCallback {
                        override fun adsCallback() {
                            filter(Constants.VIDEO)
                            newActioType = Constants.VIDEO
                        }
                    }, PreferenceUtils(activity).getInterstitialSetting())
                } else if (chip.text == resources.getString(R.string.Text)) {
                    admobObj!!.show(activity!!, object : InterstitialAds.Companion.AdsCallback {
                        override fun adsCallback() {
                            filter(Constants.TEXT)
                            newActioType = Constants.TEXT
                        }
                    }, PreferenceUtils(activity).getInterstitialSetting())

                }
            } else {
                // Unchecking every chip clears the filter at once, with no ad, and reloads all
                // types.
                filter(0)
                newActioType = 0
            }
        }
        // Retry reloads page 1 with the current filter and sort.
        bd.tryAgainButton.setOnClickListener {
            setLanguage()
        }
        // Both the followers and followings screens receive the user's own regIDVdo (default 0) as
        // the "riddd" extra.
        bd.appBarWithProfileBinding.llBottom.setOnClickListener(View.OnClickListener {
            val cmnts = Intent(activity, FollowersActivity::class.java)
            val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            cmnts.putExtra("riddd", prefs.getInt("regIDVdo", 0))
            startActivity(cmnts)
        })

        bd.appBarWithProfileBinding.lvStatusRl.setOnClickListener(View.OnClickListener {
            val cmnts = Intent(activity, FollowingsActivity::class.java)
            val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            cmnts.putExtra("riddd", prefs.getInt("regIDVdo", 0))
            startActivity(cmnts)
        })

        bd.appBarWithProfileBinding.llFilter.setOnClickListener(View.OnClickListener {
            sortByBottomSheet()
        })
    }

    /**
     * Resets paging and reloads from page 1; filter, filterPost, the retry button and
     * getProfileData all go through here.
     */
    fun setLanguage() {
        index = 1
        getCategory(1)
    }

    /**
     * Stores the action type where getCategory and loadMore read it, then reloads; the preference
     * must be applied before setLanguage builds the request.
     */
    fun filter(actionType: Int) {
        val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("ActionType", actionType)
        editor.apply()
        setLanguage()
    }

    /**
     * Stores the sort value read as sortingType (the sheet passes 1, 2 or 3; 3 is also the
     * default) and reloads page 1.
     */
    fun filterPost(actionType: Int) {
        val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("postType", actionType)
        editor.apply()
        setLanguage()
    }

    /**
     * Replaces the whole list: clears data and recycled views first so old rows never mix with the
     * new page, then requests pageStart. Offline it shows the no-data layout with the internet
     * error text instead.
     */
    private fun getCategory(pageStart: Int) {
        showProgressbar()
        // The adapter is notified right after clearing so it never binds positions that no longer
        // exist.
        getVideoList.clear()
        recyclerView.recycledViewPool.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isConnectingToInternet()) {
            val sendServer = JSONObject()
            try {

                // tagId, categoryId and uploadedBy come from the launching intent and default to 0
                // when absent.
                sendServer.put("tagId", intent.getIntExtra("tagId", 0))
                sendServer.put("categoryId", intent.getIntExtra("categoryId", 0))
                sendServer.put(
                    "actionType",
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        .getInt("ActionType", 0)
                )
                sendServer.put(
                    "sortingType",
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        .getInt("postType", 3)
                )
                // JSONObject.put with a null value removes the key, so languageId and groupId are
                // never sent.
                sendServer.put("languageId", null)
                sendServer.put(
                    "regId",
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        .getInt("regIDVdo", 0)
                )
                sendServer.put(
                    "uploadedBy",
                    intent.getIntExtra("uploadedBy", 0)
                )
                sendServer.put("pageStart", pageStart)
                // Fixed page size of 40 items per request, matching loadMore.
                sendServer.put("pageSize", 40)
                sendServer.put("groupId", null)
                sendServer.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(sendServer.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The request body is the encrypted JSON text; it stays null if encryption throws.
            call = mAPIService!!.myUpload(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideprogressbar()
                    // A non-successful HTTP reply only hides the spinner, leaving the list empty
                    // and the no-data layout untouched.
                    if (response.isSuccessful) {
                        try {
                            val arrayResponse = JSONObject(
                                Crypto.decrypt(
                                    response.body(),
                                    activity
                                )
                            )
                            val status = arrayResponse.getString(AppConst.status)
                            recyclerView.visibility = View.VISIBLE
                            // Only status "000" adds items; "001" and any other status show the
                            // no-data layout with its current text.
                            if (status == "000") {
                                llNodata!!.visibility = View.GONE
                                val resultsObj = arrayResponse.getJSONObject("videoListInfoResultsObjs")
                                val movies = resultsObj.getJSONArray("videoListInfoResultsObj")
                                // The server's page number replaces index, and isLoadMoreAvailable
                                // tells the adapter whether paging may continue.
                                index = resultsObj.getInt(AppConst.pageNo)
                                getVideoList.addAll(
                                    Gson().fromJson(
                                        movies.toString(),
                                        object : TypeToken<List<ActionHelp>?>() {}.type
                                    )
                                )
                                videoAdapter!!.setIsLoading(false)
                                videoAdapter!!.setMoreDataAvailable(resultsObj.getBoolean(AppConst.isLoadMoreAvailable))
                                videoAdapter!!.notifyDataSetChanged()
                            } else if (status == "001") { // no video to show
                                llNodata!!.visibility = View.VISIBLE
                            } else {
                                llNodata!!.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            // Any decrypt, parse or missing-key error shows the no-data layout
                            // with the generic error text.
                            e.printStackTrace()
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.error)
                        }
                    }
                }

                // A failure, including a cancellation from onStop or onRefresh, only stops the
                // spinner; the list stays cleared.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()
                }
            })
        } else {
            // Offline path: the list is hidden and the internet error is shown without sending
            // anything.
            hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }

    /**
     * Appends one page to the existing list behind a footer row, sending the same fields as
     * getCategory but with the given pageStart.
     */
    fun loadMore(pageStart: Int) {
        // The footer is an ActionHelp built with "load"; every exit path removes exactly one last
        // item, so this must stay the final row while the request runs. Example: with 40 rows the
        // footer goes in at position 40 and the size becomes 41.
        getVideoList.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getVideoList.size - 1)
        if (cd.isConnectingToInternet()) {
            val sendServer = JSONObject()
            try {
                sendServer.put("tagId", intent.getIntExtra("tagId", 0))
                sendServer.put("categoryId", intent.getIntExtra("categoryId", 0))
                sendServer.put(
                    "actionType",
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        .getInt("ActionType", 0)
                )
                sendServer.put(
                    "sortingType",
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        .getInt("postType", 3)
                )
                sendServer.put("languageId", null)
                sendServer.put(
                    "regId",
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        .getInt("regIDVdo", 0)
                )
                sendServer.put(
                    "uploadedBy",
                    intent.getIntExtra("uploadedBy", 0)
                )
                sendServer.put("pageStart", pageStart)
                sendServer.put("pageSize", 40)
                sendServer.put("groupId", null)
                sendServer.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(sendServer.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            call = mAPIService!!.myUpload(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The footer is removed before parsing so new items append after the real
                    // rows. Example: 41 rows including the footer; removeAt(40) leaves 40, and
                    // notifyItemRemoved(40) reports the old footer position.
                    // A response for a list that has since been reloaded is ignored.
                    if (call !== this@MyUploadActivity.call) return
                    getVideoList.removeAt(getVideoList.size - 1)
                    videoAdapter!!.notifyItemRemoved(getVideoList.size)
                    if (response.isSuccessful) {
                        try {
                            val arrayResponse = JSONObject(
                                Crypto.decrypt(
                                    response.body(),
                                    activity
                                )
                            )
                            val status = arrayResponse.getString(AppConst.status)
                            if (status == "000") {
                                val resultsObj = arrayResponse.getJSONObject("videoListInfoResultsObjs")
                                val movies = resultsObj.getJSONArray("videoListInfoResultsObj")
                                index = resultsObj.getInt(AppConst.pageNo)
                                getVideoList.addAll(
                                    Gson().fromJson(
                                        movies.toString(),
                                        object : TypeToken<List<ActionHelp>?>() {}.type
                                    )
                                )
                                videoAdapter!!.setIsLoading(false)
                                videoAdapter!!.setMoreDataAvailable(resultsObj.getBoolean(AppConst.isLoadMoreAvailable))
                                videoAdapter!!.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // A failed page load drops the footer and leaves the loaded items as they are.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (call !== this@MyUploadActivity.call) return
                    getVideoList.removeAt(getVideoList.size - 1)
                    videoAdapter!!.notifyItemRemoved(getVideoList.size)
                    videoAdapter!!.setIsLoading(false)
                }
            })
        } else {
            // Offline the footer is removed at once and paging is re-enabled, so a later scroll
            // can try again.
            getVideoList.removeAt(getVideoList.size - 1)
            videoAdapter!!.notifyItemRemoved(getVideoList.size)
            videoAdapter!!.setIsLoading(false)
        }
    }

    /**
     * Requests a banner only when the banner helper exists; the ad unit id is passed only if the
     * installer matches and a "banner" preference exists, otherwise null.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            val prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            // Banner id is only used for installs from Google Play
            val validInstallers: List<String> =
                ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
            val installerPackageName =
                activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
            // The callback is empty, so nothing here reacts when the banner finishes.
            admobObjE!!.showBanner(
                activity,
                object : BannerAds.Companion.AdsCallback {
                    override fun adsCallback() {

                    }
                },
                if (installerPackageName != null && validInstallers.contains(installerPackageName)
                    && prefs.getString("banner", null) != null
                ) prefs.getString("banner", null) else null,
                adContainer, ImageOverlayadview
            )
        }
    }

    /**
     * Builds the sort sheet once. Each row toggles: the first tap selects it and sorts by its
     * value, and a second tap clears both rows and sorts by 3. Example: new (1), then popular (2),
     * then popular again (3). Every tap dismisses the sheet.
     */
    private fun setBottomSheet() {
        // Closure-captured flags living as long as the dialog, so they remember the last choice
        // between openings.
        var isPopulerPostSelected = false
        var isNewPostSelected = false
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile)
        // Selecting popular clears the other row's flag so only one row is styled as chosen.
        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!.setOnClickListener {
            if (!isPopulerPostSelected) {
                isPopulerPostSelected = true
                isNewPostSelected = false
                filterPost(2)
                CommonUtils2.resetDrawables(
                    bottomSheetDialog.findViewById<TextView>(
                        R.id.populerPost
                    )!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )

                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById(R.id.populerPost)!!, activity!!
                )
            } else {
                // Deselecting clears both flags and repaints both rows black, then falls back to
                // sort value 3.
                isPopulerPostSelected = false
                isNewPostSelected = false

                listOf<TextView>(
                    bottomSheetDialog.findViewById<TextView>(
                        R.id.populerPost
                    )!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                ).forEach { view ->
                    view.setCompoundDrawables(null, null, null, null)
                    view.compoundDrawables.filterNotNull().forEach {
                        it.setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(view.context, R.color.black),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }
                    ViewExtensions.setTextColorRes(view, R.color.black)
                }
                filterPost(3)
            }
            bottomSheetDialog.dismiss()
        }
        // Mirror of the popular row with sort value 1; here filterPost runs before the rows are
        // restyled.
        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!.setOnClickListener {
            if (!isNewPostSelected) {
                isNewPostSelected = true
                isPopulerPostSelected = false
                filterPost(1)
                CommonUtils2.resetDrawables(
                    bottomSheetDialog.findViewById<TextView>(
                        R.id.populerPost
                    )!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )

                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById(R.id.newPost)!!, activity!!
                )
            } else {
                isNewPostSelected = false
                isPopulerPostSelected = false
                filterPost(3)

                listOf<TextView>(
                    bottomSheetDialog.findViewById<TextView>(
                        R.id.populerPost
                    )!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                ).forEach { view ->
                    view.setCompoundDrawables(null, null, null, null)
                    view.compoundDrawables.filterNotNull().forEach {
                        it.setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(view.context, R.color.black),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }
                    ViewExtensions.setTextColorRes(view, R.color.black)
                }
            }

            bottomSheetDialog.dismiss()
        }
        // The sheet can be closed by back or by tapping outside without changing the sort.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Skipped while the activity is finishing, so the dialog is not shown on a closing window.
     */
    private fun sortByBottomSheet() {
        if (!isFinishing) bottomSheetDialog.show()
    }

    /**
     * Points all three social buttons (llEditBio, ivAvatar, tvLog) at the "profile not set"
     * dialog.
     */
    fun emptyClick() {
        bd.appBarWithProfileBinding.llEditBio.setOnClickListener {
            showAlert_Dialoge(resources.getString(R.string.app_name), resources.getString(R.string.profile_not_set))
        }
        bd.appBarWithProfileBinding.ivAvatar.setOnClickListener {
            showAlert_Dialoge(resources.getString(R.string.app_name), resources.getString(R.string.profile_not_set))
        }
        bd.appBarWithProfileBinding.tvLog.setOnClickListener {
            showAlert_Dialoge(resources.getString(R.string.app_name), resources.getString(R.string.profile_not_set))
        }

    }

    /**
     * The cover image opens the viewer with type 1 and the given URL; each call replaces the
     * previous listener.
     */
    fun profileCoverImageCLick(url: String) {
        bd.appBarWithProfileBinding.imgFilterAll.setOnClickListener {
            val intent = Intent(activity, ViewImageActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    /**
     * Same as the cover listener but on llLov with type 2.
     */
    fun profileImageCLick(url: String) {
        bd.appBarWithProfileBinding.llLov.setOnClickListener {
            val intent = Intent(activity, ViewImageActivity::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    /**
     * Shows the social row and binds llEditBio, ivAvatar and tvLog to their stored profile URLs.
     * With no URL at all, every button shows the "profile not set" dialog.
     */
    fun setSocial() {
        val constSocial = bd.appBarWithProfileBinding.llView
        if (youtubeProfileUrl.isNullOrEmpty() && instaProfileUrl.isNullOrEmpty() && facebookProfileUrl.isNullOrEmpty()) {
            ViewVisibility.show(constSocial)
            emptyClick()
            return
        } else {
            ViewVisibility.show(constSocial)
        }
        // emptyClick resets all three buttons here; the branches below run afterwards and
        // overwrite ivAvatar and tvLog, so this order keeps valid links working.
        if (instaProfileUrl.isNullOrEmpty()) {
            emptyClick()
        } else {
            bd.appBarWithProfileBinding.llEditBio.setOnClickListener {
                val uri: Uri = Uri.parse(instaProfileUrl)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.instagram.android")
                val uriBrowser: Uri = Uri.parse(instaProfileUrl)
                val likeIngBrowser = Intent(Intent.ACTION_VIEW, uriBrowser)
                // Tries the URL in the specific app package first; only ActivityNotFoundException
                // falls through to a plain browser intent, and a second failure shows a warning
                // dialog.
                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    try {
                        startActivity(likeIngBrowser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showAlert_Dialoge(
                            resources.getString(R.string.warning),
                            resources.getString(R.string.insta_warning)
                        )
                    }
                }
            }
        }
        // Unlike the first branch, any exception from the app intent triggers the browser
        // fallback.
        if (facebookProfileUrl.isNullOrEmpty()) {
            bd.appBarWithProfileBinding.ivAvatar.setOnClickListener {
                showAlert_Dialoge(resources.getString(R.string.app_name), resources.getString(R.string.profile_not_set))
            }
        } else {

            bd.appBarWithProfileBinding.ivAvatar.setOnClickListener {
                val uri: Uri = Uri.parse(facebookProfileUrl)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.facebook.katana")
                val uriBrowser: Uri = Uri.parse(facebookProfileUrl)
                val likeIngBrowser = Intent(Intent.ACTION_VIEW, uriBrowser)
                try {
                    startActivity(likeIng)
                } catch (e: Exception) {
                    try {
                        startActivity(likeIngBrowser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showAlert_Dialoge(
                            resources.getString(R.string.warning),
                            resources.getString(R.string.fb_warning)
                        )
                    }
                }
            }
        }

        if (youtubeProfileUrl.isNullOrEmpty()) {
            bd.appBarWithProfileBinding.tvLog.setOnClickListener {
                showAlert_Dialoge(resources.getString(R.string.app_name), resources.getString(R.string.profile_not_set))
            }
        } else {

            bd.appBarWithProfileBinding.tvLog.setOnClickListener {
                val uri: Uri = Uri.parse(youtubeProfileUrl)
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.google.android.youtube")
                val uriBrowser: Uri = Uri.parse(youtubeProfileUrl)
                val likeIngBrowser = Intent(Intent.ACTION_VIEW, uriBrowser)
                try {
                    startActivity(likeIng)
                } catch (e: Exception) {
                    try {
                        startActivity(likeIngBrowser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showAlert_Dialoge(
                            resources.getString(R.string.warning),
                            resources.getString(R.string.yt_warning)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the same one-button dialog as showAlert_Dialoge; the con argument is not read.
     */
    fun showAlert_Dialog(con: Context?, title: String, message: String) {
        val changePhotoExit = CommonDialog(
            activity!!,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        changePhotoExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
        changePhotoExit.setCanceledOnTouchOutside(false)
        changePhotoExit.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {}
            override fun onPositiveButtonClick() { changePhotoExit.dismiss() }
        }
        changePhotoExit.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity!!.isFinishing) changePhotoExit.show()
    }

    /**
     * Shows a one-button dialog whose positive button dismisses it, with no title bar, a
     * transparent window and no outside-touch cancel; nothing is shown while the activity is
     * finishing.
     */
    fun showAlert_Dialoge(title: String, message: String) {
        val changePhotoExit = CommonDialog(
            activity!!,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        changePhotoExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
        changePhotoExit.setCanceledOnTouchOutside(false)
        changePhotoExit.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {}
            override fun onPositiveButtonClick() { changePhotoExit.dismiss() }
        }
        changePhotoExit.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity!!.isFinishing) changePhotoExit.show()
    }

    /**
     * Resets paging and ad counters before reloading page 1.
     */
    override fun onRefresh() {
        index = 1
        adShowUp = 0
        // A started request is cancelled before the reload, so its late reply does not land in the
        // new list.
        if (call != null) if (call!!.isExecuted) {
            call!!.cancel()
            getCategory(index)
        }
        // No request yet (the first load found no network): a swipe loads page 1.
        if (call == null) getCategory(index)
    }

    /**
     * The list-level spinner hides the list while loading; hideprogressbar shows it again.
     */
    fun showProgressbar() {
        bd.swipeRefreshLayout.setRefreshing(true)
        recyclerView.visibility = View.GONE
    }

    fun hideprogressbar() {
        recyclerView.visibility = View.VISIBLE
        bd.swipeRefreshLayout.setRefreshing(false)
    }

    /**
     * Header-level pair: ties the spinner to llAddress visibility during the profile load.
     */
    fun hideprogressbarF() {
        bd.swipeRefreshLayout.setRefreshing(false)
        bd.appBarWithProfileBinding.llAddress.visibility = View.VISIBLE
    }

    fun showProgressbarF() {
        bd.swipeRefreshLayout.setRefreshing(true)
        bd.appBarWithProfileBinding.llAddress.visibility = View.GONE
    }

    /**
     * Swaps llAdEd and llProg while a follow action is pending.
     */
    fun showProgressbarFOLLW() {
        bd.appBarWithProfileBinding.llAdEd.visibility = View.GONE
        bd.appBarWithProfileBinding.llProg.visibility = View.VISIBLE
    }

    fun hideprogressbarFOLLW() {
        bd.appBarWithProfileBinding.llAdEd.visibility = View.VISIBLE
        bd.appBarWithProfileBinding.llProg.visibility = View.GONE
    }

    /**
     * The cached header values live in the companion and outlive this instance, so they are
     * cleared here to release the bitmaps.
     */
    override fun onDestroy() {
        super.onDestroy()
        profilePicBitmap = null
        profileCoverPicBitmap = null
        profileCoverText = null
        profileStatusText = null
        profileUsernameText = null
        compositeDisposable.dispose()
        adShowUp = 0
    }

    /**
     * Cancels whichever request was stored last. A cancelled Retrofit call reports through
     * onFailure, which stops the spinner or drops the paging footer.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        // adShowUp starts again from 0 when the screen comes back.
        adShowUp = 0
    }

    /**
     * Refreshes visible rows, reloads the interstitial and applies changes made on other screens
     * while this one was hidden.
     */
    override fun onResume() {
        super.onResume()
        videoAdapter!!.notifyDataSetChanged()
        InterstitialAds.load(activity!!)
        // A stored position other than -1 marks a row to refresh; it is used only when the list
        // already has items.
        if (!getVideoList.isNullOrEmpty()) {
            if (activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    .getInt("setLastLikePositionMyUploadActivity", -1) != -1
            ) {
                videoAdapter!!.notifyItemChanged(
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt(
                        "setLastLikePositionMyUploadActivity", -1
                    )
                )
                // The position is also passed as the item count. Example: position 5 refreshes
                // rows 5 through 9, and position 0 refreshes none.
                videoAdapter!!.notifyItemRangeChanged(
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt(
                        "setLastLikePositionMyUploadActivity", -1
                    ),
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt(
                        "setLastLikePositionMyUploadActivity", -1
                    )
                )
                // Reset to -1 so each stored position is applied once.
                val prefs1 = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor1 = prefs1.edit()
                editor1.putInt("setLastLikePositionMyUploadActivity", -1)
                editor1.apply()
            }
        }
        // Restores header images, texts and social links from the companion cache; any exception
        // is only printed, so a partly restored header stays as it is.
        if (goToProfile) {
            try {
                if (profilePicBitmap != null) bd.appBarWithProfileBinding.llLov.setImageBitmap(
                    profilePicBitmap
                )
                if (profileCoverPicBitmap != null) bd.appBarWithProfileBinding.imgFilterAll.setImageBitmap(
                    profileCoverPicBitmap
                )
                if (profileCoverText != null) bd.appBarWithProfileBinding.tvNoti.text = profileCoverText
                if (profileStatusText != null) readMoreOption!!.addReadMoreTo(
                    bd.appBarWithProfileBinding.statusText, profileStatusText
                )
                if (profileUsernameText != null) bd.appBarWithProfileBinding.tvAdd.text = profileUsernameText
                setSocial()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Results are forwarded to the adapter after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoAdapter!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The toolbar home button acts like back; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Assigned in observeViewModel and passed with the overlay to the banner helper in showHideG.
     */
    internal lateinit var adContainer: LinearLayout
    private var ImageOverlayadview: ImageView? = null


    /**
     * Static state shared beyond this instance; it is reassigned each time initView runs.
     */
    companion object {
        var llNodata: LinearLayoutCompat? = null
        internal lateinit var recyclerView: RecyclerView
        internal lateinit var getVideoList: ArrayList<Any>

        /**
         * Needs initView to have run: recyclerView is lateinit and llNodata is dereferenced with
         * !!.
         */
        fun lastItemRemovedRefresh() {
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
        }

        /**
         * Set outside this class; read by setSocial to decide which buttons open a link.
         */
        var youtubeProfileUrl: String? = null
        var instaProfileUrl: String? = null
        var facebookProfileUrl: String? = null
        var profilePicBitmap: Bitmap? = null
        var profileCoverPicBitmap: Bitmap? = null
        var profileCoverText: String? = null
        var profileStatusText: String? = null
        var profileUsernameText: String? = null
    }

    /**
     * Fetches the profile, then starts the first list load. Connectivity is checked when the task
     * is created, not when it runs.
     */
    inner class getProfileData : AsyncTask<Int, Int, Boolean>() {
        var isInternetPresent = cd.isConnectingToInternet()
        override fun onPreExecute() {
            showProgressbarF()
        }

        /**
         * Runs off the main thread but only enqueues the request; MyUploadActivityProfileCallback
         * handles the reply. Returning true lets onPostExecute start the list load without waiting
         * for that reply.
         */
        override fun doInBackground(vararg params: Int?): Boolean {
            if (isInternetPresent) {
                val sendServer = JSONObject()
                try {

                    sendServer.put(
                        "userId",
                        activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                            .getInt("regIDVdo", 0)
                    )
                    sendServer.put(
                        "followerId",
                        activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                            .getInt("regIDVdo", 0)
                    )
                    sendServer.put(
                        "appId",
                        resources.getString(R.string.app_id)
                    )
                    // Either token may still be null here and is then omitted from the body.
                    sendServer.put("fcmToken", fcmToken)
                    sendServer.put("oneSignalId", oneSignalId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    body = Crypto.encrypt(sendServer.toString(), activity)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Replaces call with the profile request; setLanguage then replaces it with the
                // list request, so onStop normally cancels the list request.
                call = mAPIService!!.profile(body)
                call!!.enqueue(MyUploadActivityProfileCallback(this@MyUploadActivity))
                return true
            }
            // View changes must be made on the main thread, hence runOnUiThread from the
            // background method.
            runOnUiThread {
                hideprogressbarF()
                bd.appBarWithProfileBinding.llAddress.visibility = View.GONE
                recyclerView.visibility = View.GONE
                llNodata!!.visibility = View.VISIBLE
                nodata!!.text = getString(R.string.internet_error)
            }
            return false
        }

        /**
         * Runs on the main thread; a false result (offline) skips the list load and leaves the
         * internet error showing.
         */
        override fun onPostExecute(finalResult: Boolean) {
            if (finalResult) {
                setLanguage()
            }
        }
    }
}
