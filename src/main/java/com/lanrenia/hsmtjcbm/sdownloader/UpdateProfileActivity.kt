/*
 * Lets the user edit their profile and send the changes to the server. On creation it reads a
 * push-service user id and starts an asynchronous token request. It fills the form from intent
 * extras and from the picture and cover bitmaps held in MyUploadActivity's companion. Tapping save
 * validates three URLs, then builds a JSON request, encrypts it and sends it through Retrofit. On
 * success it writes the trimmed values back into MyUploadActivity's static fields and finishes.
 * Picture edits go through ImageViewActivity: the bitmap is handed over in the companion's static
 * fields and read back in onActivityResult.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ads.dialog.CommonDialog
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import ads.nativeview.isNotValidUrl
import com.orhanobut.logger.Logger
import ads.nativeview.hide
import ads.nativeview.show
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.UpdateProfile
import com.onesignal.OneSignal
import com.tktk.tokvdo.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONException
import org.json.JSONObject

class UpdateProfileActivity : BaseActivityAll() {

    /**
     * Tells ImageViewActivity which image it was opened for, through the "rRedirect" extra: 1 for
     * the cover, 2 for the profile picture.
     */
    var rRedirect = 0
    private var mAPIService: ApiInterface? = null
    /**
     * Holds the most recent updateProfile call, replaced on each save.
     */
    internal var call: Call<String>? = null
    /**
     * Request codes that onActivityResult matches: 346 returns from cover editing, 345 from
     * profile-picture editing.
     */
    private val IMAGE_UPLOAD = 346
    private val IMAGE_UPLOAD_PROFILE = 345

    /**
     * updateProfileData opens its preferences with the literal "EASYMONEY", not with this field,
     * so renaming the file here alone would make the two read different files.
     */
    internal var pref_name = "EASYMONEY"
    internal lateinit var sharedPreferences: SharedPreferences
    internal lateinit var cd: NetworkChecker
    /**
     * A reference to this activity, used as the Context for the API service, the network checker,
     * dialogs, Crypto and theme lookups.
     */
    internal var activity: UpdateProfileActivity = this
    /**
     * Both ids are filled in onCreate and put into the save request; with org.json, putting a null
     * value drops the key, so an id still null at save time is left out of the JSON.
     */
    var oneSignalId: String? = null
    var fcmToken: String? = null


     /**
      * Static bitmaps shared between this screen and ImageViewActivity. allImage is set to the
      * image being edited just before launch, and onActivityResult publishes whatever
      * upProfileBitmap or upProfileCoverBitmap holds when the result arrives.
      */
     companion object{
        var upProfileBitmap: Bitmap? = null
        var upProfileCoverBitmap: Bitmap? = null
        var allImage: Bitmap? = null
    }
    /**
     * Order matters: mAPIService, cd and sharedPreferences must exist before any save can run, and
     * the form is only filled after the id lookups are started.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_profile)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        try {
            // When OneSignal returns no device state, the safe call leaves oneSignalId null; any
            // exception is logged and does not stop onCreate.
            val deviceState = OneSignal.getDeviceState()
            oneSignalId = deviceState?.userId
            Logger.d("oneSignalId->$oneSignalId")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The token arrives in a callback, so fcmToken can still be null if the user saves
            // before the task completes; a failed task also leaves it null.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
                    if (!task.isSuccessful) {
                        fcmToken = null
                        return@OnCompleteListener
                    }
                    // Get new Instance ID token
                    val result = task.result
                    val deviceToken = result?.token
                    fcmToken = deviceToken
                })
        } catch (e: Exception) {

        }

        setProfileData()
    }

    /**
     * Fills the form from shared bitmaps and intent extras, puts the social-link tabs in their
     * first state, and wires every click handler on the screen.
     */
    private fun setProfileData() {
        try {
            // Bitmaps are copied into this screen's companion only when MyUploadActivity holds
            // one, so any earlier companion value stays otherwise.
            if (MyUploadActivity.profilePicBitmap != null) {
                upProfileBitmap = MyUploadActivity.profilePicBitmap
                profile_image.setImageBitmap(upProfileBitmap)
            }
            if (MyUploadActivity.profileCoverPicBitmap != null) {
                upProfileCoverBitmap = MyUploadActivity.profileCoverPicBitmap
                profile_cover_image.setImageBitmap(upProfileCoverBitmap)
            }
            // The name is always written into its field, while every later field is written only
            // when its trimmed text is non-empty, so empty extras leave those fields as the layout
            // defines them.
            val userName = intent.getStringExtra("name") + ""
            profile_name_edittext.setText(userName.trim().toString())
            val userCoverText = intent.getStringExtra("coverText") + ""
            if (userCoverText.trim().toString().length > 0) {
                profile_nickname_edittext.setText(userCoverText.trim().toString())
            }
            val userYoutubeProfile = intent.getStringExtra("youtubeProfile") + ""
            if (userYoutubeProfile.trim().toString().length > 0) {
                profile_youtube_edittext.setText(userYoutubeProfile.trim().toString())
            }
            val userInstaProfile = intent.getStringExtra("instaProfile") + ""
            if (userInstaProfile.trim().toString().length > 0) {
                profile_insta_edittext.setText(userInstaProfile.trim().toString())
            }
            val userFacebookProfile = intent.getStringExtra("facebookProfile") + ""
            if (userFacebookProfile.trim().toString().length > 0) {
                profile_facebook_edittext.setText(userFacebookProfile.trim().toString())
            }
            val userStatus = intent.getStringExtra("userStatus") + ""
            if (userStatus.trim().toString().length > 0) {
                profile_aboutme_edittext.setText(userStatus.trim().toString())
            }

            //set user email
            val userEmail = intent.getStringExtra("userEmail") + ""
            if (userEmail.trim().toString().length > 0) {
                tvEmail.setText(userEmail.trim().toString())
            }



        } catch (e: Exception) {

        }

        // The Instagram panel is shown first, matching the tint below, where only its icon gets
        // the activated colour.
        insta_layout.show()
        facebook_layout.hide()
        youtube_layout.hide()

        // Tint rule used by all three tab handlers: the selected icon takes colorControlActivated
        // and the other two take bColorPrimaryLight. For example, tapping fb_image shows
        // facebook_layout and tints only fb_image as active.
        insta_image.setColorFilter(getThemeAttrValue(activity, android.R.attr.colorControlActivated), PorterDuff.Mode.SRC_IN)
        fb_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
        yt_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)

        insta_image.setOnClickListener(View.OnClickListener {
            insta_layout.show()
            facebook_layout.hide()
            youtube_layout.hide()
            insta_image.setColorFilter(getThemeAttrValue(activity, android.R.attr.colorControlActivated), PorterDuff.Mode.SRC_IN)
            fb_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
            yt_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
        })

        fb_image.setOnClickListener(View.OnClickListener {
            insta_layout.hide()
            facebook_layout.show()
            youtube_layout.hide()
            insta_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
            fb_image.setColorFilter(getThemeAttrValue(activity, android.R.attr.colorControlActivated), PorterDuff.Mode.SRC_IN)
            yt_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
        })

        yt_image.setOnClickListener(View.OnClickListener {
            insta_layout.hide()
            facebook_layout.hide()
            youtube_layout.show()
            insta_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
            fb_image.setColorFilter(getThemeAttrValue(activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN)
            yt_image.setColorFilter(getThemeAttrValue(activity, android.R.attr.colorControlActivated), PorterDuff.Mode.SRC_IN)
        })

        // Opens cover editing: the current cover bitmap goes into allImage, and the result comes
        // back under IMAGE_UPLOAD.
        profile_cover_update_text.setOnClickListener(View.OnClickListener {
            rRedirect = 1
            allImage = upProfileCoverBitmap
            val i = Intent(activity, ImageViewActivity::class.java)
            i.putExtra("rRedirect", rRedirect)
            startActivityForResult(
                i,
                IMAGE_UPLOAD
            )
        })


        // Opens profile-picture editing the same way, using upProfileBitmap and
        // IMAGE_UPLOAD_PROFILE.
        change_profile_icon.setOnClickListener(View.OnClickListener {
            rRedirect = 2
            allImage = upProfileBitmap
            val i = Intent(activity, ImageViewActivity::class.java)
            i.putExtra("rRedirect", rRedirect)
            startActivityForResult(
                i,
                IMAGE_UPLOAD_PROFILE
            )
        })


        // Checks YouTube, then Instagram, then Facebook. The first field that fails isNotValidUrl
        // shows one error dialog and stops the chain, and updateProfileData runs only when all
        // three pass.
        profile_save_update_text.setOnClickListener(View.OnClickListener {

            val youtubeUrl = profile_youtube_edittext.text.toString()
            val youtubeFields = youtubeUrl.trim().toString()

            if (youtubeFields.isNotValidUrl()) {
                Logger.d("yt->")
                val errorTxt = resources.getString(R.string.url_not_valid)
                showDialog(errorTxt)

            } else {
                val instaUrl = profile_insta_edittext.text.toString()
                val instaFields = instaUrl.trim().toString()

                if (instaFields.isNotValidUrl()) {
                    Logger.d("inst->")
                    val errorTxt = resources.getString(R.string.url_not_valid)
                    showDialog(errorTxt)
                } else {
                    val fbUrl = profile_facebook_edittext.text.toString()
                    val fbFields = fbUrl.trim().toString()
                    if (fbFields.isNotValidUrl()) {
                        Logger.d("fb->")
                        val errorTxt = resources.getString(R.string.url_not_valid)
                        showDialog(errorTxt)
                    }else{
                        updateProfileData()
                    }

                }

            }

        })
    }

    /**
     * Shows the progress state first, which disables the whole form, so every branch below must
     * end in hideprogressbarF to give control back.
     */
    fun updateProfileData() {
        showProgressbarF()

        if (cd.isNetworkAvailable()) {
            val requestJson = JSONObject()
            try {
                // The user id comes from the "regIDVdo" int and falls back to 0 when the key is
                // absent.
                val sharedpreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val editor = sharedpreferences.edit()
                requestJson.put(
                    "userId",
                    sharedpreferences.getInt("regIDVdo", 0)
                )

                // Every text field is sent trimmed, so trailing spaces never reach the server.
                val userName = profile_name_edittext.text.toString()
                requestJson.put("userName", userName.trim().toString())

                val userStatus = profile_aboutme_edittext.text.toString()
                requestJson.put("userStatus", userStatus.trim().toString())

                val coverText = profile_nickname_edittext.text.toString()
                requestJson.put("coverText", coverText.trim().toString())

                val youtubeUrl = profile_youtube_edittext.text.toString()
                requestJson.put("youtubeProfile", youtubeUrl.trim().toString())

                val instaUrl = profile_insta_edittext.text.toString()
                requestJson.put("instaProfile", instaUrl.trim().toString())

                val fbUrl = profile_facebook_edittext.text.toString()
                requestJson.put("facebookProfile", fbUrl.trim().toString())



                requestJson.put("appId", resources.getString(R.string.app_id))
                requestJson.put("fcmToken", fcmToken)
                requestJson.put("oneSignalId", oneSignalId)
                 } catch (e: JSONException) {
                e.printStackTrace()

            }

            // If Crypto.encrypt throws, body stays null and updateProfile is still called with it.
            var body: RequestBody? = null
            try {
                body = Crypto.encrypt(requestJson.toString(), activity)
                    .toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull())
            }catch (e: Exception){
                e.printStackTrace()
            }

            // mAPIService is set in onCreate, so this must run only after it.
            call = mAPIService!!.updateProfile(body)
            call!!.enqueue(object : Callback<String> {
                override fun onResponse(
                    callback: Call<String>,
                    response: Response<String>
                ) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            // The reply body is encrypted text, decrypted below with the same
                            // Crypto helper used for the request.
                            val mainObject: String = response.body()!!
                            // The first decrypt only checks that the reply parses; its result is unused
                            try {
                                val mainObjDecrypt = Crypto.decrypt(mainObject, activity)
                                val jobjRoot = JSONObject(mainObjDecrypt)
                            } catch (e: Exception) {

                            }
                            try {
                                // Decrypts the reply again and maps it to UpdateProfile with Gson;
                                // if decryption or parsing throws, the catch only hides the
                                // progress bar and shows no message.
                                val responseDecrypt =
                                    Gson().fromJson<UpdateProfile>(Crypto.decrypt(mainObject, activity), UpdateProfile::class.java)

                                // On success the values are read again from the form, which stays
                                // disabled during the request, so they match what was sent. They
                                // are copied into MyUploadActivity's static fields so that screen
                                // can show them.
                                if (responseDecrypt.status) {
                                    val userName  = profile_name_edittext.text.toString()

                                    MyUploadActivity.profileUsernameText = userName.trim().toString()

                                    val coverText = profile_nickname_edittext.text.toString()
                                    MyUploadActivity.profileCoverText = coverText.trim().toString()



                                    val userStatus = profile_aboutme_edittext.text.toString()
                                    MyUploadActivity.profileStatusText = userStatus.trim().toString()

                                    val youtubeUrl = profile_youtube_edittext.text.toString()
                                    MyUploadActivity.youtubeProfileUrl = youtubeUrl.trim().toString()

                                    val instaUrl = profile_insta_edittext.text.toString()
                                    MyUploadActivity.instaProfileUrl = instaUrl.trim().toString()

                                    val fbUrl = profile_facebook_edittext.text.toString()
                                    MyUploadActivity.facebookProfileUrl = fbUrl.trim().toString()

                                    val toastText =
                                        getString(R.string.profile_updated)
                                    // The success dialog and the server-message dialog both finish
                                    // the activity when dismissed, see showDialogSu.
                                    showDialogSu(toastText)
                                }else{
                                    showDialogSu(responseDecrypt.message)
                                }
                                hideprogressbarF()
                            } catch (e: Exception) {
                                hideprogressbarF()
                            }
                        } else if (response.code() == 404) {
                            hideprogressbarF()

                        } else {
                            // Other status codes read the error body as plain JSON without
                            // decrypting it and show its "message"; a missing body, bad JSON or a
                            // missing key falls back to common_error.
                            hideprogressbarF()
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                showDialog(jObjError.getString("message"))
                            } catch (e: JSONException) {
                                showDialog(getString(R.string.common_error))
                            } catch (e: Exception) {
                                showDialog(getString(R.string.common_error))
                            }

                        }
                    }
                }

                // Transport failures, such as timeouts or no connection, restore the form and show
                // the generic error.
                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    hideprogressbarF()
                    showDialog(getString(R.string.common_error))
                }
            })
        } else {
            hideprogressbarF()
            val toastText =
                resources.getString(R.string.internet_error)
            showDialog(toastText)

        }

    }


    /**
     * Recursively sets the enabled state on a view and every descendant. For example, disabling
     * const_layout also disables each EditText inside nested panels such as insta_layout.
     */
    private fun enableDisableView(
        view: View,
        enabled: Boolean
    ) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view
            for (idx in 0 until group.childCount) {
                enableDisableView(
                    group.getChildAt(idx),
                    enabled
                )
            }
        }
    }

    fun disableView() {
        enableDisableView(
            const_layout,
            false
        )
    }

    fun enableView() {
        enableDisableView(
            const_layout,
            true
        )
    }

    /**
     * Hides the save button while the bar spins, so a second save cannot start during a request.
     */
    fun showProgressbarF() {
        disableView()
        profile_save_update_text.visibility = View.GONE
        pbar.visibility = View.VISIBLE

    }

    /**
     * Reverses showProgressbarF in the opposite order: enable the form, hide the bar, show the
     * save button again.
     */
    fun hideprogressbarF() {
        enableView()
        pbar.visibility = View.GONE
        profile_save_update_text.visibility = View.VISIBLE
    }

    /**
     * Error dialog titled with the error string; both buttons only dismiss it, so the user stays
     * on the form and can fix the input.
     */
    fun showDialog(message: String) {

        val errorTxt = getString(R.string.error)
        val okayToastText = getString(R.string.okay)

        val dialog: CommonDialog = CommonDialog(
            activity, errorTxt, message, okayToastText, null,
            true,
            false,
            true
        )
        dialog!!.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                dialog!!.dismiss()
            }

            override fun onPositiveButtonClick() {
                dialog!!.dismiss()

            }
        }

        // The transparent window background lets the dialog's own layout shape show instead of the
        // default frame.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Skipped while the activity is finishing, because a network callback can arrive after the
        // user has left the screen.
        if (!isFinishing()) {
            dialog!!.show()
        }

    }

    /**
     * Result dialog titled with the app name; both buttons dismiss it and finish the activity,
     * which ends the edit flow whatever message it showed.
     */
    fun showDialogSu(message: String) {

        val errorTxt = getString(R.string.app_name)
        val okayToastText = getString(R.string.okay)

        val dialog: CommonDialog = CommonDialog(
            activity, errorTxt, message, okayToastText, null,
            true,
            false,
            true
           )
        dialog!!.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                dialog!!.dismiss()
                finish()
            }

            override fun onPositiveButtonClick() {
                dialog!!.dismiss()
                finish()
            }
        }

        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        if (!isFinishing()) {
            dialog!!.show()
        }

    }


    /**
     * Only RESULT_OK with one of the two known request codes does anything. The matching companion
     * bitmap is pushed to MyUploadActivity and shown; other results leave both images as they
     * were.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_UPLOAD_PROFILE && resultCode == Activity.RESULT_OK) {
            MyUploadActivity.profilePicBitmap = upProfileBitmap
            profile_image!!.setImageBitmap(upProfileBitmap)

        } else if (requestCode == IMAGE_UPLOAD && resultCode == Activity.RESULT_OK) {
            MyUploadActivity.profileCoverPicBitmap = upProfileCoverBitmap
            profile_cover_image!!.setImageBitmap(upProfileCoverBitmap)

        }
    }
}

// The views of activity_update_profile by id, as the kotlinx.android.synthetic import gave them.
private val UpdateProfileActivity.change_profile_icon: android.widget.ImageView get() = findViewById(R.id.change_profile_icon)
/**
 * Each getter runs a fresh findViewById on every access, so the click handlers repeat the lookup
 * each time they touch a view; const_layout is the root that disableView and enableView walk.
 */
