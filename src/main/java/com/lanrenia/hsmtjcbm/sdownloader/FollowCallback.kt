/*
 * Handles the Retrofit response to a follow request made from UserPostActivity. A 200 body is
 * decrypted with Crypto and parsed as JSON. When its status is true, topicToSubscribe and isFollow
 * are stored on the activity, which then sets the follow label and colour and subscribes to or
 * unsubscribes from that Firebase Messaging topic. A false status, a failure, a 404 or any other
 * code ends in an alert dialog or the nodata text, and each branch hides the follow progress bar
 * with hideprogressbarFOLLW.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.google.firebase.messaging.FirebaseMessaging
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.tktk.tokvdo.R
import androidx.core.content.ContextCompat
import app.extensions.ViewVisibility
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowCallback(private val activity: UserPostActivity): Callback<String> {
    /**
     * Network or conversion failures hide the progress bar and show the common_error alert.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        activity.hideprogressbarFOLLW()
        activity.showAlert_Dialog(activity.activity, "", activity.getString(R.string.common_error))
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Once activity.activity is null, no view is touched and the progress bar is left as it
        // is, so the later !! uses on it hold.
        if (activity.activity == null)
            return
        if (response.code() == 200) {
            val encrypted_String: String = response.body()!!
            var json: JSONObject? = null
            // A failure to decrypt or parse shows the generic error.
            try {
                val decrypted_String = Crypto.decrypt(encrypted_String, activity.activity)
                json = JSONObject(decrypted_String)
            } catch (ignored: Exception) {
                activity.hideprogressbarFOLLW()
                activity.showAlert_Dialog(activity.activity, "", activity.getString(R.string.common_error))
                return
            }
            try {
                // A false status shows the server's message field and leaves the follow state
                // unchanged.
                if (json!!.getBoolean("status")) {
                    // The stored topic is the one that is subscribed to or unsubscribed from
                    // below.
                    activity.topicToSubscribe = json.getString("topicToSubscribe")
                    activity.isFollow = json.getBoolean("isFollow")
                    // The value is discarded. A missing or non-boolean isNotificationOn only
                    // throws a JSONException, which jumps to the catch below.
                    json.getBoolean("isNotificationOn")
                    if (activity.isFollow) {
                        activity.bd.appBarWithProfileBinding.chPendingJobs.setText(R.string.following)
                        activity.bd.appBarWithProfileBinding.chPendingJobs.setTextColor(
                            ContextCompat.getColor(
                                activity.activity!!, R.color.follow
                            )
                        )
                        // Subscription finishes asynchronously. llRc is shown and swithcDo(true)
                        // called only on success; a failed subscription hides llRc and passes
                        // false.
                        FirebaseMessaging.getInstance().subscribeToTopic(activity.topicToSubscribe)
                            .addOnCompleteListener {
                                if (!it.isSuccessful) {
                                    ViewVisibility.hide(activity.bd.appBarWithProfileBinding.llRc)
                                    activity.swithcDo(false)
                                } else {
                                    ViewVisibility.show(activity.bd.appBarWithProfileBinding.llRc)
                                    activity.swithcDo(true)
                                }
                            }
                    } else {
                        activity.bd.appBarWithProfileBinding.chPendingJobs.setText(R.string.Follow)
                        activity.bd.appBarWithProfileBinding.chPendingJobs.setTextColor(
                            ContextCompat.getColor(
                                activity.activity!!, R.color.white
                            )
                        )
                        // Unfollowing hides llRc and passes false to swithcDo at once, then
                        // unsubscribes without waiting for the result.
                        ViewVisibility.hide(activity.bd.appBarWithProfileBinding.llRc)
                        activity.swithcDo(false)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(activity.topicToSubscribe)
                    }
                } else {
                    activity.showAlert_Dialog(
                        activity.activity, "", json.getString(
                            "message"
                        )
                    )
                }
                // Reached after either status branch, so the progress bar is hidden both on
                // success and when the server message is shown.
                activity.hideprogressbarFOLLW()
            } catch (e: JSONException) {
                // A missing key or wrong type in the decrypted JSON only hides the progress bar;
                // no alert is shown.
                activity.hideprogressbarFOLLW()
            }
        } else if (response.code() == 404) {
            // A 404 writes the generic error into nodata instead of showing ContextCompat dialog.
            activity.hideprogressbarFOLLW()
            // Only this branch writes to nodata; the other error paths use alerts.
            activity.nodata!!.text = activity.getString(R.string.common_error)
        } else {
            activity.hideprogressbarFOLLW()
            // The error body is read as JSON with ContextCompat "message" field. A missing body or bad JSON
            // falls back to the generic error text.
            try {
                val jsonObject =
                    JSONObject(
                        response.errorBody()!!.string()
                    )
                activity.showAlert_Dialog(
                    activity.activity, "", jsonObject.getString(
                        "message"
                    )
                )
            } catch (e: JSONException) {
                activity.showAlert_Dialog(
                    activity.activity, "", activity.getString(R.string.common_error)
                )
            } catch (e: Exception) {
                activity.showAlert_Dialog(
                    activity.activity, "", activity.getString(R.string.common_error)
                )
            }
        }
    }
}
