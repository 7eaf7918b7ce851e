/*
 * Drives the countdown ring custom_progress4 in AllPreviewActivity. Each second it shows the whole
 * seconds left as both progress and label. When time runs out, it sets the ring's maximum, shows
 * the ring and records the activity's id through CommonDbCalls.insertImage.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.os.CountDownTimer
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import ads.nativeview.show
import kotlin.jvm.internal.Ref

/**
 * Ticks every 1000 ms. i is an IntRef shared with the caller, and its element is read only in
 * onFinish, so any change the caller makes before the end still counts.
 */
class ProgressCountDownTimer(private val allPreviewActivity: AllPreviewActivity,
                             private val i: Ref.IntRef,
                             millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        allPreviewActivity.findViewById<CircleProgressBar>(R.id.custom_progress4).setMaxValue(i.element)
        show(allPreviewActivity.findViewById<CircleProgressBar>(R.id.custom_progress4))
        // Needs activity to be non-null. The id is widened to Long and passed with a second
        // argument of 0.
        CommonDbCalls().insertImage(allPreviewActivity.ermAppDB, allPreviewActivity.id.toLong(), 0, allPreviewActivity.activity!!)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder: with 4500 ms left, the progress is 4 and the label
        // is "4".
        allPreviewActivity.findViewById<CircleProgressBar>(R.id.custom_progress4).setProgress(millisUntilFinished / 1000)
        val timeleft = (millisUntilFinished / 1000).toDouble()
        allPreviewActivity.findViewById<CircleProgressBar>(R.id.custom_progress4).setText(Math.round(timeleft).toString())
    }
}
