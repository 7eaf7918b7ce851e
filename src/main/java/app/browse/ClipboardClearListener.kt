/*
 * Click handler that hides the soft keyboard, empties the activity's URL field and then posts a
 * ClipboardUrlChecker for the clipboard. Each failure is swallowed, so a click never crashes the
 * activity.
 */
package app.browse

import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity

class ClipboardClearListener(private val activity: PastUrlActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // With no focused view, currentFocus!! throws, and the inner catch lets the field
            // still be cleared.
            try {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken, 0
                )
            } catch (e: Exception) {
            }
            activity.urlEditText!!.setText("")
            // Posted rather than called, so the check runs after this click handler returns.
            Handler().post(ClipboardUrlChecker(clipboardManager, activity))
        } catch (e: Exception) {
        }
    }
}
