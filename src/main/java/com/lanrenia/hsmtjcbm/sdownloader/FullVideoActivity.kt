/*
 * Shows a vertically swiped pager of video items, filled first from a list passed in the intent
 * and then from an encrypted, paged filter request, with interstitial and banner ads placed around
 * it. initView builds the pager and adapter over a shared list. filter and setLanguage reset
 * paging and call getCategory for page 1, and reaching the last page calls loadMore with the next
 * page number, which appends to the same list and notifies the adapter. Both request methods build
 * the same JSON from intent extras and the "EASYMONEY" preferences, encrypt it with Crypto, and
 * decrypt the reply before parsing. Interstitials are gated by a per-visit page counter and a
 * stored last-show time checked against a stored interval.
 */
package com.lanrenia.hsmtjcbm.sdownloader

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

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2

import com.appnext.banners.BannerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.MyPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.ViewPagerFragment
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.transformers.SimpleTransformation
import com.tktk.tokvdo.R

import app.ads.dialog.MessageDialog
import app.ui.callback.AdCloseListener
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.setImageRes
import ads.nativeview.gone
import ads.nativeview.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers


import java.util.ArrayList
import java.util.Arrays

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as ViewPagerFragment.FragmentListener, so page fragments call back here to step the pager
 * and to read the slideshow flag. prefenrencUtils and languageCommon are lateinit and never
 * assigned in this class, so they must be supplied before onCreate reaches initView.
 */
class FullVideoActivity : Hilt_FullVideoActivity(), ViewPagerFragment.FragmentListener {
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    /**
     * Holds the latest filterInfo request. getCategory and loadMore both overwrite it, and onStop
     * cancels whatever it holds at that moment.
     */
    internal var call: Call<String>? = null
    private var mAPIService: ApiInterface? = null
    lateinit var pagerAdapter: MyPagerAdapter
    /**
     * Page number for paging. setLanguage resets it to 1, each scroll-triggered call site
     * pre-increments it, and loadMore's onFailure decrements it. For example, after page 1 a
     * scroll calls loadMore(2); if that request fails, index drops back to 1 and the next scroll
     * asks for page 2 again.
     */
    internal var index = 1
    private var mainLinear: RelativeLayout? = null
    /**
     * scheduleSwipe only clears this handler's pending callbacks; nothing in this class posts to
     * it.
     */
    private var mSlideshowHandler = Handler()
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * onCreate opens sharedPreferences with this name; the other methods pass the same literal
     * name directly.
     */
    internal var pref_name = "EASYMONEY"
    /**
     * Returned by videoEnded, so the page fragments read whatever value this holds.
     */
    private var mIsSlideshowActive = false
    /**
     * Direction used by swipeToNextMedium: false means forward, true means backward.
     */
    private var mSlideshowMoveBackwards = false
    private var interstitialAdFB: InterstitialAd? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    private var bannerAdView: AdView? = null
    /**
     * Counts non-empty pages appended by loadMore since the last reset. onStop, onDestroy and
     * interstitial dismissal reset it. An interstitial is tried once it exceeds the stored
     * "interstitialAdShowUpCount" (default 2). With that default, the third non-empty page
     * triggers the attempt.
     */
    internal var adShowUp = 0

    /**
     * -1 means no current medium, which makes currentMedium return null.
     */
    private var mPos = -1
    lateinit var prefenrencUtils: AppPrefs
    /**
     * Chooses which list currentMedia reads: getVideoList when true, getVideoListTEmp when false.
     */
    private var mAreSlideShowMediaVisible = false
    lateinit var languageCommon: LanguageCommon
    private var bannerContainer: LinearLayout? = null
    internal lateinit var adContainer: LinearLayout
    /**
     * displayad and whichAdFirst are copied from prefenrencUtils in initView.
     */
    internal var displayad = 0
    internal var whichAdFirst = 0
    /**
     * Counts interstitial load errors. Nothing here resets it, so the retry limit in onError
     * applies across the activity's whole life, not to each ad.
     */
    private var appFailed = 0
    /**
     * Passed to AdHelper together with the banner container. initView gives it an empty click
     * listener.
     */
    private var ImageOverlayadview: ImageView? = null
    var admobObjE: AdHelper? = null
    internal lateinit var cd: NetworkChecker

    /**
     * Set true by loadMore when it finds no network. While it is true, the connectivity
     * subscription made in onResume retries loadMore(index). loadMore resets it to false as soon
     * as it finds a connection.
     */
    private var checkLoadstatus: Boolean = false

    /**
     * Item count at which the last scroll-triggered page request was made; -1 means none.
     */
    private var lastLoadCount = -1
    /**
     * Built by setAdShowDialog during onCreate. It is shown during the 500 ms wait before an
     * interstitial is displayed.
     */
    lateinit var adShowDiloag: MessageDialog
    /**
     * Self reference used as the Context for preferences, Crypto, AppPrefs and dialogs.
     */
    internal var activity: FullVideoActivity = this@FullVideoActivity
    private var internetDisposable: Disposable? = null
    private  var bannerView1: BannerView? = null
    /**
     * Set to an empty list in initView. currentMedia returns it while mAreSlideShowMediaVisible is
     * false.
     */
    internal lateinit var getVideoListTEmp: ArrayList<ActionHelp>
    /**
     * Used to delay the refresh filter(3) by 500 ms after a passed-in list has been shown.
     */
    private val animHandler = Handler()

