package com.lanrenia.hsmtjcbm.erm.dailyerng

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.PreferenceUtils
import app.state.SplashViewState
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.dailyerng.adapter.DailyErngListAdapter
import com.lanrenia.hsmtjcbm.erm.dailyerng.model.DailyErngModel
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel
import com.tktk.tokvdo.R

/**
 * Daily earning of one VIP task (the "vipId" extra): the days of "em_vipworkingopen_list" with
 * their points, shown by DailyErngListAdapter. Tapping a day whose open is available and not yet
 * done reports the open ("DailyErngOpenViewModel.updateOpen") and reloads the list.
 */
class ErmDailyErng : Hilt_ErmDailyErng() {

    lateinit var languageCommon: LanguageCommon
    lateinit var prefenrencUtils: PreferenceUtils

    private val erngViewModel: DailyErngViewModel by viewModels()
    private val openViewModel: DailyErngOpenViewModel by viewModels()
    private val days = ArrayList<DailyErngModel.VIPWorkingOpen>()
    private lateinit var adapter: DailyErngListAdapter
    private var vipId = 0

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.activity_erm_daily_erng, null)

    override fun observeViewModel() {
        vipId = intent.getIntExtra("vipId", 0)
        findViewById<View?>(R.id.close)?.setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.dailyErngRecycleView)
        list.layoutManager = LinearLayoutManager(this)
        adapter = DailyErngListAdapter(this, days)
        adapter.setClickEventListener { clkAvailble, _, tskCompleted ->
            if (clkAvailble && !tskCompleted) openViewModel.updateOpen(vipId)
        }
        list.adapter = adapter

        erngViewModel.erngData.observe(this) { state ->
            when (state) {
                is SplashViewState.Loading -> findViewById<View>(R.id.shimmer_view_container).visibility = View.VISIBLE
                is SplashViewState.Success -> {
                    erngViewModel.setIdleState()
                    days.clear()
                    try {
                        val model = Gson().fromJson(Crypto.decrypt(state.response, this), DailyErngModel::class.java)
                        model?.em_vipOpenList?.let { days.addAll(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    showList()
                }
                is SplashViewState.Error -> {
                    erngViewModel.setIdleState()
                    findViewById<TextView?>(R.id.nodata)?.text = state.message
                    showList()
                }
                else -> {}
            }
        }
        openViewModel.openData.observe(this) { state ->
            when (state) {
                is SplashViewState.Success -> {
                    openViewModel.setIdleState()
                    erngViewModel.getDailyErngData(vipId)
                }
                is SplashViewState.Error -> {
                    openViewModel.setIdleState()
                    Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
        erngViewModel.getDailyErngData(vipId)
    }

    private fun showList() {
        findViewById<View>(R.id.shimmer_view_container).visibility = View.GONE
        adapter.notifyDataSetChanged()
        findViewById<View>(R.id.ll_nodata).visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
    }
}
