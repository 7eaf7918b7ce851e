/*
 * Shows a paged, filterable feed of posts for the tag id passed in the launching Intent. Setup
 * runs in observeViewModel (services, header, banner) and then initView (list, adapter, filter
 * chips, sort sheet), which posts the first load. Every filter or sort change writes "ActionType"
 * or "postType" into the shared preferences file and calls setLanguage, which resets paging to 1
 * and calls getCategory. getCategory and loadMore read those preferences and the Intent extras
 * into the same JSON request, encrypt it with Crypto, and enqueue a Retrofit call whose callback
 * classes handle the response. The companion fields let other code reach whichever instance's list
 * and RecyclerView was set up or resumed last.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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

import dagger.hilt.android.AndroidEntryPoint

import com.orhanobut.logger.Logger

import app.ads.nativead.GoogleUnifiedAdAdapter
import app.databinding.FeedBinding
import app.ads2.AdsGlobalClass
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

/**
 * Hilt-injected feed screen. observeViewModel reads the lateinit binding, so geViewBinding must
 * have run before it, and initView depends on fields that observeViewModel creates first.
 */
@AndroidEntryPoint
class OtherCategoryActivity : Hilt_OtherCategoryActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Same file name as the "EASYMONEY" literal used by every other preference read and write
     * here, so they all reach one store.
     */
    internal var pref_name = "EASYMONEY"
    internal lateinit var gAdapter: GoogleUnifiedAdAdapter
    /**
     * Set back to 0 on refresh, stop and destroy.
     */
    internal var adShowUp = 0
    /**
     * Shows the interstitials for the content-type chips; created in geViewBinding, so it is
     * non-null before any chip listener can fire.
     */
    var admobObj: AdsGlobalClass? = null
    /**
     * Places the banner in showHideG; showHideG does nothing while this is null.
     */
    var admobObjE: AdHelper? = null
    private var mAPIService: ApiInterface? = null
    /**
     * Holds only the most recent request, because getCategory and loadMore both overwrite it.
     * onRefresh and onStop can cancel only that one.
     */
    internal var call: Call<String>? = null
    internal var activity: OtherCategoryActivity = this
    lateinit var bd: FeedBinding
    internal lateinit var layoutManager: LinearLayoutManager
    var llNodata: LinearLayoutCompat? = null
    var nodata: TextView? = null
    internal lateinit var cd: NetworkChecker
    var videoAdapter: MainAllVideoAdapter? = null
    /**
     * Page counter sent as pageStart; setLanguage and onRefresh reset it to 1.
     */
    internal var index = 1
    internal lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    internal var displayad = 0
    internal var whichAdFirst = 0
    internal lateinit var adContainer: LinearLayout
    /**
     * Created empty in observeViewModel before initView hands it to the adapter.
     */
    internal lateinit var categoryArray: ArrayList<Tags>
    private var ImageOverlayadview: ImageView? = null
    private var bannerContainer: LinearLayout? = null
    private var bannerAdView: AdView? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    private var appFailed = 0

    /**
     * Held in the companion, so every instance of this screen shares them; they point at the one
     * in front: initView and onResume set them to this instance's RecyclerView and list.
     */
    companion object {
        internal lateinit var recyclerView: RecyclerView
        internal var getVideoList: ArrayList<Any>? = null
    }
    /**
     * This instance's own backing list. initView and onResume copy its reference into the shared
     * getVideoList, so the companion points back here whenever this screen is set up or returns to
     * the front.
     */
    private val ownVideoList: ArrayList<Any> = ArrayList<Any>()

    /**
     * Reloads from scratch: the list is cleared and the adapter notified before the network check,
     * so old rows disappear even when the device is offline. Filters come from preferences with
     * defaults (actionType 0, sortingType 3, languageId 1, regId 0), and tagId and uploadedBy
     * default to 0 when the extra is missing.
     */
    private fun getCategory(pageStart: Int) {
        showProgressbar()
        getVideoList!!.clear()
        videoAdapter!!.notifyDataSetChanged()
        if (cd.isNetworkAvailable) {
            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jRequest.put("categoryId", 0)

                val preferences3: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor3: SharedPreferences.Editor = preferences3.edit()
                jRequest.put("actionType", preferences3.getInt("ActionType", 0))

                val preferences2: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor2: SharedPreferences.Editor = preferences2.edit()
                jRequest.put("sortingType", preferences2.getInt("postType", 3))

                val preference4: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor4: SharedPreferences.Editor = preference4.edit()
                jRequest.put("languageId", preference4.getInt("localLanguageCode", 1))

                val preferencxe: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editod: SharedPreferences.Editor = preferencxe.edit()
                jRequest.put("regId", preferencxe.getInt("regIDVdo", 0))

                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("pageStart", pageStart)
                jRequest.put("pageSize", 40)
                // With org.json, putting null removes the key, so the body carries no groupId
                // field.
                jRequest.put("groupId", null)
                jRequest.put("appId", getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                // If encryption throws, body stays null and filterInfo below is still called with
                // that null body.
                body = Crypto.encrypt(jRequest.toString(), activity!!).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


            call = mAPIService!!.filterInfo(body)
            // The response is handled in GetCategoryCallback, which receives this activity.
            call!!.enqueue(GetCategoryCallback(this))


        } else {
            // Offline: the spinner stops and the no-data panel replaces the list, showing the
            // internet error text.
            hideprogressbar()
            recyclerView.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.internet_error)
        }
    }
    /**
     * Needs bd bound and categoryArray, mAPIService and cd created, which is why observeViewModel
     * calls it last.
     */
    private fun initView() {
        recyclerView = bd.recyclerView
        llNodata = bd.includeToolbar.rowRoot

        nodata = bd.includeToolbar.rowNext

//set up bottom sheeet
        setBottomSheet()

        //Initialize ArrayList
        getVideoList = ownVideoList

        //Set up Adapter
        videoAdapter =
            MainAllVideoAdapter(activity!!, getVideoList!!, 1, categoryArray, intent.getIntExtra("tagId", 0))

        //Set Up LayoutManager
        layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )
        // Row changes do not resize the RecyclerView itself, so its size is not re-measured on
        // each adapter update.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager

        bd.srl.setOnRefreshListener(this)

        // Runs once the layout has been attached. It turns the spinner on and loads page 1 through
        // setLanguage.
        bd.srl.post {
            bd.srl.isRefreshing = true
            setLanguage()
        }

        //set Action as Default
        val preferences5: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        // Both filters are reset on every creation: ActionType to 0 and postType to 3. apply
        // updates the in-memory values at once, so the chip checks below read these defaults.
        val editor5: SharedPreferences.Editor = preferences5.edit()
        editor5.putInt("ActionType", 0).apply()
        //set post type as default
        val preferences2: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor2: SharedPreferences.Editor = preferences2.edit()
        editor2.putInt("postType", 3).apply()
        //filter layout
        val chipGroup: ChipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        val chipGroup_post: ChipGroup = findViewById<ChipGroup>(R.id.chipGroup_post)
        val preferences: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        // Maps ActionType 1 to 4 onto the txt, img, vdo and gif chips. With the 0 just stored,
        // none matches and every chip starts unchecked.
        if (preferences.getInt("ActionType", 0) == 1) {
            val txt: Chip = chipGroup.findViewById<Chip>(R.id.txt)
            txt.isChecked = true
        } else {
            val preferences1: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor1: SharedPreferences.Editor = preferences1.edit()
            if (preferences1.getInt("ActionType", 0) == 2) {
                val img: Chip = chipGroup.findViewById<Chip>(R.id.img)
                img.isChecked = true
            } else {
                val preferences1: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor1: SharedPreferences.Editor = preferences1.edit()
                if (preferences1.getInt("ActionType", 0) == 3) {
                    val vdo: Chip = chipGroup.findViewById<Chip>(R.id.vdo)
                    vdo.isChecked = true
                } else {
                    val preferences1: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor1: SharedPreferences.Editor = preferences1.edit()
                    if (preferences1.getInt("ActionType", 0) == 4) {
                        val gif: Chip = chipGroup.findViewById<Chip>(R.id.gif)
                        gif.isChecked = true
                    }

                }

            }

        }
        // Each content-type chip shows an interstitial whose close listener is named after that
        // type and gets this activity. Matching is by chip label against string resources, so
        // renaming a label in resources moves it to a different branch. Unchecking everything
        // gives a null chip, which resets the type to 0 and reloads.
        chipGroup.setOnCheckedChangeListener(ChipGroup.OnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById(checkedId)
            if (chip != null) {
                if (chip.text == resources.getString(R.string.Image)) {
                    admobObj!!.showInterstitialAd(activity,
                            ImageAdCloseListener(this@OtherCategoryActivity),
                            AppPrefs(activity).gatedKey
                                                  )

                } else if (chip.text == resources.getString(R.string.Gif)) {
                    admobObj!!.showInterstitialAd(activity,
                            GifAdCloseListener(this@OtherCategoryActivity),
                            AppPrefs(activity).gatedKey
                                                  )
                } else if (chip.text == resources.getString(R.string.Video)) {
                    admobObj!!.showInterstitialAd(activity,
                            VideoAdCloseListener(this@OtherCategoryActivity),
                            AppPrefs(activity).gatedKey
                                                  )
                } else if (chip.text == resources.getString(R.string.Text)) {

                    admobObj!!.showInterstitialAd(activity,
                            TextAdCloseListener(this@OtherCategoryActivity),
                            AppPrefs(activity).gatedKey
                                                  )

                }
                Log.e("id", chip.text as String)
            } else {
                Log.e("id", "kai nathi")
                filter(0)
            }
        })


        val preferencsse: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editors: SharedPreferences.Editor = preferencsse.edit()
        // postType 1 checks popular_chip and 2 checks new_chip. With the 3 just stored, neither is
        // checked.
        if (preferencsse.getInt("postType", 3) == 1) {
            val popular_chip: Chip = chipGroup_post.findViewById<Chip>(R.id.popular_chip)
            popular_chip.isChecked = true
        } else {
            val preferencsse: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editors: SharedPreferences.Editor = preferencsse.edit()
            if (preferencsse.getInt("postType", 3) == 2) {
                val new_chip: Chip = chipGroup_post.findViewById<Chip>(R.id.new_chip)
                new_chip.isChecked = true
            }
        }
        // Popular stores postType 2, new stores 1, and clearing the selection stores 3. Each
        // choice reloads from page 1 through filterPost.
        chipGroup_post.setOnCheckedChangeListener(ChipGroup.OnCheckedChangeListener { listener, checkedId ->
            val chipy: Chip? = listener.findViewById(checkedId)
            if (chipy != null) {
                if (chipy.text == resources.getString(R.string.popular_post)) {
                    filterPost(2)
                } else if (chipy.text == resources.getString(R.string.new_post)) {
                    filterPost(1)
                }
            } else {
                Logger.d("id--> kai nathi")
                filterPost(3)
            }
        })

