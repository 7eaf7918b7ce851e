package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import ads.nativeview.NetworkChecker
import app.ads.dialog.CommonDialog
import app.ads.nativead.GoogleUnifiedAdAdapter
import com.orhanobut.logger.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays

/**
 * First tab of the Status Wall: the trending feed. It pages through the server's posts
 * (v4/generalInfo/find, 40 a page) filtered by the post-type chips (all 3, popular 2, new 1, kept in
 * "postTypePF") and the following chip ("isFollowingPopularFrag"), and shows them in
 * MainAllVideoAdapter, wrapped in the native-ad adapter when a native ad id is allowed.
 */
@AndroidEntryPoint
class TabPopularFeedFaragment : Hilt_TabPopularFeedFaragment(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var instDb: InstaApsDatabase
    lateinit var prefenrencUtils: AppPrefs
    lateinit var cd: NetworkChecker
    lateinit var mAPIService: ApiInterface

    /** The hosting Status Wall; null after the system recreates this fragment. */
    var statusWallFragment: StatusWallFragment? = null
    var videoAdapter: MainAllVideoAdapter? = null
    internal lateinit var gAdapter: GoogleUnifiedAdAdapter
    var index = 1
    internal var call: Call<String>? = null
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout
    internal var llNodata: View? = null
    internal var nodata: TextView? = null
    private var firstPageLoading = false

    companion object {
        /** One feed list and one list view for the tab, read by the load-more and remove listeners. */
        lateinit var recycler_view: RecyclerView
        var getdata: ArrayList<Any> = ArrayList()

        fun newInstance(statusWallFragment: StatusWallFragment): TabPopularFeedFaragment {
            val fragment = TabPopularFeedFaragment()
            fragment.statusWallFragment = statusWallFragment
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_popular_feed_bd, container, false)
        recycler_view = root.findViewById<RecyclerView>(R.id.recycler_view)!!
        swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        nodata = root.findViewById(R.id.nodata)
        llNodata = nodata?.parent as View?
        root.findViewById<View>(R.id.btn_tryagain)?.setOnClickListener { getPosts(1) }
        recycler_view.layoutManager = LinearLayoutManager(requireActivity())
        recycler_view.setItemViewCacheSize(50)
        recycler_view.itemAnimator = null
        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.post {
            swipeRefreshLayout.isRefreshing = true
            getPosts(1)
        }
        return root
    }

    override fun onRefresh() {
        call?.cancel()
        getPosts(1)
    }

    /** Stores the chosen post type (3 all, 2 popular, 1 new) and reloads the feed from page 1. */
    fun filterPost(postType: Int) {
        requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).edit().putInt("postTypePF", postType).apply()
        call?.cancel()
        swipeRefreshLayout.isRefreshing = true
        getPosts(1)
    }

    /** The request body of one page, encrypted as the server expects. */
    private fun requestBody(pageStart: Int): RequestBody? {
        val pref = requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val jRequest = JSONObject()
        jRequest.put("tagId", 0)
        jRequest.put("categoryId", 0)
        jRequest.put("actionType", 0)
        jRequest.put("sortingType", pref.getInt("postTypePF", 3))
        jRequest.put("isFollowing", pref.getBoolean("isFollowingPopularFrag", false))
        jRequest.put("languageId", pref.getInt("localLanguageCode", 1))
        jRequest.put("regId", pref.getInt("regIDVdo", 0))
        jRequest.put("uploadedBy", 0)
        jRequest.put("pageStart", pageStart)
        jRequest.put("pageSize", 40)
        jRequest.put("appId", getString(R.string.app_id))
        return try {
            Crypto.encrypt(jRequest.toString(), requireActivity()).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Loads the first page from scratch: the old rows go before the request is sent. */
    private fun getPosts(pageStart: Int) {
        index = pageStart
        getdata.clear()
        videoAdapter?.notifyDataSetChanged()
        if (!cd.isNetworkAvailable) {
            showEmpty(getString(R.string.internet_error))
            return
        }
        call = mAPIService.filterInfo(requestBody(pageStart))
        firstPageLoading = true
        call!!.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                firstPageLoading = false
                if (!isAdded) return
                swipeRefreshLayout.isRefreshing = false
                val responseObject = readResponse(response)
                if (responseObject == null) {
                    showEmpty(getString(R.string.common_error))
                } else if (!responseObject.optBoolean("status")) {
                    showMessage(responseObject.optString("message"))
                } else {
                    getdata.addAll(readPosts(responseObject))
                    if (getdata.isEmpty()) showEmpty(getString(R.string.common_error)) else showList()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                if (!isAdded || call.isCanceled) return
                firstPageLoading = false
                swipeRefreshLayout.isRefreshing = false
                showEmpty(getString(R.string.common_error))
            }
        })
    }

    /**
     * Asks for the next page. A loading row is shown at the end meanwhile; an empty page tells the
     * adapter that no more data is available.
     */
    fun loadMore(pageStart: Int) {
        getdata.add(ActionHelp("load"))
        videoAdapter!!.notifyItemInserted(getdata.size - 1)
        if (!cd.isNetworkAvailable) {
            removeLoadRow()
            return
        }
        call = mAPIService.filterInfo(requestBody(pageStart))
        call!!.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (!isAdded) return
                removeLoadRow()
                val responseObject = readResponse(response)
                val posts = if (responseObject != null && responseObject.optBoolean("status")) readPosts(responseObject) else ArrayList()
                if (posts.isEmpty()) {
                    videoAdapter!!.setMoreDataAvailable(false)
                } else {
                    getdata.addAll(posts)
                }
                videoAdapter!!.notifyDataChanged()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // isLoading stays set, so a failed page is not asked for again at once.
                if (!isAdded) return
                removeLoadRow()
            }
        })
    }

    private fun removeLoadRow() {
        if (getdata.size > 0) {
            getdata.removeAt(getdata.size - 1)
            videoAdapter!!.notifyItemRemoved(getdata.size)
        }
    }

    private fun readResponse(response: Response<String>): JSONObject? {
        if (response.code() != 200 || response.body() == null) return null
        return try {
            JSONObject(Crypto.decrypt(response.body()!!, requireActivity()))
        } catch (e: Exception) {
            null
        }
    }

    /** The posts of one answer, without posts or users the user has hidden. */
    private fun readPosts(responseObject: JSONObject): ArrayList<Any> {
        val posts = ArrayList<Any>()
        val dataObject = responseObject.optJSONArray("generalInformations") ?: return posts
        for (i in 0 until dataObject.length()) {
            val newObject = dataObject.getJSONObject(i)
            val id = newObject.getInt("id")
            val uploadedBy = newObject.getInt("uploadedBy")
            if (CommonUtils2.isPostOrUserHidden(requireActivity(), id.toString(), uploadedBy.toString())) continue
            val data = newObject.getString("data")
            val tagList: ArrayList<Tags> = ArrayList()
            // Tags come as "id,name" pairs separated by ';'
            for (element in newObject.optString("tags").split(";").filter { it.isNotEmpty() }) {
                val parts = element.split(",")
                if (parts.size < 2) continue
                val tag = Tags()
                tag.tagId = parts[0].toInt()
                tag.tagName = parts[1]
                tagList.add(tag)
            }
            val actionHelp = ActionHelp("status")
            actionHelp.caption = newObject.getString("caption").trim()
            actionHelp.id = id
            actionHelp.groupId = newObject.getInt("groupId")
            actionHelp.action = newObject.getInt("actionType")
            actionHelp.languageId = newObject.getInt("languageId")
            actionHelp.uploadedBy = uploadedBy
            actionHelp.categoryId = newObject.optInt("categoryId")
            actionHelp.categoryName = newObject.optString("categoryName")
            actionHelp.categoryImage = newObject.optString("categoryImage")
            actionHelp.userName = newObject.getString("userName")
            actionHelp.userStatus = newObject.getString("userStatus")
            actionHelp.userImage = newObject.getString("userImage")
            actionHelp.data = data
            actionHelp.height = newObject.getInt("height")
            actionHelp.width = newObject.getInt("width")
            actionHelp.blurImage = newObject.getString("blurImage")
            val wMark = newObject.optString("dataWatermark")
            actionHelp.dataWatermark = if (wMark.isNotEmpty() && wMark != "null") wMark else data
            actionHelp.videoThumb = newObject.getString("thumb")
            actionHelp.like = newObject.getInt("like")
            actionHelp.comment = newObject.getInt("comment")
            actionHelp.share = newObject.getInt("share")
            actionHelp.status = newObject.getBoolean("status")
            actionHelp.isLike = newObject.getBoolean("isLike")
            actionHelp.isCommentb = newObject.getBoolean("isComment")
            actionHelp.isFollow = newObject.getBoolean("isFollow")
            actionHelp.tagList = tagList
            posts.add(actionHelp)
        }
        return posts
    }

    /**
     * Builds the adapter over the feed list. The Google native-ad wrapper is used only for Play
     * installs with a stored native ad id, as on the other feed screens.
     */
    private fun showList() {
        recycler_view.visibility = View.VISIBLE
        llNodata?.visibility = View.GONE
        val activity = requireActivity()
        // The trending row lists the tags the splash stored from the settings' commonSearchTrendingTag.
        val trendingTags: ArrayList<Tags> = Gson().fromJson(activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            .getString("commonSearchTrendingTag", null) ?: "[]", object : TypeToken<ArrayList<Tags>>() {}.type)
        videoAdapter = MainAllVideoAdapter(activity, getdata, 1, trendingTags, 0, this)
        val prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val approvedInstallers = ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
        val installer = activity.packageManager.getInstallerPackageName(activity.packageName)
        val adUnitId = if (installer != null && approvedInstallers.contains(installer)) prefs.getString("nadId", null) else null
        if (adUnitId != null) {
            gAdapter = GoogleUnifiedAdAdapter.UnifiedAdBuilder.create(adUnitId, videoAdapter).setAlwaysShow(false).build()
            videoAdapter!!.setLoadMoreListener(LoadMoreListener2(this))
            videoAdapter!!.setKamaoListaner(EmptyActionListener3())
            videoAdapter!!.setHataoListner(RemoveItemListener4(this))
            videoAdapter!!.setChipsCheckedChangeListner(PostTypeChipListener5(this))
            videoAdapter!!.setChipsCheckedChangeListnerFol(FollowingChipListener6(this))
            recycler_view.adapter = gAdapter
        } else {
            videoAdapter!!.setLoadMoreListener(LoadMoreListener7(this))
            videoAdapter!!.setKamaoListaner(EmptyActionListener8())
            videoAdapter!!.setHataoListner(RemoveItemListener9(this))
            videoAdapter!!.setChipsCheckedChangeListner(PostTypeChipListener10(this))
            videoAdapter!!.setChipsCheckedChangeListnerFol(FollowingChipListener11(this))
            recycler_view.adapter = videoAdapter
        }
        recycler_view.recycledViewPool.clear()
        videoAdapter!!.notifyDataChanged()
    }

    private fun showEmpty(message: String) {
        swipeRefreshLayout.isRefreshing = false
        recycler_view.visibility = View.GONE
        llNodata?.visibility = View.VISIBLE
        nodata?.text = message
    }

    /** A message the server sends instead of posts; closing it closes the screen. */
    private fun showMessage(message: String) {
        showEmpty(message)
        val commonDialog = CommonDialog(requireActivity(), getString(R.string.app_name), message, null, null, true, false, false, 192)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener = AlertDialogListener1(commonDialog, this)
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!requireActivity().isFinishing) commonDialog.show()
    }

    /** Like (302) and comment (301) results of a post opened from this feed go to its adapter. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("popular onActivityResult $resultCode")
        videoAdapter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        if (firstPageLoading) getPosts(1)
    }

    override fun onStop() {
        super.onStop()
        call?.cancel()
    }

    interface ClickListener {
        fun onClick(view: View, position: Int)
        fun onLongClick(view: View, position: Int)
    }

    /** Reports taps and long presses on the feed's rows to a ClickListener. */
    class RecyclerTouchListener(context: Context, recycleView: RecyclerView, var clicklistener: ClickListener?) :
        RecyclerView.OnItemTouchListener {
        private val gestureDetector = GestureDetector(context, RecyclerGestureListener(recycleView, this))

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener!!.onClick(child, rv.getChildAdapterPosition(child))
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
