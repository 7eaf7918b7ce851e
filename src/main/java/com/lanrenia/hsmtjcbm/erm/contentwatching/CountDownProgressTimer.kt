/*
 * Shows a countdown on the activity's circular progress view, updating it every second and passing
 * control back to the activity when the time runs out.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.os.CountDownTimer
import app.extensions.ViewVisibility
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import kotlin.jvm.internal.Ref.IntRef

class CountDownProgressTimer(
    private val activity: ErmImageGIFActivity,
    private val i: IntRef,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        // When the countdown finishes, the bar's maximum is set from the value held in i before
        // the view is hidden and doMeMalalmal runs.
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).setMaxValue(i.element)
        ViewVisibility.hide(activity.findViewById<CircleProgressBar>(R.id.custom_progress4))
        activity.doMeMalalmal()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Progress is the number of whole seconds left. For example, 4500 ms remaining gives 4500
        // / 1000 = 4 under Long division.
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).setProgress(millisUntilFinished / 1000)
        // The quotient is already a whole number, so rounding does not change it and only turns it
        // into label text.
        activity.findViewById<CircleProgressBar>(R.id.custom_progress4).text = java.lang.Math.round((millisUntilFinished / 1000).toDouble()).toString()
    }
}
