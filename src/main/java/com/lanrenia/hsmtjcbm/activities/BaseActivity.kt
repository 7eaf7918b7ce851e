/*
 * Shared base activity that applies the selected theme and the app language, hides the soft
 * keyboard, and shows or hides one loading dialog. The theme is set before the superclass creates
 * the activity, and set again on every resume. The progress dialog is built on first use, reused
 * after that, and dismissed whenever the activity stops.
 */
package com.lanrenia.hsmtjcbm.activities

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import ads.nativeview.selectedTheme
import com.tktk.tokvdo.R

open class BaseActivity : AppCompatActivity() {
    /**
     * Null until the first showProgressDialog call; every later call reuses this same instance.
     */
    var mProgressDialog: ProgressDialog? = null
    init {
        LanguageUtils.updateConfig(this)
    }
    fun hideKeyboard(view: View) {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the window and any views inflated afterwards pick up
        // this theme.
        setTheme(selectedTheme)
        super.onCreate(savedInstanceState)
        LanguageUtils.init(this)
    }


    public override fun onResume() {
        super.onResume()

        setTheme(selectedTheme)
    }


    public override fun onStop() {
        super.onStop()
        hideProgressDialog()
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside touch, so only
     * hideProgressDialog, called directly or from onStop, closes it.
     */
    fun showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setMessage(getString(R.string.loading))
            mProgressDialog!!.isIndeterminate = true
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setCanceledOnTouchOutside(false)
        }
        mProgressDialog!!.show()
    }

    companion object {

        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
