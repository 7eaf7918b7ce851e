/*
 * Shows a user's uploaded items in a three-column grid with native ads mixed in, loaded page by
 * page from an encrypted API. onCreateView inflates the binding and calls binidData, which
 * requests the first page and hands the host UploadCreateViewActivity a callback so a new sort
 * starts a fresh load through GetUploadUserImageVideoData. That method clears the list, cancels
 * any request still pending, and on a good reply builds a new item adapter, wraps it in
 * NativeAdAdapter2 and sets a load-more listener. The listener raises index and calls loadMore,
 * which appends later pages behind a "load" placeholder row. The list getdata, the adapter that
 * reads it, the single pending call and the page counter index are shared by all these paths.
 */
package com.lanrenia.hsmtjcbm.erm.history.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.nativead.NativeAdAdapter2
import app.databinding.UvcVideoBinding
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.hide
import ads.nativeview.show
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.history.UploadCreateViewActivity
import com.lanrenia.hsmtjcbm.erm.history.adapter.UserUploadImageVideoAdapter
import com.lanrenia.hsmtjcbm.erm.history.interface_.SortByUserUploadImageInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays

@AndroidEntryPoint
class UCVImageFragment : Hilt_UCVImageFragment() {
    /**
     * The one request in flight. Each new request overwrites it, so a refresh or onDetach cancels
     * only the latest one.
     */
    internal var call: Call<String>? = null
    var admobObj: AdsGlobalClass? = null

    /**
     * Assigned in onCreateView before binidData runs; every view access goes through it.
     */
    lateinit var bd: UvcVideoBinding
    /**
     * Page number last requested: reset to PageStart on each refresh and raised by one before each
     * loadMore, so the pages sent are 1, 2, 3 and so on.
     */
    var index = 1

    private var mUserUploadImageVideoAdapter: UserUploadImageVideoAdapter? = null
    @Inject lateinit var mAPIService: ApiInterface
    @Inject lateinit var prefenrencUtils: AppPrefs
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Held by reference by the item adapter. Each change here must be followed by a notify call on
     * that adapter, and during load-more its last element is the "load" placeholder.
     */
    internal lateinit var getdata: ArrayList<Any>
    @Inject internal lateinit var cd: NetworkChecker
    /**
     * Built only after a non-empty first page; this wrapper, not the item adapter, is what the
     * RecyclerView displays.
     */
    internal lateinit var gAdapter: NativeAdAdapter2

    companion object {
        fun newInstance(): UCVImageFragment {
            return UCVImageFragment()
        }
    }

    /**
     * Sets up the grid and an item adapter so the notify calls in GetUploadUserImageVideoData have
     * a target before any reply arrives, then starts the first load.
     */
    private fun binidData() {
        bd.recyclerView.setHasFixedSize(true)
        getdata = ArrayList()
        layoutManager =
            GridLayoutManager(activity, 3)

        bd.recyclerView.layoutManager = layoutManager

        // Only a first adapter: a successful refresh replaces it with a new one over the same
        // list.
        mUserUploadImageVideoAdapter = UserUploadImageVideoAdapter(requireActivity(), getdata)


        index = 1
        // First page uses sortBy 0 and actionType 2; later sorts come from the host through the
        // callback below.
        GetUploadUserImageVideoData(index, 0, 2)


        (activity as UploadCreateViewActivity).passValImage(object : SortByUserUploadImageInterface {
            // Runs whenever the host activity passes new sort values; it always starts over from
            // an empty list.
            override fun passImageData(PageStart: Int, SortBy: Int, ActionType: Int) {
                GetUploadUserImageVideoData(PageStart, SortBy, ActionType)
            }
        })
    }

