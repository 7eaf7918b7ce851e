/*
 * Shows videos one page at a time in a vertical ViewPager2. The list starts from a serialized list
 * passed in the launching intent and grows with pages fetched through the API service. getCategory
 * and loadMore build the same JSON request, encrypt it with Crypto, decrypt the reply and turn
 * each entry into a VideoOnly.Video, which they append to the shared getVideoList that
 * MyPagerAdapterVideoOnly reads. index holds the last page requested: setLanguage resets it to 1,
 * while scrolling to the last item bumps it and calls loadMore, guarded by isLoadingMore and by
 * checkLoadstatus. checkLoadstatus marks an offline attempt that the connectivity observer started
 * in onResume retries. A Facebook interstitial is preloaded and shown only after enough non-empty
 * pages and once a stored interval has passed since the last showing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2

import com.appnext.banners.BannerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.VideoOnly
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.ViewPagerFragment
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.transformers.SimpleTransformation
import com.tktk.tokvdo.R

import app.ads.dialog.MessageDialog
import app.ui.callback.AdCloseListener
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.orhanobut.logger.Logger
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(AppCompatActivity::class)
class FullVideoActivityVideoOnly : Hilt_FullVideoActivityVideoOnly(), ViewPagerFragment.FragmentListener {


    /**
     * These are static, so they outlive this activity and are shared by every instance of it.
     * They point at the one in front: initView and onResume set them to this instance's pager and
     * list.
     */
    companion object {
        internal lateinit var viewPager: ViewPager2
        internal lateinit var getVideoList: ArrayList<VideoOnly.Video>
    }
    /**
     * Backing list owned by this instance. initView and onResume point the static getVideoList at
     * it, so appends made through the static reference land here.
     */
    private val ownVideoList: ArrayList<VideoOnly.Video> = ArrayList<VideoOnly.Video>()


    /**
     * Created in onCreate before showFinalBanner runs. showFinalBanner does nothing while it is
     * null.
     */
    var admobObjE: AdHelper? = null
    private var ImageOverlayadview: ImageView? = null
    internal var activity: AppCompatActivity? = null
    private var bannerView1: BannerView? = null
    private var mAPIService: ApiInterface? = null
    private var mIsSlideshowActive: Boolean = false
    private var mAreSlideShowMediaVisible: Boolean = false
    private val animHandler = Handler()
    private var mSlideshowHandler = Handler()
    private var mSlideshowMoveBackwards: Boolean = false
    /**
     * Index of the current medium for getCurrentMedium. At -1 that method returns null whatever
     * the list holds.
     */
    private var mPos = -1


    private var mainLinear: RelativeLayout? = null
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    private var interstitialAdFB: InterstitialAd? = null
    /**
     * Counts interstitial load errors for the life of this instance and is never reset. onError
     * reloads only while the count is at most 2. The first and second errors reload, and the third
     * error and every later one stop there.
     */
    private var appFailed = 0
    /**
     * Set true when loadMore finds no network and back to false when it next runs online. While
     * true it stops scroll-triggered loads, and it makes the onResume connectivity observer call
     * loadMore(index) again.
     */
    private var checkLoadstatus: Boolean = false
    /**
     * True only while a loadMore request is in flight. Both callbacks clear it. getCategory
     * neither sets nor reads it.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Subscribed in onResume and disposed in onPause, so connectivity is observed only while the
     * activity is in the foreground.
     */
    private var internetDisposable: Disposable? = null
    private var bannerContainer: LinearLayout? = null

    /**
     * Hilt injects this during super.onCreate, so initView, which onCreate calls later, can
     * already read displayad and whichAdFirst from it.
     */
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    internal var displayad = 0
    internal var whichAdFirst = 0

    /**
     * Number of non-empty pages that loadMore has received since the last reset. It is compared
     * with the interstitialAdShowUpCount preference, which defaults to 2, so by default the third
     * such page is the first to try an interstitial. Dismissing an interstitial, onStop and
     * onDestroy set it back to 0.
     */
    internal var adShowUp = 0

    internal lateinit var adContainer: LinearLayout

    /**
     * lateinit, so setAdShowDialog must run before showAdDailog or dismisAdDialog. onCreate calls
     * it before initView.
     */
    lateinit var adShowDiloag: MessageDialog

    /**
     * Holds only the most recent request from getCategory or loadMore, because each new request
     * overwrites it. onStop cancels only that one.
     */
    internal var call: Call<String>? = null
    internal var pref_name = "EASYMONEY"
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Built in initView over the same list object as getVideoList. Every append to that list is
     * followed by notifyDataSetChanged on this adapter.
     */
    lateinit var pagerAdapter: MyPagerAdapterVideoOnly
    /**
     * Starts as an empty list in initView. getCurrentMedia returns it whenever
     * mAreSlideShowMediaVisible is false.
     */
    internal lateinit var getVideoListTEmp: ArrayList<VideoOnly.Video>

    /**
     * Last page number requested. It starts at 1, is reset to 1 by setLanguage, and is incremented
     * before each scroll- or swipe-triggered loadMore.
     */
    internal var index = 1

    internal lateinit var cd: NetworkChecker

    internal var mAdView: com.google.android.gms.ads.AdView? = null

    private var bannerAdView: AdView? = null


    /**
     * Needs activity already set, because of the activity!! call. The dialog has no title bar and
     * a transparent window background, and touching outside it does not close it.
     */
    fun setAdShowDialog() {
        adShowDiloag = MessageDialog(activity!!, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismisAdDialog() {
        // Skips the dialog while the activity is finishing, since showing or cancelling a dialog
        // window on a finishing activity can fail.
        if (!isFinishing) {
            if (adShowDiloag.isShowing) {
                adShowDiloag.cancel()
            }
        }
    }

    fun showAdDailog() {
        if (!isFinishing) {
            if (adShowDiloag != null) {
                adShowDiloag.show()
            }
        }
    }

    /**
     * Both progress hooks have empty bodies, so the many calls to them on the request paths change
     * nothing on screen.
     */
    fun hideprogressbar() {
    }

    fun showProgressbar() {
    }


    /**
     * Loads a page and switches between the pager and the no-data view according to the result. It
     * appends to getVideoList without clearing it, so items passed in the intent stay in front of
     * the fetched ones. Offline, it shows internet_error instead of sending a request.
     */
    private fun getCategory(page: Int) {
        showProgressbar()
        pagerAdapter.notifyDataSetChanged()
        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                // The tag comes from the intent and defaults to 0. The language defaults to 1 and
                // the regIDVdo registration value defaults to 0, both read from the EASYMONEY
                // preferences.
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                val sharedPreferences = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                jRequest.put("languageId", sharedPreferences.getInt("localLanguageCode", 1))
                val sharedPreferences1 = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                val editor1 = sharedPreferences1.edit()
                jRequest.put("regId", sharedPreferences1.getInt("regIDVdo", 0))
                jRequest.put("isTrending", true)
                jRequest.put("pageStart", page)
                // Each request asks for 40 videos starting at the given page number, so page 2
                // means the server's second block of 40.
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var headers: RequestBody? = null
            try {
                // The whole JSON text is encrypted and sent as the body with a JSON media type. If
                // encryption throws, headers stays null and getVideo is called with null.
                headers = Crypto.encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The call is stored so that onStop can cancel it. enqueue delivers both callbacks on
            // the main thread, which is why they touch views directly.
            call = mAPIService!!.getVideo(headers)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        when {
                            response.code() == 200 -> {
                                var jsonObject: JSONObject? = null
                                try {
                                    jsonObject = JSONObject(
                                        Crypto.decrypt(
                                            response.body()!!,
                                            activity
                                        )
                                    )
                                } catch (e: Exception) {
                                    // an undecryptable body leaves jsonObject null
                                }
                                try {
                                    val videoList = ArrayList<VideoOnly.Video>()
                                    // If decryption failed, jsonObject is null and this throws.
                                    // The catch near the end then only calls hideprogressbar,
                                    // leaving the views as they were.
                                    val status = jsonObject!!.getBoolean("status")
                                    if (status) {
                                        val videos = jsonObject.getJSONArray("videos")
                                        val size = videos.length()
                                        if (size > 0) {
                                            var i = 0
                                            do {
                                                // Every getInt, getString and getBoolean below
                                                // throws when its key is missing. That ends the
                                                // loop, and items appended earlier in the batch stay
                                                // in getVideoList.
                                                val object1: JSONObject = videos.getJSONObject(i)
                                                val id: Int = object1.getInt("id")
                                                val videoUrl: String = object1.getString("videoUrl")
                                                val thumbUrl: String = object1.getString("thumbUrl")
                                                val likes: Int = object1.getInt("likes")
                                                val comments: Int = object1.getInt("comments")
                                                val isComment: Boolean =
                                                    object1.getBoolean("isComment")
                                                val isLike: Boolean = object1.getBoolean("isLike")
                                                val caption: String = object1.getString("caption")
                                                // Leading and trailing whitespace is removed from
                                                // the caption before it is stored.
                                                val captionToSet = caption.trim().toString()

                                                val uploadedBy: Int = object1.getInt("uploadedBy")
                                                val userName: String = object1.getString("userName")

                                                val userImage: String = object1.getString("userImage")


                                                val height = object1.getInt("height")
                                                val width = object1.getInt("width")
                                                val blurImage = object1.getString("blurImage")

                                                val video = VideoOnly.Video("video")
                                                video.caption = captionToSet
                                                video.id = id
                                                video.videoUrl = videoUrl
                                                // Falls back to the plain videoUrl when the
                                                // watermark key is absent, empty, or the text
                                                // "null", which is what getString returns for a JSON
                                                // null. For example
                                                // {"videoUrl":"a.mp4","videoUrlWaterMark":null}
                                                // stores a.mp4 in both fields.
                                                if (object1.has("videoUrlWaterMark")) {
                                                    if (object1.getString("videoUrlWaterMark")
                                                            .isNullOrEmpty() || object1.getString(
                                                            "videoUrlWaterMark"
                                                        ) == "null"
                                                    ) {
                                                        video.videoUrlWaterMark = videoUrl

                                                    } else {
                                                        val videoUrlWaterMark: String =
                                                            object1.getString("videoUrlWaterMark")
                                                        video.videoUrlWaterMark = videoUrlWaterMark
                                                    }
                                                } else {
                                                    video.videoUrlWaterMark = videoUrl
                                                }
                                                video.height = height
                                                video.width = width
                                                video.blurImage = blurImage
                                                video.thumbUrl = thumbUrl
                                                video.likes = likes
                                                video.comments = comments
                                                video.isLike = isLike
                                                video.isComment = isComment
                                                video.uploadedBy = uploadedBy
                                                video.userName = userName
                                                video.userImage = userImage

                                                // Counted within this batch only. In a batch of 12,
                                                // indices 5 and 10 become "nativeAd" and the other
                                                // ten become "video". Index 0 is never an ad slot.
                                                if (i != 0 && i % 5 == 0) {
                                                    video!!.adType = "nativeAd"
                                                } else {
                                                    video!!.adType = "video"
                                                }
                                                getVideoList.add(video)

                                                i++
                                            } while (i < size)
                                        }
                                        // Checks the whole list, intent items included. A server
                                        // page with zero videos still shows the pager when the
                                        // intent supplied items.
                                        if (getVideoList.isNullOrEmpty()) {
                                            viewPager.visibility = View.GONE
                                            llNodata!!.visibility = View.VISIBLE
                                            hideprogressbar()
                                        } else {
                                            viewPager.visibility = View.VISIBLE
                                            llNodata!!.visibility = View.GONE
                                            pagerAdapter.notifyDataSetChanged()
                                            hideprogressbar()
                                        }

                                    } else {
                                        // A false status shows the no-data view but keeps the
                                        // default text of the nodata label.
                                        viewPager.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                        hideprogressbar()
                                    }
                                } catch (e: Exception) {
                                    hideprogressbar()
                                }
                            }
                            response.code() == 404 -> {
                                hideprogressbar()
                                viewPager.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                // A 404 is not read as a body at all. It always shows the generic
                                // error text.
                                nodata!!.text = getString(R.string.common_error)
                            }
                            else -> {
                                hideprogressbar()
                                try {
                                    // The error body is parsed as plain JSON, not decrypted, and
                                    // its "message" field is shown. If it cannot be parsed, or if
                                    // any other exception occurs, the generic error is shown
                                    // instead.
                                    val jsonObject = JSONObject(response.errorBody()!!.string())
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = jsonObject.getString("message")

                                } catch (e: JSONException) {
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.common_error)
                                } catch (e: Exception) {
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.common_error)
                                }
                            }
                        }
                    }
                }

                // Also runs when onStop cancels the stored call, because Retrofit reports a
                // cancelled call through onFailure.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideprogressbar()
                    viewPager.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    nodata!!.text = getString(R.string.common_error)
                }
            })

        } else {
            hideprogressbar()
            viewPager.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }


    private fun getCurrentMedia() = if (mAreSlideShowMediaVisible) getVideoList else getVideoListTEmp

    /**
     * Clamps the position to the last item. With mPos 7 and 5 items it returns item 4, and with an
     * empty list or mPos -1 it returns null.
     */
    private fun getCurrentMedium(): VideoOnly.Video? {

        Logger.d("hi-->" + mPos)
        return if (getVideoList.isEmpty() || mPos == -1) {
            Logger.d("null")
            null
        } else {
            Logger.d("ama ayo")
            getVideoList[Math.min(mPos, getVideoList.size - 1)]
        }
    }

    /**
     * Gives an empty string when there is no current medium.
     */
    private fun getCurrentPath() = getCurrentMedium()?.videoUrl ?: ""


    /**
     * Moves inside the adapter when the target exists, otherwise increments index and requests
     * that page. Going backward from item 0 gives newPos -1, which also takes the loading branch.
     * This path does not check isLoadingMore.
     */
    private fun goToNextMedium(forward: Boolean) {

        var newPos = if (forward) viewPager.currentItem + 1 else viewPager.currentItem - 1
        if (newPos != -1 && newPos <= viewPager.adapter!!.getItemCount() - 1) {
            viewPager.setCurrentItem(newPos, false)
        } else {
            newPos = ++index
            loadMore(newPos)
        }
    }

    /**
     * Only clears the pending callbacks and posts nothing new, so no timed swipe follows.
     */
    private fun scheduleSwipe() {
        mSlideshowHandler.removeCallbacksAndMessages(null) // get rid of any possible former attempts
    }

    /**
     * The direction is the inverse of mSlideshowMoveBackwards.
     */
    private fun swipeToNextMedium() = goToNextMedium(!mSlideshowMoveBackwards)


    override fun fragmentClicked() {

    }

    override fun launchViewVideoIntent(path: String) {

    }

    /**
     * Fragments ask this when a video ends. Nothing in this class sets mIsSlideshowActive true, so
     * the answer stays false.
     */
    override fun videoEnded() = mIsSlideshowActive

    override fun goToPrevItem() {
        // ViewPager2 clamps the target to the adapter's range, so at the first item this stays
        // put. The same holds for goToNextItem at the last item.
        viewPager.setCurrentItem(viewPager.currentItem - 1, false)

    }

    override fun goToNextItem() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, false)

    }

    /**
     * Order matters here. The views and lists must exist before the adapter is built, the adapter
     * must be set before setCurrentItem, and the first fetch comes last because getCategory
     * notifies pagerAdapter.
     */
    private fun initView() {
        mainLinear = findViewById(R.id.mainLinear)
        viewPager = findViewById(R.id.view_pager)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.nodata)


        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()
        adContainer = findViewById(R.id.adView)
        bannerContainer = findViewById(R.id.banner_container)
        ImageOverlayadview = findViewById(R.id.Image_overlayadview)
        ImageOverlayadview!!.setOnClickListener {


        }

        // Repoints the shared static at this instance's list before anything is appended to it.
        getVideoList = ownVideoList
        getVideoListTEmp = ArrayList()

        // Vertical paging with one page kept alive on each side of the current one.
        // SimpleTransformation animates the page changes.
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.offscreenPageLimit = 1
        viewPager.clipToPadding = false
        viewPager.setPageTransformer(SimpleTransformation())

        if (!isDestroyed) {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // This runs on every scroll callback, not once per page. Whenever the current
                    // item is the last one in the adapter and no page request is pending, it
                    // advances index and requests that page.
                    var newPos2 = viewPager.currentItem + 1
                    // For example, with 40 items and currentItem 39, newPos2 is 40, which is more
                    // than 39, so page index+1 is requested unless a load is pending or an offline
                    // retry is waiting.
                    if (newPos2 != -1 && newPos2 <= viewPager.adapter!!.getItemCount() - 1) {
                        // the next item is already in the adapter
                    } else if (!isLoadingMore && !checkLoadstatus) {
                        newPos2 = ++index
                        loadMore(newPos2)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }

            })
        }

        // Stores ActionType 0. filter(3) below then overwrites it with 3 before the first request.
        val sharedPreferences = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val editor1 = sharedPreferences.edit()
        editor1.putInt("ActionType", 0)
        editor1.apply()

        var videos: ArrayList<VideoOnly.Video> = ArrayList()

        // Start position defaults to 1. setCurrentItem clamps it when the list is shorter.
        val pos = intent.getIntExtra("posVideo", 1)
        if (intent.hasExtra("list")) {
            // Unchecked cast of the serialized extra. Without the extra, the list stays empty and
            // the pager starts with no items.
            videos = intent.getSerializableExtra("list") as ArrayList<VideoOnly.Video>
        }
        val size = videos.size
        if (size > 0) {
            var i = 0
            do {
                var video = videos[i]
                // Applies the same every-fifth rule as the network paths, counted over the intent
                // list. adType is set on each item passed in.
                if (i != 0 && i % 5 == 0) {
                    video!!.adType = "nativeAd"
                } else {
                    video!!.adType = "video"
                }
                getVideoList.add(video)

                i++
            } while (i < size)
        }


        pagerAdapter =
            MyPagerAdapterVideoOnly(
                this@FullVideoActivityVideoOnly,
                supportFragmentManager,
                getVideoList,
                intent.getIntExtra("whereFrom", 1),
                viewPager
            )

        // With intent items, the pager shows them at pos at once and page 1 is fetched 500 ms
        // later on animHandler. With none, page 1 is fetched immediately.
        if (!getVideoList.isNullOrEmpty()) {

            viewPager.adapter = pagerAdapter
            viewPager.setCurrentItem(pos, false)
            pagerAdapter.notifyDataSetChanged()

            animHandler.postDelayed({
                filter(3)

            }, 500)
        } else {
            viewPager.adapter = pagerAdapter

            filter(3)
        }

        // Retry restarts at page 1 through setLanguage. It does not clear the list first.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener(View.OnClickListener {
            setLanguage()

        })
    }


    /**
     * Fetches the next page in the background. Unlike getCategory, it never touches the no-data
     * views and it counts non-empty pages toward an interstitial. Offline, it sends nothing and
     * sets checkLoadstatus instead, so the page the caller just numbered is retried later.
     */
    private fun loadMore(page: Int) {
        if (cd.isNetworkAvailable()) {
            checkLoadstatus = false
            isLoadingMore = true
            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                val sharedPreferences = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                jRequest.put("languageId", sharedPreferences.getInt("localLanguageCode", 1))
                val sharedPreferences1 = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
                val editor1 = sharedPreferences1.edit()
                jRequest.put("regId", sharedPreferences1.getInt("regIDVdo", 0))
                jRequest.put("isTrending", true)
                jRequest.put("pageStart", page)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.e("Ahi to nathi avtu ne", "-<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            var headers: RequestBody? = null
            try {
                headers = Crypto.encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                // the request is sent without a body
            }
            call = mAPIService!!.getVideo(headers)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Cleared before the status code is checked, so any reply, even an error,
                    // unblocks the next scroll-triggered load.
                    isLoadingMore = false
                    if (response.code() == 200) {
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(Crypto.decrypt(response.body()!!, activity))
                        } catch (e: Exception) {
                            // an undecryptable body leaves jsonObject null
                        }
                        try {
                            val status = jsonObject!!.getBoolean("status")
                            if (status) {
                                val videos = jsonObject.getJSONArray("videos")
                                if (videos.length() > 0) {
                                    adShowUp += 1
                                    Log.e("adShowUp->>>>>>>", adShowUp.toString())
                                    // Three gates in turn: an interstitial id must exist, the page
                                    // count must exceed interstitialAdShowUpCount, and the stored
                                    // interval must have passed.
                                    if (AppPrefs(activity).getFbInterstitialId() != null
                                    ) {
                                        if (adShowUp > activity!!.getSharedPreferences(
                                                "EASYMONEY",
                                                MODE_PRIVATE
                                            ).getInt("interstitialAdShowUpCount", 2)
                                        ) {
                                            val preferences: SharedPreferences =
                                                activity!!.getSharedPreferences(
                                                    "EASYMONEY",
                                                    Context.MODE_PRIVATE
                                                )
                                            val clkLastTime = preferences.getLong("last_clkTimeShow", 0)
                                            val now = System.currentTimeMillis()
                                            val delay = preferences.getLong("interval", 0)
                                            val diff = now - clkLastTime
                                            // A show is allowed when nothing has been recorded or
                                            // the interval has passed. For example, with interval
                                            // 60000 and a last showing 30000 ms ago, diff is 30000
                                            // and no ad is shown. With last_clkTimeShow 0, diff
                                            // equals now, which is far above most intervals.
                                            var isDelayed =
                                                if (diff == 0L || diff > delay) true else false
                                            if (isDelayed) {
                                                // Once the interval has passed, the stored time is
                                                // reset to 0. showInterstitial overwrites it with
                                                // the current time when it actually shows an ad.
                                                preferences.edit().putLong("last_clkTimeShow", 0)
                                                    .apply()
                                            }
                                            if (isDelayed) {
                                                Log.e(
                                                    "PPPPPPPPPP",
                                                    "☻♥?♣♠☺☻•◘☻♥?♣♠☺☻•◘○☻♥?♣♠☺☻•◘○○"
                                                )
                                                showInterstitial()
                                            }
                                        }
                                    }
                                    val videoList = ArrayList<VideoOnly.Video>()

                                    val size = videos.length()
                                    if (size > 0) {
                                        var i = 0
                                        do {
                                            val object1: JSONObject = videos.getJSONObject(i)
                                            val id: Int = object1.getInt("id")
                                            val videoUrl: String = object1.getString("videoUrl")
                                            val thumbUrl: String = object1.getString("thumbUrl")
                                            val likes: Int = object1.getInt("likes")
                                            val comments: Int = object1.getInt("comments")
                                            val isComment: Boolean = object1.getBoolean("isComment")
                                            val isLike: Boolean = object1.getBoolean("isLike")
                                            val caption: String = object1.getString("caption")
                                            val captionToSet = caption.trim().toString()
                                            val uploadedBy: Int = object1.getInt("uploadedBy")
                                            val userName: String = object1.getString("userName")
                                            val userImage: String = object1.getString("userImage")

                                            val height = object1.getInt("height")
                                            val width = object1.getInt("width")
                                            val blurImage = object1.getString("blurImage")

                                            val video = VideoOnly.Video("video")
                                            video.caption = captionToSet
                                            video.id = id
                                            video.videoUrl = videoUrl
                                            if (object1.has("videoUrlWaterMark")) {
                                                if (object1.getString("videoUrlWaterMark")
                                                        .isNullOrEmpty() || object1.getString("videoUrlWaterMark") == "null"
                                                ) {
                                                    video.videoUrlWaterMark = videoUrl

                                                } else {
                                                    val videoUrlWaterMark: String =
                                                        object1.getString("videoUrlWaterMark")
                                                    video.videoUrlWaterMark = videoUrlWaterMark
                                                }
                                            } else {
                                                video.videoUrlWaterMark = videoUrl
                                            }
                                            video.height = height
                                            video.width = width
                                            video.blurImage = blurImage
                                            video.thumbUrl = thumbUrl
                                            video.likes = likes
                                            video.comments = comments
                                            video.isLike = isLike
                                            video.isComment = isComment
                                            video.uploadedBy = uploadedBy
                                            video.userName = userName
                                            video.userImage = userImage

                                            if (i != 0 && i % 5 == 0) {
                                                video!!.adType = "nativeAd"
                                            } else {
                                                video!!.adType = "video"
                                            }
                                            // Appends to the same list object the adapter reads.
                                            // The notify after the loop makes the pager see all
                                            // new items at once.
                                            getVideoList.add(video!!)

                                            i++
                                        } while (i < size)
                                    }

                                }
                                // Runs whenever status is true, even for an empty page. A false
                                // status or a parse error skips the notify.
                                pagerAdapter.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    isLoadingMore = false
                }
            })

        } else {
            // The caller has already incremented index, so the onResume observer later retries
            // that same page number.
            checkLoadstatus = true
        }
    }

    /**
     * Asks AdHelper for a banner in adContainer together with the overlay image. The ad unit
     * string is chosen inside the run block, which evaluates to a String? and does not use its
     * editor receiver.
     */
    fun showFinalBanner() {

        if (admobObjE != null) {
            admobObjE!!.showBannerWithoutClickReset(this@FullVideoActivityVideoOnly,
                object : AdCloseListener {
                    override fun setAdmobCloseEvent() {

                    }
                }, getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                ).edit().run {
                    // The banner id is passed only when the installer is one of these two package
                    // names and googleBannerMitron_player is stored. Otherwise null is passed.
                    val installers = Arrays.asList("com.android.vending", "com.google.android.feedback")
                    val packageName = getPackageName()
                    var verifyInstaller: String? = null
                    verifyInstaller =
                        getPackageManager().getInstallerPackageName(packageName)
                    if (verifyInstaller != null && installers.contains(verifyInstaller) && getSharedPreferences(
                            "EASYMONEY",
                            Context.MODE_PRIVATE
                        ).getString("googleBannerMitron_player", null) != null
                    ) {
                        getSharedPreferences(
                            "EASYMONEY",
                            Context.MODE_PRIVATE
                        ).getString("googleBannerMitron_player", null)
                    } else {
                        return@run null
                    }
                }, adContainer, ImageOverlayadview)
        }

    }

    /**
     * Stores the action type in preferences and then restarts paging from page 1.
     */
    fun filter(actionType: Int) {
        val sharedPreferences = activity!!.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val editor1 = sharedPreferences.edit()
        editor1.putInt("ActionType", actionType)
        editor1.apply()
        setLanguage()

    }


    /**
     * Resets the page counter and fetches page 1 through getCategory. Items already in the list
     * are kept.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)
    }

    /**
     * super is not called, so every path ends with an explicit finish.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        val intent = getIntent()
        val action = intent.getAction()
        if (action != null) {
            // Only the "backRedirect" action opens VideoOnlyActivity, with no transition
            // animation. The action is cleared from the intent first.
            if (action == "backRedirect") {
                intent.setAction(null)
                startActivity(Intent(this, VideoOnlyActivity::class.java))
                overridePendingTransition(0, 0)
                this.finish()
            } else {
                this.finish()
            }
        } else {
            this.finish()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button takes the same route as the back button.
                onBackPressed()
                return true
            }


        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Resets the page count and releases the interstitial before the activity is torn down.
     */
    override fun onDestroy() {
        adShowUp = 0
        if (interstitialAdFB != null) {
            interstitialAdFB!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * The interstitial is destroyed on every stop, and the last request is cancelled when it has
     * been enqueued. Cancelling sends that request to its onFailure callback.
     */
    override fun onStop() {
        adShowUp = 0
        if (interstitialAdFB != null) {
            interstitialAdFB!!.destroy()
        }
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted()) {
                call!!.cancel()
            }
        }
    }


    /**
     * Guards against a null or already disposed subscription, for example when onPause comes
     * without an earlier subscription.
     */
    private fun safelyDispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends connectivity observation while in the background. onResume subscribes anew.
        safelyDispose(internetDisposable)
    }

    /**
     * activity, mAPIService and cd must be set before setAdShowDialog and initView, because those
     * paths call activity!!, mAPIService!! and cd without checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_video)
        activity = this
        admobObjE = AdHelper()
        mAPIService = ApiUtils.getAPIService(this)
        cd = NetworkChecker(activity)
        sharedPreferences = this.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
        setAdShowDialog()
        initView()

        // Preloads an interstitial only when an id is configured and the stored interval has
        // passed, using the same check as loadMore.
        if (AppPrefs(activity).getFbInterstitialId() != null
        ) {
            val preferences: SharedPreferences =
                activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val clkLastTime = preferences.getLong("last_clkTimeShow", 0)
            val now = System.currentTimeMillis()
            val delay = preferences.getLong("interval", 0)
            val diff = now - clkLastTime
            var isDelayed = if (diff == 0L || diff > delay) true else false
            if (isDelayed) {
                preferences.edit().putLong("last_clkTimeShow", 0)
                    .apply()
            }
            if (isDelayed) {
                loadInterstitialFB()
            }
        }
        showFinalBanner()
    }

    override fun onResume() {
        super.onResume()
        // Repoints the statics at this instance. Another instance of this activity may have
        // changed them while this one was in the background.
        viewPager = findViewById(R.id.view_pager)
        getVideoList = ownVideoList
        pagerAdapter.notifyDataSetChanged()
        // Each emission, online or offline alike, retries loadMore(index) only while
        // checkLoadstatus is set. If the device is still offline, loadMore just sets the flag
        // again.
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (checkLoadstatus) {
                    loadMore(index)
                }
            }


    }

    /**
     * Creates a new interstitial for each load, using the id from AppPrefs, and attaches a
     * listener. The listener retries after errors and preloads again after a dismissal.
     */
    internal fun loadInterstitialFB() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFB = InterstitialAd(activity, AppPrefs(activity).getFbInterstitialId())
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        interstitialAdFB!!.buildLoadAdConfig()
            .withAdListener(object : InterstitialAdListener {
                override fun onLoggingImpression(ad: Ad) {

                }

                override fun onError(ad: Ad, adError: AdError) {
                    // The error count is raised before the check, so at most two reloads follow
                    // errors during the activity's life.
                    appFailed++
                    if (appFailed <= 2) {
                        if (AppPrefs(activity).getFbInterstitialId() != null) {
                            val preferences: SharedPreferences =
                                activity!!.getSharedPreferences(
                                    "EASYMONEY",
                                    Context.MODE_PRIVATE
                                )
                            val clkLastTime = preferences.getLong("last_clkTimeShow", 0)
                            val now = System.currentTimeMillis()
                            val delay = preferences.getLong("interval", 0)
                            val diff = now - clkLastTime
                            var isDelayed =
                                if (diff == 0L || diff > delay) true else false
                            if (isDelayed) {
                                preferences.edit().putLong("last_clkTimeShow", 0)
                                    .apply()
                            }
                            if (isDelayed) {
                                loadInterstitialFB()
                            }
                        }
                    }

                }

                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("DIsmiss", "yes")
                    // Resetting the count here means another full run of non-empty pages is needed
                    // before the next showing.
                    adShowUp = 0
                    if (AppPrefs(activity).getFbInterstitialId() != null) {
                        val preferences: SharedPreferences =
                            activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val clkLastTime = preferences.getLong("last_clkTimeShow", 0)
                        val now = System.currentTimeMillis()
                        val delay = preferences.getLong("interval", 0)
                        val diff = now - clkLastTime
                        var isDelayed =
                            if (diff == 0L || diff > delay) true else false
                        if (isDelayed) {
                            preferences.edit().putLong("last_clkTimeShow", 0)
                                .apply()
                        }
                        if (isDelayed) {
                            loadInterstitialFB()
                        }
                    }
                }

                override fun onAdLoaded(ad: Ad) {


                }

                override fun onInterstitialDisplayed(ad: Ad) {


                }

                override fun onAdClicked(ad: Ad) {
                    // Click timing is recorded through AppPrefs.
                    AppPrefs(activity).recordClickTiming()
                }

            })
        interstitialAdFB!!.loadAd()
    }


    /**
     * Shows the ad-wait dialog and, 500 ms later on the main thread, closes it and shows the
     * interstitial if it has loaded and the interval has passed. If either check fails, nothing is
     * shown.
     */
    fun showInterstitial() {
        showAdDailog()
        Handler().postDelayed({
            dismisAdDialog()

            if (interstitialAdFB != null &&
                interstitialAdFB!!.isAdLoaded
            ) {

                val preferences: SharedPreferences =
                    activity!!.getSharedPreferences(
                        "EASYMONEY",
                        Context.MODE_PRIVATE
                    )
                val clkLastTime = preferences.getLong("last_clkTimeShow", 0)
                val now = System.currentTimeMillis()
                val delay = preferences.getLong("interval", 0)
                val diff = now - clkLastTime
                var isDelayed = if (diff == 0L || diff > delay) true else false
                if (isDelayed) {
                    preferences.edit().putLong("last_clkTimeShow", 0)
                        .apply()
                }
                if (isDelayed) {
                    // Records the current time with a synchronous commit. It overwrites the 0 that
                    // was just applied, so later checks measure the interval from this showing.
                    // With interval 60000, a call 20000 ms later shows nothing.
                    val preferences: SharedPreferences =
                        activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val now: Long = System.currentTimeMillis()
                    val clkTime: SharedPreferences.Editor = preferences.edit()
                    clkTime.putLong("last_clkTimeShow", now)
                    clkTime.commit()
                    interstitialAdFB!!.show()
                }
            }
        }, 500)
    }
}
