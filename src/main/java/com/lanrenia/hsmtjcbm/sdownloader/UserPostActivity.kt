/*
 * Shows one uploader's profile and a paged list of their posts. It also has controls to follow
 * them, toggle their notifications, and sort and filter the list. observeViewModel builds the ad
 * helpers, API service and network checker, then initView wires the views and starts
 * getProfileData. That task leads through setLanguage and getCategory to page 1, and loadMore
 * fetches later pages. The filters live in the "EASYMONEY" preferences: filter and filterPost
 * write them and the list requests read them back. Every request is an encrypted JSON body
 * enqueued through the shared call field, which onStop cancels and onRefresh replaces.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.iid.FirebaseInstanceId
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R

import dagger.hilt.android.AndroidEntryPoint

import app.extensions.ViewVisibility
import com.orhanobut.logger.Logger
import app.ads.nativead.GoogleUnifiedAdAdapter
import app.ads2.AdsGlobalClass
import app.databinding.SwipeRefreshBaseBinding
import app.ads.dialog.CommonDialog
import app.ads.dialog.MessageDialog
import app.ads.dialog.UnfollowDialog
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import ads.nativeview.NetworkChecker
import ads.nativeview.ValueHolder
import ads.nativeview.ViewExtKt

import com.onesignal.OneSignal

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

/**
 * Hosts the profile screen. It is its own pull-to-refresh listener and the listener of the
 * notification switch, which swithcDo detaches while it sets the switch from code.
 */
