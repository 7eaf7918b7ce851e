/*
 * Toggles a like on a video through an encrypted server call, then updates the like icon and the
 * shown count from the reply. The one method reads a registration id from the "EASYMONEY"
 * preferences. Without one, it opens a login screen. Otherwise it builds a JSON body, encrypts it
 * with Crypto and enqueues it on the Retrofit interface. The decrypted "status" flag picks the
 * icon and a count of like plus or minus one. Failures and error codes show the same alert.
 * mAPIService and activity are force-unwrapped, so both must be set before linearLike runs.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdListener
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.tktk.tokvdo.R
import ads.nativeview.ValueHolder
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import t.MediaType.Companion.toMediaTypeOrNull
import t.RequestBody
import t.RequestBody.Companion.toRequestBody

class AllPreviewNotificationActivity
    : Hilt_AllPreviewNotificationActivity(), NativeAdListener {
    private var mAPIService //retrofit api interface object
            : ApiInterface? = null

    //like
    internal lateinit var call // retrofit api call
            : Call<String>

    lateinit var linearLike: LinearLayout

    // Supplies the preferences and the crypto context. onResponse does nothing while it is null,
    // but onFailure uses it without checking.
    internal var activity: AppCompatActivity? = null

    // Sent to the server as "generalInfoId" to name the video being liked.
    private var Id = 0

    private fun linearLike() {
        val shareLogin = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = shareLogin.edit()
        val clickLike = shareLogin.getInt("regIDVdo", 0)

        // Zero is also the getInt default, so a missing "regIDVdo" key counts as not logged in.
        // The value 91 is passed both to ValueHolder and as the request code.
        if (clickLike == 0) {
            ValueHolder.setValue(91)
            val intent = Intent(this, VideoLogin::class.java)
            startActivityForResult(intent, 91)
        } else if (cd.isConnected()) {
            // The body has two keys, "generalInfoId" and "regId". The regId is read again here and
            // is nonzero in this branch.
            val videoDetails = JSONObject()
            try {
                videoDetails.put("generalInfoId", Id)
                val share = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val userDetails = share.edit()
                val regId = share.getInt("regIDVdo", 0)
                videoDetails.put("regId", regId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var encryptedResponse: RequestBody? = null
            try {
                encryptedResponse =
                    Crypto.encrypt(videoDetails.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.likeByUser(encryptedResponse)
            call.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            // The body is force-unwrapped on a 200 reply, so an empty body throws
                            // inside the callback.
                            val responseBody = response.body()!!
                            var jsonObject: JSONObject? = null
                            try {
                                val decryptedResponse = Crypto.decrypt(responseBody, activity)
                                jsonObject =
                                    JSONObject(decryptedResponse)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // If decryption or parsing failed above, jsonObject is null and
                                // the Elvis return leaves the icon and count unchanged.
                                val status = jsonObject?.getBoolean("status") ?: return
                                val likeView: TextView
                                val likeCount: Long
                                // A true status means the video is now liked, so the count rises
                                // by one; false lowers it by one.
                                if (status) {
                                    imgLike.setImageResource(R.drawable.vc_like)
                                    likeView = txtLike
                                    likeCount = (like + 1).toLong()
                                } else {
                                    imgLike.setImageResource(R.drawable.vc_unlike)
                                    likeView = txtLike
                                    likeCount = (like - 1).toLong()
                                }
                                var number = ""
                                try {
                                    // abbreviate counts of 1000 and more with k, M, B, T, P, E
                                    number = if (likeCount < 1000L) {
                                        likeCount.toString()
                                    } else {
                                        val value = likeCount.toDouble()
                                        // exp is the power of 1000 below the count. For 1500,
                                        // log(1500)/log(1000) is about 1.06, so exp is 1. That
                                        // gives 1500/1000 = 1.5, which "%.0f" rounds to "2", with
                                        // "k" at index 0, so the label is "2k". For 1250000, exp
                                        // is 2 and the label is "1M".
                                        val exp = (Math.log(value) / Math.log(1000.0)).toInt()
                                        String.format(
                                            "%.0f%c",
                                            value / Math.pow(1000.0, exp.toDouble()),
                                            "kMBTPE"[exp - 1]
                                        )
                                    }
                                } catch (e: Exception) {
                                    // If formatting throws, the plain digits are shown instead.
                                    number = likeCount.toString()
                                }
                                likeView.text = number
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            // A 404 reply shows the generic error dialog.
                            showAlert_Dialog(
                                activity,
                                getString(R.string.something_wrong),
                                getString(R.string.check_internet_try_later),
                                false
                            )
                        } else {
                            try {
                                // The dialog appears only when the error body exists and parses as
                                // JSON. Otherwise the exception is caught and the user sees
                                // nothing.
                                val errorResponse = response.errorBody()!!.string()
                                val mainObject = JSONObject(errorResponse)
                                showAlert_Dialog(
                                    activity,
                                    getString(R.string.something_wrong),
                                    getString(R.string.check_internet_try_later),
                                    false
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Transport failures, such as no response or a converter error, also show the
                // generic dialog.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    showAlert_Dialog(
                        activity,
                        getString(R.string.something_wrong),
                        getString(R.string.check_internet_try_later),
                        false
                    )
                }
            })
        } else {
            // With no connection, no request is sent and the dialog is shown at once.
            showAlert_Dialog(
                activity,
                getString(R.string.something_wrong),
                getString(R.string.check_internet_try_later),
                false
            )
        }
    }
}