    /**
     * Requests page pageStart for the current filter and appends the parsed items to getVideoList
     * without clearing it. When the intent already supplied items, the fetched page follows them.
     * Unlike loadMore, this method also switches between the pager and the no-data view and sets
     * the error text.
     */
    private fun getCategory(pageStart: Int) {
        showProgressbar()
        pagerAdapter.notifyDataSetChanged()
        // When offline, no request is sent and the internet_error text is shown. This path does
        // not set checkLoadstatus, so onResume will not retry it.
        if (cd.isNetworkAvailable()) {
            val `object` = JSONObject()
            try {
                // Intent extras default to 0 when absent. tagId, categoryId and uploadedBy narrow
                // the feed the server returns.
                `object`.put("tagId", getIntent().getIntExtra("tagId", 0))
                `object`.put("categoryId", getIntent().getIntExtra("categoryId", 0))
                val sharedPreferences: SharedPreferences
                sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // Reads the type that filter stored just before calling setLanguage. initView
                // writes 0 first, and filter(3) then replaces it with 3.
                `object`.put("actionType", sharedPreferences.getInt("ActionType", 0))
                val sharedPreferences1: SharedPreferences
                sharedPreferences1 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor1 = sharedPreferences1.edit()
                `object`.put("languageId", sharedPreferences1.getInt("localLanguageCode", 1))
                val sharedPreferences2: SharedPreferences
                sharedPreferences2 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor2 = sharedPreferences2.edit()
                `object`.put("regId", sharedPreferences2.getInt("regIDVdo", 0))
                `object`.put("uploadedBy", getIntent().getIntExtra("uploadedBy", 0))
                // pageStart is the page number, 1 when called from setLanguage. pageSize is 40
                // here and in loadMore, so both request the same page size.
                `object`.put("pageStart", pageStart)
                `object`.put("pageSize", 40)
                // In org.json, putting a null value removes the key, so the request carries no
                // groupId field.
                `object`.put("groupId", null)
                `object`.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var requestBody: RequestBody? = null
            try {
                // If encryption throws, requestBody stays null and null is passed to filterInfo.
                requestBody = Crypto.encrypt(`object`.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // mAPIService and cd are set in onCreate before initView, and both are required here
            // because initView can call this method right away.
            call = mAPIService!!.filterInfo(requestBody)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            val resp = response.body()!!
                            var responseJson: JSONObject? = null
                            // If decryption or JSON parsing fails, responseJson stays null and
                            // control reaches the no-data branch below.
                            try {
                                val data = Crypto.decrypt(resp, activity)
                                responseJson = JSONObject(data)
                            } catch (e: Exception) {

                            }
                            try {
                                val list = ArrayList<String>()
                                if (responseJson != null && responseJson.getBoolean("status")) {
                                    val jsonArray = responseJson.getJSONArray("generalInformations")
                                    val jsonLength = jsonArray.length()
                                    if (jsonLength > 0) {
                                        // Each field is read with getInt, getString or getBoolean,
                                        // which throw JSONException for a missing key. That jumps
                                        // to the catch at the end, leaving the items already added
                                        // in getVideoList without notifying the adapter.
                                        for (i in 0 until jsonLength) {
                                            val jsonObject = jsonArray.getJSONObject(i)

                                            val id = jsonObject.getInt("id")
                                            val groupId = jsonObject.getInt("groupId")
                                            val actionType = jsonObject.getInt("actionType")
                                            val languageId = jsonObject.getInt("languageId")
                                            val uploadedBy = jsonObject.getInt("uploadedBy")
                                            val userName = jsonObject.getString("userName")
                                            val userStatus = jsonObject.getString("userStatus")
                                            val userImage = jsonObject.getString("userImage")
                                            val data = jsonObject.getString("data")
                                            val height = jsonObject.getInt("height")
                                            val width = jsonObject.getInt("width")
                                            val file = jsonObject.getString("blurImage")
                                            val thumb = jsonObject.getString("thumb")
                                            val likes = jsonObject.getInt("like")
                                            val comment = jsonObject.getInt("comment")
                                            val share = jsonObject.getInt("share")
                                            val status = jsonObject.getBoolean("status")
                                            val isComment = jsonObject.getBoolean("isComment")
                                            val isLike = jsonObject.getBoolean("isLike")
                                            val rawCaptions = jsonObject.getString("caption")
                                            val captions = rawCaptions.trim()
                                            val isFollow = jsonObject.getBoolean("isFollow")
                                            val tags = jsonObject.getString("tags")
                                            val tagList = ArrayList<Tags>()
                                            // Tags arrive as "id,name;id,name;..."
                                            val tagListStr = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                            // Example: "12,Dance;7,Funny;" splits into "12,Dance"
                                            // and "7,Funny" once the trailing empty piece is
                                            // dropped, giving tag 12 "Dance" and tag 7 "Funny". An
                                            // empty tags string splits to one empty piece,
                                            // dropLastWhile removes it, and tagList stays empty.
                                            for (ii in tagListStr.indices) {
                                                val tagTemp = Tags()
                                                tagTemp.tagId = Integer.parseInt(tagListStr[ii].split(",".toRegex())[0])
                                                tagTemp.tagName = tagListStr[ii].split(",".toRegex())[1]
                                                tagList.add(tagTemp)
                                            }
                                            // The constructor argument is set here, and adType is
                                            // assigned again below from the item's index.
                                            val getVideoListTemp = ActionHelp("status")
                                            getVideoListTemp.caption = captions
                                            getVideoListTemp.id = id
                                            getVideoListTemp.groupId = groupId
                                            getVideoListTemp.action = actionType
                                            getVideoListTemp.languageId = languageId
                                            getVideoListTemp.uploadedBy = uploadedBy
                                            getVideoListTemp.userName = userName
                                            getVideoListTemp.userStatus = userStatus
                                            getVideoListTemp.userImage = userImage
                                            getVideoListTemp.height = height
                                            getVideoListTemp.width = width
                                            getVideoListTemp.blurImage = file
                                            getVideoListTemp.data = data
                                            // org.json's getString returns the text "null" for a
                                            // JSON null, so a null, empty or missing dataWatermark
                                            // falls back to the plain data URL.
                                            if (!jsonObject.has("dataWatermark") || jsonObject.getString("dataWatermark").isEmpty() || jsonObject.getString("dataWatermark") == "null") {
                                                val dataWatermark = jsonObject.getString("data")
                                                getVideoListTemp.dataWatermark = dataWatermark
                                            } else {
                                                val dataWatermark = jsonObject.getString("dataWatermark")
                                                getVideoListTemp.dataWatermark = dataWatermark
                                            }

                                            getVideoListTemp.videoThumb = thumb
                                            getVideoListTemp.like = likes
                                            getVideoListTemp.comment = comment
                                            getVideoListTemp.share = share
                                            getVideoListTemp.status = status
                                            getVideoListTemp.setLike(isLike)
                                            getVideoListTemp.setCommentb(isComment)
                                            getVideoListTemp.isFollow = isFollow
                                            getVideoListTemp.tagList = tagList
                                            // Every fifth item after the first is a native ad slot
                                            if (i == 0 || i % 5 != 0) {
                                                getVideoListTemp.adType = "status"
                                            } else {
                                                getVideoListTemp.adType = "nativeAd"
                                            }
                                            // adType depends on the index inside this response,
                                            // not on the item's position in the whole list. In a
                                            // full page of 40, indices 5, 10, 15, 20, 25, 30 and
                                            // 35 become "nativeAd", seven per page.
                                            getVideoList.add(getVideoListTemp)
                                        }
                                    }
                                    // Checks the whole shared list, so items supplied earlier keep
                                    // the pager visible even when this page comes back empty.
                                    if (!getVideoList.isEmpty()) {
                                        viewPager.visibility = View.VISIBLE
                                        llNodata!!.visibility = View.GONE
                                        pagerAdapter.notifyDataSetChanged()
                                        hideprogressbar()
                                    } else {
                                        viewPager.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                        hideprogressbar()
                                    }
                                } else {
                                    viewPager.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    hideprogressbar()
                                }
                            } catch (e: JSONException) {
                                hideprogressbar()
                            }
                        } else if (response.code() == 404) {
                            hideprogressbar()
                            viewPager.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.common_error)
                        } else {
                            hideprogressbar()
                            // For other status codes, the "message" field of the JSON error body
                            // is shown. An unreadable or non-JSON body falls back to common_error.
                            try {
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

                // Also reached when onStop cancels the call, since Retrofit reports a cancelled
                // call through onFailure. In that case the error view replaces the pager.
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

    /**
     * Returns the data URL of the current medium, or an empty string when there is none.
     */
    private val currentPath: String
        get() {
            val mediumToShow = currentMedium
            return mediumToShow?.data ?: ""
        }

    /**
     * mPos is clamped to the last index. For example, mPos 7 with 5 items reads index 4. An empty
     * list or mPos -1 gives null.
     */
    private val currentMedium: ActionHelp?
        get() = if (currentMedia.isNotEmpty() && mPos != -1) {
            currentMedia[Math.min(mPos, currentMedia.size - 1)]
        } else null

    /**
     * Switches between the shared paged list and the separate temporary list, according to
     * mAreSlideShowMediaVisible.
     */
    private val currentMedia: ArrayList<ActionHelp>
        get() = if (mAreSlideShowMediaVisible) getVideoList else getVideoListTEmp

    /**
     * Moves the pager one step. A step that would leave the range at either end requests the next
     * page instead of moving. Example: with 40 items and item 39 showing, forward gives 40, which
     * is past the last index 39, so loadMore(2) is called. Backward from item 0 also requests a
     * page. This path does not check lastLoadCount.
     */
    private fun goToNextMedium(shouldGoForward: Boolean) {
        var currentPosition = viewPager.currentItem
        if (shouldGoForward) {
            currentPosition++
        } else {
            currentPosition--
        }
        if (currentPosition == -1 || currentPosition > viewPager.adapter!!.itemCount - 1) {
            loadMore(++index)
        } else {
            viewPager.setCurrentItem(currentPosition, false)
        }
    }


    /**
     * Must run after onCreate has set cd and mAPIService, because the empty-list branch calls
     * filter and so getCategory at once. In "isClk" mode the pager is hidden, an instruction image
     * is shown, and pagerAdapter is never assigned. For that reason onResume checks the same extra
     * before touching the adapter.
     */
    private fun initView() {
        mainLinear = findViewById<View>(R.id.mainLinear) as RelativeLayout?
        viewPager = findViewById<View>(R.id.view_pager) as ViewPager2
        llNodata = findViewById<View>(R.id.ll_nodata) as LinearLayoutCompat?
        nodata = findViewById<View>(R.id.nodata) as TextView?
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()
        adContainer = findViewById<View>(R.id.adView) as LinearLayout
        bannerContainer = findViewById<View>(R.id.banner_container) as LinearLayout?
        ImageOverlayadview = findViewById<View>(R.id.Image_overlayadview) as ImageView?
        ImageOverlayadview!!.setOnClickListener {  }
        // Points the companion list at this instance's list. The adapter built below receives the
        // same list, so items appended by requests appear in the pager.
        getVideoList = ownVideoList
        getVideoListTEmp = ArrayList()
        if (intent.getBooleanExtra("isClk", false)) {
            gone(viewPager)
            val ermTypeInstruction=findViewById<ImageView>(R.id.ermTypeInstruction)
            visible(ermTypeInstruction)
            setImageRes(findViewById<ImageView>(R.id.ermTypeInstruction), languageCommon.clkTypeInstruction)

        } else {
            viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1)
            viewPager.setClipToPadding(false);
            viewPager.setPageTransformer(SimpleTransformation());
            if (!isDestroyed()) {
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // Reaching the last page loads the next one
                        if ((viewPager.currentItem + 1 == -1 || viewPager.currentItem + 1 > viewPager.adapter!!.itemCount - 1) && lastLoadCount != viewPager.adapter!!.itemCount) {
                            // onPageScrolled fires many times while dragging, so only one request
                            // is sent for each item count reached on the last page.
                            lastLoadCount = viewPager.adapter!!.itemCount
                            loadMore(++index)
                        }
                    }
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })
            }
            val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Clears the stored filter type. filter(3) below overwrites it with 3 before any
            // request is built from it.
            editor.putInt("ActionType", 0)
            editor.apply()

            var getUserInfos = ArrayList<ActionHelp>()
            // posVideo is 1-based. The default 1 maps to item 0, and posVideo 5 opens item 4.
            val position = intent.getIntExtra("posVideo", 1) - 1
            if (intent.hasExtra("list")) {
                // The passed list is cast without a check, so the extra must hold an ArrayList of
                // ActionHelp.
                getUserInfos = intent.getSerializableExtra("list") as ArrayList<ActionHelp>
            }
            val size = getUserInfos.size
            if (size > 0) {
                for (i in 0 until size) {
                    val help = getUserInfos[i]
                    // Applies the same native-ad slot rule as the response parser to the passed-in
                    // list.
                    if (i == 0 || i % 5 != 0) {
                        help.adType = "status"
                    } else {
                        help.adType = "nativeAd"
                    }
                    getVideoList.add(help)
                }
            }
            val fragmentManager = supportFragmentManager
            // The adapter is given the shared list, the "whereFrom" extra (default 1) and the
            // pager itself.
            pagerAdapter = MyPagerAdapter(this,fragmentManager, getVideoList, intent.getIntExtra("whereFrom", 1), viewPager)
            // With no passed items, page 1 is fetched at once. Otherwise the passed list is shown
            // at the chosen position first, and page 1 is requested 500 ms later and appended
            // after it.
            if (getVideoList.isEmpty()) {
                viewPager.adapter = pagerAdapter
                filter(3)
            } else {
                viewPager.adapter = pagerAdapter
                viewPager.setCurrentItem(position, false)
                pagerAdapter.notifyDataSetChanged()

                animHandler.postDelayed({ filter(3) }, 500)
            }
            // Try again restarts paging from page 1 without changing the stored filter type.
            findViewById<TextView>(R.id.btn_tryagain).setOnClickListener {
                setLanguage()
            }
        }
    }

    /**
     * Stores the type under "ActionType", where getCategory and loadMore read it, then restarts
     * paging from the first page.
     */
    fun filter(actionType: Int) {
        val editor = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).edit()
        editor.putInt("ActionType", actionType)
        editor.apply()
        setLanguage()
    }

