/*
 * Shows a paged list of followers for the id taken from the launching intent's "riddd" extra,
 * loaded from an encrypted API. GetData starts over from a given page. It clears the shared
 * getdata list, sends an encrypted JSON request with pageStart and a page size of 40, decrypts the
 * reply and attaches a new FollowersAdapter over that list. When the adapter signals the end of
 * the list, index is incremented and loadMore appends the next page behind a placeholder row. On
 * any failure, endLoadMore removes the placeholder and steps index back. The single call field
 * holds the newest request, which the swipe refresh, the try-again button and onStop cancel.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FollowersAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.FollowerModel
import com.tktk.tokvdo.R
import ads.nativeview.NetworkChecker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own refresh listener, so a pull-down gesture lands in onRefresh, which
 * restarts from page 1.
 */
class FollowersActivity : BaseActivityAll(), SwipeRefreshLayout.OnRefreshListener {
    var activity: AppCompatActivity? = null
    /**
     * Holds the most recently enqueued request from either GetData or loadMore; each new request
     * overwrites it, so only the newest one can be cancelled.
     */
    internal var call: Call<String>? = null
    /**
     * Hidden by disableView while a first-page request is in flight and shown again by enableView
     * on every way that request ends.
     */
    internal lateinit var mainLinear: RelativeLayout
    internal lateinit var cd: NetworkChecker
    internal var pref_name = "EASYMONEY"
    internal lateinit var sharedPreferences: SharedPreferences
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    internal lateinit var recycler_view: RecyclerView
    /**
     * Backing list shared with every FollowersAdapter made here; holds DPFollower rows, plus a
     * trailing "load" placeholder while a next page is being fetched.
     */
    internal lateinit var getdata: ArrayList<Any>
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var followersAdapter: FollowersAdapter? = null
    private var mAPIService: ApiInterface? = null
    /**
     * Page number last requested: 1 after refresh or try-again, incremented before each loadMore,
     * and stepped back by endLoadMore when that page fails.
     */
    var index = 1

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_followers)
        setUp()
    }

    private fun setUp() {
        activity = this@FollowersActivity
        mAPIService = ApiUtils.getAPIService(this@FollowersActivity)

        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        findViewById<ImageView>(R.id.imgclose).setOnClickListener { onBackPressed() }
        (findViewById<View>(R.id.txtHeader) as TextView).text = getString(R.string.followers)
        swipeRefreshLayout = findViewById<View>(R.id.swipe_refresh_layout) as SwipeRefreshLayout
        mainLinear = findViewById(R.id.mainLinear)
        llNodata = findViewById(R.id.ll_nodata)
        nodata = findViewById(R.id.nodata)
        recycler_view = findViewById<View>(R.id.recycler_view) as RecyclerView
        getdata = arrayListOf()
        layoutManager = LinearLayoutManager(activity)
        recycler_view.layoutManager = layoutManager
        // This adapter receives the list but is not set on recycler_view; the list only gets an
        // adapter in GetData's success branch, which builds a new one.
        followersAdapter = FollowersAdapter(activity!!, getdata)
        swipeRefreshLayout!!.setOnRefreshListener(this)
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener {
            index = 1
            // Cancels an earlier request that was enqueued, then reloads the first page.
            if (call != null) {
                // isExecuted becomes true once enqueue has been called, so a call that was created
                // but never sent is left alone.
                if (call!!.isExecuted) {
                    call!!.cancel()
                }
            }
            GetData(index)
        }
        // Hides the main layout before the first load; every ending path of GetData shows it
        // again.
        disableView()
        GetData(index)
    }


    /**
     * Reloads page pageStart as a fresh list. The rows are cleared before the network check, so
     * offline or on failure the old rows are gone and the empty state is shown instead.
     */
    fun GetData(pageStart: Int) {

        swipeRefreshLayout!!.isRefreshing = true
        getdata.clear()
        followersAdapter!!.notifyDataSetChanged()
        if (cd.isNetworkAvailable()) {
            disableView()

            val jsonObject = JSONObject()
            try {
                // Falls back to 0 when the intent carries no "riddd" extra.
                jsonObject.put("regId", intent.getIntExtra("riddd", 0))
                jsonObject.put("pageStart", pageStart)
                jsonObject.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // The body is the encrypted JSON text sent with a JSON media type; if encryption
                // throws, body stays null and followerslist is called with null.
                body = Crypto.encrypt(jsonObject.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.followerslist(body)
            call!!.enqueue(object : Callback<String?> {

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    swipeRefreshLayout!!.isRefreshing = false
                    enableView()
                    recycler_view.visibility = View.GONE
                    llNodata!!.visibility = View.VISIBLE
                    nodata!!.text = getString(R.string.check_internet_try_later)
                }

                override fun onResponse(callback: Call<String?>, response: Response<String?>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            val result = response.body()!!
                            var jsonObject: JSONObject? = null
                            try {
                                // A reply that cannot be decrypted or parsed becomes an empty
                                // object, so getBoolean("status") below throws a JSONException and
                                // its message becomes the no-data text.
                                val data = Crypto.decrypt(result, activity)
                                jsonObject = JSONObject(data)
                            } catch (e: java.lang.Exception) {
                                jsonObject = JSONObject()
                            }
                            try {
                                if (jsonObject!!.getBoolean("status")) {
                                    val jsonArray = jsonObject.getJSONArray("dPFollowers")
                                    if (jsonArray.length() > 0) {
                                        for (i in 0 until jsonArray.length()) {
                                            val userObject = jsonArray.getJSONObject(i)
                                            val followerId = userObject.getInt("followerId")
                                            val followerName = userObject.getString("followerName")
                                            val followerImage = userObject.getString("followerImage")
                                            val follower: FollowerModel.DPFollower = FollowerModel.DPFollower("follow")
                                            follower.followerId = followerId
                                            follower.followerName = followerName
                                            follower.followerImage = followerImage
                                            getdata.add(follower)
                                        }
                                    }
                                    // A true status with an empty array still leaves getdata
                                    // empty, so the server's message is shown in place of the
                                    // list.
                                    if (getdata.isEmpty()) {
                                        recycler_view.visibility = View.GONE
                                        llNodata!!.visibility = View.VISIBLE
                                        nodata!!.text = jsonObject.getString("message")
                                    } else {
                                        recycler_view.visibility = View.VISIBLE
                                        llNodata!!.visibility = View.GONE
                                        // Each successful first page gets a new layout manager and
                                        // adapter over the same getdata list, so the load-more
                                        // listener and paging state of any earlier adapter are
                                        // dropped.
                                        layoutManager = LinearLayoutManager(activity)
                                        recycler_view.layoutManager = layoutManager
                                        recycler_view.setItemViewCacheSize(50)
                                        recycler_view.itemAnimator = null
                                        followersAdapter = FollowersAdapter(activity!!, getdata)
                                        // Requests the next page when the list reaches its end
                                        followersAdapter!!.setLoadMoreListener(object : FollowersAdapter.OnLoadMoreListener {
                                            override fun onLoadMore() {
                                                // Posting runs the index step and loadMore on a
                                                // later pass of the main thread rather than inside
                                                // the adapter's own callback.
                                                recycler_view.post(Runnable {
                                                    index++
                                                    loadMore(index)
                                                })
                                            }
                                        })
                                        recycler_view.adapter = followersAdapter
                                        followersAdapter!!.notifyDataChanged()
                                    }
                                } else {
                                    recycler_view.visibility = View.GONE
                                    llNodata!!.visibility = View.VISIBLE
                                    nodata!!.text = jsonObject.getString("message")
                                }
                            } catch (e: JSONException) {
                                recycler_view.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = e.message
                            }
                            swipeRefreshLayout!!.isRefreshing = false
                            enableView()
                        } else {
                        // A 404 gets the same check-internet message as a transport failure.
                        if (response.code() == 404) {
                            swipeRefreshLayout!!.isRefreshing = false
                            enableView()
                            recycler_view.visibility = View.GONE
                            llNodata!!.visibility = View.VISIBLE
                            nodata!!.text = getString(R.string.check_internet_try_later)
                        } else {
                            swipeRefreshLayout!!.isRefreshing = false
                            enableView()
                            try {
                                // The error body is parsed only as a check; parsed or not, each
                                // branch shows the same check-internet message.
                                val error = response.errorBody()!!.string()
                                JSONObject(error)
                                recycler_view.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            } catch (e: JSONException) {
                                recycler_view.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            } catch (e: java.lang.Exception) {
                                recycler_view.visibility = View.GONE
                                llNodata!!.visibility = View.VISIBLE
                                nodata!!.text = getString(R.string.check_internet_try_later)
                            }
                        }
                    }
                    }
                }
            })
        } else {
            // Without a network no request is sent; the spinner stops and the empty state explains
            // why.
            swipeRefreshLayout!!.isRefreshing = false
            enableView()
            recycler_view.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.text = getString(R.string.check_internet_try_later)
        }
    }

    /**
     * Appends the next page of 40 to the current list instead of replacing it. The placeholder is
     * taken out again however the request ends.
     */
    fun loadMore(pageStart: Int) {
        // Placeholder row; removed again once the next page request ends
        val placeholder = FollowerModel.DPFollower("load")
        // Example: with 40 rows loaded, the placeholder goes to position 40 and only that
        // insertion is announced to the adapter.
        getdata.add(placeholder)
        followersAdapter!!.notifyItemInserted(getdata.size - 1)

        if (cd.isNetworkAvailable()) {

            val jsonObject = JSONObject()
            try {
                jsonObject.put("regId", intent.getIntExtra("riddd", 0))
                jsonObject.put("pageStart", pageStart)
                jsonObject.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var body: RequestBody? = null
            try {
                // If encryption throws, the exception is swallowed and body stays null.
                body = Crypto.encrypt(jsonObject.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            } catch (e: Exception) {
            }

            call = mAPIService!!.followerslist(body)
            call!!.enqueue(object : Callback<String?> {

                override fun onResponse(callback: Call<String?>, response: Response<String?>) {
                    if (response.code() == 200) {
                        val result = response.body()!!
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(Crypto.decrypt(result, activity))
                        } catch (e: java.lang.Exception) {
                            jsonObject = JSONObject()
                        }
                        try {
                            if (jsonObject!!.getBoolean("status")) {
                                // Removes the last row by position, which is the placeholder when
                                // nothing else was appended since; endLoadMore instead finds it
                                // with indexOf.
                                if (getdata.size > 0) {
                                    getdata.removeAt(getdata.size - 1)
                                }
                                val jsonArray = jsonObject.getJSONArray("dPFollowers")
                                if (jsonArray.length() > 0) {
                                    for (i in 0 until jsonArray.length()) {
                                        val userObject = jsonArray.getJSONObject(i)
                                        val followerId = userObject.getInt("followerId")
                                        val followerName = userObject.getString("followerName")
                                        val followerImage = userObject.getString("followerImage")
                                        val follower: FollowerModel.DPFollower = FollowerModel.DPFollower("follow")
                                        follower.followerId = followerId
                                        follower.followerName = followerName
                                        follower.followerImage = followerImage
                                        getdata.add(follower)
                                    }
                                } else {
                                    // An empty page tells the adapter no more data exists, so it
                                    // stops asking for further pages.
                                    followersAdapter!!.setMoreDataAvailable(false)
                                }
                                // The cache of recycled views is cleared before the adapter is
                                // told its data changed, since the placeholder left and new rows
                                // came in.
                                recycler_view.recycledViewPool.clear()
                                followersAdapter!!.notifyDataChanged()
                            } else {
                                // A false status, a JSON error, a non-200 code, a transport
                                // failure and no network all go through endLoadMore.
                                endLoadMore(placeholder, pageStart)
                            }
                        } catch (e: JSONException) {
                            endLoadMore(placeholder, pageStart)
                        }
                    } else {
                        endLoadMore(placeholder, pageStart)
                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    endLoadMore(placeholder, pageStart)
                }
            })
        } else {
            endLoadMore(placeholder, pageStart)
        }
    }

    /**
     * Takes the placeholder back out and steps the index back so the same page is requested next.
     */
    private fun endLoadMore(placeholder: Any, pageStart: Int) {
        // indexOf matches with equals; if the placeholder is no longer in the list, position is -1
        // and neither isLoading nor index changes.
        val position = getdata.indexOf(placeholder)
        if (position >= 0) {
            getdata.removeAt(position)
            followersAdapter!!.notifyItemRemoved(position)
            // Resetting isLoading lets the adapter raise onLoadMore again for a retry.
            followersAdapter!!.isLoading = false
            // Example: a failed pageStart of 3 sets index to 2, so the next onLoadMore increments
            // it back to 3 and asks for the same page.
            index = pageStart - 1
        }
    }

    /**
     * Used while a first-page request runs, so the main layout stays hidden until it ends.
     */
    fun disableView() {
        mainLinear.visibility = View.GONE
    }

    fun enableView() {
        mainLinear.visibility = View.VISIBLE
    }

    /**
     * Cancels the newest request when the screen stops; Retrofit reports a cancelled call through
     * onFailure, which then runs that request's failure handling.
     */
    override fun onStop() {
        super.onStop()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }

    /**
     * Follows the same rule as the try-again button: an executed earlier call is cancelled before
     * a new request starts.
     */
    override fun onRefresh() {
        index = 1
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        // GetData turns the spinner on itself, so a swipe and a button reload behave the same.
        GetData(index)
    }
}
