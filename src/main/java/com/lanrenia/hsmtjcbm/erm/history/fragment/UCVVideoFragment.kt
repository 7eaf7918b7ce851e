/*
 * Shows a user's uploaded images and videos in a three-column grid, loaded page by page from an
 * encrypted API and wrapped in a native ad adapter. onCreateView inflates the binding and calls
 * binidData, which builds the shared row list and starts the first full load. The host
 * UploadCreateViewActivity later asks for full reloads with new sort settings through a callback
 * registered there. GetUploadUserImageVideoData clears the list and fetches the first page, then
 * installs a load-more listener that calls loadMore with a rising page index. Both loaders send
 * the same JSON request shape, store their request in call, and write into the one getdata list
 * that every adapter is built over.
 */
package com.lanrenia.hsmtjcbm.erm.history.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsGlobalClass
import app.databinding.UvcVideoBinding
import app.ads.nativead.NativeAdAdapter2
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import app.extensions.ViewVisibility
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.history.UploadCreateViewActivity
import com.lanrenia.hsmtjcbm.erm.history.adapter.UserUploadImageVideoAdapter
import com.lanrenia.hsmtjcbm.erm.history.interface_.SortByUserUploadInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays
import javax.inject.Inject

@AndroidEntryPoint
class UCVVideoFragment : Hilt_UCVVideoFragment(){
    companion object {
        /**
         * Returns a fragment with no arguments; all settings for a load come from the host's
         * callback or the defaults in binidData.
         */
        fun newInstance(): UCVVideoFragment {
            val fragment = UCVVideoFragment()
            return fragment
        }
    }
    /**
     * Holds the most recent request from either loader; each new request replaces it, and
     * loadMore's callbacks compare against it to ignore responses that are no longer current.
     */
    internal var call: Call<String>? = null
    private var mUserUploadImageVideoAdapter: UserUploadImageVideoAdapter? = null
    var admobObj: AdsGlobalClass? = null
    /**
     * Current page number: reset to pageStart on each full reload and raised by one before each
     * loadMore, so the first page is 1 and the next is 2.
     */
    var index: Int = 1
    @Inject
    internal lateinit var cd: NetworkChecker
    @Inject
    lateinit var mAPIService: ApiInterface
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * The single row list shared by every adapter instance; during a page load its last entry is a
     * "load" placeholder row.
     */
    internal lateinit var getdata: ArrayList<Any>
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    /**
     * The adapter actually attached to the RecyclerView, wrapping the current
     * mUserUploadImageVideoAdapter.
     */
    internal lateinit var gAdapter:NativeAdAdapter2

