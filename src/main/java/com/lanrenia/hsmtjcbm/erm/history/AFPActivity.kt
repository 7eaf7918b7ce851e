package com.lanrenia.hsmtjcbm.erm.history

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.PreferenceUtils
import app.shared.core.utils.ConnectionDetector2
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.history.adapter.AFPListAdapter
import com.lanrenia.hsmtjcbm.erm.history.model.AFPListModel
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Affiliate friends' points (opened from DimndHistoryActivity): the friends who joined with this
 * user's referral, each with the content they made and the diamonds it brought, as answered by
 * "em_user/em_affilatefriendpoint" for the stored user id ("data" list of AFPListModel). An empty
 * or failed answer shows the no-data block, whose button asks again.
 */
class AFPActivity : Hilt_AFPActivity() {

    val activity = this

    lateinit var languageCommon: LanguageCommon
    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var cd: ConnectionDetector2
    lateinit var mAPIService: ApiInterface

    private val list = ArrayList<AFPListModel>()
    private lateinit var adapter: AFPListAdapter
    private var call: Call<String>? = null

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.activity_a_f_p, null)

    override fun observeViewModel() {
        findViewById<View?>(R.id.close)?.setOnClickListener { finish() }
        val recycler = findViewById<RecyclerView>(R.id.afpRecycleView)
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = AFPListAdapter(this, list)
        recycler.adapter = adapter
        findViewById<View?>(R.id.btn_tryagain)?.setOnClickListener { getAfpList() }
        getAfpList()
    }

    override fun onDestroy() {
        call?.cancel()
        super.onDestroy()
    }

    private fun showNoData(show: Boolean) {
        val noData = findViewById<TextView?>(R.id.nodata)?.parent as? View
        noData?.visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.afpRecycleView).visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun getAfpList() {
        val pb = findViewById<ProgressBar>(R.id.pb)
        if (!cd.isNetworkAvailable) {
            showNoData(true)
            return
        }
        val json = JSONObject()
        json.put("userId", getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
        val body = try {
            Crypto.encrypt(json.toString(), this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        pb.visibility = View.VISIBLE
        call = mAPIService.getAFPlist(body)
        call!!.enqueue(object : Callback<String> {
            override fun onResponse(c: Call<String>, response: Response<String>) {
                pb.visibility = View.GONE
                list.clear()
                try {
                    val text = response.body()
                    if (response.code() == 200 && text != null) {
                        val answer = JSONObject(Crypto.decrypt(text, activity))
                        val data = answer.optJSONArray("data")
                        if (answer.optBoolean("status") && data != null) {
                            val gson = Gson()
                            for (i in 0 until data.length()) {
                                list.add(gson.fromJson(data.getJSONObject(i).toString(), AFPListModel::class.java))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                adapter.notifyDataSetChanged()
                showNoData(list.isEmpty())
            }

            override fun onFailure(c: Call<String>, t: Throwable) {
                pb.visibility = View.GONE
                showNoData(list.isEmpty())
            }
        })
    }
}
