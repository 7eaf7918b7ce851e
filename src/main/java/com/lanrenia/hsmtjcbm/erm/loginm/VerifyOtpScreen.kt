package com.lanrenia.hsmtjcbm.erm.loginm

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import app.ads.dialog.CommonDialog
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Second step of the earning sign-in, opened by SendOtpScreen after "em_user/sendotp" answered
 * with a session id (saved with the phone number in AppPrefs). The six boxes take the code; it is
 * sent to "em_user/verifyotp" with the user id, number and session id. A verified number is
 * stored (AppPrefs.setPhoneVerified) and the contacts step (AllowContactScreen) opens. "Resend"
 * asks "em_user/sendotp" again once the 60-second wait is over.
 */
class VerifyOtpScreen : Hilt_VerifyOtpScreen() {

    val activity = this

    lateinit var mAPIService: ApiInterface
    lateinit var prefenrencUtils: AppPrefs
    lateinit var cd: NetworkChecker

    private lateinit var boxes: List<EditText>
    private var call: Call<String>? = null
    private var resendTimer: CountDownTimer? = null

    override fun geViewBinding(): View =
        layoutInflater.inflate(R.layout.activity_verify_otp_screen, null)

    override fun observeViewModel() {
        boxes = listOf(
            R.id.editTextPYTOtp1, R.id.editTextPYTOtp2, R.id.editTextPYTOtp3,
            R.id.editTextPYTOtp4, R.id.editTextPYTOtp5, R.id.editTextPYTOtp6
        ).map { findViewById<EditText>(it) }
        // Each box holds one digit; typing one moves on to the next box.
        boxes.forEachIndexed { index, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length == 1 && index < boxes.size - 1) boxes[index + 1].requestFocus()
                }
            })
        }
        findViewById<TextView>(R.id.warningTextview).text = prefenrencUtils.getPhoneNumber() ?: ""
        findViewById<ImageView?>(R.id.close)?.setOnClickListener { finish() }
        findViewById<View>(R.id.submitTextView).setOnClickListener { verifyOtp() }
        findViewById<View>(R.id.resendOtpText).setOnClickListener {
            if (resendTimer == null) resendOtp()
        }
        startResendWait()
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        call?.cancel()
        super.onDestroy()
    }

    private fun otpEntered(): String = boxes.joinToString("") { it.text.toString().trim() }

    private fun verifyOtp() {
        val otp = otpEntered()
        if (otp.length < boxes.size) {
            showAlertDialog(getString(R.string.something_wrong), getString(R.string.something_wrong))
            return
        }
        if (!cd.isNetworkAvailable) {
            showAlertDialog(getString(R.string.something_wrong), getString(R.string.check_internet_try_later))
            return
        }
        val body = JSONObject()
        body.put("userId", getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
        body.put("mobileNumber", prefenrencUtils.getPhoneNumber() ?: "")
        body.put("sessionId", prefenrencUtils.prefs.getString(prefenrencUtils.sessionIdKey, "") ?: "")
        body.put("otp", otp)
        send(mAPIService.verifyOtp(encrypted(body))) { response ->
            prefenrencUtils.setPhoneVerified(true)
            startActivity(Intent(activity, AllowContactScreen::class.java))
            finish()
        }
    }

    private fun resendOtp() {
        val body = JSONObject()
        body.put("userId", getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
        body.put("mobileNumber", prefenrencUtils.getPhoneNumber() ?: "")
        send(mAPIService.sendOtp(encrypted(body))) { response ->
            prefenrencUtils.setSessionId(response.getString("sessionId"))
            startResendWait()
        }
    }

    /** 60 seconds before "Resend" works again; the seconds left show beside it. */
    private fun startResendWait() {
        val secondBox = findViewById<TextView>(R.id.secondBox)
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondBox.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                secondBox.text = ""
                resendTimer = null
            }
        }.start()
    }

    private fun encrypted(json: JSONObject): RequestBody? = try {
        Crypto.encrypt(json.toString(), activity)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Runs onOk with the decrypted answer when it has status true; shows its message otherwise. */
    private fun send(request: Call<String>, onOk: (JSONObject) -> Unit) {
        val pb = findViewById<ProgressBar>(R.id.pb)
        pb.visibility = View.VISIBLE
        call = request
        request.enqueue(object : Callback<String> {
            override fun onResponse(callback: Call<String>, response: Response<String>) {
                pb.visibility = View.GONE
                val text = response.body()
                if (response.code() != 200 || text == null) {
                    showAlertDialog(getString(R.string.something_wrong), getString(R.string.check_internet_try_later))
                    return
                }
                try {
                    val json = JSONObject(Crypto.decrypt(text, activity))
                    if (json.getBoolean("status")) onOk(json)
                    else showAlertDialog(getString(R.string.something_wrong), json.optString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    showAlertDialog(getString(R.string.something_wrong), getString(R.string.check_internet_try_later))
                }
            }

            override fun onFailure(callback: Call<String>, t: Throwable) {
                pb.visibility = View.GONE
                t.printStackTrace()
            }
        })
    }

    private fun showAlertDialog(t: String, m: String) {
        val commonDialog = CommonDialog(activity, t, m, null, getString(R.string.okay), true, false, false)
        commonDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        }
        if (!activity.isFinishing) commonDialog.show()
    }
}
