package com.lanrenia.hsmtjcbm.erm.allowcontact

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.PreferenceUtils
import ads.nativeview.hide
import ads.nativeview.show
import app.databinding.ContactListBinding
import app.shared.core.utils.ConnectionDetector2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.allowcontact.adapter.MeghaErnContactAdapter
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.MeghaErnModel
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.MyContactFetchStat
import com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Team contacts (opened from the earning home once contacts are allowed): the address-book
 * contacts with, for those who already earn, their balance and last login, as answered by
 * "em_user/em_mycontactbalance" for the stored user id ("data" list of MeghaErnModel). The sync
 * button reads the address book again (ContactViewModelNumbers), sends the numbers with
 * "em_user/updatecontactlist" and then asks for the list again. Each toolbar action and sort
 * option runs after an interstitial, through the listeners of this package.
 */
class MeghaErnScreen : Hilt_MeghaErnScreen() {

    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var mAPIService: ApiInterface
    lateinit var cd: ConnectionDetector2
    lateinit var bd: ContactListBinding
    lateinit var bottomSheetDialog: BottomSheetDialog

    val activity: MeghaErnScreen? get() = this
    val contactViewModelNumbers: ContactViewModelNumbers by viewModels()

    private val allContacts = ArrayList<MeghaErnModel>()
    private val shown = ArrayList<MeghaErnModel>()
    private lateinit var adapter: MeghaErnContactAdapter
    private val admobObj = AdHelper()
    private var selectedSort = 0
    private var query = ""

    override fun geViewBinding(): View {
        bd = DataBindingUtil.inflate(layoutInflater, R.layout.activity_megha_ern_screen, null, false)
        return bd.root
    }

    override fun observeViewModel() {
        val key = AppPrefs(this).getGatedKey()
        bd.abpr.findViewById<View?>(R.id.close)?.setOnClickListener { finish() }
        bd.abpr.findViewById<View?>(R.id.infoImg)?.setOnClickListener {
            admobObj.showInterstitialAd(this, OpenInfoListener(this), key)
        }
        bd.abpr.findViewById<View?>(R.id.searchImg)?.setOnClickListener {
            admobObj.showInterstitialAd(this, HideSearchChromeListener(this), key)
        }
        bd.abpr.findViewById<View?>(R.id.syncContact)?.setOnClickListener {
            admobObj.showInterstitialAd(this, ContactsReloadListener(this), key)
        }
        bd.sortBy.setOnClickListener { admobObj.showInterstitialAd(this, SortSheetListener(this), key) }
        bd.abpr.findViewById<SearchView?>(R.id.searchView)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean = false
            override fun onQueryTextChange(text: String?): Boolean {
                query = text ?: ""
                refreshShown()
                return true
            }
        })

        bd.userNameText.text = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("userName", "")
        bd.contactRecycleList.layoutManager = LinearLayoutManager(this)
        adapter = MeghaErnContactAdapter(this, shown)
        bd.contactRecycleList.adapter = adapter

        contactViewModelNumbers.contactDataStat.observe(this) { state ->
            when (state) {
                is MyContactFetchStat.Loading -> bd.pb.show()
                is MyContactFetchStat.Finished -> {
                    contactViewModelNumbers.setIdleState()
                    sendNumbers(state.numbers)
                }
                else -> {}
            }
        }
        // Opened right after contacts were allowed: read and send the address book first.
        if (intent.getBooleanExtra("syncContacts", false)) {
            contactViewModelNumbers.getContacts()
        } else {
            admobObj.showInterstitialAd(this, ContactsFetchListener(this), key)
        }
    }

    /** Asks the server for the contacts' balances and shows them. */
    fun getContactsFromService() {
        if (!cd.isNetworkAvailable) {
            bd.pb.hide()
            showNoData(true)
            return
        }
        bd.pb.show()
        post(mAPIService.Em_MyContactBalance(body(JSONObject()))) { answer ->
            allContacts.clear()
            val data = answer?.optJSONArray("data")
            if (data != null) {
                val gson = Gson()
                for (i in 0 until data.length()) {
                    allContacts.add(gson.fromJson(data.getJSONObject(i).toString(), MeghaErnModel::class.java))
                }
            }
            bd.totalContacts.text = allContacts.size.toString()
            refreshShown()
        }
    }

    /** Sends the address-book numbers, then shows the answer of getContactsFromService. */
    private fun sendNumbers(numbers: String) {
        if (!cd.isNetworkAvailable) {
            bd.pb.hide()
            return
        }
        post(mAPIService.UpdateContactList(body(JSONObject().put("contactList", numbers)))) {
            getContactsFromService()
        }
    }

    /** The sort sheet: all (server order), by name, by balance, joined first. */
    fun sortByBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this)
        val sheet = LinearLayout(this)
        sheet.orientation = LinearLayout.VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        val key = AppPrefs(this).getGatedKey()
        val listeners = listOf(BottomSheetItemOne(this), BottomSheetItemTwo(this), BottomSheetItemThree(this), BottomSheetItemFour(this))
        listOf("All", "Name", "Balance", "Joined").forEachIndexed { i, label ->
            val row = TextView(this)
            row.text = if (i == selectedSort) "$label  \u2713" else label
            row.setPadding(pad, pad, pad, pad)
            row.setOnClickListener { admobObj.showInterstitialAd(this, listeners[i], key) }
            sheet.addView(row)
        }
        bottomSheetDialog.setContentView(sheet)
        bottomSheetDialog.show()
    }

    fun changeSelectedBottomSheetItem(item: Int) {
        selectedSort = item
        refreshShown()
    }

    private fun refreshShown() {
        shown.clear()
        allContacts.filterTo(shown) { query.isEmpty() || it.name.contains(query, true) || it.refPhoneNumber.contains(query) }
        when (selectedSort) {
            1 -> shown.sortBy { it.name.lowercase() }
            2 -> shown.sortWith(BalanceDescendingComparator())
            3 -> shown.sortBy { it.lastLoginDate.isNullOrEmpty() }
        }
        adapter.notifyDataSetChanged()
        showNoData(shown.isEmpty())
    }

    private fun showNoData(show: Boolean) {
        bd.noDataBinding?.root?.visibility = if (show) View.VISIBLE else View.GONE
        bd.recycleLayout.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun body(json: JSONObject) = try {
        json.put("userId", getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
        Crypto.encrypt(json.toString(), this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Runs the call; onAnswer gets the decrypted answer when its status is true, else null. */
    private fun post(call: Call<String>, onAnswer: (JSONObject?) -> Unit) {
        call.enqueue(object : Callback<String> {
            override fun onResponse(c: Call<String>, response: Response<String>) {
                bd.pb.hide()
                var answer: JSONObject? = null
                try {
                    val text = response.body()
                    if (response.code() == 200 && text != null) {
                        answer = JSONObject(Crypto.decrypt(text, activity)).takeIf { it.optBoolean("status") }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onAnswer(answer)
            }

            override fun onFailure(c: Call<String>, t: Throwable) {
                bd.pb.hide()
                onAnswer(null)
            }
        })
    }
}