    /**
     * Resets index and lastLoadCount together so the next scroll-triggered load asks for page 2
     * and is not blocked by an old item count.
     */
    fun setLanguage() {
        index = 1
        lastLoadCount = -1
        getCategory(1)
    }

    /**
     * Appends page pageStart to getVideoList and refreshes the adapter. It does not touch the
     * progress state or the no-data view. Offline, it only sets checkLoadstatus so the
     * connectivity subscription in onResume can retry the same page.
     */
    private fun loadMore(pageStart: Int) {
        if (cd.isNetworkAvailable()) {
            checkLoadstatus = false
            val empty = JSONObject()
            try {
                empty.put("tagId", getIntent().getIntExtra("tagId", 0))
                empty.put("categoryId", getIntent().getIntExtra("categoryId", 0))
                val sharedPreferences: SharedPreferences
                sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                empty.put("actionType", sharedPreferences.getInt("ActionType", 0))
                val sharedPreferences1: SharedPreferences
                sharedPreferences1 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor1 = sharedPreferences1.edit()
                empty.put("languageId", sharedPreferences1.getInt("localLanguageCode", 1))
                val sharedPreferences2: SharedPreferences
                sharedPreferences2 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor2 = sharedPreferences2.edit()
                empty.put("regId", sharedPreferences2.getInt("regIDVdo", 0))
                empty.put("uploadedBy", getIntent().getIntExtra("uploadedBy", 0))
                empty.put("pageStart", pageStart)
                empty.put("pageSize", 40)
                empty.put("groupId", null)
                empty.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Log.e("Ahi to nathi avtu ne", "-<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            var requestBody: RequestBody? = null
            try {
                requestBody = Crypto.encrypt(empty.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }

            // Overwrites call. An earlier request still in flight is not cancelled here and still
            // delivers its callback.
            call = mAPIService!!.filterInfo(requestBody)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    // Only a 200 response is handled. Other codes leave the list, index and
                    // lastLoadCount unchanged, so the scroll guard does not request the same item
                    // count again.
                    if (response.code() == 200) {
                        val resp = response.body()!!
                        var jsonObject: JSONObject? = null
                        try {
                            val data = Crypto.decrypt(resp, activity)
                            jsonObject = JSONObject(data)
                        } catch (e: Exception) {

                        }
                        try {
                            if (jsonObject != null && jsonObject.getBoolean("status")) {
                                val jsonArray = jsonObject.getJSONArray("generalInformations")
                                val size = jsonArray.length()
                                // adShowUp only advances for pages that contain items.
                                if (size > 0) {
                                    adShowUp++
                                    Log.e("adShowUp->>>>>>>", adShowUp.toString())
                                    if (AppPrefs(activity).getInterstitialAdId() != null) {
                                        val sharedPreferencesCount = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                        // Example: with the default count of 2, adShowUp values 1
                                        // and 2 pass by and 3 enters this branch. adShowUp keeps
                                        // counting until an interstitial is dismissed or the
                                        // activity stops.
                                        if (adShowUp > sharedPreferencesCount.getInt("interstitialAdShowUpCount", 2)) {
                                            val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                            val editor = sharedPreferences.edit()
                                            val lastclktime = sharedPreferences.getLong("last_clkTimeShow", 0)
                                            val currecnttime = System.currentTimeMillis()
                                            val internval = sharedPreferences.getLong("interval", 0)
                                            val diff = currecnttime - lastclktime
                                            var canShowAd = false
                                            // Example: last show at 1,000,000 ms and interval
                                            // 60,000. At 1,030,000 the difference is 30,000, so no
                                            // ad is shown; at 1,070,000 it is 70,000, so an ad is
                                            // allowed. With a stored interval of 0, any positive
                                            // difference passes. On success the stored time is set
                                            // to 0, and showInterstitial writes the real time only
                                            // if it actually shows an ad.
                                            if (diff == 0L || diff > internval) {
                                                editor.putLong("last_clkTimeShow", 0)
                                                editor.apply()
                                                canShowAd = true
                                            }
                                            if (canShowAd) {
                                                Log.e("PPPPPPPPPP", "\u263b\u2665?\u2663\u2660\u263a\u263b\u2022\u25d8\u263b\u2665?\u2663\u2660\u263a\u263b\u2022\u25d8\u25cb\u263b\u2665?\u2663\u2660\u263a\u263b\u2022\u25d8\u25cb\u25cb")
                                                // showInterstitial checks the loaded state and the
                                                // interval again after its 500 ms delay.
                                                showInterstitial()

                                            }
                                        }
                                    }
                                    val list = ArrayList<String>()
                                    for (i in 0 until size) {
                                        val jsonObject1 = jsonArray.getJSONObject(i)

                                        val id = jsonObject1.getInt("id")
                                        val groupId = jsonObject1.getInt("groupId")
                                        val actionType = jsonObject1.getInt("actionType")
                                        val languageId = jsonObject1.getInt("languageId")
                                        val uploadedBy = jsonObject1.getInt("uploadedBy")
                                        val userName = jsonObject1.getString("userName")
                                        val userStatus = jsonObject1.getString("userStatus")
                                        val userImage = jsonObject1.getString("userImage")
                                        val data = jsonObject1.getString("data")
                                        val height = jsonObject1.getInt("height")
                                        val width = jsonObject1.getInt("width")
                                        val file = jsonObject1.getString("blurImage")
                                        val thumb = jsonObject1.getString("thumb")
                                        val likes = jsonObject1.getInt("like")
                                        val comment = jsonObject1.getInt("comment")
                                        val share = jsonObject1.getInt("share")
                                        val status = jsonObject1.getBoolean("status")
                                        val isComment = jsonObject1.getBoolean("isComment")
                                        val isLike = jsonObject1.getBoolean("isLike")
                                        val rawCaptions = jsonObject1.getString("caption")
                                        val captions = rawCaptions.trim()
                                        val isFollow = jsonObject1.getBoolean("isFollow")
                                        val tags = jsonObject1.getString("tags")
                                        val tagList = ArrayList<Tags>()
                                        val tagListStr = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        for (ii in tagListStr.indices) {
                                            val tagTemp = Tags()
                                            tagTemp.tagId = Integer.parseInt(tagListStr[ii].split(",".toRegex())[0])
                                            tagTemp.tagName = tagListStr[ii].split(",".toRegex())[1]
                                            tagList.add(tagTemp)
                                        }
                                        val getVideoListTemp = ActionHelp("status")
                                        getVideoListTemp.caption = captions
                                        getVideoListTemp.id = id
                                        getVideoListTemp.groupId = groupId
                                        getVideoListTemp.action = actionType
                                        getVideoListTemp.languageId = languageId
                                        getVideoListTemp.uploadedBy = uploadedBy
                                        getVideoListTemp.userName = userName
                                        getVideoListTemp.userStatus = userStatus
                                        getVideoListTemp.userImage = userImage
                                        getVideoListTemp.height = height
                                        getVideoListTemp.width = width
                                        getVideoListTemp.blurImage = file
                                        getVideoListTemp.data = data
                                        if (!jsonObject1.has("dataWatermark") || jsonObject1.getString("dataWatermark").isEmpty() || jsonObject1.getString("dataWatermark") == "null") {
                                            val dataWatermark = jsonObject1.getString("data")
                                            getVideoListTemp.dataWatermark = dataWatermark
                                        } else {
                                            val dataWatermark = jsonObject1.getString("dataWatermark")
                                            getVideoListTemp.dataWatermark = dataWatermark
                                        }
                                        getVideoListTemp.videoThumb = thumb
                                        getVideoListTemp.like = likes
                                        getVideoListTemp.comment = comment
                                        getVideoListTemp.share = share
                                        getVideoListTemp.status = status
                                        getVideoListTemp.setLike(isLike)
                                        getVideoListTemp.isFollow = isFollow
                                        getVideoListTemp.setCommentb(isComment)
                                        getVideoListTemp.tagList = tagList
                                        if (i == 0 || i % 5 != 0) {
                                            getVideoListTemp.adType = "status"
                                        } else {
                                            getVideoListTemp.adType = "nativeAd"
                                        }
                                        // If a field is missing, the catch below ends the loop
                                        // silently. Items added before that point stay in the
                                        // list, but notifyDataSetChanged on the next line is
                                        // skipped.
                                        getVideoList.add(getVideoListTemp)
                                    }
                                }
                                // Runs whenever status is true, including when the page came back
                                // empty.
                                pagerAdapter.notifyDataSetChanged()
                            }
                        } catch (e: JSONException) {

                        }
                    }
                }

                // Network failures during paging only allow the next scroll to request again. Only
                // the offline path before sending sets checkLoadstatus.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    lastLoadCount = -1
                    index--
                }
            })
        } else {
            // The caller has already advanced index and lastLoadCount, so the retry in onResume
            // calls loadMore(index) for that same page number.
            checkLoadstatus = true
        }
    }

    /**
     * Page fragments call this to read mIsSlideshowActive.
     */
    override fun videoEnded(): Boolean {
        return mIsSlideshowActive;
    }

    override fun goToNextItem() {
        // ViewPager2 clamps the target to the adapter range, so at the last item this leaves the
        // pager in place.
        viewPager.setCurrentItem(viewPager.currentItem + 1, false)
    }

    override fun goToPrevItem() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, false)
    }

    override fun launchViewVideoIntent(path: String) {

    }


    override fun fragmentClicked() {}
    /**
     * Cancelling an executed call makes Retrofit deliver onFailure. For loadMore this rolls index
     * back and clears lastLoadCount; for getCategory it shows the error view. The interstitial is
     * destroyed and nulled so onRestart can load a fresh one.
     */
    override fun onStop() {
        adShowUp = 0
        if (interstitialAdFB != null) interstitialAdFB!!.destroy()
        interstitialAdFB = null
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted)
                call!!.cancel()
        }
    }

    /**
     * Reloads an interstitial only when onStop has cleared it. Unlike onCreate, this path does not
     * check the show interval.
     */
    override fun onRestart() {
        super.onRestart()
        if (interstitialAdFB == null && AppPrefs(activity).getInterstitialAdId() != null) {
            loadInterstitialFB()
        }
    }

    private fun swipeToNextMedium() {
        // Moves forward unless mSlideshowMoveBackwards is set, falling through to a page load at
        // either end.
        goToNextMedium(!mSlideshowMoveBackwards)
    }

    /**
     * Only removes pending callbacks from mSlideshowHandler; it schedules nothing.
     */
    private fun scheduleSwipe() {
        mSlideshowHandler.removeCallbacksAndMessages(null)
    }

    /**
     * With the "backRedirect" action, clears the action, opens MainActivitys without a transition
     * animation, and finishes. Any other action just finishes this screen.
     */
    override fun onBackPressed() {
        val action = intent.action
        if (action != null && action == "backRedirect") {
            intent.action = null
            val i = Intent(this, MainActivitys::class.java)
            startActivity(i)
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the connectivity subscription while paused. onResume creates a new one, so at most
        // one is active while the screen is resumed.
        safelyDispose(internetDisposable)
    }

    /**
     * Points the shared pager and list back at this instance, because another instance of this
     * screen may have replaced them in the companion. The subscription ignores the isConnected
     * value it receives; loadMore checks the network itself and sets checkLoadstatus again if
     * still offline.
     */
    override fun onResume() {
        super.onResume()
        viewPager = findViewById<View>(R.id.view_pager) as ViewPager2
        getVideoList = ownVideoList
        if (!getIntent().getBooleanExtra("isClk", false)) {
            pagerAdapter.notifyDataSetChanged()
            // Retry a pending page load once the connection is back
            internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isConnected ->
                        if (checkLoadstatus) {
                            loadMore(index)
                        }
                    }
        }
    }

    /**
     * The order matters. The layout must be set before initView looks up views, and mAPIService
     * and cd must exist before initView, which can start a request. The interstitial is preloaded
     * only if the stored interval has passed since the last show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_video)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        admobObjE = AdHelper()
        initView()
        setAdShowDialog()
        if (AppPrefs(activity).getInterstitialAdId() != null) {
            val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val lastclktime = sharedPreferences.getLong("last_clkTimeShow", 0)
            val currecnttime = System.currentTimeMillis()
            val internval = sharedPreferences.getLong("interval", 0)
            val diff = currecnttime - lastclktime
            var canShowAd = false
            if (diff == 0L || diff > internval) {
                editor.putLong("last_clkTimeShow", 0)
                editor.apply()
                canShowAd = true
            }
            if (canShowAd) {
                loadInterstitialFB()
            }
        }
        showFinalBanner()
    }

    /**
     * Resets the page counter and releases the interstitial. Unlike onStop, it does not null the
     * reference.
     */
    override fun onDestroy() {
        adShowUp = 0
        if (interstitialAdFB != null) interstitialAdFB!!.destroy()
        super.onDestroy()
    }

    /**
     * Creates the "showing ad" dialog with no title and a transparent window. Touches outside the
     * dialog do not close it.
     */
    fun setAdShowDialog() {
        adShowDiloag = MessageDialog(activity, getString(R.string.showingad))
        adShowDiloag!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag!!.setCanceledOnTouchOutside(false)
        val window = adShowDiloag!!.window
        val d = ColorDrawable(Color.TRANSPARENT)
        window!!.setBackgroundDrawable(d)
    }

    /**
     * Skips showing the dialog while the activity is finishing.
     */
    fun showAdDailog() {
        if (!isFinishing) {
            if (adShowDiloag != null) {
                adShowDiloag.show()
            }
        }
    }

    /**
     * Cancels the dialog only if it is showing and the activity is not finishing.
     */
    fun dismisAdDialog() {
        if (!isFinishing) {
            if (adShowDiloag != null) {
                if (adShowDiloag.isShowing) {
                    adShowDiloag.cancel()
                }
            }
        }
    }

    /**
     * Builds the banner through AdHelper. The stored unit id is used only when the installer
     * package is one of the two listed and the preference holds an id; otherwise null is passed.
     * getInstallerPackageName returns null when no installer is recorded, which also gives null.
     */
    fun showFinalBanner() {
        if (admobObjE != null) {
            val mCallback = object : AdCloseListener {
                override fun setAdmobCloseEvent() {}
            }
            val editor = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val finalArrayList: List<String> = ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
            val forEach: String? = packageManager.getInstallerPackageName(packageName)
            // The banner id is only used for installs from the listed stores
            var bannerUnitId: String? = null
            if (forEach != null && finalArrayList.contains(forEach) && editor.getString("googleBannerMitron_player", null) != null) {
                bannerUnitId = editor.getString("googleBannerMitron_player", null)
            }
            admobObjE!!.showBannerWithoutClickReset(this, mCallback, bannerUnitId, adContainer, ImageOverlayadview)
        }
    }

    fun showProgressbar() {}
    fun hideprogressbar() {}
    /**
     * Shows the waiting dialog, then after 500 ms dismisses it and displays the interstitial only
     * if it has loaded and the interval check passes. The show time is written with commit, which
     * saves synchronously, before show is called. If the ad has not loaded, the dialog simply
     * closes.
     */
    fun showInterstitial() {
            showAdDailog()
            Handler().postDelayed({
                dismisAdDialog()
                if (interstitialAdFB != null && interstitialAdFB!!.isAdLoaded) {
                    val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    val lastclktime = sharedPreferences.getLong("last_clkTimeShow", 0)
                    val currecnttime = System.currentTimeMillis()
                    val internval = sharedPreferences.getLong("interval", 0)
                    val diff = currecnttime - lastclktime
                    var canShowAd = false
                    if (diff == 0L || diff > internval) {
                        editor.putLong("last_clkTimeShow", 0)
                        editor.apply()
                        canShowAd = true
                    }
                    if (canShowAd) {
                        // Remember when the ad was shown to enforce the interval
                        val sharedPreferencesShow = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val showTime = System.currentTimeMillis()
                        val editorShow = sharedPreferencesShow.edit()
                        editorShow.putLong("last_clkTimeShow", showTime)
                        editorShow.commit()
                        interstitialAdFB!!.show()
                    }
                }
            }, 500)
    }

    /**
     * Creates a new interstitial object with the id from AppPrefs and starts loading it. The
     * listener handles dismissal, errors and clicks.
     */
    internal fun loadInterstitialFB() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFB = activity?.let { InterstitialAd(it, AppPrefs(activity).getInterstitialAdId()) };
        AdSettings.addTestDevice("7d8a3b0c-bf5b-4e6b-b8ef-ff4964775de4")
        interstitialAdFB!!.loadAd(
                interstitialAdFB!!.buildLoadAdConfig()
                        .withAdListener(
                                object : InterstitialAdListener {
                                    override fun onInterstitialDisplayed(ad: Ad) {
                                    }

                                    // After dismissal, the page counter is cleared and the next ad
                                    // is preloaded only if the interval check passes. Because
                                    // showInterstitial has just stored the show time, a non-zero
                                    // interval usually blocks this reload.
                                    override fun onInterstitialDismissed(ad: Ad) {
                                        Log.e("DIsmiss", "yes")
                                        dismisAdDialog()
                                        adShowUp = 0
                                        if (AppPrefs(activity).getInterstitialAdId() != null) {
                                            val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                            val editor = sharedPreferences.edit()
                                            val lastclktime = sharedPreferences.getLong("last_clkTimeShow", 0)
                                            val currecnttime = System.currentTimeMillis()
                                            val internval = sharedPreferences.getLong("interval", 0)
                                            val diff = currecnttime - lastclktime
                                            var canShowAd = false
                                            if (diff == 0L || diff > internval) {
                                                editor.putLong("last_clkTimeShow", 0)
                                                editor.apply()
                                                canShowAd = true
                                            }
                                            if (canShowAd) {
                                                loadInterstitialFB()
                                            }
                                        }
                                    }

                                    // Each error increments appFailed, and a reload is tried only
                                    // while it is 2 or less. The third error and any later ones
                                    // stop further loading.
                                    override fun onError(ad: Ad, adError: AdError) {
                                        dismisAdDialog()
                                        appFailed++
                                        // Retry loading at most twice
                                        if (appFailed <= 2) {
                                            if (AppPrefs(activity).getInterstitialAdId() != null) {
                                                val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                                val editor = sharedPreferences.edit()
                                                val lastclktime = sharedPreferences.getLong("last_clkTimeShow", 0)
                                                val currecnttime = System.currentTimeMillis()
                                                val internval = sharedPreferences.getLong("interval", 0)
                                                val diff = currecnttime - lastclktime
                                                var canShowAd = false
                                                if (diff == 0L || diff > internval) {
                                                    editor.putLong("last_clkTimeShow", 0)
                                                    editor.apply()
                                                    canShowAd = true
                                                }
                                                if (canShowAd) {
                                                    loadInterstitialFB()
                                                }
                                            }
                                        }
                                    }

                                    override fun onAdLoaded(ad: Ad) {

                                    }

                                    // Each click on the interstitial is recorded through
                                    // AppPrefs.recordClickTiming.
                                    override fun onAdClicked(ad: Ad) {
                                        val mAdHelper = AppPrefs(activity)
                                        mAdHelper.recordClickTiming()
                                    }

                                    override fun onLoggingImpression(ad: Ad) {
                                    }
                                }).build())
    }

    /**
     * Disposes the subscription only when it exists and is not already disposed, so calling this
     * twice has no effect.
     */
    private fun safelyDispose( disposables:Disposable?) {
        if (null != disposables && !disposables.isDisposed())
        {
            disposables.dispose()
        }
    }

    /**
     * Both are shared across instances and point at the one in front: initView and onResume set
     * them to this instance's list and pager.
     */
    companion object {
        /**
         * Shared by every instance of this screen and by any code reading the companion. initView
         * and onResume point it at the current instance's ownVideoList.
         */
        internal lateinit var getVideoList: ArrayList<ActionHelp>
        /**
         * Assigned in initView and again in onResume. The page-change callback and both request
         * callbacks read it, not a field of their own instance.
         */
        internal lateinit var viewPager: ViewPager2

    }
    /**
     * Created when the instance is constructed, before onCreate. initView and onResume assign it
     * to the companion, so items from this screen's requests accumulate here.
     */
    private val ownVideoList: ArrayList<ActionHelp> = ArrayList<ActionHelp>()
}