private val UpdateProfileActivity.const_layout: android.widget.LinearLayout get() = findViewById(R.id.const_layout)
private val UpdateProfileActivity.facebook_layout: android.widget.LinearLayout get() = findViewById(R.id.facebook_layout)
private val UpdateProfileActivity.fb_image: android.widget.ImageView get() = findViewById(R.id.fb_image)
private val UpdateProfileActivity.insta_image: android.widget.ImageView get() = findViewById(R.id.insta_image)
private val UpdateProfileActivity.insta_layout: android.widget.LinearLayout get() = findViewById(R.id.insta_layout)
private val UpdateProfileActivity.pbar: android.widget.ProgressBar get() = findViewById(R.id.pbar)
private val UpdateProfileActivity.profile_aboutme_edittext: android.widget.EditText get() = findViewById(R.id.profile_aboutme_edittext)
private val UpdateProfileActivity.profile_cover_image: android.widget.ImageView get() = findViewById(R.id.profile_cover_image)
private val UpdateProfileActivity.profile_cover_update_text: android.widget.TextView get() = findViewById(R.id.profile_cover_update_text)
private val UpdateProfileActivity.profile_facebook_edittext: android.widget.EditText get() = findViewById(R.id.profile_facebook_edittext)
private val UpdateProfileActivity.profile_image: android.widget.ImageView get() = findViewById(R.id.profile_image)
private val UpdateProfileActivity.profile_insta_edittext: android.widget.EditText get() = findViewById(R.id.profile_insta_edittext)
private val UpdateProfileActivity.profile_name_edittext: android.widget.EditText get() = findViewById(R.id.profile_name_edittext)
private val UpdateProfileActivity.profile_nickname_edittext: android.widget.EditText get() = findViewById(R.id.profile_nickname_edittext)
private val UpdateProfileActivity.profile_save_update_text: android.widget.TextView get() = findViewById(R.id.profile_save_update_text)
private val UpdateProfileActivity.profile_youtube_edittext: android.widget.EditText get() = findViewById(R.id.profile_youtube_edittext)
private val UpdateProfileActivity.tvEmail: android.widget.TextView get() = findViewById(R.id.tvEmail)
private val UpdateProfileActivity.youtube_layout: android.widget.LinearLayout get() = findViewById(R.id.youtube_layout)
private val UpdateProfileActivity.yt_image: android.widget.ImageView get() = findViewById(R.id.yt_image)
