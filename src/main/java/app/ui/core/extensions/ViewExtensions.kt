package app.ui.core.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Visibility and layout helpers for views (static, for Java and Kotlin callers alike). */
object ViewExtensions {

    @JvmStatic
    fun beVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun beGone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun beGoneIf(view: View?, gone: Boolean) {
        if (gone) beGone(view) else beVisible(view)
    }

    @JvmStatic
    fun show(view: View?) = beVisible(view)

    @JvmStatic
    fun hide(view: View?) = beGone(view)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    @JvmStatic
    fun isGone(view: View?): Boolean = view?.visibility == View.GONE

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Runs the callback once, after the view's next layout pass. */
    @JvmStatic
    fun onGlobalLayout(view: View?, callback: () -> Unit) {
        if (view == null) return
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        })
    }
}
