/*
 * Shows an untitled rating prompt that can't be cancelled, over a transparent window. A rating of
 * 4 or more opens the app's store page, saves a "RateCountDone" flag in the private "EASYMONEY"
 * preferences and dismisses the prompt. onCreateDialog sets up the window. onCreateView inflates
 * the layout, routes rating changes to this fragment and gives each of the two buttons its own
 * click listener.
 */
package app.rate.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.tktk.tokvdo.R

class RateDialog : DialogFragment(), RatingBar.OnRatingBarChangeListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // With cancelling turned off, the back key and outside touches leave the dialog open,
            // so only code such as the rating handler below can close it.
            setCancelable(false)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_rate, container)
        val rbStars = view.findViewById<RatingBar>(R.id.rb_stars)
        rbStars.onRatingBarChangeListener = this
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val btnClose = view.findViewById<LinearLayout>(R.id.bt_later)
        val btnNever = view.findViewById<LinearLayout>(R.id.bt_never)
        btnClose.setOnClickListener(RateSubmitListener(rbStars, this))
        btnNever.setOnClickListener(RateLaterListener(this))
        return view
    }

    override fun onRatingChanged(ratingBar: RatingBar, value: Float, fromUser: Boolean) {
        // fromUser is not checked, so changes set in code count too; for example, 3.5 does nothing
        // and 4.0 opens the store.
        if (value >= 4) {
            openPlayStore()
            val prefs = requireActivity().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            val editor = prefs.edit()
            editor.putBoolean("RateCountDone", true)
            // commit writes synchronously, so the flag is stored before the dialog is dismissed.
            editor.commit()
            dismiss()
        }
    }

    // Opens the app's store page, falling back to the web page when no market app is installed
    fun openPlayStore() {
        val action = "android.intent.action.VIEW"
        val packageName = requireActivity().packageName
        try {
            val intent = Intent(action, Uri.parse("market://details?id=$packageName"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(action, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

}
