/*
 * Shows a tabbed screen of news categories fetched from the server, and may show a full-screen
 * interstitial ad when the screen opens. onCreate styles the toolbar and builds the API service,
 * network checker and waiting dialog. If an ad ID is available and enough time has passed since
 * the stored last-show time, it starts loading the interstitial, then initView wires the tabs and
 * calls getCategory. getCategory asks the API for categories in the saved language, decrypts and
 * parses the reply into getdata, and rebuilds the ViewPager adapter with one AllCommonNewsFragment
 * per category; any failure hides the pager and shows the no-data panel, which has a retry button.
 * The ad path runs loadInterstitialFB, then the listener's onAdLoaded, then showInterstitial,
 * which rechecks the interval, stores the show time and closes the waiting dialog.
 */
package com.lanrenia.hsmtjcbm.sdownloader.newstemp

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.NewsCategory
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.fragment.AllCommonNewsFragment
import com.tktk.tokvdo.R
import app.ads.dialog.MessageDialog
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsActivity : Hilt_NewsActivity() {

    /**
     * Name of the SharedPreferences file. The same name is also written literally in onCreate,
     * getCategory and showInterstitial, so changing it here alone would split the stored values.
     */
    internal var pref_name: String = "EASYMONEY"
    lateinit var handler: Handler
    internal var call: Call<String>? = null
    internal lateinit var progressDialog: ProgressDialog
    /**
     * Holds the parsed categories. It is cleared at the start of each getCategory call and
     * refilled from the response, so it is empty until the first successful load.
     */
    internal var getdata: ArrayList<NewsCategory> = ArrayList()
    internal lateinit var pager: ViewPager
    internal lateinit var rootView: View
    lateinit var url: String
    internal lateinit var sharedPreferences: SharedPreferences
    internal lateinit var tablayout: TabLayout
    private var mAPIService: ApiInterface? = null

    internal lateinit var cd: NetworkChecker

    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null

    private var interstitialAdFB: InterstitialAd? = null

    lateinit var adShowDiloag: MessageDialog
    /**
     * Self reference used as the Context everywhere. It is a non-null type set at construction, so
     * comparisons against null always find it present.
     */
    internal var activity: AppCompatActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_news)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // Reads the theme's colorPrimary so that the rounded toolbar background matches the
        // current theme.
        val color = getThemeAttrValue(activity, android.R.attr.colorPrimary)
        // Toolbar background with rounded bottom corners
        val shapeappearance = ShapeAppearanceModel().toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80F)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80F)
            .build()

        // A fill-painted shape drawable tinted with that colour replaces the toolbar background;
        // 80F is the size of each bottom corner in pixels.
        val background = MaterialShapeDrawable(shapeappearance)
        background.setTint(color)
        background.setPaintStyle(Paint.Style.FILL)
        ViewCompat.setBackground(toolbar, background)
        mAPIService = ApiUtils.getAPIService(activity)

        cd = NetworkChecker(activity)

        sharedPreferences = activity.getSharedPreferences(pref_name, MODE_PRIVATE)

        // The dialog must exist before loadInterstitialFB runs, because that method shows it
        // straight away.
        setAdShowDialog()

        // An ad load is attempted only while the activity is alive and AppPrefs returns a non-null
        // ad ID.
        if (!activity.isFinishing && AppPrefs(activity).getFbAdIdIfAllowed() != null) {
            val sharedPreference = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            // Throttle check. With an interval of 60000 ms and a last show 30000 ms ago, diffTime
            // is 30000, which is not above the interval, so no ad loads. When both keys are
            // missing they read as 0, diffTime equals the current time, and the ad loads.
            val last_click = sharedPreference.getLong("last_clkTimeShow", 0)
            val current_time = System.currentTimeMillis()
            val interval = sharedPreference.getLong("interval", 0)
            val diffTime = current_time - last_click
            var isDisplay = false
            if (diffTime == 0L || diffTime > interval) {
                // When the check passes, the stored last-show time is set to 0 here;
                // showInterstitial writes the real time only when the ad is actually shown.
                editor!!.putLong("last_clkTimeShow", 0).apply()
                isDisplay = true
            }
            if (isDisplay) {
                loadInterstitialFB()
            }
        }

        // Runs after the ad load has been started, so the categories are fetched while the ad is
        // still loading.
        initView()
    }

    private fun initView() {

        // A single progress dialog is shared by every getCategory call. The user cannot cancel it,
        // so each response path has to dismiss it.
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        tablayout = findViewById(R.id.tablayout)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.nodata)
        pager = findViewById(R.id.pager)
        // Builds a first adapter from the still-empty list, so the pager has an adapter before
        // setupWithViewPager links the tabs; getCategory replaces this adapter once data arrives.
        setupViewPager(getdata)
        tablayout.setupWithViewPager(pager)
        setCustomFont()
        // Uses the tab count at this moment, before any categories have loaded; ViewPager raises
        // values below 1 to its default of 1.
        pager.offscreenPageLimit = tablayout!!.tabCount
        // The retry button on the no-data panel repeats the whole fetch.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { getCategory() }
        getCategory()
    }

    /**
     * Creates a new adapter on every call. Each category gets one fragment, with its news URL
     * passed under the newsapiurl argument key and its name used as the tab title. Because of the
     * finally block, the adapter is assigned even if building a fragment throws, leaving the pager
     * with the categories added so far.
     */
    private fun setupViewPager(datalist: ArrayList<NewsCategory>) {
        val adapter = TabsPagerAdapter(activity.supportFragmentManager)
        try {
            for (i in datalist.indices) {
                val b = Bundle()
                b.putString("newsapiurl", datalist.get(i).newsApiUrl)
                val fm = AllCommonNewsFragment()
                fm.arguments = b
                adapter.addFragment(fm, datalist.get(i).category)
            }
        } finally {
            pager.adapter = adapter
        }
    }

    private fun getCategory() {

        // The dialog is shown before the network check, so both the online and the offline branch
        // are responsible for dismissing it.
        progressDialog.show()

        // Clearing the list first means a retry never adds duplicates to earlier results.
        getdata.clear()

        if (cd!!.isNetworkAvailable) {
            disableView()
            if (activity != null) {
                // The language code stored under localLanguageCode selects the feed, and it
                // defaults to 1 when it has not been set yet.
                call = mAPIService!!.news(
                    activity.getSharedPreferences(
                        "EASYMONEY",
                        MODE_PRIVATE
                    ).getInt("localLanguageCode", 1)
                )
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(
                        callback: Call<String>,
                        response: Response<String>
                    ) {
                        // Responses that arrive after the activity has started finishing are
                        // ignored, so no views on a closing screen are touched.
                        if (!isFinishing) {
                            if (response.code() == 200) {
                                // The body is encrypted text. If decryption or JSON parsing fails,
                                // the error is swallowed and jsonObject stays null; the null
                                // assertion below then throws into the outer catch, which shows
                                // the no-data panel.
                                val rpnse = response.body()!!
                                var jsonObject: JSONObject? = null
                                try {
                                    val jDecrypted: String =
                                        Crypto.decrypt(rpnse, activity)
                                    jsonObject = JSONObject(jDecrypted)
                                } catch (ex: Exception) {
                                }
                                try {
                                    // The payload needs status true and a news array whose items
                                    // carry Type, Category and NewsApiUrl. If any key is missing,
                                    // an exception is thrown and the whole load is shown as no
                                    // data.
                                    if (jsonObject!!.getBoolean("status")) {
                                        val jsonarray = jsonObject.getJSONArray("news")
                                        val sizeCat = jsonarray.length()
                                        for (i in 0 until sizeCat) {
                                            val jsonobject = jsonarray.getJSONObject(i)
                                            val type = jsonobject.getInt("Type")
                                            var category: String
                                            var newsApiUrl: String
                                            category = jsonobject.getString("Category")
                                            newsApiUrl = jsonobject.getString("NewsApiUrl")
                                            val mlist = NewsCategory()
                                            mlist.category = category
                                            mlist.newsApiUrl = newsApiUrl
                                            mlist.type = type
                                            getdata.add(mlist)
                                        }
                                        // An empty news array counts as no data rather than as an
                                        // error. In this 200 branch the no-data text is left
                                        // unchanged, while the later branches replace it.
                                        if (getdata.isEmpty()) {
                                            pager!!.visibility = View.GONE
                                            llNodata!!.visibility = View.VISIBLE
                                        } else {
                                            pager!!.visibility = View.VISIBLE
                                            llNodata!!.visibility = View.GONE
                                            // Rebuilding the adapter is what makes the new tabs
                                            // appear, because the tab layout, once linked by
                                            // setupWithViewPager, follows adapter changes on the
                                            // pager.
                                            setupViewPager(getdata)
                                        }
                                    } else {
                                        pager!!.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                    }
                                } catch (e: Exception) {
                                    pager!!.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                }
                                progressDialog!!.dismiss()
                                enableView()
                            } else if (response.code() == 404) {
                                progressDialog!!.dismiss()
                                enableView()
                                pager!!.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            } else {
                                progressDialog!!.dismiss()
                                enableView()
                                try {
                                    // Whether or not the error body parses as JSON, the same panel
                                    // and message are shown.
                                    val jObjErrorRaw = JSONObject(response.errorBody()!!.string())
                                    pager!!.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.check_internet_try_later)
                                } catch (e: JSONException) {
                                    pager!!.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.check_internet_try_later)
                                } catch (ex: Exception) {
                                    pager!!.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = getString(R.string.check_internet_try_later)
                                }
                            }
                        }
                    }

                    // Transport-level failures, such as no connection or a timeout, end here and
                    // show the same check-internet panel.
                    override fun onFailure(
                        call: Call<String>,
                        t: Throwable
                    ) {
                        if (activity != null) {
                            progressDialog!!.dismiss()
                            enableView()
                            pager!!.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.check_internet_try_later)
                        }
                    }
                })
            }
        } else {
            // When offline, no request is made and the panel is shown at once.
            progressDialog!!.dismiss()
            enableView()
            pager!!.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Shows the waiting dialog only while the activity is alive; loadInterstitialFB calls this at
     * its start.
     */
    fun showAdDailog() {
        if (!activity.isFinishing && adShowDiloag != null) adShowDiloag!!.show()
    }

    /**
     * Builds the untitled waiting dialog shown while an ad loads. Its window background is
     * transparent, and touches outside it do not close it.
     */
    fun setAdShowDialog() {
        adShowDiloag = MessageDialog(activity, getString(R.string.showingad))
        adShowDiloag!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag!!.setCanceledOnTouchOutside(false)
        val window = adShowDiloag!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Closes the waiting dialog only if it is currently showing; every way out of the ad path
     * calls this.
     */
    fun dismisAdDialog() {
        if (!activity.isFinishing && adShowDiloag != null && adShowDiloag!!.isShowing) {
            adShowDiloag!!.cancel()
        }
    }

    /**
     * Walks the TabLayout's inner view tree: the first child holds one view per tab, and each of
     * those views may contain the tab's TextView.
     */
    fun setCustomFont() {
        val tabLayout = tablayout!!.getChildAt(0) as ViewGroup
        val tabsCount = tabLayout.childCount
        for (j in 0 until tabsCount) {
            val tabViewChild = tabLayout.getChildAt(j) as ViewGroup
            val tabChildsCount = tabViewChild.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild1 = tabViewChild.getChildAt(i)
                if (tabViewChild1 is TextView) {
                }
            }
        }
    }

    /**
     * Reads the ad ID from AppPrefs again and creates the interstitial. After that the listener
     * drives the flow: onAdLoaded calls showInterstitial, while onError and
     * onInterstitialDismissed close the waiting dialog.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()
        interstitialAdFB = InterstitialAd(
            activity,
            AppPrefs(activity).getFbAdIdIfAllowed()
        )
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH")
        interstitialAdFB!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial displayed callback
            }

            override fun onInterstitialDismissed(ad: Ad) {
                dismisAdDialog()
            }

            override fun onError(ad: Ad, adError: AdError) {
                dismisAdDialog()
            }

            override fun onAdLoaded(ad: Ad) {

                // Show the ad
                showInterstitial()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                AppPrefs(activity).recordClickTiming()
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        })
        interstitialAdFB!!.loadAd()
    }

    /**
     * Each failing condition only closes the waiting dialog: the activity is finishing, there is
     * no ad object, the ad is not loaded, or the interval has not passed. It repeats the throttle
     * check from onCreate because loading takes time. When the check passes, the current time is
     * committed as the last-show time before the ad is shown, so the next check measures from this
     * show.
     */
    fun showInterstitial() {
        if (!activity.isFinishing) {
            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded) {
                    val sharedPreference =
                        activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPreference.edit()
                    val last_click = sharedPreference.getLong("last_clkTimeShow", 0)
                    val current_time = System.currentTimeMillis()
                    val interval = sharedPreference.getLong("interval", 0)
                    var isDisplay = false
                    val diffTime = current_time - last_click
                    if (diffTime == 0L || diffTime > interval) {
                        editor!!.putLong("last_clkTimeShow", 0).apply()
                        isDisplay = true
                    }

                    if (isDisplay) {
                        val sharedPreference =
                            activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreference.edit()
                        val currentTime = System.currentTimeMillis()
                        editor!!.putLong("last_clkTimeShow", currentTime)
                        // commit writes synchronously, so the new time is stored before show()
                        // starts the ad.
                        editor.commit()
                        // The waiting dialog is closed first, so it is gone before the ad appears.
                        dismisAdDialog()
                        interstitialAdFB!!.show()
                    } else {
                        dismisAdDialog()
                    }
                } else {
                    dismisAdDialog()
                }
            } else {
                dismisAdDialog()
            }
        } else {
            dismisAdDialog()
        }
    }

    fun disableView() {
    }

    fun enableView() {
    }
}
