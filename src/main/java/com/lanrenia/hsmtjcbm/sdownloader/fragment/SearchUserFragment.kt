/*
 * Shows user search results for the search text held in an activity-scoped SearchViewModel.
 * onCreateView sets up the API service, the network checker and the view model, then calls
 * initView. initView wires the views and observes the search string, and each non-empty value
 * triggers GetData. GetData clears the list, sends a Retrofit searchUser call, parses the
 * decrypted JSON into AccountSearch rows and switches between the list and a no-data panel.
 * disableView hides mainLinear while a request runs, and enableView shows it again once the
 * outcome is handled.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsGlobalClass
import ads.nativeview.NetworkChecker
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.adapter.SearchUserAdapter
import com.lanrenia.hsmtjcbm.sdownloader.interfac.SearchViewModel
import com.lanrenia.hsmtjcbm.sdownloader.model.UserSearch
import com.tktk.tokvdo.R
import com.orhanobut.logger.Logger
import app.extensions.ViewVisibility
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchUserFragment : Fragment(){



    /**
     * Result rows; GetData clears this at the start of each search and refills it from the
     * response.
     */
    internal lateinit var getdata: ArrayList<Any>
    internal lateinit var recycler_view:RecyclerView
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    /**
     * The current or last request; kept so a new search can cancel the previous one and so the
     * try-again button can check whether a request was ever sent.
     */
    internal var call: Call<String>? = null
    private var mAPIService: ApiInterface? = null
    internal lateinit var cd:NetworkChecker
    internal lateinit var sharedPreferences:SharedPreferences
    internal var pref_name:String = "EASYMONEY"
    internal lateinit var rootView: View
    private var searchViewModel: SearchViewModel? = null
    private var searchUserAdapter: SearchUserAdapter? = null
    /**
     * Last non-empty search text from the view model; as a lateinit it stays unset until the first
     * search arrives.
     */
    lateinit var searchStrin: String
    internal lateinit var mainLinear: RelativeLayout
    var admobObj: AdsGlobalClass? = null

    companion object {
        fun newInstance(): SearchUserFragment {
            return SearchUserFragment()
        }
    }
    private fun initView(view:View) {
        mainLinear = view.findViewById(R.id.mainLinear) as (RelativeLayout)
        llNodata = view.findViewById(R.id.ll_nodata) as (LinearLayoutCompat?)
        nodata = view.findViewById(R.id.nodata) as (TextView?)
        recycler_view =view.findViewById(R.id.recycler_view)as (RecyclerView)
        getdata = ArrayList()

        layoutManager = LinearLayoutManager(activity)
        recycler_view.setLayoutManager(layoutManager)





        searchUserAdapter=SearchUserAdapter(requireActivity(),getdata)








        // The no-data text and the retry button are made visible here; whether the whole panel is
        // shown is controlled later through llNodata.
        ViewVisibility.show(nodata!!)
        val btn_tryagain: TextView = view.findViewById(R.id.btn_tryagain)
        ViewVisibility.show(btn_tryagain)
        val nodataimag : ImageView = view.findViewById(R.id.nodataimag)
        nodataimag.setImageDrawable(getResources().getDrawable(R.drawable.mkgt_ic_nodata))


        // Observed with the view lifecycle owner, so updates stop when the view is destroyed; null
        // or empty strings are ignored, so clearing the search leaves the previous results on
        // screen.
        searchViewModel!!.searchString.observe(viewLifecycleOwner) { userss:String? ->
            Logger.d("userr----->"+userss)
            if (userss != null && !userss.isEmpty()) {

                searchStrin = userss!!
                GetData(1, searchStrin)

            }
        }
















        // Retries the last search only when a request has already been sent
        btn_tryagain.setOnClickListener {
            if (call != null) {
                // isExecuted becomes true once enqueue has run, so a retry happens only after at
                // least one search was sent; a cancelled call that reaches onFailure returns
                // early, so the old request does not touch the UI.
                if (call!!.isExecuted) {
                    call!!.cancel()

                    if(searchStrin.isNotEmpty()){
                        GetData(1, searchStrin)                }
                }
            }

        }

    }


    fun GetData(i: Int, filterString: String?) {
        // The list is cleared before the network check, so an offline attempt also empties the
        // results before commond shows the offline message.
        getdata.clear()
        searchUserAdapter!!.notifyDataSetChanged()
        if (cd.isNetworkAvailable) {
            disableView()

            // Cancels any earlier request so its result does not compete with this one; onFailure
            // ignores a call whose isCanceled is set.
            call?.cancel()
            call = mAPIService!!.searchUser( filterString)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Everything is skipped when the fragment has no activity, because the view
                    // updates and activity!! below need one.
                    if (activity != null) {
                        if (response.code() == 200) {
                            val resources_load = response.body()!!
                            var json: JSONObject? = null
                            try {
                                // The body goes through Crypto.decrypt before parsing; if that
                                // throws, json stays null, json!! below throws, and the outer
                                // catch shows the exception message in the no-data panel.
                                json = JSONObject(Crypto.decrypt(resources_load, activity))
                            } catch (exception: Exception) {
                            }
                            try {

                                // Expected shape: a status boolean, an accountSearches array of
                                // objects with userId, userName and userImage, and a message
                                // string; for example, status true with an empty array leaves
                                // getdata empty, so message is displayed.
                                if (json!!.getBoolean("status")) {
                                    val mainArray = json.getJSONArray("accountSearches")
                                    val m = mainArray.length()
                                    if (m > 0) {
                                        for (j in 0 until m) {
                                            val `object` = mainArray.getJSONObject(j)
                                            val userId = `object`.getInt("userId")
                                            val userName = `object`.getString("userName")
                                            val userImage = `object`.getString("userImage")
                                            val qd = UserSearch.AccountSearch("user")
                                            qd.userId = (userId)
                                            qd.userName = (userName)
                                            qd.userImage = (userImage)
                                            getdata.add(qd)
                                        }
                                    }
                                    if (getdata.isEmpty()) {
                                        recycler_view.setVisibility(View.GONE)
                                        llNodata!!.setVisibility(View.VISIBLE)
                                        nodata!!.setText(json.getString("message"))
                                    } else {
                                        recycler_view?.setVisibility(View.VISIBLE)
                                        llNodata!!.setVisibility(View.GONE)

                                        // When there are results, a new layout manager and adapter
                                        // are attached each time; item animations are turned off
                                        // and up to 50 off-screen item views are cached.
                                        layoutManager = LinearLayoutManager(activity)
                                        recycler_view.setLayoutManager(layoutManager)
                                        recycler_view.setItemViewCacheSize(50)
                                        recycler_view.setItemAnimator(null)


                                        searchUserAdapter = SearchUserAdapter(activity!!, getdata)
                                        recycler_view.setAdapter(searchUserAdapter)
                                        searchUserAdapter!!.notifyDataChanged()
                                    }
                                } else {
                                    recycler_view.setVisibility(View.GONE)
                                    llNodata!!.setVisibility(View.VISIBLE)
                                    nodata!!.setText(json.getString("message"))
                                }
                            } catch (e: Exception) {
                                recycler_view.setVisibility(View.GONE)
                                llNodata!!.setVisibility(View.VISIBLE)
                                nodata!!.setText(e.message)
                            }
                            enableView()
                        } else if (response.code() == 404) {
                            enableView()
                            commond()
                        } else {
                            enableView()
                            try {
                                JSONObject(response.errorBody()!!.string())
                                commond()
                            } catch (e: JSONException) {
                                commond()
                            } catch (e: Exception) {
                                commond()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (call.isCanceled) return
                    enableView()
                    commond()
                }
            })
        } else {
            enableView()
            commond()
        }
    }
    /**
     * The isAdded guard skips this when the fragment is detached, since getString needs a context;
     * it always shows the check-internet string, whatever the cause.
     */
    fun commond() {
        if (isAdded) {
            recycler_view!!.visibility = View.GONE
            llNodata!!.visibility = View.VISIBLE
            nodata!!.setText(getString(R.string.check_internet_try_later))
        }
    }


    fun disableView() {
        mainLinear.visibility = View.GONE
    }

    fun enableView() {
        mainLinear.visibility = View.VISIBLE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_search_users, container, false);



        admobObj= AdsGlobalClass()

        sharedPreferences = requireActivity().getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)



        // Scoped to the hosting activity, so this fragment shares the instance that activity's
        // ViewModelProvider returns; with no activity the result is null and the next line throws.
        searchViewModel  = activity?.run {
            ViewModelProvider(this).get(SearchViewModel::class.java)
        }

        searchViewModel?:throw Exception("Invalid Activity")


        // This must run after searchViewModel, cd and mAPIService are set, because initView
        // observes the view model and any observed value goes straight into GetData.
        initView(rootView)















        return rootView
    }


}
