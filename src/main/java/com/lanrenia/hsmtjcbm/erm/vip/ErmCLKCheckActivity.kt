package com.lanrenia.hsmtjcbm.erm.vip

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ads.nativeview.AppPrefs
import ads.nativeview.setImageRes
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.MultipartUpResponse
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The click-task status (opened from the earning home's task tile with the home's task counts in
 * the extras "Availabletak", "Completedtak", "Invlidtak", "Nexttaktime" and its task "format"):
 * tasks in total, remaining, done, invalid clicks and when the next task opens, each beside its
 * picture in the chosen language. The screen then checks in with "em_vipworking_v2" (as
 * TemppActivity's form does) and shows the server's counts; an answer with a task id (maxId)
 * starts that install task: its row is stored in InstaApsDatabase and IAppsRecv is armed
 * ("karavoPcakge", lastTimingKey), so a Play install within ten minutes is credited to it.
 */
class ErmCLKCheckActivity : Hilt_ErmCLKCheckActivity() {

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.activity_erm_clkcheck, null)

    override fun observeViewModel() {
        val languageCommon = LanguageCommon(AppPrefs(this))
        showCounts(intent.getIntExtra("Availabletak", 0), intent.getIntExtra("Completedtak", 0),
            intent.getIntExtra("Invlidtak", 0), intent.getStringExtra("Nexttaktime"))
        findViewById<ImageView>(R.id.totalInstTskImage).setImageRes(languageCommon.clkTotalInstlTsk)
        findViewById<ImageView>(R.id.remainTskImage).setImageRes(languageCommon.clkRemaingTsk)
        findViewById<ImageView>(R.id.cmplTskImage).setImageRes(languageCommon.clkCmplTsk)
        findViewById<ImageView>(R.id.nextTskImage).setImageRes(languageCommon.clkNextTimeTsk)
        findViewById<ImageView>(R.id.nextTimeImage).setImageRes(languageCommon.clkNextTimeDescTsk)
        findViewById<ImageView>(R.id.invalidClkImage).setImageRes(languageCommon.clkInvlidCLKTsk)
        findViewById<ImageView>(R.id.preventClkImage).setImageRes(languageCommon.clkPrevDesTsk)
        findViewById<ImageView>(R.id.preventClkTwoImage).setImageRes(languageCommon.clkPrevDesTskTwo)
        findViewById<View>(R.id.headerImage).setOnClickListener { finish() }
        checkIn()
    }

    private fun showCounts(available: Int, completed: Int, invalid: Int, next: String?) {
        findViewById<TextView>(R.id.totalInstTskText).text = available.toString()
        findViewById<TextView>(R.id.remainTskText).text = maxOf(available - completed, 0).toString()
        findViewById<TextView>(R.id.cmplTskText).text = completed.toString()
        findViewById<TextView>(R.id.invalidClkText).text = invalid.toString()
        findViewById<TextView>(R.id.nextTskText).text = next ?: ""
    }

    private fun checkIn() {
        val prefs = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val type = "multipart/form-data".toMediaTypeOrNull()
        ApiUtils.getAPIService(this).uploadClkData(
            prefs.getInt("regIDVdo", 0).toString().toRequestBody(type),
            intent.getIntExtra("format", 1).toString().toRequestBody(type),
            getString(R.string.app_id).toRequestBody(type), null
        ).enqueue(object : Callback<MultipartUpResponse> {
            override fun onResponse(call: Call<MultipartUpResponse>, response: Response<MultipartUpResponse>) {
                val answer = response.body() ?: return
                if (isFinishing || !answer.status) return
                showCounts(answer.availabletak, answer.completedtak, answer.invlidtak, answer.nexttaktime)
                if (answer.maxId > 0) {
                    CommonDbCalls().insertFull(InstaApsDatabase.getInstance(this@ErmCLKCheckActivity, true, true), answer.maxId.toLong())
                    val appPrefs = AppPrefs(this@ErmCLKCheckActivity)
                    prefs.edit().putBoolean("karavoPcakge", true)
                        .putLong(appPrefs.lastTimingKey, System.currentTimeMillis()).apply()
                }
            }

            override fun onFailure(call: Call<MultipartUpResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
