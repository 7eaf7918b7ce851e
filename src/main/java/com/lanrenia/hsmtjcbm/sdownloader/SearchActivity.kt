/*
 * Runs a search screen with two tabs, tags and users, and passes each submitted query to a shared
 * SearchViewModel. It keeps recent queries as a JSON array in SharedPreferences and shows them in
 * a list. onCreate sets the layout, creates the ad helpers and the preferences handle, then calls
 * initView, which builds the header, the pager, the history list and the input listeners. A query
 * sent from the search text or the keyboard's search action is trimmed, saved to history, handed
 * to the view model, and then the pager replaces the history list. The history list and the pager
 * are toggled together, and Back closes the history before it leaves the screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.sdownloader.adapter.HistoryAdapter
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter as SearchTabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.fragment.SearchTagFragment
import com.lanrenia.hsmtjcbm.sdownloader.fragment.SearchUserFragment
import com.lanrenia.hsmtjcbm.sdownloader.interfac.SearchViewModel
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R

import com.orhanobut.logger.Logger
import com.google.android.gms.ads.AdView
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.extensions.ViewVisibility

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    /**
     * Alias for the activity, used inside anonymous listeners where a bare this would refer to the
     * listener object.
     */
    internal val activity: SearchActivity = this@SearchActivity

    internal lateinit var adapter: SearchTabsPagerAdapter
    private var searchViewModel: SearchViewModel? = null
    lateinit var layoutManagerlang: LinearLayoutManager

    /**
     * Name of the preferences file that holds the saved history; showHideG opens the same file by
     * its literal name.
     */
    internal var pref_name = "EASYMONEY"
    /**
     * Snapshot of the history that is passed to the current HistoryAdapter. setHistoryAdapter
     * replaces it each time it runs.
     */
    var historyListf = arrayOf<String>()
    internal var historyAdapter: HistoryAdapter? = null

    companion object {
        internal lateinit var recyclerView: RecyclerView
    }

    // Views of activity_search, looked up once the layout is set (were Kotlin synthetic accessors).
    private val viewPager by lazy { findViewById<ViewPager>(R.id.viewPager)!! }
    private val viewpagertab by lazy { findViewById<TabLayout>(R.id.viewpagertab)!! }
    private val text_search by lazy { findViewById<TextView>(R.id.text_search)!! }
    private val search_edittext by lazy { findViewById<EditText>(R.id.search_edittext)!! }
    private val Image_overlayadview by lazy { findViewById<ImageView>(R.id.Image_overlayadview)!! }
    private val histryLayout by lazy { findViewById<LinearLayout>(R.id.histryLayout)!! }
    private val historyRecycleview by lazy { findViewById<RecyclerView>(R.id.historyRecycleview)!! }
    private val imgClose by lazy { findViewById<ImageView>(R.id.imgClose)!! }

    /**
     * Adds a query to the history array, capped at five entries. Below five, the query goes to the
     * end: [a,b] becomes [a,b,x]. At exactly five, the last entry is dropped and the query goes to
     * the front: [a,b,c,d,e] becomes [x,a,b,c,d]. Duplicates are not filtered.
     */
    fun append(arr: Array<String>, element: String): Array<String> {
        val list = ArrayList<String>()
        if (arr.isEmpty()) {
            Logger.wtf("isempty")
            list.addAll(arr)
            list.add(element)
        } else {
            list.addAll(arr)
            if (arr.size == 5) {
                list.removeAt(4)
                list.add(0, element)
            } else {
                Logger.wtf("isnot5")
                list.add(element)
            }
        }
        return list.toTypedArray<String>()
    }

    /**
     * Moves the caret after the last character so the user can keep typing after a history entry
     * is filled in.
     */
    fun placeCursorToEnd(text: EditText) {
        text.setSelection(text.text.length)
    }

    private fun initView() {
        // Uses the non-null assertion, so a layout without relativeHeader fails here with a
        // NullPointerException.
        val relativeHeader = findViewById<RelativeLayout>(R.id.relativeHeader)!!
        val color_primary = getThemeAttrValue(this, android.R.attr.colorPrimary)
        // Header background with rounded bottom corners, tinted with the theme's primary color
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(color_primary)
        shapeDrawable.setPaintStyle(Paint.Style.FILL)
        relativeHeader.background = shapeDrawable
        // The view model is scoped to this activity, so both search fragments can observe the same
        // instance and receive the name set below.
        searchViewModel = ViewModelProvider(this@SearchActivity).get(
            SearchViewModel::class.java
        )!!
        layoutManagerlang = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.VERTICAL, false)
        // Tab order follows the order of addFragment: tags at index 0, users at index 1.
        // setCurrentItem(0) opens the tags tab.
        adapter = SearchTabsPagerAdapter(supportFragmentManager)
        adapter.addFragment(SearchTagFragment.newInstance(), getString(R.string.tags))
        adapter.addFragment(SearchUserFragment.newInstance(), getString(R.string.users))
        viewPager.adapter = adapter
        viewpagertab.setupWithViewPager(viewPager)
        viewPager.setCurrentItem(0)
        val nbTabs = viewpagertab.tabCount
        for (i in 0 until nbTabs) {
            val tab = viewpagertab.getTabAt(i)!!
            // Treats the TabLayout's first child as the container of the tab views, so child i
            // there lines up with tab i.
            val viewGroup = viewpagertab.getChildAt(0) as ViewGroup
            val tabView = viewGroup.getChildAt(i)
            tabView.requestLayout()
            // Builds a new background drawable for each tab, so the tabs do not share drawable
            // state.
            tabView.background = KTUtils().setSearchTabBackground(this@SearchActivity)
            tabView.setPaddingRelative(
                tabView.paddingStart,
                tabView.paddingTop,
                tabView.paddingEnd,
                tabView.paddingBottom
            )
        }
        // Reading historyList here needs sharedPreferences, which onCreate assigns before it calls
        // initView.
        Logger.wtf("hSize->" + historyList.size)
        // Decides at startup whether the history list or the pager is visible, depending on
        // whether any history is stored.
        setHistoryAdapter()




        text_search.setOnClickListener {
            hideKeyboard(search_edittext)
            // A query that is empty or only whitespace only shows a toast; nothing is saved or
            // sent.
            if (search_edittext.text.toString().trim().length == 0) {
                Toast.makeText(
                    activity,
                    getString(R.string.enter_search_data),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                setSerachHistory(search_edittext.text.toString().trim())
                searchViewModel!!.setName(search_edittext.text.toString().trim())
                hideHistrory()
            }
        }

        search_edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // count is the number of characters just inserted. Typing one key gives 1 and shows
            // the history. Pasting four or more characters in one go hides it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count < 4) {
                    showHistry()
                } else {
                    hideHistrory()
                }
            }
        })
        search_edittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                hideKeyboard(search_edittext)
                // Only the IME search action submits. Returning false for other actions or blank
                // text lets the system handle the event as usual.
                if (actionId === EditorInfo.IME_ACTION_SEARCH) {
                    if (search_edittext.text.toString().trim().length > 0) {
                        setSerachHistory(search_edittext.text.toString().trim())
                        searchViewModel!!.setName(search_edittext.text.toString().trim())
                        hideHistrory()
                        return true
                    }
                    return false
                }
                return false
            }
        })

        // prefenrencUtils is injected by Hilt, which happens before onCreate runs, so it is ready
        // when initView reads from it.
        displayad = prefenrencUtils!!.getDisplayAd()
        whichAdFirst = prefenrencUtils!!.getWhichAdFirst()
        adContainer = findViewById<LinearLayout>(R.id.adView)!!
        // An empty click listener keeps taps on the overlay image from reaching the views beneath
        // it.
        Image_overlayadview.setOnClickListener { }
        showHideG()
    }



    fun hideKeyboard(focus: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * Shows the history list and hides the pager. hideHistrory does the opposite, so one of the
     * two is visible after either call.
     */
    fun showHistry() {
        ViewVisibility.hide(viewPager)
        ViewVisibility.show(histryLayout)
    }

    fun hideHistrory() {
        ViewVisibility.show(viewPager)
        ViewVisibility.hide(histryLayout)
    }


    /**
     * Rebuilds the list from the stored history, saves it as JSON, and writes it with commit,
     * which is synchronous. The refresh that follows can then read the new value straight away.
     */
    fun setSerachHistory(element: String) {

        val listHistry = historyList
        val appended = append(listHistry, element)


        val gson = Gson()
        val json = gson.toJson(appended)
        val editor = sharedPreferences!!.edit()
        editor.putString("stringHistory", json)
        editor.commit()
        Logger.wtf("ad->" + json)
        Logger.wtf("stringHistory->" + sharedPreferences!!.getString("stringHistory", ""))
        // The list is only rebuilt if an adapter already exists; after initView has run it always
        // does.
        if (historyAdapter != null) {
            setHistoryAdapter()
        }
    }

    /**
     * Creates a new adapter from the current stored history each time it is called, rather than
     * updating the old one. It also sets visibility: the history list if any entries exist,
     * otherwise the pager.
     */
    fun setHistoryAdapter() {

        historyAdapter = null
        historyListf = arrayOf();
        if (!historyList.isEmpty()) {
            historyListf = historyList
        }
        if (historyListf.isNotEmpty()) {
            showHistry()
        } else {
            hideHistrory()
        }
        historyAdapter = HistoryAdapter(this, historyListf)

        historyAdapter!!.setTextClickListener(object : HistoryAdapter.TextClickListener {
            // Tapping a history entry only fills in the search box; the user still has to submit
            // it.
            override fun setClick(searchQuery: String) {
                if (searchQuery.length > 0) {
                    search_edittext.text.clear()
                    search_edittext.setText(searchQuery)
                    placeCursorToEnd(search_edittext)
                }
            }
        })
        historyRecycleview.setHasFixedSize(true);
        historyRecycleview.setLayoutManager(layoutManagerlang)
        historyRecycleview.adapter = historyAdapter
        historyRecycleview.adapter!!.notifyDataSetChanged()
    }

    /**
     * Parses the stored JSON on every access and returns an empty array when nothing is stored.
     */
    val historyList: Array<String>
        get() {
            val gson = Gson()
            val json = sharedPreferences!!.getString("stringHistory", "")
            var listHistry = arrayOf<String>()

            if (!json.isNullOrEmpty()) {
                listHistry = gson.fromJson(json, Array<String>::class.java)
            }
            return listHistry

        }







    /**
     * The toolbar's home button goes through onBackPressed, so it follows the same history and
     * redirect rules.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }


    override fun onResume() {
        super.onResume()


    }

    /**
     * Resets the ad counter and releases the interstitial, if one exists. onStop does the same.
     */
    override fun onDestroy() {
        adShowUp = 0
        if (interstitialAdFB != null) interstitialAdFB!!.destroy()

        super.onDestroy()
    }

    override fun onStop() {
        adShowUp = 0
        if (interstitialAdFB != null) interstitialAdFB!!.destroy()
        super.onStop()
    }

    internal var displayad: Int = 0
    internal lateinit var cd: NetworkChecker
    internal lateinit var adContainer: LinearLayout
    internal var whichAdFirst = 0

    /**
     * Does nothing unless admobObjE is set; onCreate assigns it before initView calls this method.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            // The banner id is only used when the app was installed from a trusted store
            val context: Context = activity
            val bannerPrefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            bannerPrefs.edit()
            val validInstallers = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
            // getInstallerPackageName returns null for sideloaded installs. In that case the
            // banner id is null, as it is for any installer not in the list or when no banner id
            // is stored.
            val installer = context.packageManager.getInstallerPackageName(context.packageName)
            val banner =
                if (installer != null && validInstallers.contains(installer) && bannerPrefs.getString("banner", null) != null)
                    bannerPrefs.getString("banner", null)
                else null
            // The close listener is empty, so closing the banner triggers no action here.
            admobObjE!!.showBannerInContainer(
                activity, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                    }
                },
                banner,
                adContainer,
                Image_overlayadview
            )
        }
    }



    ////////////////////Facebook///////////////////////////////
    private var interstitialAdFB: com.facebook.ads.InterstitialAd? = null


    /**
     * Calling this before the ad has loaded does nothing; it does not queue a later show.
     */
    fun showInterstitial() {
        if (interstitialAdFB != null) {
            if (interstitialAdFB!!.isAdLoaded) interstitialAdFB!!.show()
        }
    }


    private var appFailed = 0

    /**
     * Each call creates a new interstitial object and starts loading it, replacing any earlier
     * one.
     */
    internal fun loadInterstitialFB() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFB = com.facebook.ads.InterstitialAd(activity, AppPrefs(activity).getFbAdIdIfAllowed())
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        interstitialAdFB!!.buildLoadAdConfig()
            .withAdListener(object : com.facebook.ads.InterstitialAdListener {
                override fun onAdClicked(ad: Ad) {
                    AppPrefs(activity).recordClickTiming()
                }

                override fun onAdLoaded(ad: Ad) {}

                // appFailed is never reset, so retries stop for good after the third failure:
                // failures 1 and 2 each start a reload, failure 3 does not.
                override fun onError(ad: Ad, adError: AdError) {
                    appFailed++
                    if (appFailed <= 2) {
                        if (AppPrefs(activity).getFbAdIdIfAllowed() != null) loadInterstitialFB()
                    }
                }

                // After dismissal the counter is reset and, if an ad id is allowed, the next
                // interstitial is loaded ahead of time.
                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("DIsmiss", "yes")
                    adShowUp = 0
                    if (AppPrefs(activity).getFbAdIdIfAllowed() != null) loadInterstitialFB()
                }

                override fun onInterstitialDisplayed(ad: Ad) {}

                override fun onLoggingImpression(ad: Ad) {}
            })

        interstitialAdFB!!.loadAd()
    }

    //////////////////////Facebook end/////////////////




    var admobObjE: AdHelper? = null
    /**
     * Declared but never assigned in this code.
     */
    internal var mAdView: AdView? = null

    /**
     * Reset to 0 on stop, on destroy and when the interstitial is dismissed.
     */
    internal var adShowUp = 0


    @Inject
    lateinit var prefenrencUtils: AppPrefs
    internal lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of the lazy view properties, because they look up views in this
        // layout.
        setContentView(R.layout.activity_search)
        AdsGlobalClass.createAdDialog(activity)
        admobObjE = AdHelper()
        cd = NetworkChecker(activity)
        imgClose.setOnClickListener { onBackPressed() }
        // Must be assigned before initView, because historyList reads it.
        sharedPreferences = activity.getSharedPreferences(pref_name, Context.MODE_PRIVATE)

        AppPrefs(activity).getFbAdIdIfAllowed()


        initView()
    }

    override fun onBackPressed() {
        hideKeyboard(search_edittext)
        var action = getIntent().getAction();
        // While the history list is visible, Back only hides it and the activity stays open.
        if (histryLayout.getVisibility() == View.VISIBLE) {
            hideHistrory()
        } else {

            if (action != null) {
                // For an intent with the backRedirect action, the action is cleared and
                // MainActivitys is started with no transition. Any other action, or no action,
                // just finishes the activity.
                if (action.equals("backRedirect")) {
                    intent.action = null
                    startActivity(Intent(this@SearchActivity, MainActivitys::class.java))
                    overridePendingTransition(0, 0)
                    finish()
                } else {
                    finish()
                }
            } else {
                finish()
            }


        }
    }
}