    /**
     * Appends the next page after a "load" placeholder, which is removed again once a 200 reply
     * with status true arrives, or when the request cannot be made, fails or returns another code.
     */
    fun loadMore(PageStart: Int, SortBy: Int, ActionType: Int) {
        // placeholder item shown while the next page loads
        getdata.add(EMShareModel.EmShareView("load"))
        // The placeholder's position is the old size, e.g. 40 rows puts it at position 40.
        mUserUploadImageVideoAdapter!!.notifyItemInserted(getdata.size - 1)
        if (cd.isNetworkAvailable()) {
            val jRequest = JSONObject()
            try {
                val pref = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = pref.edit()
                // Falls back to 0 when the key has never been stored.
                val regId = pref.getInt("regIDVdo", 0)
                jRequest.put(
                    "userId",
                    regId
                )
                jRequest.put("actionType", ActionType)
                jRequest.put("sortBy", SortBy)
                jRequest.put("pageStart", PageStart)
                // Every request asks for 40 rows, both here and in the full refresh.
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Stays null when encryption throws.
            var result: RequestBody? = null
            try {
                result = jRequest.toString().let {
                    Crypto.encrypt(
                        it,
                        activity
                    ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                }
            } catch (e: Exception) {
            }

            // Stored so a later refresh can cancel this append.
            call = mAPIService.getUserUploadImageAndVideo(result)

            call!!.enqueue(object : Callback<String?> {
                override fun onResponse(
                    call: Call<String?>,
                    response: Response<String?>
                ) {
                    // In load-more, only a 200 reply adds rows; other codes and failures only
                    // drop the placeholder.
                    if (response.code() == 200) {
                        val vdo_resp = response.body()!!

                        try {
                            val ur= Gson().fromJson(
                                Crypto.decrypt(vdo_resp, activity),
                                EMShareModel::class.java
                            )

                            // A page with status false hides the whole grid.
                            if (ur.status) {
                                // drop the loading placeholder
                                if (getdata.size > 0) {
                                    getdata.removeAt(getdata.size - 1)
                                }
                                // An empty page tells the adapter no more data is available, which
                                // ends further load-more requests.
                                if (ur.em_ShareView.size > 0) {
                                    for (i in 0 until ur.em_ShareView.size) {
                                        var emShareView = EMShareModel.EmShareView("video")
                                        emShareView = ur.em_ShareView[i]
                                        getdata.add(emShareView)
                                    }
                                } else {
                                    mUserUploadImageVideoAdapter!!.setMoreDataAvailable(
                                        false
                                    )
                                }
                                // The cached views are dropped before the adapter is told the list
                                // changed.
                                bd.recyclerView.recycledViewPool.clear()
                                mUserUploadImageVideoAdapter!!.notifyDataChanged()
                            } else {
                                bd.recyclerView.visibility = View.GONE
                            }
                        } catch (e: JSONException) {
                            bd.recyclerView.visibility = View.GONE
                        } catch (e: JsonSyntaxException) {
                            bd.recyclerView.visibility = View.GONE
                        }

                    } else {
                        removeLoadPlaceholder()
                    }

                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    // A cancelled append comes from a refresh that has already cleared the list,
                    // so removing the last row then would delete an item of the new list.
                    if (!call.isCanceled) {
                        removeLoadPlaceholder()
                    }
                }

            })
        } else {
            removeLoadPlaceholder()
        }

    }

    /**
     * Assumes the placeholder is the last row. Notifying the size after removal gives its old
     * position: 41 rows become 40, and position 40 is reported removed.
     */
    private fun removeLoadPlaceholder() {
        if (getdata.size > 0) {
            getdata.removeAt(getdata.size - 1)
        }
        // isLoading stays set, so binding the last row again does not retry at once.
        mUserUploadImageVideoAdapter!!.notifyItemRemoved(getdata.size)
    }

    /**
     * Full refresh for the given page and sort: empties the grid, shows the progress bar and fills
     * the list from one reply.
     */
    fun GetUploadUserImageVideoData(PageStart: Int, SortBy: Int, ActionType: Int) {
        // The cancelled call's onFailure returns early, so it cannot change the views of this
        // load.
        call?.cancel()
        // Keeps later load-more requests counting from this page.
        index = PageStart
        getdata.clear()
        mUserUploadImageVideoAdapter!!.notifyDataSetChanged()
        var result: RequestBody? = null
        // Offline, the progress bar is never shown and the header appears at once.
        if (cd.isNetworkAvailable()) {
            disableView()
            val jRequest = JSONObject()
            try {
                val pref = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = pref.edit()
                val regId = pref.getInt("regIDVdo", 0)
                jRequest.put(
                    "userId",
                    regId
                )
                jRequest.put("actionType", ActionType)
                jRequest.put("sortBy", SortBy)
                jRequest.put("pageStart", PageStart)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                result = jRequest.toString().let {
                    Crypto.encrypt(
                        it,
                        activity
                    ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService.getUserUploadImageAndVideo(result)
            call!!.enqueue(object : Callback<String?> {
                override fun onResponse(
                    callback: Call<String?>,
                    response: Response<String?>
                ) {
                    // A reply that arrives after the fragment has left its activity changes
                    // nothing, since the decrypt and adapter steps need the activity.
                    if (activity != null) {
                        if (response.code() == 200) {
                            val vdo_resp = response.body()!!

                            try {
                                val ur =
                                    Gson().fromJson(
                                        Crypto.decrypt(vdo_resp, activity),
                                        EMShareModel::class.java
                                    )

                                // Status false is handled like an empty list: the header is shown
                                // in place of the grid.
                                if (ur.status) {
                                    Log.e("emShareData", ur.em_ShareView.size.toString())
                                    for (i in 0 until ur.em_ShareView.size) {
                                        var emShareView = EMShareModel.EmShareView("video")
                                        emShareView = ur.em_ShareView[i]
                                        getdata.add(emShareView)
                                    }

                                    Log.e("emShareData", getdata.size.toString())
                                    // An empty first page shows the header and skips building
                                    // adapters, so no load-more listener is set for this sort.
                                    if (getdata.isEmpty()) {
                                        bd.recyclerView.visibility = View.GONE
                                        bd.headerInclude.root.visibility = View.VISIBLE
                                    } else {
                                        bd.recyclerView.visibility = View.VISIBLE
                                        bd.headerInclude.root.visibility = View.GONE
                                        bd.recyclerView.layoutManager = layoutManager
                                        bd.recyclerView.setItemViewCacheSize(50)
                                        bd.recyclerView.itemAnimator = null
                                        // A new adapter over the same list. Any load-more listener
                                        // attached to the previous one is no longer used.
                                        mUserUploadImageVideoAdapter =
                                            UserUploadImageVideoAdapter(activity!!, getdata)
                                        val context: Context = activity!!
  val pref = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = pref.edit()
            // The stored value under "nadId" is passed to the ad wrapper only when the app's
            // installer package is one of the two listed; otherwise null is passed.
            val installVerified = Arrays.asList("com.android.vending", "com.google.android.feedback")
            val listOfInstaller: ArrayList<String> =
                ArrayList(installVerified) // list of installer that verify by google
            val installerPackageName = context.packageManager
                .getInstallerPackageName(context.packageName)
            val isVerifiedInstall: Boolean = installerPackageName != null
                    && listOfInstaller.contains(installerPackageName)
            val nAd = if (isVerifiedInstall) pref.getString("nadId", null) else null
                            // Wraps the item adapter.
                            gAdapter  = NativeAdAdapter2.Builder
                                .with(nAd, mUserUploadImageVideoAdapter)
                                .adItemInterval(4)
                                .forceReloadAdOnBind(false)
                                .build()

                                        // The listener keeps this refresh's SortBy and ActionType,
                                        // so every later page uses the same sort until the next
                                        // refresh.
                                        mUserUploadImageVideoAdapter!!.setLoadMoreListener(object :
                                            UserUploadImageVideoAdapter.OnLoadMoreListener {
                                            override fun onLoadMore() {
                                                // Posting moves the list change out of the current
                                                // bind or scroll pass, when RecyclerView does not
                                                // allow adapter updates.
                                                bd.recyclerView.post {
                                                    // After page 1 the first load-more asks for page 2.
                                                    index++
                                                    loadMore(index, SortBy, ActionType)

                                                }
                                            }
                                        })
                                        bd.recyclerView.setHasFixedSize(true)
                                        bd.recyclerView.adapter = gAdapter
                                        mUserUploadImageVideoAdapter!!.notifyDataChanged()
                                    }
                                } else {
                                    bd.recyclerView.visibility = View.GONE
                                    bd.headerInclude.root.visibility = View.VISIBLE
                                }
                            } catch (e: JSONException) {
                                bd.recyclerView.visibility = View.GONE
                                bd.headerInclude.root.visibility = View.VISIBLE
                            } catch (e: JsonSyntaxException) {
                                bd.recyclerView.visibility = View.GONE
                                bd.headerInclude.root.visibility = View.VISIBLE
                            }

                            // Runs after every outcome of a 200 reply, including parse errors.
                            enableView()
                        } else if (response.code() == 404) {
                            enableView()
                            bd.recyclerView.visibility = View.GONE
                            bd.headerInclude.root.visibility = View.VISIBLE
                        } else {
                            enableView()
                            // Whether or not the error body parses as JSON, the result is the
                            // same: grid hidden, header shown.
                            try {
                                JSONObject(response.errorBody()!!.string())
                                bd.recyclerView.visibility = View.GONE
                                bd.headerInclude.root.visibility = View.VISIBLE

                            } catch (e: JSONException) {
                                bd.recyclerView.visibility = View.GONE
                                bd.headerInclude.root.visibility = View.VISIBLE

                            } catch (e: Exception) {
                                bd.recyclerView.visibility = View.GONE
                                bd.headerInclude.root.visibility = View.VISIBLE

                            }

                        }
                    }

                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    // Requests cancelled by a refresh or onDetach leave the views to whoever
                    // cancelled them.
                    if (call.isCanceled) return
                    enableView()
                    bd.recyclerView.visibility = View.GONE
                    bd.headerInclude.root.visibility = View.VISIBLE
                }
            })
        } else {
            // Offline refresh leaves the list cleared and shows the header.
            enableView()
            bd.recyclerView.visibility = View.GONE
            bd.headerInclude.root.visibility = View.VISIBLE
        }
    }

    /**
     * Shown while a full refresh is running; the load-more path does not use it.
     */
    fun disableView() {
        bd.emptyLayout.visibility = View.GONE
        bd.progressBar.show()
    }

    /**
     * Undoes disableView; called on every finished refresh except one that arrives after the
     * fragment has left its activity.
     */
    fun enableView() {
        bd.progressBar.hide()
        bd.emptyLayout.visibility = View.VISIBLE
    }

    /**
     * The binding must be inflated before binidData, because binidData reads bd and starts a
     * request whose reply writes to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        admobObj=AdsGlobalClass()
        bd = UvcVideoBinding.inflate(inflater, container, false)
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()

        return bd.root
    }



    /**
     * Stops the pending request so its callbacks do not touch this fragment after it leaves its
     * activity; isExecuted is already true once a call is enqueued.
     */
    override fun onDetach() {
        super.onDetach()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
    }


}
