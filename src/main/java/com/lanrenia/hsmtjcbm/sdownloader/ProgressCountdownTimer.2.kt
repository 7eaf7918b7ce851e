/*
 * Counts down in one-second ticks on a circular progress view. On finish, it sets the view's
 * maximum, reveals the view and passes the activity's Id with 0 to CommonDbCalls.insertImage.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.os.CountDownTimer
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import ads.nativeview.showView
import kotlin.jvm.internal.Ref
/**
 * maxValue is an IntRef, so onFinish uses whatever the caller holds in it at that moment rather
 * than the value at construction.
 */
class ProgressCountdownTimer(private val activity: AllPreviewNotificationActivity, private val maxValue: Ref.IntRef, time: Long) :
    CountDownTimer(time, 1000) {

    override fun onFinish() {
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).setMaxValue(maxValue.element)
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).showView()
        CommonDbCalls().insertImage(activity.ermAppDB, activity.Id.toLong(), 0, activity.activity!!)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division runs first, so 4999 ms left gives 4, and Math.round leaves it at 4.
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).setProgress(millisUntilFinished / 1000)
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).text = Math.round((millisUntilFinished / 1000).toDouble()).toString()
    }
}