//End filter Layout

        bd.includeToolbar.rowTitle.setOnClickListener(View.OnClickListener { setLanguage() })
        // The icon opens the sort sheet built in setBottomSheet.
        bd.iconImage.setOnClickListener({
            sortByBottomSheet()
        })
    }

    /**
     * Appends a page. An ActionHelp("load") row goes at the end first, so the adapter can show a
     * loading row while the request runs. The request body is the one getCategory builds, with a
     * different callback.
     */
    internal fun loadMore(pageStart: Int) {
        getVideoList!!.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getVideoList!!.size - 1)

        if (cd.isNetworkAvailable) {

            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jRequest.put("categoryId", 0)

                val preferences3: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor3: SharedPreferences.Editor = preferences3.edit()
                jRequest.put("actionType", preferences3.getInt("ActionType", 0))

                val preferences2: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor2: SharedPreferences.Editor = preferences2.edit()
                jRequest.put("sortingType", preferences2.getInt("postType", 3))

                val prefer4: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val edr: SharedPreferences.Editor = prefer4.edit()
                jRequest.put("languageId", prefer4.getInt("localLanguageCode", 1))

                val preferencxe: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editod: SharedPreferences.Editor = preferencxe.edit()
                jRequest.put("regId", preferencxe.getInt("regIDVdo", 0))

                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("pageStart", pageStart)
                jRequest.put("pageSize", 40)
                jRequest.put("groupId", null)
                jRequest.put("appId", getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // Encryption errors are swallowed silently here, leaving body null.
                body = Crypto.encrypt(jRequest.toString(), activity!!).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (ex: Exception) {
            }


            call = mAPIService!!.filterInfo(body)
            // OtherCategoryActivityLoadMoreCallback handles this response and receives this
            // activity.
            call!!.enqueue(OtherCategoryActivityLoadMoreCallback(this))

        } else {
            // Offline: the placeholder is removed again. For example, with 40 items plus the
            // placeholder (size 41), removeAt(40) leaves size 40, which is exactly the removed
            // position passed to notifyItemRemoved.
            getVideoList!!.removeAt(getVideoList!!.size - 1)
            videoAdapter!!.notifyItemRemoved(getVideoList!!.size)
            Toast.makeText(activity, getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
        }

    }

    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Builds the sort dialog once. The two flags are locals captured by both click handlers, so
     * they keep the selection for the dialog's lifetime, but they are not synced with
     * chipGroup_post.
     */
    private fun setBottomSheet() {
        var isPopulerPostSelected = false
        var isNewPostSelected = false
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile)
        /* Step bottom sheet onClick Here*/
        bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!.setOnClickListener {
            // Tapping Popular when it is not selected stores postType 2. Tapping it again stores 3
            // and clears the styling. Example: Popular, then Popular again, gives filterPost(2)
            // and then filterPost(3).
            if (isPopulerPostSelected == false) {
                isPopulerPostSelected = true
                isNewPostSelected = false
                filterPost(2)
                // Both rows go to resetDrawables before setDoneStyle marks the chosen one, so only
                // one row looks selected.
                CommonUtils2.resetDrawables(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )
                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    activity!!
                )
            } else {
                isPopulerPostSelected = false
                isNewPostSelected = false
                CommonUtils2.removeSelection(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )
                filterPost(3)
            }
            // Every tap closes the sheet, whatever it selected.
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!.setOnClickListener {
            // Same toggle for New: the first tap stores postType 1, and a second tap reverts to 3.
            if (isNewPostSelected == false) {
                isNewPostSelected = true
                isPopulerPostSelected = false
                filterPost(1)
                CommonUtils2.resetDrawables(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )
                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!,
                    activity!!
                )
            } else {
                isNewPostSelected = false
                isPopulerPostSelected = false
                filterPost(3)
                CommonUtils2.removeSelection(
                    bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!,
                    bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!
                )
            }
            bottomSheetDialog.dismiss()
        }
        // The sheet can be dismissed by back or by touching outside without changing the sort.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Showing a dialog on a finishing activity can fail because its window is going away, so the
     * sheet is skipped then.
     */
    private fun sortByBottomSheet() {
        if (!isFinishing) {
            bottomSheetDialog.show()
        }

    }

    /**
     * Stores the content type and reloads page 1. apply updates memory at once, so getCategory
     * already reads the new value.
     */
    fun filter(actionType: Int) {
        val pref: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val edi: SharedPreferences.Editor = pref.edit()
        edi.putInt("ActionType", actionType).apply()
        setLanguage()
    }

    /**
     * Stores the sort type (1 new, 2 popular, 3 neither) and reloads page 1.
     */
    fun filterPost(postType: Int) {
        val pref: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val edi: SharedPreferences.Editor = pref.edit()
        edi.putInt("postType", postType).apply()
        setLanguage()
    }

    /**
     * Creates the ad dialog and both ad helpers before inflating, then returns the root view to
     * display. bd is assigned here, so this must run before observeViewModel.
     */
    override fun geViewBinding(): View {
        AdsGlobalClass.createAdDialog(activity)
        admobObj = AdsGlobalClass()
        admobObjE = AdHelper()

        bd = FeedBinding.inflate(layoutInflater)
        return bd.root
    }

    override fun observeViewModel() {
        val colorPrimary: Int = getThemeAttrValue(this, android.R.attr.colorPrimary)
        // Round only the bottom two corners, by 80 pixels each, tinted with the theme's
        // colorPrimary.
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80.0F)
            .build()
        val materialShapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(colorPrimary)
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)


        ViewCompat.setBackground(bd.emptyStateView.container, materialShapeDrawable)


        // These three must exist before initView, which passes categoryArray to the adapter and
        // starts a load that uses mAPIService and cd.
        categoryArray = ArrayList()
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)


        // A missing "categoryName" extra gives null, which shows an empty title.
        bd.emptyStateView.titleText.setText(intent.getStringExtra("categoryName"))
        // back btn
        bd.emptyStateView.icon.setOnClickListener {
            onBackPressed()
        }

        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        // Ad settings read from the injected preferences.
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()

        // adContainer must be set before showHideG, which places the banner in it.
        adContainer = bd.chipScrollView
        bd.mainLayout.also { bannerContainer = it }
        bd.btnBack.also { ImageOverlayadview = it }
        // consumes clicks on the overlay without any action
        ImageOverlayadview!!.setOnClickListener { }

        // The banner is set up before initView starts the first load.
        showHideG()
        initView()
    }

    /**
     * Every result is forwarded to the adapter, so videoAdapter must already exist (set in
     * initView).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoAdapter!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When launched with action "backRedirect", back opens MainActivitys with no transition
     * instead of simply returning. The action is cleared first so a repeated call only finishes.
     */
    override fun onBackPressed() {
        val action = intent.action
        if (action == "backRedirect") {
            intent.action = null
            startActivity(Intent(activity, MainActivitys::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        adShowUp = 0
        super.onDestroy()
    }

    /**
     * The toolbar home button takes the same path as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // Paging restarts from page 1. An executed earlier call is cancelled first so its response
        // cannot mix with the new page; with no call yet the reload starts at once.
        index = 1
        adShowUp = 0
        if (call != null) {
            // A call that exists but has not been executed leads to no reload. Calls made here are
            // enqueued at once, so they count as executed.
            if (call!!.isExecuted) {
                call!!.cancel()
                getCategory(index)
            }
        } else {
            getCategory(index)
        }

    }

    /**
     * Another instance may have replaced the companion references, so they are pointed back at
     * this screen first. Then, if a position is stored under
     * "setLastLikePositionOtherCategoryActivity", those rows are refreshed and the key is reset to
     * -1 so this happens once.
     */
    override fun onResume() {
        super.onResume()
        recyclerView = bd.recyclerView
        getVideoList = ownVideoList
        // The ad dialog is created again on every resume.
        AdsGlobalClass.createAdDialog(activity!!)
        if (!getVideoList.isNullOrEmpty()) {
            val preferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = preferences.edit()

            if (preferences.getInt("setLastLikePositionOtherCategoryActivity", -1) != -1) {
                // Example: a stored 5 gives notifyItemChanged(5) and then
                // notifyItemRangeChanged(5, 5), which covers positions 5 to 9.
                videoAdapter!!.notifyItemChanged(preferences.getInt("setLastLikePositionOtherCategoryActivity", -1))
                videoAdapter!!.notifyItemRangeChanged(preferences.getInt("setLastLikePositionOtherCategoryActivity", -1), preferences.getInt("setLastLikePositionOtherCategoryActivity", -1))
                val preferenceu: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editoru: SharedPreferences.Editor = preferenceu.edit()
                editoru.putInt("setLastLikePositionOtherCategoryActivity", -1).apply();
            }
        }


    }

    /**
     * Cancels an executed request when the screen is no longer visible.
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
     * Resets paging to page 1 and reloads. The filters, sort sheet, title tap and first load all
     * go through here.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)
    }

    /**
     * The installer package name decides whether a stored banner id is passed: it is only for
     * com.android.vending or com.google.android.feedback installs with a non-null "banner" value,
     * and otherwise null is passed. The banner goes in adContainer, with bd.btnBack given as the
     * overlay view.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            val preferences: SharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = preferences.edit()
            // the stored banner id is only used for installs from Google Play
            val validInstallers: List<String> = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
            val installer: String? = activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
            val fromPlayStore = installer != null && validInstallers.contains(installer)
            admobObjE!!.showBannerInContainer(activity,
                ShowHideGCloseListener(),
                if (fromPlayStore && preferences.getString("banner", null) != null) preferences.getString("banner", null) else null,
                adContainer, bd.btnBack
                                             )
        }
    }

    /**
     * Spinner on and list hidden. hideprogressbar below reverses both.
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