    lateinit var bd: UvcVideoBinding
    /**
     * Must run after bd is assigned, because it configures bd.recyclerView and the first load
     * writes to bd. The adapter built here is not attached to the view; the first non-empty
     * response replaces it.
     */
    private fun binidData() {
        bd.recyclerView.setHasFixedSize(true)
        getdata = ArrayList()
        layoutManager = GridLayoutManager(activity, 3)
        bd.recyclerView.layoutManager = layoutManager
        mUserUploadImageVideoAdapter =
            UserUploadImageVideoAdapter(requireActivity(), getdata)
        // First load uses page 1 with sortBy 0 and actionType 3. Later sort changes arrive
        // through the callback registered next, and each one reloads the list from scratch.
        GetUploadUserImageVideoData(1,0,3)
        (activity as UploadCreateViewActivity).passVal(object : SortByUserUploadInterface {
            // The host casts nothing back: each call replaces the whole list, resets index to
            // pageStart and uses these sortBy and actionType values for later pages.
            override fun passData(pageStart: Int, sortBy: Int, actionType: Int) {
                GetUploadUserImageVideoData(pageStart, sortBy, actionType)
            }
        })
    }
    /**
     * Appends a page to the existing list, showing a "load" placeholder row at the end while the
     * request runs; every outcome either replaces or removes that placeholder.
     */
    internal fun loadMore(pageStart: Int, sortBy: Int, actionType: Int) {
        getdata.add(EMShareModel.EmShareView("load"))
        mUserUploadImageVideoAdapter!!.notifyItemInserted(getdata.size - 1)
        if (cd.isNetworkAvailable) {
            val jRequest = JSONObject()
            try {
                val prefs: SharedPreferences =
                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                prefs.edit()
                // The user id comes from the "regIDVdo" key in the "EASYMONEY" preferences, and is
                // 0 when that key was never stored.
                jRequest.put("userId", prefs.getInt("regIDVdo", 0))
                jRequest.put("actionType", actionType)
                jRequest.put("sortBy", sortBy)
                jRequest.put("pageStart", pageStart)
                // pageStart is a page counter, not a row offset: with index 1 after the first
                // load, the first load-more sends pageStart 2 with pageSize 40.
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var textBody: RequestBody? = null
            try {
                // The JSON request is encrypted by Crypto.encrypt and the resulting string is sent
                // as the body with a JSON media type; responses are decrypted the same way before
                // Gson parses them.
                textBody =
                    Crypto.encrypt(jRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
            }
            // Assigning call before enqueue makes this request the current one, so a later full
            // reload that reassigns call turns this response into one that is ignored.
            call = mAPIService.getUserUploadImageAndVideo(textBody)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Only a 200 response adds rows. Any other code, or a network failure, only
                    // drops the placeholder row.
                    if (call != this@UCVVideoFragment.call) return
                    if (response.code() == 200) {
                        try {
                            val parseData =
                                Gson().fromJson(
                                    Crypto.decrypt(response.body()!!, activity),
                                    EMShareModel::class.java
                                )
                            if (parseData.status) {
                                // drop the "load" placeholder row
                                if (getdata!!.size > 0) {
                                    getdata!!.removeAt(getdata!!.size - 1)
                                }
                                // A successful page with zero items means the end was reached: for
                                // example, 40 rows on page 1 and 0 on page 2 stops the adapter
                                // from asking for page 3.
                                if (parseData.em_ShareView.size > 0) {
                                    for (i in 0 until parseData.em_ShareView.size) {
                                        EMShareModel.EmShareView("video")
                                        val emShareData: EMShareModel.EmShareView = parseData.em_ShareView[i]
                                        getdata.add(emShareData)
                                    }
                                } else {
                                    mUserUploadImageVideoAdapter!!.setMoreDataAvailable(false)
                                }
                                // Drops pooled row views so the full refresh that follows binds
                                // every row afresh.
                                bd.recyclerView.recycledViewPool.clear()
                                mUserUploadImageVideoAdapter!!.notifyDataChanged()
                            } else {
                                bd.recyclerView.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            bd.recyclerView.visibility = View.GONE
                        }
                    } else {
                        removeLoadPlaceholder()
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (call == this@UCVVideoFragment.call) removeLoadPlaceholder()
                }
            })
        } else {
            removeLoadPlaceholder()
        }
    }

    /**
     * Assumes the last row is the placeholder loadMore just appended; removeAt throws on an empty
     * list. After removal the size equals the placeholder's old position: 41 rows become 40, so
     * item 40 is reported removed.
     */
    private fun removeLoadPlaceholder() {
        getdata.removeAt(getdata.size - 1)
        // isLoading stays set, so binding the last row again does not retry at once.
        mUserUploadImageVideoAdapter!!.notifyItemRemoved(getdata.size)
    }
    /**
     * Full reload: clears the list, resets index, and shows the progress bar until the first page
     * answers. Every branch below ends in enableView so the spinner is always hidden again.
     */
    fun GetUploadUserImageVideoData(pageStart: Int, sortBy: Int, actionType: Int) {
        getdata!!.clear()
        index = pageStart
        // Tells the current user adapter at once that the list was emptied, so old rows vanish
        // before the response arrives.
        mUserUploadImageVideoAdapter!!.notifyDataSetChanged()
        if (cd.isNetworkAvailable) {
            disableView()
            val jRequest = JSONObject()
            try {
                val  prefs = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                prefs.edit()
                jRequest.put("userId", prefs.getInt("regIDVdo", 0))
                jRequest.put("actionType", actionType)
                jRequest.put("sortBy", sortBy)
                jRequest.put("pageStart", pageStart)
                jRequest.put("pageSize", 40)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var textBody: RequestBody? = null
            try {
                textBody =
                    Crypto.encrypt(jRequest.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            call = mAPIService.getUserUploadImageAndVideo(textBody)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    // The response can arrive after the fragment has left its activity; then
                    // nothing is touched, and the activity!! calls below rely on this check.
                    if (getActivity() != null) {
                        if (response.code() == 200) {
                            try {
                                val parseData =
                                    Gson().fromJson(
                                        Crypto.decrypt(response.body()!!, activity),
                                        EMShareModel::class.java
                                    )
                                if (parseData.status) {
                                    Log.e("emShareData", parseData.em_ShareView.size.toString())
                                    for (i in 0 until parseData.em_ShareView.size) {
                                        EMShareModel.EmShareView("video")
                                        val emShareData: EMShareModel.EmShareView = parseData.em_ShareView[i]
                                        getdata!!.add(emShareData)
                                    }
                                    Log.e("emShareData", getdata.size.toString())
                                    // A successful response with no items also lands here, showing
                                    // the header view instead of an empty grid.
                                    if (getdata.isEmpty()) {
                                        bd.recyclerView.visibility = View.GONE
                                        bd.headerInclude.root.visibility = View.VISIBLE
                                    } else {
                                        bd.recyclerView.visibility = View.VISIBLE
                                        bd.headerInclude.root.visibility = View.GONE
                                        // Reattaches the same three-column grid manager and fixes
                                        // the view cache at 50 rows before the new adapter is set.
                                        bd.recyclerView.layoutManager = layoutManager
                                        bd.recyclerView.setItemViewCacheSize(50)
                                        bd.recyclerView.itemAnimator = null;
                                        // A new adapter is built over the same getdata list on
                                        // every non-empty first page, so the load-more listener
                                        // below is bound to this load's sortBy and actionType.
                                        mUserUploadImageVideoAdapter = UserUploadImageVideoAdapter(activity!!, getdata!!)

                                        val fragmentActivity: FragmentActivity = activity!!
                                        val prefs: SharedPreferences = fragmentActivity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                        prefs.edit()
                                        val installedStores = Arrays.asList(
                                            "com.android.vending",
                                            "com.google.android.feedback"
                                        )
                                        val listOfStores: List<String> = ArrayList(installedStores)
                                        // The installer name is null when none is recorded for the
                                        // package, which leaves nativeAdId null.
                                        val installerPackageName: String? =
                                            fragmentActivity.packageManager.getInstallerPackageName(
                                                fragmentActivity.packageName
                                            )
                                        // the stored native ad id is only used for store installs
                                        var nativeAdId: String? = null
                                        if (installerPackageName != null) {
                                            if (listOfStores.contains(installerPackageName) && prefs.getString(
                                                    "nadId",
                                                    null
                                                ) != null
                                            ) {
                                                nativeAdId = prefs.getString(
                                                    "nadId",
                                                    null
                                                )
                                            }
                                        }
                                        // The user adapter is wrapped, and the wrapper, not the
                                        // user adapter, becomes the RecyclerView adapter at 257;
                                        // the interval and enabled flag are set on its config
                                        // before build().
                                        val adBuilder = NativeAdAdapter2.AdBuilder
                                            .with(nativeAdId, mUserUploadImageVideoAdapter)
                                        val adConfig = adBuilder.config
                                        adConfig.interval = 4
                                        adConfig.enabled = false
                                        gAdapter = adBuilder.build()

                                        mUserUploadImageVideoAdapter!!.setLoadMoreListener(object :
                                            UserUploadImageVideoAdapter.OnLoadMoreListener {
                                            override fun onLoadMore() {
                                                // Posting defers the page load to a later turn of
                                                // the main thread, so the placeholder insert in
                                                // loadMore does not run inside the RecyclerView
                                                // callback that asked for more.
                                                bd.recyclerView.post {
                                                    index += 1
                                                    loadMore(index, sortBy, actionType)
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
                            } catch (e: Exception) {
                                bd.recyclerView.visibility = View.GONE
                                bd.headerInclude.root.visibility = View.VISIBLE
                            }
                            enableView()
                        } else if (response.code() == 404) {
                            enableView()
                            bd.recyclerView.visibility = View.GONE
                            bd.headerInclude.root.visibility = View.VISIBLE
                        } else {
                            enableView()
                            try {
                                // Whether the error body parses as JSON or throws, the outcome is
                                // the same empty state.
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

                // Unlike loadMore, this failure handler does not compare against call; it always
                // shows the empty state.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    enableView()
                    bd.recyclerView.visibility = View.GONE
                    bd.headerInclude.root.visibility = View.VISIBLE
                }
            })
        } else {
            enableView()
            bd.recyclerView.visibility = View.GONE
            bd.headerInclude.root.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the progress bar and hides emptyLayout while a full reload runs; enableView undoes
     * both.
     */
    fun disableView() {
        bd.emptyLayout.visibility = View.GONE
        ViewVisibility.show(bd.progressBar)
    }

    fun enableView() {
        ViewVisibility.hide(bd.progressBar)
        bd.emptyLayout.visibility = View.VISIBLE
    }
    /**
     * bd must be assigned before binidData, since binidData and the first load's callbacks use it;
     * the binding observes the view's lifecycle, not the fragment's.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        admobObj = AdsGlobalClass()
        bd = UvcVideoBinding.inflate(inflater, container, false)
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()
        return bd.getRoot()
    }

}
