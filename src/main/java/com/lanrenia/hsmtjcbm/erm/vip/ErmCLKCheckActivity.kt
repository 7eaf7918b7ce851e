package com.lanrenia.hsmtjcbm.erm.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ads.nativeview.AppPrefs
import ads.nativeview.setImageRes
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.tktk.tokvdo.R

/**
 * The click-task status (opened from the earning home's task tile with the home's task counts in
 * the extras "Availabletak", "Completedtak", "Invlidtak" and "Nexttaktime"): tasks in total,
 * remaining, done, invalid clicks and when the next task opens, each beside its picture in the
 * chosen language.
 */
class ErmCLKCheckActivity : Hilt_ErmCLKCheckActivity() {

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.activity_erm_clkcheck, null)

    override fun observeViewModel() {
        val languageCommon = LanguageCommon(AppPrefs(this))
        val available = intent.getIntExtra("Availabletak", 0)
        val completed = intent.getIntExtra("Completedtak", 0)
        findViewById<TextView>(R.id.totalInstTskText).text = available.toString()
        findViewById<TextView>(R.id.remainTskText).text = maxOf(available - completed, 0).toString()
        findViewById<TextView>(R.id.cmplTskText).text = completed.toString()
        findViewById<TextView>(R.id.invalidClkText).text = intent.getIntExtra("Invlidtak", 0).toString()
        findViewById<TextView>(R.id.nextTskText).text = intent.getStringExtra("Nexttaktime") ?: ""
        findViewById<ImageView>(R.id.totalInstTskImage).setImageRes(languageCommon.clkTotalInstlTsk)
        findViewById<ImageView>(R.id.remainTskImage).setImageRes(languageCommon.clkRemaingTsk)
        findViewById<ImageView>(R.id.cmplTskImage).setImageRes(languageCommon.clkCmplTsk)
        findViewById<ImageView>(R.id.nextTskImage).setImageRes(languageCommon.clkNextTimeTsk)
        findViewById<ImageView>(R.id.nextTimeImage).setImageRes(languageCommon.clkNextTimeDescTsk)
        findViewById<ImageView>(R.id.invalidClkImage).setImageRes(languageCommon.clkInvlidCLKTsk)
        findViewById<ImageView>(R.id.preventClkImage).setImageRes(languageCommon.clkPrevDesTsk)
        findViewById<ImageView>(R.id.preventClkTwoImage).setImageRes(languageCommon.clkPrevDesTskTwo)
        findViewById<View>(R.id.headerImage).setOnClickListener { finish() }
    }
}
