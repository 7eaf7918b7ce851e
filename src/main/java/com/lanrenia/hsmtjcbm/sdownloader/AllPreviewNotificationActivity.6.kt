/*
 * Fetches one item's details from the server by its id and copies them into this activity's fields
 * and its like and comment views. getData builds a JSON request holding the item id and a
 * registration id read from the "EASYMONEY" preferences, encrypts it with Crypto and sends it
 * through the findById endpoint. In the callback it decrypts the string reply, parses it as JSON
 * and, on success, fills the properties, sets the counts and like icon, then calls mainData. The
 * activity field must be set before getData runs, because the lazy API service and several
 * `activity!!` reads depend on it. The companion object holds the preferences name and four
 * numeric type constants.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import com.facebook.ads.NativeAdListener
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class AllPreviewNotificationActivity : AppCompatActivity(), NativeAdListener {
    /**
     * Holds the reply's "data" string and is also the fallback for dataWatermark; it is lateinit,
     * so reading it before a successful reply throws.
     */
    internal lateinit var Data: String
    internal var GroupId = 0
    internal var Id = 0
    internal var LanguageId = 0
    internal var Like = 0
    internal var Share = 0

    /**
     * Stays null until a successful reply assigns the item's "status" flag.
     */
    internal var Status: Boolean? = null
    /**
     * Takes the reply's "dataWatermark" only when it exists, is non-empty and is not the literal
     * text "null"; otherwise it copies Data.
     */
    internal lateinit var dataWatermark: String
    internal var displayad = 0

    /**
     * Computed once, on first access, from whatever activity holds at that moment; later changes
     * to activity do not reach this service.
     */
    private val mAPIService: ApiInterface? by lazy { ApiUtils.getAPIService(activity) }
    internal lateinit var sharedpreferences: SharedPreferences
    lateinit var prefenrencUtils: AppPrefs
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Each getData call overwrites this with the newly started request.
     */
    internal lateinit var call: Call<String>
    /**
     * getData dereferences this with `!!` when building the request, and the response handler
     * skips all work while it is null.
     */
    internal var activity: AppCompatActivity? = null

    lateinit var ermAppDB: AppDatabase
    internal lateinit var edtComment: EditText
    internal lateinit var imgClose: ImageView
    internal lateinit var imgComment: ImageView
    internal lateinit var imgCommentSend: ImageView
    internal lateinit var imgLike: ImageView
    internal lateinit var imgMainImage: ImageView
    internal lateinit var imgShare: ImageView
    internal lateinit var imgUser: CircleImageView
    internal lateinit var imgViewDownload: ImageView
    internal lateinit var imgWhatsApp: ImageView
    internal lateinit var linearBottomCommnetView: LinearLayout
    internal lateinit var linearComment: LinearLayout
    internal lateinit var linearDownload: LinearLayout
    internal lateinit var linearLike: LinearLayout
    internal lateinit var linearWhatsApp: LinearLayout
    internal lateinit var nestedScroll: NestedScrollView
    internal lateinit var progressGif: ProgressBar
    internal lateinit var relativeContent: RelativeLayout
    internal lateinit var txtComment: TextView
    internal lateinit var txtGif: TextView
    var FileName = ""

    /**
     * Shows the loading state through enable(), then either sends the request or, when offline,
     * goes straight to disable() and an alert; each path that finishes with a non-null activity
     * ends in disable().
     */
    fun getData() {
        enable()

        if (cd.isConnected()) {
            val jsonObject = JSONObject()
            try {
                // The server looks the item up by Id under the key generalInfoId.
                jsonObject.put("generalInfoId", Id)
                val sharedPreferences = activity!!.getSharedPreferences(
                    "EASYMONEY", MODE_PRIVATE
                )
                sharedPreferences.edit()
                // regId is 0 when the preference was never stored.
                jsonObject.put("regId", sharedPreferences.getInt("regIDVdo", 0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // If encryption throws, body stays null and findById is still called with that null
            // body.
            var body: RequestBody? = null
            try {
                // The request payload is sent encrypted
                body = Crypto.encrypt(jsonObject.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The request runs asynchronously, so getData returns before any field below is
            // filled.
            call = mAPIService!!.findById(body)
            call.enqueue(object : Callback<String> {
                @SuppressLint("SetTextI18n", "LogNotTimber")
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // When activity is null the reply is dropped entirely, and disable() is not
                    // called on this path.
                    if (activity != null) {

                        // Branches on the HTTP status: 200 parses the reply, 404 shows an alert,
                        // and any other code inspects the error body.
                        if (response.code() == 200) {
                            // Assumes a 200 reply always has a body; a null body throws here,
                            // before the try block.
                            val resource = response.body()!!

                            try {
                                // The reply body is encrypted text; any failure while decrypting,
                                // parsing or reading keys lands in the catch below, which calls
                                // disable().
                                val jsonObject1 =
                                    JSONObject(Crypto.decrypt(resource, activity))
                                // A false status only clears the loading state; no field is
                                // touched.
                                val success = jsonObject1.getBoolean("status")
                                if (success) {
                                    val jsonObjectGeneralInfo =
                                        jsonObject1.getJSONObject("generalInformations")
                                    // Each getInt or getString throws on a missing key, so
                                    // properties assigned before that key keep their new values
                                    // while later ones keep their old ones.
                                    GroupId = jsonObjectGeneralInfo.getInt("groupId")
                                    categoryId = jsonObjectGeneralInfo.getInt("categoryId")
                                    actionType = jsonObjectGeneralInfo.getInt("actionType")
                                    LanguageId = jsonObjectGeneralInfo.getInt("languageId")
                                    uploadedBy = jsonObjectGeneralInfo.getInt("uploadedBy")
                                    categoryName =
                                        jsonObjectGeneralInfo.getString("categoryName")
                                    userName = jsonObjectGeneralInfo.getString("userName")
                                    userImage = jsonObjectGeneralInfo.getString("userImage")
                                    caption = jsonObjectGeneralInfo.getString("caption")
                                    Data = jsonObjectGeneralInfo.getString("data")

                                    // For example, a reply with "dataWatermark": "null" fails the
                                    // third test, so dataWatermark becomes the same string as
                                    // Data.
                                    if (jsonObjectGeneralInfo.has("dataWatermark")
                                        && !jsonObjectGeneralInfo.getString("dataWatermark").isEmpty()
                                        && jsonObjectGeneralInfo.getString("dataWatermark") != "null"
                                    ) {
                                        dataWatermark =
                                            jsonObjectGeneralInfo.getString("dataWatermark")
                                    } else {
                                        dataWatermark = Data
                                    }

                                    videoThumb = jsonObjectGeneralInfo.getString("thumb")
                                    Like = jsonObjectGeneralInfo.getInt("like")
                                    comment = jsonObjectGeneralInfo.getInt("comment")
                                    Share = jsonObjectGeneralInfo.getInt("share")
                                    Status = jsonObjectGeneralInfo.getBoolean("status")
                                    isLike = jsonObjectGeneralInfo.getBoolean("isLike")
                                    // Both counts are read again from the JSON, not from the
                                    // comment and Like properties just set, and widened to Long
                                    // for abbreviateLong.
                                    txtComment.text = CommonUtils2.abbreviateLong(
                                        jsonObjectGeneralInfo.getInt("comment").toLong()
                                    )
                                    txtLike.text = CommonUtils2.abbreviateLong(
                                        jsonObjectGeneralInfo.getInt("like").toLong()
                                    )

                                    val sharedPreferences = activity!!.getSharedPreferences(
                                        "EASYMONEY", Context.MODE_PRIVATE
                                    )
                                    sharedPreferences.edit()
                                    // With no stored registration id the icon is always vc_unlike,
                                    // even when the reply says isLike is true; otherwise isLike
                                    // picks vc_like or vc_unlike.
                                    if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                    } else {
                                        if (!jsonObjectGeneralInfo.getBoolean("isLike")) {
                                            imgLike.setImageResource(R.drawable.vc_unlike)
                                        } else {
                                            imgLike.setImageResource(R.drawable.vc_like)
                                        }
                                    }
                                    // mainData runs only after every field above has been
                                    // assigned, and disable() follows it.
                                    mainData()

                                    disable()
                                } else {
                                    disable()
                                }

                            } catch (e: Exception) {
                                // disable() runs first, so the loading state is cleared even
                                // though the item was not shown.
                                try {
                                    disable()

                                    e.printStackTrace()
                                } catch (e1: JSONException) {
                                    e1.printStackTrace()
                                    disable()

                                }
                            }
                        } else if (response.code() == 404) {
                            // A 404 shows the generic connection alert; it does not tell the user
                            // that the item was not found.
                            showAlert_Dialog(
                                activity,
                                getString(R.string.something_wrong),
                                getString(
                                    R.string.check_internet_try_later
                                ),
                                false
                            )
                            disable()

                        } else {
                            // For other codes, the loading state is cleared first; the alert
                            // appears only if the error body exists and parses as JSON, otherwise
                            // the exception is printed and no alert is shown.
                            disable()

                            try {
                                JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(
                                    activity,
                                    getString(R.string.something_wrong),
                                    getString(
                                        R.string.check_internet_try_later
                                    ),
                                    false
                                )
                            } catch (e1: JSONException) {
                                e1.printStackTrace()
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                    }
                }

                // Called by Retrofit when the request could not be completed; it clears the
                // loading state and shows the same alert as the 404 case, without the activity
                // check used in onResponse.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    disable()
                    showAlert_Dialog(
                        activity,getString(R.string.something_wrong),
                                getString(
                            R.string.check_internet_try_later
                        ), false
                    )
                }
            })
        } else {
            // No request is sent on this path, so call keeps any previous request.
            disable()
            showAlert_Dialog(
                activity,getString(R.string.something_wrong),
                        getString(
                    R.string.check_internet_try_later
                ),false
            )
        }
    }

    /**
     * mypreference is the same preferences name that getData passes as a literal string; the type
     * constants number the content kinds 0 to 3.
     */
    companion object {
        val mypreference = "EASYMONEY"
        val TEXT_TYPE = 0
        val IMAGE_TYPE = 1
        val VIDEO_TYPE = 2
        val GIF_TYPE = 3
    }
}
