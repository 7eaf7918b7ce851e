/*
 * Drives a phone-number login screen that checks the entered number with the server and then
 * either lets the user in or asks for a one-time code. A tap on the next button starts signUp,
 * which posts the user id and trimmed number through Crypto.encrypt. A reply with status true and
 * isVerify true stores the number, marks it verified and opens AllowContactScreen. A reply with
 * status true and isVerify false chains into getData, which posts to sendOtp, stores the returned
 * sessionId and number, and opens VerifyOtpScreen. geViewBinding must run before observeViewModel,
 * because the banner setup and click handlers read the lateinit binding bd and admobObjE, which it
 * sets.
 */
package com.lanrenia.hsmtjcbm.erm.loginm

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.tktk.tokvdo.R
import com.tktk.tokvdo.ads.listener.AdmobCloseListener
import app.databinding.PytNumberBaseBinding as ActivitySendOtpScreenBinding
import app.ads.dialog.CommonDialog
import com.tktk.tokvdo.utils.AdmobHelper
import ads.nativeview.NetworkChecker
import ads.nativeview.PreferenceUtils
import app.storage.ThemeUtils
import ads.nativeview.show
import dagger.hilt.android.AndroidEntryPoint

import java.util.Arrays

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class SendOtpScreen : Hilt_SendOtpScreen() {
    /**
     * Alias for this instance, used as the Context for dialogs, shared preferences, Crypto and
     * intents inside anonymous callbacks.
     */
    val activity = this

    @Inject
    lateinit var mAPIService: ApiInterface

    @Inject
    lateinit var prefenrencUtils: PreferenceUtils

    /**
     * Holds the most recent request; signUp and getData each overwrite it before enqueueing.
     */
    internal var call: Call<String>? = null
    var admobObjE: AdmobHelper? = null
    internal var mAdView: AdView? = null

    /**
     * Input that is only whitespace, such as "   ", trims to length 0, so it shows the enter-phone
     * alert instead of sending a request.
     */
    private fun onClicks() {
        bd.includedAppBar.findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        bd.nextTextView.setOnClickListener {
            val phoneNumber = findViewById<EditText>(R.id.editTextPYTNumber).text.toString()
            if (phoneNumber.trim().length > 0) {
                signUp()
            } else {
                val t = getString(R.string.something_wrong)
                val m = getString(R.string.erm_pls_enter_phone)
                showAlertDialog(t, m)
            }
        }
    }

    /**
     * The dialog gets no negative-button text and only the positive button is handled, so the
     * user's only way out is pressing okay, which just dismisses it.
     */
    private fun showAlertDialog(t: String, m: String) {
        val commonDialog = CommonDialog(
            activity, t, m,
            null, getString(R.string.okay),
            true, false, false
        )
        // The feature must be requested before the dialog is shown.
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches outside are ignored, so the message cannot be lost by an accidental tap.
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener = (object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        // A transparent window background leaves only the dialog's own layout visible around its
        // content.
        commonDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing a dialog on a finishing activity's window can throw a BadTokenException, so a
        // late network callback simply skips it.
        if (!activity.isFinishing) commonDialog.show()
    }

    /**
     * Returns the screen to its idle state, with the next button visible and the spinner hidden.
     * Every failed request ends here, and so does every HTTP 200 reply.
     */
    fun disableView() {
        bd.nextTextView.visibility = View.VISIBLE
        bd.pb.visibility = View.GONE
    }

    /**
     * Puts the screen into its busy state. Hiding the next button keeps a second tap from starting
     * another request while one is in flight.
     */
    fun enableView() {
        bd.nextTextView.visibility = View.GONE
        bd.pb.visibility = View.VISIBLE
    }

    /**
     * Assigned only in geViewBinding; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: ActivitySendOtpScreenBinding
    /**
     * Inflates the layout, restyles the included app bar and creates the ad helper, then returns
     * the root view to its caller.
     */
    override fun geViewBinding(): View {
        bd = ActivitySendOtpScreenBinding.inflate(layoutInflater)
        val appbarLayout = bd.includedAppBar.findViewById<AppBarLayout>(R.id.appbarLayout)
        val colorPrimary = ThemeUtils.getThemeColor(this, android.R.attr.colorPrimary)
        // Rounds both bottom corners of the app bar
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setBottomLeftCorner(0, 80.0f)
            .setBottomRightCorner(0, 80.0f)
            .build()
        // The shape is tinted with the theme's colorPrimary and filled, so the app bar paints as a
        // solid primary-colored block with rounded bottom corners at 80 px.
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(colorPrimary)
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        appbarLayout.background = materialShapeDrawable
        // Created here so that showHideG, which observeViewModel calls later, finds a non-null
        // helper.
        admobObjE = AdmobHelper()
        return bd.root
    }

    /**
     * The empty click listener makes imageOverlayAd clickable, so it consumes taps that would
     * otherwise reach the views beneath it.
     */
    public override fun observeViewModel() {
        bd.imageOverlayAd!!.setOnClickListener { }
        showHideG()
        onClicks()
    }

    @Inject
    internal lateinit var cd: NetworkChecker

    /**
     * Copies the field into a local so the null check smart-casts. The listener makes adLAyout
     * visible when the helper reports its close event.
     */
    internal fun showHideG() {
        val admobObjE = admobObjE
        if (admobObjE != null) {
            val admobCloseListener = object : AdmobCloseListener {
                override fun setAdmobCloseEvent() {
                    bd.adLAyout.visibility = View.VISIBLE
                }
            }
            val sharedPref: SharedPreferences = activity.getSharedPreferences(
                "EASYMONEY", MODE_PRIVATE
            )
            val editor: SharedPreferences.Editor? = sharedPref.edit()
            // The banner id is only used when the app was installed from a known store
            val validInstallers: List<String> =
                ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
            // Returns null for installs with no recorded installer, such as an adb install, which
            // forces bannerId to null.
            val installer = activity.packageManager.getInstallerPackageName(activity.packageName)
            // Only with an installer in the list and a stored "banner" string does that string go
            // to showBannerAd; a missing banner or other installer passes null.
            val bannerId =
                if (installer != null && validInstallers.contains(installer) && sharedPref.getString("banner", null) != null)
                    sharedPref.getString("banner", null)
                else null
            admobObjE.showBannerAd(
                activity, admobCloseListener,
                bannerId,
                bd.adViewLayout, bd.imageOverlayAd
            )
        }
    }

    /**
     * First step of the login. Without a network it skips the request and shows the check-internet
     * alert.
     */
    fun signUp() {
        if (cd.isNetworkAvailable) {
            enableView()
            val pb = bd.pb
            pb.show()
            var postDataParams: JSONObject? = JSONObject()
            try {
                var sharedPref: SharedPreferences? = null
                sharedPref = activity.getSharedPreferences(
                    "EASYMONEY", MODE_PRIVATE
                )
                val editor: SharedPreferences.Editor? = sharedPref.edit()
                // userId is 0 when "regIDVdo" has never been stored in the EASYMONEY preferences.
                postDataParams!!.put("userId", sharedPref.getInt("regIDVdo", 0))
                val phoneNumber: String =
                    findViewById<EditText>(R.id.editTextPYTNumber).getText().toString()
                postDataParams.put("phoneNumber", phoneNumber.trim())
                // city and country are always sent as empty strings from this screen.
                postDataParams.put("city", "")
                postDataParams.put("country", "")
            } catch (e: JSONException) {
                e.printStackTrace()
                disableView()
            }
            var Body: RequestBody? = null
            try {
                // The JSON text goes through Crypto.encrypt, and the resulting string is posted as
                // the body with a JSON media type.
                val encode_data: String = Crypto.encrypt(postDataParams.toString(), activity)
                Body = encode_data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
                disableView()
            }
            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // onResponse and onFailure back on the main thread, so they can touch views.
            call = mAPIService.signUp(Body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    // Only HTTP 200 is parsed; any other code, such as 500, shows the
                    // check-internet alert.
                    if (response.code() == 200) {
                        val body = response.body()!!
                        try {
                            // The decrypted body must be JSON with a boolean "status". A missing
                            // key or bad decryption throws, the empty catch swallows it, and the
                            // flow falls through to disableView.
                            val jresponse = JSONObject(Crypto.decrypt(body, activity))
                            // Example: status true with isVerify false calls getData. Status false
                            // shows the server's "message" text in the alert.
                            if (jresponse.getBoolean("status")) {
                                if (jresponse.getBoolean("isVerify")) {
                                    prefenrencUtils.setPhoneNumber(
                                        findViewById<EditText>(R.id.editTextPYTNumber).getText()
                                            .toString().trim())
                                    prefenrencUtils.setPhoneVerified(true)
                                    startActivity(Intent(activity, AllowContactScreen::class.java))
                                    finish()
                                } else {
                                    getData()
                                }
                            } else {
                                disableView()
                                val t = getString(R.string.something_wrong)
                                val m = jresponse.getString("message")
                                showAlertDialog(t, m)
                            }
                        } catch (e: Exception) {
                        }
                        // Runs after every 200 reply whatever the branch, including after
                        // finish(), so the button reappears if the screen stays open.
                        disableView()
                    } else {
                        disableView()
                        val t = getString(R.string.something_wrong)
                        val m = getString(R.string.check_internet_try_later)
                        showAlertDialog(t, m)
                    }
                }

                // A transport failure, such as a timeout, only restores the button and shows no
                // alert.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    t.printStackTrace()
                    disableView()
                }
            })
        } else {
            disableView()
            val t = getString(R.string.something_wrong)
            val m = getString(R.string.check_internet_try_later)
            showAlertDialog(t, m)
        }
    }

    private var appFailed = 0

    /**
     * Second step, reached from signUp when the number is not yet verified. The number is sent
     * under "mobileNumber" to sendOtp, while signUp uses "phoneNumber".
     */
    fun getData() {
        if (cd.isNetworkAvailable) {
            enableView()
            val pb: ProgressBar = findViewById(R.id.pb)
            pb.visibility = View.VISIBLE
            var postDataParams: JSONObject? = JSONObject()
            try {
                var sharedPref: SharedPreferences? = null
                sharedPref = activity.getSharedPreferences(
                    "EASYMONEY", MODE_PRIVATE
                )
                val editor: SharedPreferences.Editor? = sharedPref.edit()
                postDataParams!!.put("userId", sharedPref.getInt("regIDVdo", 0))
                val phoneNumber: String =
                    findViewById<EditText>(R.id.editTextPYTNumber).getText().toString()
                postDataParams.put("mobileNumber", phoneNumber.trim())
            } catch (e: JSONException) {
                e.printStackTrace()
                disableView()
            }
            var Body: RequestBody? = null
            try {
                val encode_data: String = Crypto.encrypt(postDataParams.toString(), activity)
                Body = encode_data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
                disableView()
            }
            call = mAPIService.sendOtp(Body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (response.code() == 200) {
                        val body = response.body()!!
                        try {
                            val jresponse = JSONObject(Crypto.decrypt(body, activity))
                            if (jresponse.getBoolean("status")) {
                                // The sessionId and trimmed number are saved through
                                // prefenrencUtils before VerifyOtpScreen starts, and this screen
                                // closes.
                                prefenrencUtils.setSessionId(jresponse.getString("sessionId"))
                                prefenrencUtils.setPhoneNumber(
                                    findViewById<EditText>(R.id.editTextPYTNumber).getText()
                                        .toString().trim())
                                startActivity(Intent(activity, VerifyOtpScreen::class.java))
                                finish()
                            } else {
                                disableView()
                                val t = getString(R.string.something_wrong)
                                val m = jresponse.getString("message")
                                showAlertDialog(t, m)
                            }
                        } catch (e: Exception) {
                        }
                        disableView()
                    } else {
                        disableView()
                        val t = getString(R.string.something_wrong)
                        val m = getString(R.string.check_internet_try_later)
                        showAlertDialog(t, m)
                    }
                }

                // As in signUp, a failed call only restores the next button and shows no message.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    t.printStackTrace()
                    disableView()
                }
            })
        } else {
            disableView()
            val t = getString(R.string.something_wrong)
            val m = getString(R.string.check_internet_try_later)
            showAlertDialog(t, m)
        }
    }
}
