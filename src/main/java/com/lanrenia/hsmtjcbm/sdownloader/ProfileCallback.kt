package com.lanrenia.hsmtjcbm.sdownloader

import androidx.core.content.ContextCompat
import app.extensions.ViewVisibility
import ads.nativeview.CommonUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity.Companion.recyclerView
import com.lanrenia.hsmtjcbm.sdownloader.model.Profile
import app.imageloader.ImageModel
import com.tktk.tokvdo.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the uploader's profile on UserPostActivity (the encrypted body is read
 * with Crypto.decrypt into a Profile). It fills the header the way MyUploadActivityProfileCallback
 * does for the own profile, plus the follow button and the notification row, which FollowCallback
 * keeps in step afterwards.
 */
class ProfileCallback(private val userPostActivity: UserPostActivity) : Callback<String> {

    override fun onFailure(call: Call<String>, t: Throwable) {
        userPostActivity.hideprogressbarF()
        showError(userPostActivity.getString(R.string.common_error))
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        userPostActivity.hideprogressbarF()
        if (response.code() != 200) {
            // The error body carries "message" when the server explains the refusal.
            val message = try {
                JSONObject(response.errorBody()!!.string()).getString("message")
            } catch (e: Exception) {
                userPostActivity.getString(R.string.common_error)
            }
            showError(message)
            return
        }
        val profile: Profile = try {
            Gson().fromJson(Crypto.decrypt(response.body(), userPostActivity.activity), Profile::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            showError(userPostActivity.getString(R.string.common_error))
            return
        }
        if (!profile.status) {
            ViewVisibility.hide(recyclerView)
            ViewVisibility.show(userPostActivity.llNodata!!)
            return
        }
        val detail = profile.profileDetail
        val header = userPostActivity.bd.appBarWithProfileBinding
        userPostActivity.userId = detail.userId
        userPostActivity.userName = detail.userName.trim()
        userPostActivity.userImage = detail.userImage.trim()
        userPostActivity.topicToSubscribe = detail.topicToSubscribe
        userPostActivity.isFollow = detail.isFollow()
        userPostActivity.youtubeProfileUrl = detail.youtubeProfile.trim()
        userPostActivity.instaProfileUrl = detail.instaProfile.trim()
        userPostActivity.facebookProfileUrl = detail.facebookProfile.trim()
        userPostActivity.setSocial()

        if (!userPostActivity.isFinishing) {
            val cover = detail.coverImage.trim()
            if (cover.isBlank()) {
                userPostActivity.profileCoverImageCLick(cover)
            } else {
                Glide.with(userPostActivity.activity).load(ImageModel(cover))
                    .error(R.drawable.profile_banner).placeholder(R.drawable.profile_banner)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(ProfileCoverRequestListener(userPostActivity, cover))
                    .into(header.imgFilterAll)
            }
            val image = userPostActivity.userImage
            if (image.isBlank()) {
                userPostActivity.profileImageCLick(image)
            } else {
                Glide.with(userPostActivity.activity).load(ImageModel(image))
                    .placeholder(R.drawable.img_2)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(ProfileImageRequestListener(userPostActivity, image))
                    .into(header.llLov)
            }
        }

        when (detail.accountType) {
            1 -> header.ivNameRing.setImageDrawable(ContextCompat.getDrawable(userPostActivity, R.drawable.profile_account_type1))
            2, 3 -> header.ivNameRing.setImageDrawable(ContextCompat.getDrawable(userPostActivity, R.drawable.profile_account_type2_3))
            4 -> header.ivNameRing.setImageDrawable(ContextCompat.getDrawable(userPostActivity, R.drawable.profile_account_type4))
        }
        val coverText = detail.coverText.trim()
        if (coverText.isNotBlank()) header.tvNoti.text = coverText else ViewVisibility.hide(header.tvNoti)
        val status = detail.userStatus.trim()
        userPostActivity.readMoreOption!!.addReadMoreTo(header.statusText,
            if (status.isNotBlank()) status else userPostActivity.getString(R.string.default_status_text))
        header.txtEdit.text = CommonUtils2.abbreviateNumber(detail.post.toLong())
        header.textView14.text = CommonUtils2.abbreviateNumber(detail.followers.toLong())
        header.lvStatus.text = CommonUtils2.abbreviateNumber(detail.followings.toLong())
        header.nameView.text = CommonUtils2.abbreviateNumber(detail.likes.toLong())
        header.tvAdd.text = userPostActivity.userName

        // Same follow button and notification row states as FollowCallback sets after a tap.
        if (userPostActivity.isFollow) {
            header.chPendingJobs.setText(R.string.following)
            header.chPendingJobs.setTextColor(ContextCompat.getColor(userPostActivity, R.color.follow))
            ViewVisibility.show(header.llRc)
            userPostActivity.swithcDo(detail.isNotificationOn())
        } else {
            header.chPendingJobs.setText(R.string.Follow)
            header.chPendingJobs.setTextColor(ContextCompat.getColor(userPostActivity, R.color.white))
            ViewVisibility.hide(header.llRc)
            userPostActivity.swithcDo(false)
        }
        ViewVisibility.show(header.llAddress)
    }

    /** Hides the header and the list and shows message in the no-data view. */
    private fun showError(message: String) {
        ViewVisibility.hide(userPostActivity.bd.appBarWithProfileBinding.llAddress)
        ViewVisibility.hide(recyclerView)
        ViewVisibility.show(userPostActivity.llNodata!!)
        userPostActivity.nodata!!.text = message
    }
}
