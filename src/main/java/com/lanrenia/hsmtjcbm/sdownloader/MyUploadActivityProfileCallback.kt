/*
 * Takes the encrypted String reply of a profile request and turns it into MyUploadActivity's
 * profile header. On HTTP 200 the body is decrypted by Crypto and mapped by Gson to Profile. Its
 * fields then go into activity instance fields, static fields on MyUploadActivity, the EASYMONEY
 * shared preferences and the appBarWithProfileBinding views, and Glide loads the cover and profile
 * images. A failed call, a non-200 code, or a non-JSONException error while parsing or filling
 * hides the list and shows the llNodata panel with common_error or the server's message. A later
 * click on llContainer shows an interstitial ad and then opens UpdateProfileActivity with the
 * static values stored here.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.model.Profile
import com.tktk.tokvdo.R
import com.orhanobut.logger.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.imageloader.ImageModel
import ads.nativeview.CommonUtils2
import ads.nativeview.AppPrefs
import app.ui.callback.AdCloseListener
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for a String-typed call that writes its results straight into the held
 * activity's fields and views, so the activity must outlive the request or be checked through its
 * activity reference.
 */
class MyUploadActivityProfileCallback(private val uploadActivity: MyUploadActivity) : Callback<String> {

    /**
     * Runs when the call itself fails (no HTTP response or conversion error). It clears the
     * progress indicator, hides llFlagTop and the list, and shows the no-data panel with
     * common_error. Unlike onResponse, it does not first check uploadActivity.activity.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        uploadActivity.hideprogressbarF()
        uploadActivity.bd.appBarWithProfileBinding.llFlagTop.visibility = View.GONE
        MyUploadActivity.recyclerView.visibility = View.GONE
        // llNodata and nodata must already be assigned when this runs, since the !! throws on
        // null.
        MyUploadActivity.llNodata!!.visibility =
            View.VISIBLE
        uploadActivity.nodata!!.text = uploadActivity.getString(R.string.common_error)
    }

    override fun onResponse(callback: Call<String>,
                            response: Response<String>
    ) {
        // With uploadActivity.activity null, the whole response is dropped: no views change and
        // hideprogressbarF is not called.
        if (uploadActivity.activity != null) {
            // Only exactly 200 is read as a profile body. A 404 and every other code, including
            // other 2xx codes, go to the error branches below.
            if (response.code() == 200) {
                val Response = response.body()!!
                try {
                    // Only probes whether the decrypted body parses as JSON; the result is not used
                    JSONObject(Crypto.decrypt(Response, uploadActivity.activity))
                } catch (e: Exception) {
                }
                // On JSONException, control falls through to hide the progress bar below without
                // touching the views. Other exceptions show the generic error first.
                try {
                    // Decrypts the body again and maps the JSON to Profile. A Gson syntax error is
                    // not an org.json JSONException, so it reaches the general Exception branch
                    // and shows common_error.
                    val profile: Profile =
                        Gson().fromJson(
                            Crypto.decrypt(
                                Response, uploadActivity.activity),
                            Profile::class.java
                        )
                    // A false status hides the list and shows the empty panel, leaving nodata's
                    // text unchanged. The progress bar is still hidden after this if.
                    if (!profile.status) {
                        MyUploadActivity.recyclerView.visibility = View.GONE
                        MyUploadActivity.llNodata!!.visibility =
                            View.VISIBLE
                    } else {
                        // userId and userName are kept on the activity instance. The name is
                        // trimmed, so the header text, the name preference and the
                        // UpdateProfileActivity extra all get it without surrounding spaces.
                        uploadActivity.userId = profile.profileDetail.userId
                        uploadActivity.userName = profile.profileDetail.userName.trim()
                        // userEmail is a local that the llContainer click listener below captures.
                        // The extra it sends is the value from this response, not from any later
                        // one.
                        var userEmail = ""
                        userEmail = profile.profileDetail.userEmail.trim()
                        val userImage = profile.profileDetail.userImage.trim()
                        val profileCoverImg = profile.profileDetail.coverImage.trim()
                        val profileCoverText = profile.profileDetail.coverText.trim()
                        val youtubeProfileUrl = profile.profileDetail.youtubeProfile.trim()
                        val instaProfileUrl = profile.profileDetail.instaProfile.trim()
                        val facebookProfileUrl = profile.profileDetail.facebookProfile.trim()
                        // These are static fields on MyUploadActivity, so they persist beyond this
                        // callback and are read back when llContainer is clicked. Each successful
                        // response overwrites them.
                        MyUploadActivity.profileCoverText = profileCoverText
                        MyUploadActivity.youtubeProfileUrl = youtubeProfileUrl
                        MyUploadActivity.instaProfileUrl = instaProfileUrl
                        MyUploadActivity.facebookProfileUrl = facebookProfileUrl
                        val profileStatusText = profile.profileDetail.userStatus.trim()
                        MyUploadActivity.profileStatusText = profileStatusText
                        // Stored as received. Unlike the string fields above, it is not trimmed.
                        uploadActivity.topicToSubscribe = profile.profileDetail.topicToSubscribe
                        val followStatus = profile.profileDetail.isFollow()
                        val post = profile.profileDetail.post
                        val followers = profile.profileDetail.followers
                        val followings = profile.profileDetail.followings
                        // accountType picks the ring drawable in the when below.
                        val accountType = profile.profileDetail.accountType
                        // Caches the image URL and the trimmed name under image_url and name in
                        // EASYMONEY. apply() updates the in-memory preferences at once and writes
                        // to disk in the background.
                        val edt = uploadActivity.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                            .edit()
                        edt.putString("image_url", userImage)
                        edt.apply()
                        val edt1 = uploadActivity.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                            .edit()
                        edt1.putString("name", uploadActivity.userName)
                        edt1.apply()
                        // Runs after the static social URL fields have been assigned from this
                        // response.
                        uploadActivity.setSocial()
                        //banner image
                        try {
                            // No Glide load is started while the activity is finishing.
                            if (!uploadActivity.isFinishing) {
                                // A blank cover URL skips Glide: profileCoverImageCLick gets the
                                // blank value and llContainer is shown at once. With a URL, both
                                // steps move into the Glide listener, and on a load failure only
                                // llContainer is shown.
                                if (profileCoverImg.isBlank()) {
                                    //banner image
                                    uploadActivity.profileCoverImageCLick(profileCoverImg)
                                    uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility =
                                        View.VISIBLE
                                } else {
                                    // Loads the cover through ImageModel and caches the decoded
                                    // resource on disk. profile_banner is shown while loading and
                                    // on error, and a successful load fades in.
                                    Glide.with(
                                        uploadActivity.activity!!)
                                        .asDrawable()
                                        .load(ImageModel(profileCoverImg))
                                        .error(R.drawable.profile_banner)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .placeholder(R.drawable.profile_banner)
                                        .listener(object : RequestListener<Drawable> {
                                            // Returning false lets Glide go on to put the
                                            // profile_banner error drawable into imgFilterAll.
                                            // This method only reveals llContainer.
                                            override fun onLoadFailed(
                                                e: GlideException?, model: Any?, target: Target<Drawable>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                try {
                                                    uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility = View.VISIBLE
                                                    Logger.d("err-->>")
                                                } catch (e: java.lang.Exception) {
                                                    uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility =
                                                        View.VISIBLE
                                                }
                                                return false
                                            }

                                            // Returning true marks the result as handled, so Glide
                                            // neither sets the drawable nor runs the cross-fade.
                                            // The bitmap is set on imgFilterAll by hand instead.
                                            override fun onResourceReady(
                                                resource: Drawable?,
                                                model: Any?,
                                                target: Target<Drawable>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // A BitmapDrawable gives its bitmap directly. Any
                                                // other drawable type is drawn into a new bitmap
                                                // here.
                                                val bitmap: Bitmap = resource!!.toBitmap()
                                                // Both checks must pass before the bitmap is kept
                                                // and shown. If either fails, the bitmap is dropped,
                                                // but llContainer is still shown and
                                                // profileCoverImageCLick still runs.
                                                if (!uploadActivity.activity!!.isFinishing) {
                                                    if (!uploadActivity.activity!!.isDestroyed) {
                                                        // The cover bitmap is kept in a static field on
                                                        // MyUploadActivity, where the header image is then
                                                        // read from.
                                                        MyUploadActivity.profileCoverPicBitmap = bitmap
                                                        uploadActivity.bd.appBarWithProfileBinding.imgFilterAll.setImageBitmap(
                                                            MyUploadActivity.profileCoverPicBitmap
                                                        )
                                                    }
                                                }
                                                uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility =
                                                    View.VISIBLE
                                                uploadActivity.profileCoverImageCLick(profileCoverImg)
                                                return true
                                            }
                                        })
                                        .into(uploadActivity.bd.appBarWithProfileBinding.imgFilterAll)
                                }
                            }
                        } catch (e: Exception) {
                            // A failure in the cover step is only printed, so the profile image,
                            // texts and counts below are still filled.
                            e.printStackTrace()
                        }
                        // The profile picture follows the same steps as the cover, but loads into
                        // llLov with an img_2 placeholder, stores profilePicBitmap and calls
                        // profileImageCLick.
                        try {
                            if (!uploadActivity.isFinishing) {
                                if (userImage.isBlank()) {
                                    //Profile image
                                    uploadActivity.profileImageCLick(userImage)
                                } else {
                                    Glide.with(
                                        uploadActivity.activity!!)
                                        .asDrawable()
                                        .load(ImageModel(userImage))
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .placeholder(R.drawable.img_2)
                                        .listener(object : RequestListener<Drawable> {
                                            // No error() drawable is set here, so after this
                                            // returns false Glide falls back to the img_2
                                            // placeholder in llLov.
                                            override fun onLoadFailed(
                                                e: GlideException?, model: Any?, target: Target<Drawable>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                try {
                                                    uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility = View.VISIBLE
                                                    Logger.d("err-->>" + e?.printStackTrace())
                                                } catch (e: java.lang.Exception) {
                                                    uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility =
                                                        View.VISIBLE
                                                }
                                                return false
                                            }

                                            // Returning true again means the bitmap reaches llLov
                                            // only through the setImageBitmap call below.
                                            override fun onResourceReady(
                                                resource: Drawable?,
                                                model: Any?,
                                                target: Target<Drawable>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // Same bitmap conversion as for the cover.
                                                val bitmap: Bitmap =
                                                    resource!!.toBitmap()
                                                if (!uploadActivity.activity!!.isFinishing) {
                                                    if (!uploadActivity.activity!!.isDestroyed) {
                                                        MyUploadActivity.profilePicBitmap = bitmap
                                                        uploadActivity.bd.appBarWithProfileBinding.llLov.setImageBitmap(MyUploadActivity.profilePicBitmap)
                                                    }
                                                }
                                                uploadActivity.bd.appBarWithProfileBinding.llContainer.visibility =
                                                    View.VISIBLE
                                                uploadActivity.profileImageCLick(userImage)
                                                return true
                                            }
                                        })
                                        .into(uploadActivity.bd.appBarWithProfileBinding.llLov)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        // Values 1 and 4 each have their own ring drawable, and 2 and 3 share one.
                        // Any other value leaves ivNameRing's current image unchanged.
                        when (accountType) {
                            1 -> uploadActivity.bd.appBarWithProfileBinding.ivNameRing.setImageDrawable(
                                uploadActivity.activity!!.getDrawable(
                                    R.drawable.profile_account_type1
                                )
                            )
                            2 -> uploadActivity.bd.appBarWithProfileBinding.ivNameRing.setImageDrawable(
                                uploadActivity.activity!!.getDrawable(
                                    R.drawable.profile_account_type2_3
                                )
                            )
                            3 -> uploadActivity.bd.appBarWithProfileBinding.ivNameRing.setImageDrawable(
                                uploadActivity.activity!!.getDrawable(
                                    R.drawable.profile_account_type2_3
                                )
                            )
                            4 -> uploadActivity.bd.appBarWithProfileBinding.ivNameRing.setImageDrawable(
                                uploadActivity.activity!!.getDrawable(
                                    R.drawable.profile_account_type4
                                )
                            )
                        }
                        // The text was trimmed earlier, so a cover text of only spaces counts as
                        // blank. A blank text makes tvNoti INVISIBLE, which keeps its layout
                        // space. The other branch sets the text but does not change visibility.
                        if (!profileCoverText.isBlank() && profileCoverText.length > 0) {
                            uploadActivity.bd.appBarWithProfileBinding.tvNoti.text = profileCoverText
                        } else {
                            uploadActivity.bd.appBarWithProfileBinding.tvNoti.visibility = View.INVISIBLE
                        }
                        if (!profileStatusText.isBlank() && profileStatusText.length > 0) {
                            // readMoreOption must be set before this response arrives. It gets the
                            // user's status, or default_status_text when the status is blank.
                            uploadActivity.readMoreOption!!.addReadMoreTo(
                                uploadActivity.bd.appBarWithProfileBinding.statusText,
                                profileStatusText
                            )
                        } else {
                            uploadActivity.readMoreOption!!.addReadMoreTo(
                                uploadActivity.bd.appBarWithProfileBinding.statusText,
                                uploadActivity.resources.getString(R.string.default_status_text)
                            )
                        }
                        // post reaches abbreviateNumber through its text form, for example 1500
                        // becomes "1500" and then 1500L. If that text is not a whole number,
                        // toLong throws NumberFormatException, which the outer Exception catch
                        // turns into the common_error screen.
                        uploadActivity.bd.appBarWithProfileBinding.txtEdit.text = CommonUtils2.abbreviateNumber(post.toString().toLong())
                        uploadActivity.bd.appBarWithProfileBinding.textView14.text = CommonUtils2.abbreviateNumber(followers.toLong())
                        uploadActivity.bd.appBarWithProfileBinding.lvStatus.text = CommonUtils2.abbreviateNumber(followings.toLong())
                        uploadActivity.bd.appBarWithProfileBinding.nameView.text =
                            CommonUtils2.abbreviateNumber(profile.profileDetail.likes)
                        uploadActivity.bd.appBarWithProfileBinding.tvAdd.text = uploadActivity.userName
                        // Both loading rows are hidden only after the header has been filled.
                        uploadActivity.bd.appBarWithProfileBinding.llProg.visibility = View.GONE
                        uploadActivity.bd.appBarWithProfileBinding.llProg1.visibility = View.GONE
                        // Each successful response replaces the previous click listener. A click
                        // shows an interstitial first, and UpdateProfileActivity starts only from
                        // the ad's close callback.
                        uploadActivity.bd.appBarWithProfileBinding.llContainer.setOnClickListener {
                            uploadActivity.admobObj!!.showInterstitialAd(uploadActivity.activity!!, object :
                                AdCloseListener {
                                override fun setAdmobCloseEvent() {
                                    // goToProfile is set before the launch, so the activity can
                                    // tell when it is resumed that the profile screen was opened.
                                    uploadActivity.goToProfile = true
                                    val `in` = Intent(uploadActivity.activity,
                                        UpdateProfileActivity::class.java)
                                    val sharedPreferences =
                                        uploadActivity.activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                    val editor = sharedPreferences.edit()
                                    // riddd carries the int stored under regIDVdo, or 0 when no
                                    // value was stored.
                                    `in`.putExtra("riddd", sharedPreferences.getInt("regIDVdo", 0))
                                    `in`.putExtra("name", uploadActivity.userName)
                                    // These extras are read from the static fields at click time,
                                    // so they reflect the latest response. toString().trim()
                                    // yields the text "null" if a field is null.
                                    `in`.putExtra("coverText", MyUploadActivity.profileCoverText.toString().trim())
                                    `in`.putExtra("userStatus", MyUploadActivity.profileStatusText.toString().trim())
                                    `in`.putExtra("youtubeProfile", MyUploadActivity.youtubeProfileUrl)
                                    `in`.putExtra("instaProfile", MyUploadActivity.instaProfileUrl)
                                    `in`.putExtra("facebookProfile", MyUploadActivity.facebookProfileUrl)
                                    `in`.putExtra("userEmail", userEmail)
                                    uploadActivity.startActivity(`in`)
                                }
                            }, AppPrefs(uploadActivity.activity).gatedKey)
                        }
                    }
                    // The early return keeps the fall-through hide below for the exception
                    // paths only.
                    uploadActivity.hideprogressbarF()
                    return
                } catch (e: JSONException) {
                } catch (e: Exception) {
                    // Reached by decryption errors, Gson errors or any other throw while the
                    // header is filled. It hides llFlagTop and the list and shows common_error.
                    // Views filled before the throw keep their new values.
                    uploadActivity.bd.appBarWithProfileBinding.llFlagTop.visibility = View.GONE
                    MyUploadActivity.recyclerView.visibility = View.GONE
                    MyUploadActivity.llNodata!!.visibility =
                        View.VISIBLE
                    uploadActivity.nodata!!.text = uploadActivity.getString(R.string.common_error)
                }
                uploadActivity.hideprogressbarF()
            } else if (response.code() == 404) {
                uploadActivity.hideprogressbarF()
                MyUploadActivity.recyclerView.visibility = View.GONE
                MyUploadActivity.llNodata!!.visibility =
                    View.VISIBLE
                uploadActivity.nodata!!.text = uploadActivity.getString(R.string.common_error)
            } else {
                // For any other code, the error body is read once as JSON and its message field is
                // shown. For example, {"message":"x"} sets nodata to x.
                uploadActivity.hideprogressbarF()
                try {
                    val jobj = JSONObject(response.errorBody()!!.string())
                    uploadActivity.bd.appBarWithProfileBinding.llFlagTop.visibility = View.GONE
                    MyUploadActivity.recyclerView.visibility = View.GONE
                    MyUploadActivity.llNodata!!.visibility =
                        View.VISIBLE
                    uploadActivity.nodata!!.text = jobj.getString("message")
                } catch (e: JSONException) {
                    uploadActivity.bd.appBarWithProfileBinding.llFlagTop.visibility = View.GONE
                    MyUploadActivity.recyclerView.visibility = View.GONE
                    MyUploadActivity.llNodata!!.visibility =
                        View.VISIBLE
                    uploadActivity.nodata!!.text = uploadActivity.getString(R.string.common_error)
                } catch (e: Exception) {
                    uploadActivity.bd.appBarWithProfileBinding.llFlagTop.visibility = View.GONE
                    MyUploadActivity.recyclerView.visibility = View.GONE
                    MyUploadActivity.llNodata!!.visibility =
                        View.VISIBLE
                    uploadActivity.nodata!!.text = uploadActivity.getString(R.string.common_error)
                }
            }
        }
    }

}
