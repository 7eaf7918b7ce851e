/*
 * Handles the server reply for the notification setting and mirrors it in the Firebase Messaging
 * topic subscription. A 200 body is decrypted with Crypto and parsed. When status is true, the
 * topic is stored on the activity and then subscribed or unsubscribed according to
 * isNotificationOn, and the outcome of the Firebase task is passed to swithcDo. Other codes and
 * failures show an alert or fill the nodata text, and most paths hide the progress indicator.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.google.firebase.messaging.FirebaseMessaging
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.tktk.tokvdo.R
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PushNotificationCallback(private val userPostActivity: UserPostActivity) :
    Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        userPostActivity.hideprogressbarNotify()
        userPostActivity.showAlert_Dialog(
            userPostActivity.activity,
            "",
            userPostActivity.getString(R.string.common_error)
        )
    }

    override fun onResponse(callback: Call<String>, response: Response<String>) {
        // Without an activity, handling stops here, and the progress indicator is not hidden on
        // this path.
        if (userPostActivity.activity == null) return
        if (response.code() == 200) {
            val datass = response.body()!!
            var mObj: JSONObject? = null
            try {
                val decycriptedData = Crypto.decrypt(datass, userPostActivity.activity)
                mObj = JSONObject(decycriptedData)
            } catch (ex: Exception) {
                userPostActivity.hideprogressbarNotify()
                userPostActivity.showAlert_Dialog(
                    userPostActivity.activity,
                    "",
                    userPostActivity.getString(R.string.common_error)
                )
                return
            }
            try {
                // A missing key throws JSONException, which only hides the progress indicator and
                // shows no alert.
                if (mObj!!.getBoolean("status")) {
                    userPostActivity.topicToSubscribe = mObj.getString("topicToSubscribe")
                    if (mObj.getBoolean("isNotificationOn")) {
                        // swithcDo gets the actual result: true only when subscribing succeeded,
                        // false when it failed.
                        FirebaseMessaging.getInstance().subscribeToTopic(userPostActivity.topicToSubscribe)
                            .addOnCompleteListener { task ->
                                if (!task.isSuccessful) {
                                    userPostActivity.swithcDo(false)
                                } else {
                                    userPostActivity.swithcDo(true)
                                }
                            }
                    } else {
                        val topicToSubscribe = userPostActivity.topicToSubscribe
                        // Uses the topic stored just above. A failed unsubscribe reports true, and
                        // a successful one reports false.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicToSubscribe).addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                userPostActivity.swithcDo(true)
                            } else {
                                userPostActivity.swithcDo(false)
                            }
                        }
                    }
                } else {
                    userPostActivity.showAlert_Dialog(
                        userPostActivity.activity,
                        "",
                        mObj.getString("message")
                    )
                }
                // Runs as soon as the Firebase call has started, not when its task completes.
                userPostActivity.hideprogressbarNotify()
            } catch (e: JSONException) {
                userPostActivity.hideprogressbarNotify()
            }
        } else if (response.code() == 404) {
            userPostActivity.hideprogressbarNotify()
            // A 404 shows the generic error in the nodata view instead of a dialog.
            userPostActivity.nodata!!.text =
                userPostActivity.getString(R.string.common_error)
        } else {
            userPostActivity.hideprogressbarNotify()
            try {
                // Other codes are read as a JSON error body with a message field, and any read or
                // parse failure falls back to the generic error text.
                val regdata = response.errorBody()!!.string()
                val mObj2 = JSONObject(regdata)
                userPostActivity.showAlert_Dialog(
                    userPostActivity.activity,
                    "",
                    mObj2.getString("message")
                )
            } catch (ex: JSONException) {
                userPostActivity.showAlert_Dialog(
                    userPostActivity.activity,
                    "",
                    userPostActivity.getString(R.string.common_error)
                )
            } catch (e: Exception) {
                userPostActivity.showAlert_Dialog(
                    userPostActivity.activity,
                    "",
                    userPostActivity.getString(R.string.common_error)
                )
            }
        }
    }
}