@AndroidEntryPoint
class UserPostActivity : Hilt_UserPostActivity(), SwipeRefreshLayout.OnRefreshListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Both userImage and userName must hold values before followButton reaches the unfollow
     * dialog, because reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var userImage: String
    lateinit var userName: String

    lateinit var topicToSubscribe: String
    /**
     * Both sheets are built once in initView through setReportBottomSheet and setBottomSheet, and
     * the show methods rely on that having happened.
     */
    private lateinit var reportBottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialog: BottomSheetDialog
    @get:JvmName("userIdValue")
    var userId: Int = 0
    /**
     * Holds only the most recently enqueued request. Each new request overwrites it, so onStop and
     * onRefresh can cancel only that one.
     */
    internal var call: Call<String>? = null
    private var appFailed: Int = 0
    /**
     * Set in onStop when a request was cancelled while the refresh spinner was showing. onResume
     * then restarts loading once and clears the flag.
     */
    private var reloadOnResume = false
    private var bannerAdView: AdView? = null

    internal var readMoreOption: ReadMoreOption? = null

    /**
     * Decides in followButton between the unfollow confirmation and a new follow request.
     */
    var isFollow: Boolean = false
    /**
     * The three profile links are read by setSocial at the moment it runs. A null or empty link
     * gets a warning dialog instead of an intent.
     */
    var facebookProfileUrl: String? = null
    var instaProfileUrl: String? = null
    var youtubeProfileUrl: String? = null

    internal lateinit var gAdapter: GoogleUnifiedAdAdapter
    var oneSignalId: String? = null

    /**
     * Page number for list requests. setLanguage and onRefresh reset it to 1.
     */
    internal var index = 1

    /**
     * These are shared by every instance of this screen and point at the one in front: initView
     * and onResume set them to this instance's view and list.
     */
    companion object {
        internal lateinit var recyclerView: RecyclerView
        internal var getVideoList: ArrayList<Any> = ArrayList<Any>()
    }
    /**
     * The list this instance owns. initView and onResume point the shared getVideoList at it, so
     * the adapter and the shared reference work on the same object.
     */
    private val ownVideoList: ArrayList<Any> = ArrayList<Any>()

    internal var videoAdapter: FromUserPostRedirectAdapter? = null

    val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
    internal var llNodata: LinearLayoutCompat? = null
    internal var nodata: TextView? = null

    lateinit var prefenrencUtils: AppPrefs

    lateinit var adShowDiloag: MessageDialog

    /**
     * Copied from prefenrencUtils in observeViewModel, together with whichAdFirst.
     */
    internal var displayad: Int = 0
    /**
     * Refers to this instance and is passed wherever a Context or the activity is needed.
     */
    internal var activity: UserPostActivity = this@UserPostActivity

    lateinit var bd: SwipeRefreshBaseBinding

    private var mAPIService: ApiInterface? = null
    var newActioType: Int = 0
    /**
     * The same file name that the other methods open by literal, so sharedPreferences and those
     * lookups read one store.
     */
    internal var pref_name: String = "EASYMONEY"
    internal lateinit var sharedPreferences: SharedPreferences
    var admobObj: AdsGlobalClass? = null
    var admobObjE: AdHelper? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    internal var whichAdFirst: Int = 0
    /**
     * Reset to 0 by onRefresh, onStop and onDestroy.
     */
    internal var adShowUp: Int = 0
    internal lateinit var layoutManager: LinearLayoutManager

    var fcmToken: String? = null
    internal lateinit var cd: NetworkChecker

    /**
     * Only the notification switch is handled; any other id matches no branch and does nothing.
     * buttonView is force-unwrapped, so a null argument throws.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView!!.id) {
            R.id.switch_notify -> isPushNotification(userId)

        }
    }

    /**
     * bd is assigned only here. Every method that touches bd relies on this having run first.
     */
    override fun geViewBinding(): View {
        bd = SwipeRefreshBaseBinding.inflate(layoutInflater)
        return bd.root
    }


    /**
     * Wires the screen after observeViewModel has created its services. The shared list reference
     * is set before the adapter is built so the adapter receives this screen's own list. The type
     * filter and sort preferences are reset to 0 and 3 before the first load reads them. The sort
     * and report sheets, the chip filter, the follow button and the counters' navigation are
     * attached. The first profile load is posted to the refresh layout, so it starts only after
     * the layout is attached.
     */
    private fun initView() {
        recyclerView = bd.recyclerView
        llNodata = bd.noDataLayout
        nodata = bd.noDataText
        setBottomSheet()
        setReportBottomSheet()
        getVideoList = ownVideoList
        videoAdapter = FromUserPostRedirectAdapter(activity, getVideoList, 2)
        layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(layoutManager)
        bd.swipeRefreshLayout.setOnRefreshListener(this)
        // getProfileData captures the network state when it is constructed, so the state it uses
        // is the one at the moment this posted block runs.
        bd.swipeRefreshLayout.post {
            bd.swipeRefreshLayout.setRefreshing(true)
            getProfileData().execute()
        }
        val prefs: SharedPreferences =
            activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        // ActionType 0 means no type filter. postType 3 below is the value the sort sheet falls
        // back to when nothing is selected. Writing both here keeps choices stored by an earlier
        // visit from carrying over into this screen's first request.
        editor.putInt("ActionType", 0)
        editor.apply()

        val prefs2: SharedPreferences =
            activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor2: SharedPreferences.Editor = prefs2.edit()
        editor2.putInt("postType", 3)
        editor2.apply()
        val chipGroup: ChipGroup = findViewById(R.id.chipGroup)
        // The checked chip is matched by its visible text against the four string resources, so a
        // chip whose text matches none of them does nothing. Each match shows an interstitial with
        // the gated key and hands control to a listener bound to this activity.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedChip: Chip? = group.findViewById(checkedId)
            if (checkedChip != null) {
                if (checkedChip.text == resources.getString(R.string.Image)) {
                    admobObj!!.showInterstitialAd(activity, ImageAdListener(this), AppPrefs(activity).getGatedKey())
                } else if (checkedChip.text == resources.getString(R.string.Gif)) {
                    admobObj!!.showInterstitialAd(activity, GifAdListener(this), AppPrefs(activity).getGatedKey())
                } else if (checkedChip.text == resources.getString(R.string.Video)) {
                    admobObj!!.showInterstitialAd(activity, VideoAdListener(this), AppPrefs(activity).getGatedKey())
                } else if (checkedChip.text == resources.getString(R.string.Text)) {
                    admobObj!!.showInterstitialAd(activity, TextAdListener(this), AppPrefs(activity).getGatedKey())
                }
            } else {
                // No checked chip means the selection was cleared: the type filter returns to 0
                // and the list reloads from page 1. newActioType is updated after filter has
                // already queued that request.
                filter(0)
                newActioType = 0
            }
        }
        // Retrying reloads only the post list from page 1; the profile header is not requested
        // again.
        bd.tryAgainButton.setOnClickListener { setLanguage() }

        bd.appBarWithProfileBinding.chPendingJobs.setOnClickListener {


            // Either opens login, asks to confirm an unfollow, or sends a follow, depending on
            // sign-in and isFollow.
            followButton()

        }


        bd.appBarWithProfileBinding.llBottom.setOnClickListener {
            val intent = Intent(activity, FollowersActivity::class.java)
            // Passes the uploader id from the launching intent, or 0 when that extra is absent,
            // under the key riddd.
            intent.putExtra("riddd", this@UserPostActivity.intent.getIntExtra("uploadedBy", 0))
            startActivity(intent)

        }

        bd.appBarWithProfileBinding.lvStatusRl.setOnClickListener {
            val intent = Intent(activity, FollowingsActivity::class.java)
            intent.putExtra("riddd", this@UserPostActivity.intent.getIntExtra("uploadedBy", 0))
            startActivity(intent)

        }

        bd.appBarWithProfileBinding.llFilter.setOnClickListener {
            sortByBottomSheet()
        }


        bd.appBarWithProfileBinding.chRattedJobs.setOnClickListener {
            showAlert_Dialog(
                this,
                "Message",
                "Coming soon"
            )
        }


        bd.appBarWithProfileBinding.llEdit.setOnClickListener {
            showReportBottomSheet()
        }

    }

    /**
     * Builds the sort sheet once. The two selection flags are locals captured by both click
     * lambdas, so they last as long as the dialog and act as toggles. Tapping popular sends
     * postType 2 and tapping it again sends 3; new posts sends 1, and again sends 3. Choosing one
     * option clears the other's flag, so popular then new sends 2 then 1. Every tap restyles the
     * rows and dismisses the sheet.
     */
    private fun setBottomSheet() {
        var isPopulerPostSelected = false
        var isNewPostSelected = false
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby_profile)

        val tvPopulerPost: TextView = bottomSheetDialog.findViewById(R.id.populerPost)!!
        tvPopulerPost.setOnClickListener {

            if (!isPopulerPostSelected) {
                isPopulerPostSelected = true
                isNewPostSelected = false
                filterPost(2)
                // Both rows are reset before the chosen one gets the done style, so at most one
                // row looks selected.
                CommonUtils2.resetDrawables(arrayOf(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!))
                CommonUtils2.setDoneStyle(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, activity)
            } else {
                isPopulerPostSelected = false
                isNewPostSelected = false
                val views = arrayOf(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!)
                for (view in views) {
                    view.setCompoundDrawables(null, null, null, null)
                    for (drawable in view.compoundDrawables.filterNotNull()) {
                        drawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(view.context, R.color.black), PorterDuff.Mode.SRC_IN))
                    }
                    ViewExtKt.setTextColorRes(view, R.color.black)
                }
                filterPost(3)
            }
            bottomSheetDialog.dismiss()

        }

        val tvNewPost: TextView = bottomSheetDialog.findViewById(R.id.newPost)!!
        tvNewPost.setOnClickListener {

            if (!isNewPostSelected) {
                isNewPostSelected = true
                isPopulerPostSelected = false
                filterPost(1)
                CommonUtils2.resetDrawables(arrayOf(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!))
                CommonUtils2.setDoneStyle(bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!, activity)
            } else {
                isNewPostSelected = false
                isPopulerPostSelected = false
                filterPost(3)
                val views = arrayOf(bottomSheetDialog.findViewById<TextView>(R.id.populerPost)!!, bottomSheetDialog.findViewById<TextView>(R.id.newPost)!!)
                for (view in views) {
                    view.setCompoundDrawables(null, null, null, null)
                    for (drawable in view.compoundDrawables.filterNotNull()) {
                        drawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(view.context, R.color.black), PorterDuff.Mode.SRC_IN))
                    }
                    ViewExtKt.setTextColorRes(view, R.color.black)
                }
            }
            bottomSheetDialog.dismiss()

        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Stores the sort value and reloads from page 1. apply() updates the in-memory preferences at
     * once, so getCategory, reached through setLanguage, already reads the new value while the
     * disk write finishes in the background.
     */
    fun filterPost(postType: Int) {
        val prefs: SharedPreferences =
            activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt("postType", postType)
        editor.apply()
        setLanguage()
    }

    /**
     * Builds the profile actions sheet once. All four entries show the same coming soon message
     * and then close the sheet.
     */
    private fun setReportBottomSheet() {
        reportBottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        reportBottomSheetDialog.setContentView(R.layout.bottom_dialog_report_profile)

        val tvDescribe: TextView = reportBottomSheetDialog.findViewById(R.id.tvReport)!!
        tvDescribe.setOnClickListener {

            showAlert_Dialog(this, "Message", "Coming soon")
            reportBottomSheetDialog.dismiss()

        }
        val tvReportAndSpam: TextView = reportBottomSheetDialog.findViewById(R.id.tvReportAndSpam)!!
        tvReportAndSpam.setOnClickListener {

            showAlert_Dialog(this, "Message", "Coming soon")
            reportBottomSheetDialog.dismiss()

        }
        val tvBlock: TextView = reportBottomSheetDialog.findViewById(R.id.tvBlock)!!
        tvBlock.setOnClickListener {

            showAlert_Dialog(this, "Message", "Coming soon")
            reportBottomSheetDialog.dismiss()

        }

        val tvShareProfile: TextView = reportBottomSheetDialog.findViewById(R.id.tvShareProfile)!!
        tvShareProfile.setOnClickListener {

            showAlert_Dialog(this, "Message", "Coming soon")
            reportBottomSheetDialog.dismiss()

        }

        reportBottomSheetDialog.setCancelable(true)
        reportBottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    private fun showReportBottomSheet() {

        // Showing a window for an activity that is already finishing is skipped.
        if (!isFinishing()) {
            reportBottomSheetDialog.show()

        }

    }

    private fun sortByBottomSheet() {

        if (!isFinishing()) {
            bottomSheetDialog.show()

        }
    }

    /**
     * Sends a follow request for followerid, with the signed-in user's id read from regIDVdo (0
     * when none is stored). The JSON is passed through Crypto.encrypt and sent as the body, and
     * FollowCallback receives the response. Without network, the progress view is reset and an
     * alert is shown instead.
     */
    fun follow(followerid: Int) {
        showProgressbarFOLLW()
        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = prefs.edit()

                jRequest.put("userId", prefs.getInt("regIDVdo", 0))
                jRequest.put("followerId", followerid)
                jRequest.put("appId", resources.getString(R.string.app_id))
                // fcmToken can still be null if the token task has not completed. org.json's put
                // with a null value removes the key instead of storing null.
                jRequest.put("fcmToken", fcmToken)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The new request replaces any earlier one held in call.
            call = mAPIService!!.AddFollow(body)
            call!!.enqueue(FollowCallback(this))

        } else {

            hideprogressbarFOLLW()
            showAlert_Dialog(activity, "", getString(R.string.internet_error))

        }

    }

    /**
     * A regIDVdo of 0 means no signed-in user. The login screen then opens with request code 97,
     * and ValueHolder is given the same 97; onActivityResult calls this method again when the
     * result code is 97. When signed in, an existing follow leads to a confirmation dialog built
     * from userName and userImage; otherwise follow(userId) runs directly.
     */
    private fun followButton() {
        val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        if (prefs.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(97)
            startActivityForResult(Intent(this, VideoLogin::class.java), 97)
        } else {
            if (isFollow) {
                val unfollowDialog = UnfollowDialog(
                    activity,
                    String.format(getString(R.string.unfollow_user), userName),
                    userImage
                )
                unfollowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                unfollowDialog.setCanceledOnTouchOutside(false)
                unfollowDialog.listener = FollowButtonListener(this, unfollowDialog)
                val window = unfollowDialog.window
                // A transparent window background leaves only the dialog's own layout visible.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (!isFinishing()) {
                    unfollowDialog.show()
                }
            } else {
                follow(userId)
            }
        }
    }

    /**
     * Uses the same request shape as follow but carries only userId and followerId. It goes to
     * followPushNotification, and PushNotificationCallback receives the response. While waiting,
     * the switch row llCats is hidden and llProg1 is shown.
     */
    private fun isPushNotification(followerid: Int) {
        showProgressbarNotify()
        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = prefs.edit()

                jRequest.put("userId", prefs.getInt("regIDVdo", 0))
                jRequest.put("followerId", followerid)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService!!.followPushNotification(body)
            call!!.enqueue(PushNotificationCallback(this))

        } else {

            hideprogressbarNotify()
            showAlert_Dialog(activity, "", getString(R.string.internet_error))

        }
    }

    /**
     * Runs on AsyncTask, but doInBackground only builds and enqueues the profile request;
     * Retrofit's enqueue performs the call asynchronously. isInternetPresent is fixed when the
     * task object is constructed. Returning true makes onPostExecute call setLanguage, so the post
     * list request starts right after the profile request is queued, without waiting for its
     * response.
     */
    inner class getProfileData() : AsyncTask<Int, Void, Boolean>() {
        var isInternetPresent: Boolean = cd.isNetworkAvailable()

        override fun onPreExecute() {
            showProgressbarF()

        }

        override fun doInBackground(vararg params: Int?): Boolean {
            if (isInternetPresent) {

                val jRequest = JSONObject()
                try {
                    val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    jRequest.put("userId", prefs.getInt("regIDVdo", 0))
                    // Here followerId is the uploader from the launching intent, or 0 if the extra
                    // is missing.
                    jRequest.put("followerId", intent.getIntExtra("uploadedBy", 0))
                    jRequest.put("appId", resources.getString(R.string.app_id))
                    jRequest.put("fcmToken", fcmToken)
                    // A null oneSignalId removes the key, so the request goes out without it.
                    jRequest.put("oneSignalId", oneSignalId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var body: RequestBody? = null
                try {
                    body = Crypto.encrypt(jRequest.toString(), activity)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call = mAPIService!!.profile(body)
                call!!.enqueue(ProfileCallback(this@UserPostActivity))
                return true

            } else {
                // This branch runs on the worker thread, so hideprogressbarF posts itself to the
                // UI thread and the view changes below are wrapped the same way.
                hideprogressbarF()
                runOnUiThread({
                    ViewVisibility.hide(bd.appBarWithProfileBinding.llAddress)
                    ViewVisibility.hide(recyclerView)
                    ViewVisibility.show(llNodata!!)
                    nodata!!.setText(getString(R.string.internet_error))
                })
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            if (result) {
                setLanguage()
            }
        }
    }


    /**
     * Resets paging to 1 and reloads the first page with the filters currently stored in
     * preferences.
     */
    fun setLanguage() {
        index = 1
        getCategory(index)
    }

    /**
     * Clears the list, the recycled view pool and the adapter before requesting, so rows from an
     * earlier filter never mix with the new page. The body takes tag and category from the intent,
     * and type filter, sort, language (default 1) and user id from preferences. It asks for 40
     * items from pageStart. UserPostCategoryCallback receives the result. Offline, the recycler is
     * hidden and the no-data text shows the internet error.
     */
    private fun getCategory(index: Int) {

        showProgressbar()
        getVideoList.clear()
        // Drops cached view holders for the rows just removed.
        recyclerView.getRecycledViewPool().clear()
        videoAdapter!!.notifyDataSetChanged()

        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jRequest.put("categoryId", intent.getIntExtra("categoryId", 0))
                val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                jRequest.put("actionType", prefs.getInt("ActionType", 0))

                val prefsP = activity.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editorP = prefsP.edit()
                // The default 3 matches the value initView stores and the value the sort sheet
                // falls back to.
                jRequest.put("sortingType", prefsP.getInt("postType", 3))

                val prefsD = activity.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editorD = prefsD.edit()
                jRequest.put("languageId", prefsD.getInt("localLanguageCode", 1))

                val prefsG = activity.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editorG = prefsG.edit()
                jRequest.put("regId", prefsG.getInt("regIDVdo", 0))

                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("isRandom", false)

                // index.toString().toInt() yields index itself, so page 1 is sent as 1.
                jRequest.put("pageStart", index.toString().toInt())
                jRequest.put("pageSize", 40)
                // Putting null removes the key, so groupId is absent from the JSON that is sent.
                jRequest.put("groupId", null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(UserPostCategoryCallback(this))
        } else {
            hideprogressbar()
            ViewVisibility.hide(recyclerView)
            ViewVisibility.show(llNodata!!)
            nodata!!.setText(getString(R.string.internet_error))
        }
    }

    /**
     * Stores the type filter (for example 0 after all chips are cleared) and reloads page 1.
     * ActionType is read back by getCategory and loadMore.
     */
    fun filter(actionType: Int) {
        val prefs: SharedPreferences =
            activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt("ActionType", actionType)
        editor.apply()
        setLanguage()
    }


    /**
     * Appends an ActionHelp("load") marker row at the end, then requests page index with the same
     * filters as getCategory; UserPostLoadMoreCallback receives the response. Offline, the marker
     * comes off again. With 10 posts plus the marker the size is 11, so removeAt(10) drops the
     * marker, and notifyItemRemoved(10) reports that same position because the size is now 10.
     */
    fun loadMore(index: Int) {
        getVideoList.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getVideoList.size - 1)
        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                jRequest.put("tagId", intent.getIntExtra("tagId", 0))
                jRequest.put("categoryId", intent.getIntExtra("categoryId", 0))
                val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                jRequest.put("actionType", prefs.getInt("ActionType", 0))

                val prefsP = activity.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editorP = prefsP.edit()
                jRequest.put("sortingType", prefsP.getInt("postType", 3))

                val prefsD = activity.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editorD = prefsD.edit()
                jRequest.put("languageId", prefsD.getInt("localLanguageCode", 1))

                val prefsG = activity.getSharedPreferences(
                    "EASYMONEY",
                    Context.MODE_PRIVATE
                )
                val editorG = prefsG.edit()
                jRequest.put("regId", prefsG.getInt("regIDVdo", 0))

                jRequest.put("uploadedBy", intent.getIntExtra("uploadedBy", 0))
                jRequest.put("isRandom", false)

                jRequest.put("pageStart", index.toString().toInt())
                jRequest.put("pageSize", 40)
                jRequest.put("groupId", null)
                jRequest.put("appId", resources.getString(R.string.app_id))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(jRequest.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {

            }

            call = mAPIService!!.filterInfo(body)
            call!!.enqueue(UserPostLoadMoreCallback(this))
        } else {
            // Removing the marker before notifying is why getVideoList.size then equals the
            // removed position.
            getVideoList.removeAt(getVideoList.size - 1)
            videoAdapter!!.notifyItemRemoved(getVideoList.size)
            Toast.makeText(activity, getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
        }
    }

    fun showProgressbar() {
        bd.swipeRefreshLayout.setRefreshing(true)
        ViewVisibility.hide(recyclerView)
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread. The profile block llAddress
     * stays hidden until hideprogressbarF shows it.
     */
    fun showProgressbarF() {
        runOnUiThread({
            bd.swipeRefreshLayout.setRefreshing(true)
            ViewVisibility.hide(bd.appBarWithProfileBinding.llAddress)
        })
    }

    /**
     * Keeps the follow button visible and shows llProg beside it; hideprogressbarFOLLW hides
     * llProg again.
     */
    fun showProgressbarFOLLW() {
        ViewVisibility.show(bd.appBarWithProfileBinding.chPendingJobs)
        ViewVisibility.show(bd.appBarWithProfileBinding.llProg)
    }

    /**
     * Swaps the switch row for its progress view while the notification request runs;
     * hideprogressbarNotify swaps them back.
     */
    fun showProgressbarNotify() {
        ViewVisibility.hide(bd.appBarWithProfileBinding.llCats)
        ViewVisibility.show(bd.appBarWithProfileBinding.llProg1)
    }

    fun hideprogressbar() {
        ViewVisibility.show(recyclerView)
        bd.swipeRefreshLayout.setRefreshing(false)
    }

    fun hideprogressbarFOLLW() {
        ViewVisibility.show(bd.appBarWithProfileBinding.chPendingJobs)
        ViewVisibility.hide(bd.appBarWithProfileBinding.llProg)
    }

    fun hideprogressbarNotify() {
        ViewVisibility.show(bd.appBarWithProfileBinding.llCats)
        ViewVisibility.hide(bd.appBarWithProfileBinding.llProg1)
    }

    fun hideprogressbarF() {
        runOnUiThread({
            bd.swipeRefreshLayout.setRefreshing(false)
            ViewVisibility.show(bd.appBarWithProfileBinding.llAddress)
        })
    }

    /**
     * Creates the ad helpers, API service, network checker and preferences before initView runs at
     * the end, because initView's first load and every later request use mAPIService and cd.
     * prefenrencUtils must already be set, since its values are read here. The OneSignal id is
     * read synchronously but the FCM token arrives asynchronously, so the first profile request
     * can go out before fcmToken is filled.
     */
    override fun observeViewModel() {

        AdsGlobalClass.initAds(activity)
        admobObj = AdsGlobalClass()
        admobObjE = AdHelper()
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        displayad = prefenrencUtils.displayAd
        whichAdFirst = prefenrencUtils.whichAdFirst
        // Setting any click listener makes the view clickable, so taps on it are consumed and do
        // not reach views beneath.
        bd.overlayImage.setOnClickListener {
        }

        showHideG()

        bd.appBarWithProfileBinding.llFlagTop.setOnClickListener {

        }

        bd.appBarWithProfileBinding.llLang.setOnClickListener {

        }
        readMoreOption = KTUtils().textReadMore(activity)
        // A failure here is only logged. oneSignalId then stays null and is left out of the
        // profile request.
        try {
            val status = OneSignal.getDeviceState()
            oneSignalId = status?.userId
            Logger.d("oneSignalId->" + oneSignalId)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On failure fcmToken is set to null. On success it takes the task's token, which may
        // itself be null.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                fcmToken = null
                Log.e("sdsd", "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result?.token
            fcmToken = token
            if (token != null) {
                Log.e("token---->", "received")
            }

        }
        initView()
    }

    /**
     * The stored banner value is used only when the installer is one of the two listed packages
     * and a banner value exists; in every other case null is passed to showBannerInContainer.
     * Nothing happens when admobObjE has not been created.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // The stored banner id is only used when the app came from the Play Store
            val validInstallers = listOf("com.android.vending", "com.google.android.feedback")
            val installer = activity.packageManager.getInstallerPackageName(activity.packageName)
            val bannerId = if (installer != null && validInstallers.contains(installer)
                && prefs.getString("banner", null) != null
            ) prefs.getString("banner", null) else null
            admobObjE!!.showBannerInContainer(
                activity, ShowHideGCloseListener(),
                bannerId,
                bd.adLayout,
                bd.overlayImage
            )
        }
    }

    /**
     * Each call replaces the click listener on llLov, so the most recent url is the one opened. It
     * is sent with type 2, while the cover image below uses type 1.
     */
    fun profileImageCLick(url: String) {
        bd.appBarWithProfileBinding.llLov.setOnClickListener {
            val intent = Intent(activity, ViewImageActivity::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("url", url)
            startActivity(intent)


        }
    }

    fun profileCoverImageCLick(url: String) {
        bd.appBarWithProfileBinding.imgFilterAll.setOnClickListener {
            val intent = Intent(activity, ViewImageActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("url", url)
            startActivity(intent)


        }
    }

    /**
     * The click listeners are chosen from the URLs as they are when this runs, so later changes to
     * those fields apply only after another call. For each network, a non-empty URL first opens in
     * that network's app through setPackage and, if that fails, in any app that handles the link.
     * If both fail, or the URL is empty, a warning dialog appears.
     */
    fun setSocial() {
        ViewVisibility.show(bd.appBarWithProfileBinding.llView)
        ViewVisibility.show(bd.appBarWithProfileBinding.llView)
        if (instaProfileUrl.isNullOrEmpty()) {
            bd.appBarWithProfileBinding.llEditBio.setOnClickListener {
                showAlert_Dialoge(resources.getString(R.string.warning), resources.getString(R.string.insta_warning))
            }
        } else {
            bd.appBarWithProfileBinding.llEditBio.setOnClickListener {
                val uri: Uri = Uri.parse(instaProfileUrl)
                val profileuri: Intent = Intent(Intent.ACTION_VIEW, uri)
                profileuri.setPackage("com.instagram.android")

                val uri1: Uri = Uri.parse(instaProfileUrl)
                val profileuri1 = Intent(Intent.ACTION_VIEW, uri1)
                try {
                    startActivity(profileuri)

                } catch (e: ActivityNotFoundException) {
                    try {
                        startActivity(profileuri1)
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

        if (facebookProfileUrl.isNullOrEmpty()) {
            bd.appBarWithProfileBinding.ivAvatar.setOnClickListener {
                showAlert_Dialoge(resources.getString(R.string.warning), resources.getString(R.string.fb_warning))
            }
        } else {
            bd.appBarWithProfileBinding.ivAvatar.setOnClickListener {
                val uri: Uri = Uri.parse(facebookProfileUrl)
                val profileuri: Intent = Intent(Intent.ACTION_VIEW, uri)
                profileuri.setPackage("com.facebook.katana")

                val uri1: Uri = Uri.parse(facebookProfileUrl)
                val profileuri1 = Intent(Intent.ACTION_VIEW, uri1)
                try {
                    startActivity(profileuri)

                } catch (e: Exception) {
                    try {
                        startActivity(profileuri1)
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
                showAlert_Dialoge(resources.getString(R.string.warning), resources.getString(R.string.yt_warning))
            }
        } else {
            bd.appBarWithProfileBinding.tvLog.setOnClickListener {
                val uri: Uri = Uri.parse(youtubeProfileUrl)
                val profileuri: Intent = Intent(Intent.ACTION_VIEW, uri)
                profileuri.setPackage("com.google.android.youtube")

                val uri1: Uri = Uri.parse(youtubeProfileUrl)
                val profileuri1 = Intent(Intent.ACTION_VIEW, uri1)
                try {
                    startActivity(profileuri)

                } catch (e: Exception) {
                    try {
                        startActivity(profileuri1)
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
     * The listener is removed while the state is set, so a change made from code does not trigger
     * onCheckedChanged and send a notification request. It is reattached afterwards.
     */
    fun swithcDo(checked: Boolean) {
        bd.appBarWithProfileBinding.switchMaterial.setOnCheckedChangeListener(null)
        bd.appBarWithProfileBinding.switchMaterial.setChecked(checked)
        bd.appBarWithProfileBinding.switchMaterial.setOnCheckedChangeListener(this@UserPostActivity)
    }

    override fun onDestroy() {
        adShowUp = 0
        super.onDestroy()
    }

    /**
     * Only the request in call is cancelled. Retrofit's isExecuted becomes true once a call is
     * enqueued, and every assignment to call in this class is followed by enqueue. reloadOnResume
     * records whether loading was still in progress, judged by the refresh spinner.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                reloadOnResume = bd.swipeRefreshLayout.isRefreshing
                call!!.cancel()
            }

        }
        adShowUp = 0
    }

    /**
     * Reclaims the shared recyclerView and getVideoList for this instance, then restarts a load
     * that onStop cancelled.
     */
    override fun onResume() {
        super.onResume()
        recyclerView = bd.recyclerView
        getVideoList = ownVideoList
        if (reloadOnResume) {
            reloadOnResume = false
            getProfileData().execute()
        }
        AdsGlobalClass.initAds(activity)
        if (getVideoList.isNotEmpty()) {
            val prefs: SharedPreferences =
                activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = prefs.edit()

            // A stored position other than -1 marks a row to redraw. For position 5, the adapter
            // is told that item 5 changed and then that 5 items from position 5 changed, covering
            // positions 5 to 9. The key is then reset to -1 so the redraw happens once.
            if (prefs.getInt("setLastLikePositionUserPostActivity", -1) != -1) {
                videoAdapter!!.notifyItemChanged(
                    prefs.getInt(
                        "setLastLikePositionUserPostActivity",
                        -1
                    )
                )
                videoAdapter!!.notifyItemRangeChanged(
                    prefs.getInt(
                        "setLastLikePositionUserPostActivity",
                        -1
                    ), prefs.getInt("setLastLikePositionUserPostActivity", -1)
                )
                val prefsA: SharedPreferences =
                    activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editorA: SharedPreferences.Editor = prefsA.edit()
                editorA.putInt("setLastLikePositionUserPostActivity", -1)
                editorA.apply()
            }
        }
    }

    override fun onBackPressed() {
        // Finishes the activity directly instead of running the default back handling.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like back.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An earlier executed call is cancelled before the reload starts. With no earlier call the
     * reload starts at once.
     */
    override fun onRefresh() {
        // Every assignment to call is followed by enqueue, so a non-null call is executed here and
        // one of the two branches below starts getProfileData.
        index = 1
        adShowUp = 0
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
                getProfileData().execute()
            }
        } else {
            getProfileData().execute()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch is on resultCode, not requestCode. 97 retries followButton after login, and 303
        // and 304 are handed to the adapter with both codes.
        when (resultCode) {
            97 -> {
                followButton()

            }
            303 -> videoAdapter!!.onActivityResult(requestCode, resultCode, data)

            304 -> videoAdapter!!.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Builds a single-button dialog on activity. 0.0.toInt() is 0, which as an ARGB color is fully
     * transparent, the same as Color.TRANSPARENT in showAlert_Dialoge.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String) {
        val alertListener = CommonDialog(
            activity,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        alertListener.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertListener.setCanceledOnTouchOutside(false)
        alertListener.listener = AlertDialogListener(alertListener)
        alertListener.window!!
            .setBackgroundDrawable(ColorDrawable(0.0.toInt()))
        // The dialog is not shown if the activity is already finishing.
        if (!activity.isFinishing()) {
            alertListener.show()
        }
    }

    /**
     * The same dialog as showAlert_Dialog, but it uses ShowAlertDialogListener and takes no
     * context argument.
     */
    fun showAlert_Dialoge(title: String, message: String) {
        val alertListener = CommonDialog(
            activity,
            title,
            message,
            null,
            getString(R.string.okay),
            true
        )
        alertListener.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertListener.setCanceledOnTouchOutside(false)
        alertListener.listener = ShowAlertDialogListener(alertListener)

        alertListener.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing()) {
            alertListener.show()
        }
    }

}
