/*
 * Lets the user submit a referral code through AddRfrlViewModel, with a native ad shown above the
 * form. A button click hides the keyboard and passes the trimmed code to the view model. The view
 * model's addRfrlData state then drives the progress bar, the error dialogs and the redirect. On
 * success the response is decrypted and parsed into ErmAddRfrl, and a true status stores the
 * referring user id in AppPrefs and closes the screen. bd is set in geViewBinding and must exist
 * before observeViewModel runs, because that method reads it.
 */
package com.lanrenia.hsmtjcbm.erm.myteam

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.databinding.ReferralBinding
import app.ads.dialog.CommonDialog
import app.state.SplashViewState
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.showToast
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.myteam.model.ErmAddRfrl
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import app.extensions.ViewVisibility
import javax.inject.Inject

@AndroidEntryPoint
class ErmAddRfrlActivity : com.lanrenia.hsmtjcbm.erm.myteam.Hilt_ErmAddRfrlActivity() {
    val activity: ErmAddRfrlActivity = this@ErmAddRfrlActivity

    @Inject
    lateinit var languageCommon: LanguageCommon

    @Inject
    lateinit var prefenrencUtils: AppPrefs

    /**
     * Initialize ViewBinding
     */
    lateinit var bd: ReferralBinding

    /**
     * Keeps the binding in bd so the other methods can reach the views, and returns its root view
     * to the caller.
     */
    override fun geViewBinding(): View {
        bd = ReferralBinding.inflate(layoutInflater)
        return bd.root
    }

    /**
     * Initialize ViewModel
     */
    private val addRfrlViewModel: AddRfrlViewModel by viewModels()

    /**
     * Observe ViewModel
     */
    override fun observeViewModel() {
        // Both listener callbacks are empty, so neither a failed nor a successful ad load changes
        // anything on this screen.
        AdHelper().showNativeAd(
            activity,
            prefenrencUtils.getNativeAdId(),
            bd.nativeAdContainerG,
            adType = 1,
            imageView = bd.ImageOverViewOne,
            nativeAdListener = object : NativeAdListener {
                override fun setNativeFailed() {}

                override fun setNativeSuccess() {}
            }
        )

        // Loading only swaps the button for the progress bar. Success leaves the progress bar
        // alone because redirect restores it in its finally block. Error shows a dialog and
        // restores the button.
        addRfrlViewModel.addRfrlData.observe(this) { state ->
            when (state) {
                is SplashViewState.Idle -> {

                }
                is SplashViewState.Loading -> {
                    showLoading()
                }
                is SplashViewState.Success -> {
                    redirect(state.response)
                    // Resetting to Idle after handling means the same Success value is not
                    // redirected a second time.
                    addRfrlViewModel.setIdleState()
                }
                is SplashViewState.Error -> {
                    showDialog(state.message)
                    hideLoading()
                }
            }
        }

        bd.addButtonatImage.setOnClickListener { view: View? ->
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(bd.editTextRfrl.windowToken, 0)
            // Input made only of whitespace becomes "" after trim, so it shows a toast instead of
            // sending a request.
            val code = bd.editTextRfrl.text.toString().trim()
            if (code.isNotEmpty()) {
                addRfrlViewModel.addRfrlCode(code)
            } else {
                showToast("Please enter the code..", 1)
            }
        }
    }

    /**
     * Show and Hide
     */
    fun hideLoading() {
        ViewVisibility.show(bd.addButtonatImage)
        ViewVisibility.hide(bd.progress)
    }

    fun showLoading() {
        ViewVisibility.hide(bd.addButtonatImage)
        ViewVisibility.show(bd.progress)
    }

    /**
     * Any failure is caught and only printed: a null response (through !!), a failed decrypt or
     * malformed JSON. No dialog appears in those cases. The finally block restores the button and
     * hides the progress bar whichever branch ran.
     */
    fun redirect(response: String?) {
        try {
            val gson = Gson()
            val rfrl = gson.fromJson<ErmAddRfrl>(
                Crypto.decrypt(response!!, activity),
                ErmAddRfrl::class.java
            )
            if (rfrl.status) {
                // Stores the referring user id under rfrlCodeKey, then closes the screen.
                prefenrencUtils.putLong(prefenrencUtils.rfrlCodeKey, rfrl.refUserId)
                finish()
            } else {
                // With a false status and a null message, nothing is shown and the user stays on
                // the form.
                rfrl.message?.let { showDialog(it) }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            hideLoading()
        }
    }

    /**
     * Opens a dialog that cannot be dismissed by touching outside it. The positive button closes
     * both the dialog and the screen. The negative button resubmits whatever text is currently in
     * the field.
     */
    fun showDialog(message: String) {
        val dialog =
            CommonDialog(
                activity,
                getString(R.string.something_wrong),
                message,
                getString(R.string.tryagain),
                null,
                false, false, true
            )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object :
            CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
                addRfrlViewModel.addRfrlCode(bd.editTextRfrl.text.toString().trim())
            }
        }
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skips showing the dialog when the activity is already closing, for example when an error
        // arrives after finish().
        if (!isFinishing) {
            dialog.show()
        }
    }
}
