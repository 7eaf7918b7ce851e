package com.lanrenia.hsmtjcbm.erm.loginm

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import ads.nativeview.AppPrefs
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * "Contact us" of the earning section (opened from the main drawer with request code 420): the
 * typed message goes to "dpStatus/contactUs/create" like ContactusFeedbackVdoAcvtivity's; once
 * the server took it the screen finishes with result 420, so the drawer is refreshed.
 */
class HameSamparkKareActivity : Hilt_HameSamparkKareActivity() {

    lateinit var prefenrencUtils: AppPrefs

    override fun geViewBinding(): View = layoutInflater.inflate(R.layout.activity_hame_sampark_kare, null)

    override fun observeViewModel() {
        findViewById<View>(R.id.imgClose).setOnClickListener { finish() }
        findViewById<View>(R.id.buttonProgressSubmit).setOnClickListener { submit() }
    }

    private fun submit() {
        val text = findViewById<EditText>(R.id.edtK).text.toString().trim()
        if (text.isEmpty()) {
            findViewById<EditText>(R.id.edtK).error = getString(R.string.app_name)
            return
        }
        val button = findViewById<View>(R.id.buttonProgressSubmit)
        button.isEnabled = false
        val params = JSONObject()
        params.put("subjectId", 0)
        params.put("regId", getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
        params.put("comment", text)
        val body = try {
            Crypto.encrypt(params.toString(), this).toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
            null
        }
        ApiUtils.getAPIService(this).contactUsFeedBack(body).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                button.isEnabled = true
                if (response.code() == 200) {
                    setResult(420)
                    finish()
                } else {
                    Toast.makeText(this@HameSamparkKareActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                button.isEnabled = true
                Toast.makeText(this@HameSamparkKareActivity, getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
