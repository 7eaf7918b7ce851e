/*
 * Feeds long presses on a RecyclerView to the touch listener's clicklistener, passing the pressed
 * row's adapter position.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerGestureListener(
    val recycleView: RecyclerView,
    val listener: TabPopularFeedFaragment.RecyclerTouchListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Returning true makes a tap-up count as a handled gesture.
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        val child = recycleView.findChildViewUnder(e.x, e.y)
        // Nothing happens when the press lands outside every row or no clicklistener is set.
        if (child != null && listener.clicklistener != null) {
            listener.clicklistener!!.onLongClick(child, recycleView.getChildAdapterPosition(child))
        }
    }
}
