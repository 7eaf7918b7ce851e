/*
 * Shows a paged list of accounts that a registered user follows, fetched with encrypted JSON
 * requests, and supports pull-to-refresh and loading more pages on scroll. After setUp wires the
 * views, GetData clears the shared getdata list and requests page 1. Its callback parses each
 * entry into a FollowerModel.DPFollower, then builds a fresh FollowingsAdapter whose load-more
 * listener bumps index and calls loadMore. loadMore appends a "load" placeholder row and requests
 * the next page, and removeLoadingRow rolls index back when that page fails. The call field always
 * holds the latest request, so refresh, the retry button and onStop can cancel it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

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
import com.lanrenia.hsmtjcbm.sdownloader.adapter.FollowingsAdapter
import com.lanrenia.hsmtjcbm.sdownloader.model.FollowerModel
import com.tktk.tokvdo.R

import ads.nativeview.NetworkChecker

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowingsActivity : BaseActivityAll(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Current page number sent as pageStart. It starts at 1, is reset to 1 by refresh or retry,
     * and is raised by one for each load-more.
     */
    var index = 1
    internal lateinit var sharedPreferences: SharedPreferences
    internal var pref_name = "EASYMONEY"
    /**
     * Set to this in setUp. GetData's response callback only updates the views while it is
     * non-null.
     */
    var activity: AppCompatActivity? = null


    private lateinit var mAPIService: ApiInterface
    /**
     * Most recent request from either GetData or loadMore. Each new request overwrites it, so only
     * the newest one can be cancelled.
     */
    internal var call: Call<String>? = null

    internal lateinit var cd: NetworkChecker

    internal lateinit var mainLinear: RelativeLayout

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var llNodata: LinearLayoutCompat
    private lateinit var nodata: TextView
    internal lateinit var recycler_view: RecyclerView
    private lateinit var followingsAdapter: FollowingsAdapter
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Backing list shared with the adapter. It holds DPFollower rows tagged "follow", plus a
     * single "load" placeholder at the end while loadMore waits for a page.
     */
    internal lateinit var getdata: ArrayList<Any>


    /**
     * setUp must run first, because GetData uses the lateinit views, the adapter and the network
     * checker that setUp assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_followers)
        setUp()
        disableView()
        GetData(index)
    }


    /**
     * Binds the views and services, and creates an adapter that is not yet attached to the
     * RecyclerView. It is only attached in GetData once a non-empty page arrives.
     */
    private fun setUp() {

        activity = this@FollowingsActivity
        mAPIService = ApiUtils.getAPIService(this)
        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)


        findViewById<ImageView>(R.id.imgclose).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.txtHeader).setText(getString(R.string.following))
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        mainLinear = findViewById<RelativeLayout>(R.id.mainLinear)
        llNodata = findViewById<LinearLayoutCompat>(R.id.ll_nodata)
        nodata = findViewById<TextView>(R.id.nodata)
        recycler_view = findViewById<RecyclerView>(R.id.recycler_view)

        getdata = java.util.ArrayList()

        layoutManager = LinearLayoutManager(activity)
        recycler_view.layoutManager = layoutManager
        // This instance lets GetData call notifyDataSetChanged before any page has loaded. A
        // successful load replaces it with a new one.
        followingsAdapter = FollowingsAdapter(activity!!, getdata)
        swipeRefreshLayout.setOnRefreshListener(this)

        // The retry button on the no-data view repeats the refresh logic: back to page 1, after
        // cancelling the previous request.
        findViewById<TextView>(R.id.btn_tryagain).setOnClickListener {
            index = 1
            if (call != null) {
                // Retrofit reports isExecuted as true once a call has been enqueued, so a refresh
                // cancels the request in flight before a new page 1 is requested. When no call has
                // been made yet, page 1 is requested directly.
                if ((call as Call<String>).isExecuted) {
                    (call as Call<String>).cancel()
                }
            }
            GetData(index)
        }

    }

    /**
     * Reloads the list from scratch for page tempindex. The list is cleared first, the main layout
     * stays hidden until the request ends, and every outcome stops the refresh spinner.
     */
    fun GetData(tempindex: Int) {

        swipeRefreshLayout.isRefreshing = true

        // Clearing here means a refresh never leaves rows from an earlier load mixed with the new
        // page.
        getdata.clear()
        followingsAdapter.notifyDataSetChanged()

        if (cd.isNetworkAvailable) {

            disableView()
            val params = JSONObject()
            try {
                // The user id comes from the launching intent's "riddd" extra. It is 0 when the
                // extra is missing.
                params.put("regId", intent.getIntExtra("riddd", 0))
                params.put("pageStart", tempindex)
                // Pages hold 40 entries. For example, pageStart 3 asks the server for the third
                // block of 40.
                params.put("pageSize", 40)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                // The JSON parameters are encrypted before being sent as the request body, and the
                // response body is decrypted the same way before parsing.
                val tempParams = Crypto.encrypt(params.toString(), activity)
                body = tempParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService.followinglist(body)

            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            var jObject: JSONObject?
                            try {
                                // A null body, a decryption failure or unparseable text all end up
                                // as a null jObject.
                                jObject = JSONObject(Crypto.decrypt(response.body()!!, activity))
                            } catch (e: Exception) {
                                jObject = null
                            }
                            try {
                                // Turning a null result into a JSONException sends it to the catch
                                // below, which shows the check-internet text in the no-data view.
                                if (jObject == null) throw JSONException(getString(R.string.check_internet_try_later))
                                if (jObject!!.getBoolean("status")) {
                                    val jsondPFollowings = jObject.getJSONArray("dPFollowings")
                                    if (jsondPFollowings.length() > 0) {
                                        run {
                                            var i = 0
                                            val size2 = jsondPFollowings.length()
                                            while (i < size2) {
                                                val jsonObject = jsondPFollowings.getJSONObject(i)
                                                // Rows are tagged "follow", unlike the "load"
                                                // placeholder that loadMore inserts.
                                                val object1 = FollowerModel.DPFollower("follow")
                                                object1.setFollowerId(jsonObject.getInt("followingId"))
                                                object1.setFollowerName(jsonObject.getString("followingName"))
                                                object1.setFollowerImage(jsonObject.getString("followingImage"))
                                                getdata.add(object1)

                                                i += 1
                                            }
                                        }
                                    }


                                    // A successful status with an empty array still shows the
                                    // server's message instead of an empty list.
                                    if (getdata.isEmpty()) {
                                        recycler_view.visibility = View.GONE
                                        llNodata.visibility = View.VISIBLE
                                        nodata.text = jObject.getString("message")
                                    } else {
                                        recycler_view.visibility = View.VISIBLE
                                        llNodata.visibility = View.GONE
                                        // Each full load installs a new layout manager and
                                        // adapter, so scroll position and load-more state start
                                        // over from page 1.
                                        layoutManager = LinearLayoutManager(activity)
                                        recycler_view.layoutManager = layoutManager
                                        recycler_view.setItemViewCacheSize(50)
                                        recycler_view.itemAnimator = null

                                        followingsAdapter = FollowingsAdapter(activity!!, getdata)

                                        followingsAdapter.setLoadMoreListener(object : FollowingsAdapter.OnLoadMoreListener {
                                            override fun onLoadMore() {
                                                // Posting defers the page bump and the request to a
                                                // later main-thread pass, rather than running them
                                                // inside the adapter's callback.
                                                recycler_view.post(Runnable {
                                                    index += 1

                                                    loadMore(index)
                                                })
                                            }
                                        })
                                        recycler_view.adapter = followingsAdapter
                                        followingsAdapter.notifyDataChanged()
                                    }
                                } else {
                                    recycler_view.visibility = View.GONE
                                    llNodata.visibility = View.VISIBLE
                                    nodata.text = jObject.getString("message")
                                }
                            } catch (e: JSONException) {
                                recycler_view.visibility = View.GONE
                                llNodata.visibility = View.VISIBLE
                                nodata.text = e.message
                            }

                            // The spinner and main layout are restored here for every 200
                            // response, whichever branch above ran.
                            swipeRefreshLayout.isRefreshing = false
                            enableView()

                        } else if (response.code() == 404) {
                            swipeRefreshLayout.isRefreshing = false
                            enableView()
                            recycler_view.visibility = View.GONE
                            llNodata.visibility = View.VISIBLE
                            nodata.text = getString(R.string.check_internet_try_later)
                        } else {
                            swipeRefreshLayout.isRefreshing = false
                            enableView()
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                recycler_view.visibility = View.GONE
                                llNodata.visibility = View.VISIBLE
                                nodata.text = getString(R.string.check_internet_try_later)

                            } catch (e: JSONException) {
                                recycler_view.visibility = View.GONE
                                llNodata.visibility = View.VISIBLE
                                nodata.text = getString(R.string.check_internet_try_later)

                            } catch (e: Exception) {
                                recycler_view.visibility = View.GONE
                                llNodata.visibility = View.VISIBLE
                                nodata.text = getString(R.string.check_internet_try_later)

                            }

                        }
                    }
                }

                // Runs for transport errors and cancelled calls. It shows the generic message
                // without checking activity.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    swipeRefreshLayout.isRefreshing = false
                    enableView()
                    recycler_view.visibility = View.GONE
                    llNodata.visibility = View.VISIBLE
                    nodata.text = getString(R.string.check_internet_try_later)

                }
            })
        } else {
            // When offline, no request is made and the error text is shown at once.
            swipeRefreshLayout.isRefreshing = false
            enableView()
            recycler_view.visibility = View.GONE
            llNodata.visibility = View.VISIBLE
            nodata.text = getString(R.string.check_internet_try_later)

        }
    }


    /**
     * Appends the next page for tempindex to the end of the current list. It does not rebuild the
     * adapter, and on any failure it undoes the page bump through removeLoadingRow.
     */
    fun loadMore(tempindex: Int) {

        // placeholder row shown while the next page is loading
        val placeholder = FollowerModel.DPFollower( "load")
        getdata.add(placeholder)
        // The placeholder takes the last position. For example, with 40 rows loaded it is inserted
        // at position 40.
        followingsAdapter.notifyItemInserted(getdata.size - 1)

        // With no network, no request is made, and the placeholder row is taken out again.
        if (cd.isNetworkAvailable) {
            val params = JSONObject()
            try {


                params.put("regId", intent.getIntExtra("riddd", 0))
                params.put("pageStart", tempindex)
                params.put("pageSize", 40)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                val tempParams = Crypto.encrypt(params.toString(), activity)
                body = tempParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            call = mAPIService.followinglist(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.code() == 200) {
                        var jObject: JSONObject?
                        try {
                            val string = Crypto.decrypt(response.body()!!, activity)
                            jObject = JSONObject(string)
                        } catch (e: Exception) {
                            jObject = null
                        }

                        try {
                            if (jObject == null) throw JSONException(getString(R.string.check_internet_try_later))
                            // Only a true status reaches this branch. A false status, a parse
                            // error, a non-200 code or a failure all roll back through
                            // removeLoadingRow instead.
                            if (jObject!!.getBoolean("status")) {
                                // drop the loading placeholder
                                if (getdata.size > 0) {
                                    // This assumes the placeholder is still the last row, since
                                    // nothing else appends to getdata while the request is
                                    // pending.
                                    getdata.removeAt(getdata.size - 1)
                                }

                                val jsondPFollowers = jObject.getJSONArray("dPFollowings")
                                if (jsondPFollowers.length() > 0) {
                                    run {
                                        var i = 0
                                        val size2 = jsondPFollowers.length()
                                        while (i < size2) {
                                            val jsonObject = jsondPFollowers.getJSONObject(i)
                                            val object_ = FollowerModel.DPFollower( "follow")
                                            object_.setFollowerId(jsonObject.getInt("followingId"))
                                            object_.setFollowerName(jsonObject.getString("followingName"))
                                            object_.setFollowerImage(jsonObject.getString("followingImage"))
                                            getdata.add(object_)

                                            i += 1
                                        }
                                    }
                                } else {
                                    // An empty page tells the adapter there is no more data, which
                                    // stops further load-more callbacks from being treated as
                                    // pending pages.
                                    followingsAdapter.setMoreDataAvailable(false)
                                }
                                // Cached row views are discarded before the full change
                                // notification so every row is rebound.
                                recycler_view.recycledViewPool.clear()
                                followingsAdapter.notifyDataChanged()

                            } else {
                                removeLoadingRow(placeholder, tempindex)
                            }
                        } catch (e: JSONException) {
                            removeLoadingRow(placeholder, tempindex)
                        }

                    } else {
                        removeLoadingRow(placeholder, tempindex)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    removeLoadingRow(placeholder, tempindex)
                }
            })
        } else {
            removeLoadingRow(placeholder, tempindex)
        }
    }


    /**
     * Finds the placeholder by indexOf and removes it, then re-enables loading and steps index
     * back. For example, a failed page 3 sets index to 2, so the next scroll raises it to 3 again
     * and retries. If the placeholder is already gone, nothing changes, index included.
     */
    private fun removeLoadingRow(placeholder: Any, tempindex: Int) {
        val position = getdata.indexOf(placeholder)
        if (position >= 0) {
            getdata.removeAt(position)
            followingsAdapter.notifyItemRemoved(position)
            // Clearing isLoading lets the adapter fire onLoadMore again on the next scroll.
            followingsAdapter.isLoading = false
            index = tempindex - 1
        }
    }

    /**
     * Hides the main layout while a full load is in flight, and enableView shows it again.
     */
    fun disableView() {
        mainLinear.visibility = View.GONE
    }

    fun enableView() {
        mainLinear.visibility = View.VISIBLE
    }

    /**
     * Called by the pull-to-refresh gesture. It cancels the pending request and reloads from page
     * 1.
     */
    override fun onRefresh() {

        index = 1
        if (call != null) {
            if ((call as Call<String>).isExecuted) {
                (call as Call<String>).cancel()
            }
        }
        GetData(index)
    }

    /**
     * Cancels the latest request when the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()

        if (call != null) {
            if ((call as Call<String>).isExecuted) {
                (call as Call<String>).cancel()
            }
        }
    }
}
