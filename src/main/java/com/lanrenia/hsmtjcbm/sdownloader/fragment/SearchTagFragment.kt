package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.NetworkChecker
import app.extensions.ViewVisibility
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.adapter.SearchTagListAdapter
import com.lanrenia.hsmtjcbm.sdownloader.interfac.SearchViewModel
import com.lanrenia.hsmtjcbm.sdownloader.model.Search
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tags tab of the search screen: sends each query typed in SearchActivity (shared SearchViewModel)
 * to v1/tag/search and lists the matching tags; a tapped tag opens its feed in TagCategoryActivity.
 * Same layout and request/response handling as its sibling tab SearchUserFragment.
 */
class SearchTagFragment : Fragment() {

    internal val tags = ArrayList<Search.TagSearch>()
    internal lateinit var recyclerView: RecyclerView
    private var llNodata: LinearLayoutCompat? = null
    private var nodata: TextView? = null
    internal lateinit var mainLinear: RelativeLayout
    internal var call: Call<String>? = null
    private var mAPIService: ApiInterface? = null
    internal lateinit var cd: NetworkChecker
    private var searchString = ""

    companion object {
        fun newInstance(): SearchTagFragment {
            return SearchTagFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_search_users, container, false)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        mainLinear = rootView.findViewById<RelativeLayout>(R.id.mainLinear)!!
        llNodata = rootView.findViewById(R.id.ll_nodata) as LinearLayoutCompat?
        nodata = rootView.findViewById(R.id.nodata) as TextView?
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = SearchTagListAdapter(tags, requireActivity(), "")
        adapter.setOnItemClickListener(object : SearchTagListAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(categories: ArrayList<Search.TagSearch>?, itemView: View?, position: Int) {
                val tag = categories!![position]
                val tagIntent = Intent(activity, TagCategoryActivity::class.java)
                tagIntent.putExtra("tagId", tag.tagId ?: 0)
                tagIntent.putExtra("tagName", tag.tagName)
                tagIntent.putExtra("uploadedBy", 0)
                tagIntent.putExtra("whereFrom", 4)
                startActivity(tagIntent)
            }
        })
        recyclerView.adapter = adapter
        val btnTryagain: TextView = rootView.findViewById(R.id.btn_tryagain)!!
        ViewVisibility.show(btnTryagain)
        btnTryagain.setOnClickListener { if (searchString.isNotEmpty()) getData(searchString) }

        val searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        searchViewModel.searchString.observe(viewLifecycleOwner) { query: String? ->
            if (query != null && query.isNotEmpty()) {
                searchString = query
                getData(query)
            }
        }
        return rootView
    }

    fun getData(filterString: String) {
        tags.clear()
        recyclerView.adapter?.notifyDataSetChanged()
        if (!cd.isNetworkAvailable) {
            showMessage(getString(R.string.check_internet_try_later))
            return
        }
        mainLinear.visibility = View.GONE
        call?.cancel()
        val jRequest = JSONObject()
        jRequest.put("searchValue", filterString)
        // Encrypted like every other JSON request body of the app.
        val body = Crypto.encrypt(jRequest.toString(), activity)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        call = mAPIService!!.search(body)
        call!!.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (!isAdded) return
                mainLinear.visibility = View.VISIBLE
                try {
                    // Expected shape: "status", "tagSearches" (tagId, categoryId, tagName), "message".
                    val json = JSONObject(Crypto.decrypt(response.body()!!, activity))
                    if (json.getBoolean("status")) {
                        val search = Search()
                        val array = json.getJSONArray("tagSearches")
                        for (j in 0 until array.length()) {
                            val o = array.getJSONObject(j)
                            val tag = search.TagSearch()
                            tag.tagId = o.optInt("tagId")
                            tag.categoryId = o.optInt("categoryId")
                            tag.tagName = o.getString("tagName")
                            tags.add(tag)
                        }
                    }
                    if (tags.isEmpty()) {
                        showMessage(json.optString("message"))
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        llNodata?.visibility = View.GONE
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    showMessage(getString(R.string.check_internet_try_later))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                if (!isAdded) return
                mainLinear.visibility = View.VISIBLE
                showMessage(getString(R.string.check_internet_try_later))
            }
        })
    }

    private fun showMessage(message: String) {
        recyclerView.visibility = View.GONE
        llNodata?.visibility = View.VISIBLE
        nodata?.text = message
    }
}
