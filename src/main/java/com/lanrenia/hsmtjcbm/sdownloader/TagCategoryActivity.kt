/*
 * Shows the posts for one tag, passed in the intent extras "tagId" and "tagName", as a paged list
 * with type and sort filters and ad slots. observeViewModel prepares the toolbar, services and
 * banner, then calls initView, which builds the adapter over ownVideoList, wires the chip groups
 * and the sort sheet, and starts the first load. Every filter change saves ActionType or postType
 * through SharedPrefUtil and calls setLanguage, which reloads from page 1. getCategory and
 * loadMore read those saved values back into an encrypted JSON request and enqueue it with a
 * callback that receives this activity. The last enqueued request is held in call so that a swipe
 * refresh or onStop can cancel it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import app.ads.nativead.GoogleUnifiedAdAdapter
import app.ads2.AdsGlobalClass
import app.databinding.FeedBinding as ActivityOtherCategoryBinding
import app.ads.dialog.MessageDialog
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import ads.nativeview.setTextColorRes
import dagger.hilt.android.AndroidEntryPoint

import com.orhanobut.logger.Logger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.util.Arrays

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, and initView registers this activity on bd.srl,
 * so a pull-down on the list runs onRefresh.
 */
@AndroidEntryPoint
class TagCategoryActivity : Hilt_TagCategoryActivity() , SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in geViewBinding, and every other method reaches its views through it, so the
     * layout must be inflated before observeViewModel or any loader runs.
     */
    lateinit var bd: ActivityOtherCategoryBinding
    /**
     * Holds bd.chipScrollView, which showHideG hands to the ad helper as the container for the
     * banner.
     */
    internal lateinit var adContainer: LinearLayout
    private var bannerAdView: AdView? = null
    /**
     * Holds bd.btnBack, which is also passed to the banner helper.
     */
    private var ImageOverlayadview: ImageView? = null
    private var bannerContainer: LinearLayout? = null
    private var appFailed = 0
    var admobObj: AdsGlobalClass? = null
    var admobObjE: AdHelper? = null
    /**
     * Refers to this instance and is used wherever a Context or the activity itself is passed on.
     */
    internal var activity: TagCategoryActivity = this
    private var mAPIService: ApiInterface? = null
    /**
     * Only the latest request is kept, because getCategory and loadMore both overwrite it.
     * onRefresh and onStop cancel whatever it holds.
     */
    internal var call: Call<String>? = null
    var nodata: TextView? = null
    var llNodata: LinearLayoutCompat? = null
    internal var videoAdapter: MainAllVideoAdapter? = null
    internal lateinit var cd: NetworkChecker
    internal lateinit var layoutManager: LinearLayoutManager
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Same preferences file that showHideG opens by its literal name to read the "banner" value.
     */
    internal var pref_name = "EASYMONEY"
    /**
     * Current page start. onRefresh and setLanguage reset it to 1 before a fresh load, while
     * loadMore takes its page from the caller.
     */
    internal var index = 1
    /**
     * Starts empty in observeViewModel and is handed to the adapter in initView.
     */
    internal lateinit var categoryArray: ArrayList<Tags>
    internal lateinit var gAdapter: GoogleUnifiedAdAdapter
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    @Inject
    lateinit var prefenrencUtils: AppPrefs

    /**
     * The toolbar home button goes through onBackPressed, so it follows the same "backRedirect"
     * handling as the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object{
        /**
         * These live in the companion, so they are shared by every instance of this activity, and
         * point at the one in front: initView and onResume set them to this instance's view and
         * list.
         */
        internal lateinit var recyclerView: RecyclerView
        internal var getVideoList: ArrayList<Any>? = null
    }
    /**
     * Backing list for the adapter. The adapter receives this same list in initView, so the clear
     * and add calls made through getVideoList change what it shows, and the adapter must then be
     * notified.
     */
    private val ownVideoList: ArrayList<Any> = ArrayList<Any>()
    /**
     * Inflates the layout and stores the binding in bd before returning its root.
     */
    override fun geViewBinding(): View {
        bd = ActivityOtherCategoryBinding.inflate(layoutInflater)
        return bd.root
    }

    /**
     * Order matters here: categoryArray, mAPIService and cd must be set before initView. initView
     * posts the first setLanguage call, and getCategory uses cd and mAPIService.
     */
    override fun observeViewModel() {
        AdsGlobalClass.createAdDialog(activity)
        admobObj = AdsGlobalClass()
        admobObjE = AdHelper()
        val toolbar = bd.emptyStateView.container
        val colorPrimary = getThemeAttrValue(this, android.R.attr.colorPrimary)
        // Toolbar background with rounded bottom corners
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
            .build()
        // Fills the shape with the theme's colorPrimary, so the toolbar shows the primary colour
        // with its bottom corners rounded.
        val drawable = MaterialShapeDrawable(shapeAppearanceModel)
            .apply {
            setTint(colorPrimary)
            setPaintStyle(Paint.Style.FILL)
        }
        ViewCompat.setBackground(toolbar, drawable)
        categoryArray = ArrayList()
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        // The title comes from the "tagName" extra and is empty when the extra is missing.
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("tagName")
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { onBackPressed() }
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        // Reads the ad display settings from the injected AppPrefs once, when the screen opens.
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()

        adContainer = bd.chipScrollView
        bannerContainer = bd.mainLayout

        ImageOverlayadview = bd.btnBack
        // An empty listener still marks the view clickable, so taps on it are consumed and do not
        // reach the views beneath.
        ImageOverlayadview!!.setOnClickListener { }
        // Runs after adContainer is assigned, because the banner is placed inside it.
        showHideG()
        initView()
    }

    /**
     * A swipe cancels an earlier enqueued request and reloads. Before the first load, `call` is
     * null and the swipe loads the first page.
     */
    override fun onRefresh() {
        index = 1
        // adShowUp is cleared here, just as it is in onStop and onDestroy.
        adShowUp = 0
        // call is always enqueued right after it is assigned, so in practice isExecuted is true
        // here and the old request is cancelled before page 1 is requested.
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
                getCategory(index)
            }
        } else {
            getCategory(index)
        }
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Skips showing the sheet once the activity is finishing and its window may be gone.
     */
    private fun sortByBottomSheet(){
        if (!isFinishing){
            bottomSheetDialog.show()
        }
    }
    /**
     * Builds the sort sheet once. Its two local flags are captured by both click listeners and
     * remember which option is active. Tapping Popular saves postType 2 and New saves 1. Tapping
     * the active option again clears both flags and saves 3. For example, Popular then Popular
     * again leaves postType 3, and Popular then New leaves postType 1.
     */
    private fun setBottomSheet() {
        var isPopulerPostSelected = false
        var isNewPostSelected = false

        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile)
        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!.setOnClickListener {
            if (!isPopulerPostSelected) {
                isPopulerPostSelected = true
                isNewPostSelected = false
                filterPost(2)

                // Clears the mark on both options before styling the chosen one, so only one
                // option looks selected.
                CommonUtils2.resetDrawables(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )
                CommonUtils2.setDoneStyle(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, activity)

            } else {
                isPopulerPostSelected = false
                isNewPostSelected = false

                // Deselecting strips the drawables from both options and turns their text back to
                // black.
                for (textView in arrayOf(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )) {
                    textView.setCompoundDrawables(null, null, null, null)
                    textView.compoundDrawables.filterNotNull().forEach { drawable ->
                        drawable.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    textView.context,
                                    R.color.black
                                ), PorterDuff.Mode.SRC_IN
                            )
                    }
                    // Revert back to the default text color
                    textView.setTextColorRes(R.color.black)
                }
                filterPost(3)
            }
            // The sheet closes after any tap, whichever branch ran.
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!.setOnClickListener {
            if (!isNewPostSelected) {
                isNewPostSelected = true
                isPopulerPostSelected = false
                filterPost(1)
                CommonUtils2.resetDrawables(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )
                CommonUtils2.setDoneStyle(bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!, activity)
            } else {
                isNewPostSelected = false
                isPopulerPostSelected = false
                filterPost(3)
                for (textView in arrayOf(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )) {
                    textView.setCompoundDrawables(null, null, null, null)
                    textView.compoundDrawables.filterNotNull().forEach { drawable ->
                        drawable.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    textView.context,
                                    R.color.black
                                ), PorterDuff.Mode.SRC_IN
                            )
                    }
                    // Revert back to the default text color
                    textView.setTextColorRes(R.color.black)
                }
            }
            bottomSheetDialog.dismiss()
        }
        // Lets the user close the sheet by back or by a touch outside it without changing the
        // sort.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }
    /**
     * Points the shared companion fields at this instance, creates the adapter over ownVideoList
     * with the "tagId" extra (0 if absent), and wires every filter control. The first load is
     * posted to bd.srl, so it runs after this method returns.
     */
    private fun initView() {
        recyclerView = bd.recyclerView
        llNodata = bd.includeToolbar.rowRoot
        nodata = bd.includeToolbar.rowNext
        setBottomSheet()
        getVideoList = ownVideoList
        videoAdapter = MainAllVideoAdapter(
            activity,
            getVideoList!!,
            4,
            categoryArray,
            intent.getIntExtra("tagId", 0)
        )
        layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // Turns off the change cross-fade, so notifyItemChanged in onResume rebinds a row in
        // place.
        recyclerView.disableItemAnimator()
        layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        bd.srl.setOnRefreshListener(this)
        // The posted block runs after the layout is attached. It shows the refresh spinner and
        // starts the first page load, once the adapter and the bottom sheet already exist.
        bd.srl.post {
            bd.srl.isRefreshing = true
            setLanguage()
        }
        findViewById<FloatingActionButton>(R.id.fabAddOItransferIn).setOnClickListener {
            // After the scroll to the top, the button slides back to translationY 0.
            findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
            findViewById<FloatingActionButton>(R.id.fabAddOItransferIn).animate()
                .translationY(0F).setInterpolator(LinearInterpolator()).start()
        }
        // Each opening starts from ActionType 0 and postType 3. With those values the chip checks
        // below match no case, so no chip starts checked. The same values are the defaults the
        // request builders read back.
        SharedPrefUtil.savePref(activity,0,"ActionType")
        SharedPrefUtil.savePref(activity,3,"postType")
        val chipGroup1 = bd.chipCardListList
        val chipGroup2 = bd.chipCartelList

        if (SharedPrefUtil.getPref(activity,"ActionType",0) == 1){
            chipGroup1.findViewById<Chip>(R.id.txt).isChecked = true
        }else if (SharedPrefUtil.getPref(activity,"ActionType",0) == 2){
            chipGroup1.findViewById<Chip>(R.id.img).isChecked = true
        }else if (SharedPrefUtil.getPref(activity,"ActionType",0) == 3){
            chipGroup1.findViewById<Chip>(R.id.vdo).isChecked = true
        }else if (SharedPrefUtil.getPref(activity,"ActionType",0) == 4){
            chipGroup1.findViewById<Chip>(R.id.gif).isChecked = true
        }

        // Maps type chips by their label text to action types: Text 1, Image 2, Video 3, Gif 4.
        // Each choice first shows an interstitial and reloads only when the ad closes. Unchecking
        // every chip gives a null chip and reloads at once with 0 and no ad. Labels must match
        // these string resources, or a tap does nothing.
        chipGroup1.setOnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById(checkedId)
            if (chip != null){
                if (chip.text.equals(resources.getString(R.string.Image))) {
                    admobObj!!.showInterstitialAd(activity, object :
                        OnNewInterstitialAdClosedListener {
                        override fun onInterstitialAdClosed() {
                            filter(2)
                        }
                    }, AppPrefs(activity).getGatedKey())
                } else if (chip.text.equals(resources.getString(R.string.Gif))) {
                    admobObj!!.showInterstitialAd(activity, object :
                        OnNewInterstitialAdClosedListener {
                        override fun onInterstitialAdClosed() {
                            filter(4)
                        }
                    }, AppPrefs(activity).getGatedKey())
                } else if (chip.text.equals(resources.getString(R.string.Video))) {
                    admobObj!!.showInterstitialAd(activity, object :
                        OnNewInterstitialAdClosedListener {
                        override fun onInterstitialAdClosed() {
                            filter(3)
                        }
                    }, AppPrefs(activity).getGatedKey())
                } else if (chip.text.equals(resources.getString(R.string.Text))) {
                    admobObj!!.showInterstitialAd(activity, object :
                        OnNewInterstitialAdClosedListener {
                        override fun onInterstitialAdClosed() {
                            filter(1)
                        }
                    }, AppPrefs(activity).getGatedKey())
                }
            }else{
                filter(0)
            }
        }
        if (SharedPrefUtil.getPref(activity,"postType",3) == 1){
            chipGroup2.findViewById<Chip>(R.id.popular_chip).isChecked = true
        }else if (SharedPrefUtil.getPref(activity,"postType",3) == 2){
            chipGroup2.findViewById<Chip>(R.id.new_chip).isChecked = true
        }
        // Sort chips reload without an ad: popular_post saves 2, new_post saves 1, and no checked
        // chip saves 3.
        chipGroup2.setOnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById(checkedId)
            if (chip != null) {
                if (chip.text.equals(resources.getString(R.string.popular_post))) {
                    filterPost(2)
                } else if (chip.text.equals(resources.getString(R.string.new_post))) {
                    filterPost(1)
                }
            } else {
                Logger.d("id--> kai nathi")
                filterPost(3)
            }
        }
        // The retry button shown with the error state reloads from page 1 with the current
        // filters.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener { setLanguage() }
        // Opens the sort sheet, which offers the same choices as the second chip group.
        bd.iconImage.setOnClickListener {
            sortByBottomSheet()
        }
    }

    /**
     * The value must be saved before setLanguage, because getCategory reads the filter back from
     * the preferences rather than from a parameter.
     */
    fun filter(actionType: Int) {
        SharedPrefUtil.savePref(activity,actionType,"ActionType")
        setLanguage()
    }

    fun filterPost(postType: Int) {
        SharedPrefUtil.savePref(activity,postType,"postType")
        setLanguage()
    }

    /**
     * Extension used once, on recyclerView in initView. It does nothing if the animator is not a
     * SimpleItemAnimator.
     */
    fun RecyclerView.disableItemAnimator() {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Empties the list and hides the view before asking for a page, so a reload never mixes old
     * rows with new ones. Offline, it shows the internet error in the empty-state row instead of
     * sending a request.
     */
    private fun getCategory(page: Int) {
        showProgressbar()
        getVideoList!!.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isConnected()) {
            var requestBody: RequestBody? = null
            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                // categoryId is always 0 for a fresh load, while loadMore sends the "categoryId"
                // extra.
                jRequest.put("categoryId", 0)
                jRequest.put(
                    "actionType",
                    SharedPrefUtil.getPref(activity,"ActionType",0)
                )
                jRequest.put(
                    "sortingType",
                    SharedPrefUtil.getPref(activity,"postType",3)
                )
                jRequest.put(
                    "languageId",
                    SharedPrefUtil.getPref(activity,"localLanguageCode",1)
                )
                jRequest.put("regId",SharedPrefUtil.getPref(activity,"regIDVdo",0))
                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("pageStart", page)
                // Pages hold 40 items. pageStart is the page number passed in, not an item offset.
                jRequest.put("pageSize", 40)
                // With org.json, putting null removes the key, so groupId never appears in the
                // request.
                jRequest.put("groupId", null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // The JSON string is encrypted with Crypto before it is sent. If encryption
                // throws, the stack trace is printed and requestBody stays null when it is passed
                // to filterInfo.
                val body1 = Crypto.encrypt(jRequest.toString(), activity)
                requestBody = body1.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService!!.filterInfo(requestBody)
            // The callback gets this activity and handles the response and the progress state.
            call!!.enqueue(TagCategoryActivityGetCategoryCallback(this))
        } else {
            hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the adapter, which started the activities that return them.
        videoAdapter!!.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Appends an ActionHelp("load") placeholder as the last row while the next page is fetched.
     * Offline, that row is removed again. For example, with 40 posts the placeholder sits at index
     * 40 and the size becomes 41; removing it leaves 40, so notifyItemRemoved(size) names the old
     * index 40.
     */
    fun loadMore(page: Int) {
        run {
            getVideoList!!.add(ActionHelp("load"))
            videoAdapter!!.notifyItemInserted(getVideoList!!.size - 1)
        }
        if (cd.isConnected()) {
            var requestBody: RequestBody? = null
            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                // Unlike getCategory, this takes categoryId from the "categoryId" extra,
                // defaulting to 0.
                jRequest.put("categoryId", intent.getIntExtra("categoryId", 0))
                jRequest.put(
                    "actionType",
                    SharedPrefUtil.getPref(activity,"ActionType",0)
                )
                jRequest.put(
                    "sortingType",
                    SharedPrefUtil.getPref(activity,"postType",3)
                )
                jRequest.put(
                    "languageId",
                    SharedPrefUtil.getPref(activity,"localLanguageCode",1)
                )
                jRequest.put("regId", SharedPrefUtil.getPref(activity,"regIDVdo",0))
                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("pageStart", page)
                jRequest.put("pageSize", 40)
                jRequest.put("groupId", null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Encryption failures are swallowed here without logging, and requestBody stays null.
            try {
                val body1 = Crypto.encrypt(jRequest.toString(), activity)
                requestBody =
                    body1.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }

            call = mAPIService!!.filterInfo(requestBody)
            // Replaces call, so a later refresh or onStop cancels this page request rather than
            // the first load.
            call!!.enqueue(LoadMoreCallback(this))
        } else {
            getVideoList!!.removeAt(getVideoList!!.size - 1)
            videoAdapter!!.notifyItemRemoved(getVideoList!!.size)
            Toast.makeText(activity, getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only runs when admobObjE is set, which observeViewModel does before calling it. The banner
     * id is read from the "banner" preference, and null is passed whenever the installer check or
     * that preference fails.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            // The banner id is only passed on for installs from the Play Store
            val validInstallers: List<String> =
                ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
            val installerPackageName =
                activity.packageManager.getInstallerPackageName(activity.packageName)
            admobObjE!!.showBannerInContainer(
                activity, ShowHideGCloseListener(),
                if (installerPackageName != null && validInstallers.contains(installerPackageName)
                    && prefs.getString("banner", null) != null
                ) prefs.getString("banner", null) else null,
                adContainer, bd.btnBack
            )
        }
    }

    /**
     * With the "backRedirect" action, back opens MainActivitys with no transition before
     * finishing. The action is cleared first so the intent no longer carries it. Any other back
     * simply finishes.
     */
    override fun onBackPressed() {
        val action = intent.action
        if (action != null && action == "backRedirect") {
            intent.action = null
            startActivity(Intent(this, MainActivitys::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    /**
     * adShowUp is reset to 0 in onRefresh, onStop and onDestroy.
     */
    internal var adShowUp = 0
    internal var whichAdFirst = 0

    internal var displayad = 0

    lateinit var adShowDiloag: MessageDialog

    /**
     * Re-points the shared companion fields at this instance, then rebinds a row whose position
     * was saved under "setLastLikePositionTagCategoryActivity", where -1 means none. The key is
     * reset to -1 afterwards, so each saved position is handled once. It is kept while the list is
     * empty. With position 5, row 5 changes and notifyItemRangeChanged(5, 5) rebinds rows 5 to 9.
     */
    override fun onResume() {
        super.onResume()
        recyclerView = bd.recyclerView
        getVideoList = ownVideoList
        AdsGlobalClass.createAdDialog(activity)
        val s = SharedPrefUtil.getPref(activity, "setLastLikePositionTagCategoryActivity", -1)
        if (getVideoList != null && !getVideoList!!.isEmpty()) {
            if (s != -1) {
                videoAdapter!!.notifyItemChanged(SharedPrefUtil.getPref(activity, "setLastLikePositionTagCategoryActivity", -1))
                videoAdapter!!.notifyItemRangeChanged(
                    SharedPrefUtil.getPref(activity, "setLastLikePositionTagCategoryActivity", -1),
                    SharedPrefUtil.getPref(activity, "setLastLikePositionTagCategoryActivity", -1)
                )
                SharedPrefUtil.savePref(activity, -1, "setLastLikePositionTagCategoryActivity")
            }
        }
    }
    
    /**
     * Cancels the pending request when the screen is no longer visible.
     */
    override fun onStop() {
        adShowUp = 0
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }

    /**
     * Shared reload entry point for the first load, filter changes and retry. It always restarts
     * at page 1.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)
    }

    override fun onDestroy() {
        adShowUp = 0
        super.onDestroy()
    }

    /**
     * Hides the list while the spinner runs. hideprogressbar undoes both.
     */
    fun showProgressbar() {
        bd.srl.isRefreshing = true
        recyclerView.visibility = View.GONE
    }

    fun hideprogressbar() {
        recyclerView.visibility = View.VISIBLE
        bd.srl.isRefreshing = false
    }
}
