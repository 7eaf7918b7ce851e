/*
 * A RecyclerView adapter for a user's uploads, with holders that first show a small base64 blur
 * preview and then load the full image from a URL with Glide. A tap on a tile shows an
 * interstitial ad, and the player screen opens only from the ad's close callback. Helper methods
 * build a share intent, show two kinds of CommonDialog and open the uploader's post list after an
 * ad. All of them share mContext, admobObj and whereFrom. mContext and admobObj are dereferenced
 * with !!, so the owner must assign them before it binds rows or calls any helper.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.databinding.RowLoadListBinding
import app.databinding.VideoOnlyUserBinding
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import ads.nativeview.AppRequestBuilder
import ads.nativeview.AppRequestManager
import ads.nativeview.PreferenceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.sdownloader.MasterVideoPlayer
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.tktk.tokvdo.R

class FromMyUploadRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional hook, checked for null and invoked at the start of sharemsgTALL, before the share
     * text is built.
     */
    private var kamaoListner: KamaoListaner? = null
    /**
     * MIME type given to the share intent, "text/plain" unless reassigned.
     */
    private var type: String? = "text/plain"
    /**
     * Declared as an Activity rather than a Context because the holders call isFinishing and
     * runOnUiThread on it. The helpers use it for strings, preferences and startActivity.
     */
    internal var mContext: Activity? = null
    /**
     * Only the value 0 lets userRedirectUser open UserPostActivity; any other value just logs, in
     * both the ad callback and the catch path.
     */
    var whereFrom = 0
    /**
     * The holders' click navigation and userRedirectUser both run through this object's
     * showInterstitialAd callback.
     */
    var admobObj: AdsGlobalClass? = null

    /**
     * Builds a plain-text share message and hands it to ACTION_SEND. Each resource string gets a
     * trailing newline before joining. With data "Hi" and an empty caption the text is "Hi \n\n" +
     * daily + "\n\n\n" + url + "\n\n" + dailyAdd + "\n", so three newlines separate the daily text
     * from the URL.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val dailyText = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val dailyAddText = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        // Mode 0 is MODE_PRIVATE. A missing "sharingurl" key yields the empty string, so the URL
        // slot becomes only blank lines.
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY", 0).getString("sharingurl", "")
        // An empty caption drops the caption prefix; otherwise the caption comes first, followed
        // by data.
        val shareText = if (caption.length == 0) {
            data + " \n\n" + dailyText + "\n\n" + sharingUrl + "\n\n" + dailyAddText
        } else {
            caption + " \n\n" + data + " \n\n" + dailyText + "\n\n" + sharingUrl + "\n\n" + dailyAddText
        }
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.setType(type)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        // The title is read from another module's R class, not from this app's R.
        sharingIntent.putExtra(
            Intent.EXTRA_TITLE,
            mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name)
        )
        mContext!!.startActivity(sharingIntent)
    }

    /**
     * Shows a message dialog with null button labels. context must be non-null, because the !!
     * throws otherwise. The listener dismisses on any callback and ignores the type argument.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, b: Boolean?) {
        val d = CommonDialog(
            context!!, title, message, null,
            null, true
        )
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCanceledOnTouchOutside(false)
        // A transparent window background means only the dialog's own layout is drawn, not the
        // default window frame.
        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.listner = CommonDialog.AlertListner { type ->
            d.dismiss()
        }
        d.show()
    }

    /**
     * Confirmation dialog where "cancel" is passed as the positive label and "delete" as the
     * negative one. One label is read through context and the other through mContext, so both must
     * be non-null.
     */
    fun showAlert_DialogDelete(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        i1: Int
    ) {
        val positiveButtonTitle = context!!.getString(R.string.cancel)
        val negativeButtonTitle = mContext!!.getString(R.string.delete)
        val d = CommonDialog(
            context, title, message, positiveButtonTitle,
            negativeButtonTitle
        )
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCanceledOnTouchOutside(false)
        // Every button result just dismisses the dialog, because the type argument is never
        // inspected.
        d.listner = CommonDialog.AlertListner { type ->
            d.dismiss()
        }
        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.show()
    }

    /* Shows an interstitial ad, then opens the uploader's posts */
    fun userRedirectUser(actionHelp: ActionHelp) {
        // The try covers only the showInterstitialAd call itself. If admobObj is null, the !!
        // throws NullPointerException, the catch below handles it, and the user still reaches
        // UserPostActivity without an ad.
        try {
            admobObj!!.showInterstitialAd(
                mContext!!,
                object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        if (whereFrom == 0) {
                            Log.e("ssss", "sssssssss")
                            val intent = Intent(mContext, UserPostActivity::class.java)
                            // The uploader's image, name and uploadedBy value travel under
                            // category keys, with categoryId fixed at 0 and whereFrom fixed at 0.
                            intent.putExtra("categoryId", 0)
                            intent.putExtra("categoryImage", actionHelp.getUserImage())
                            intent.putExtra("categoryName", actionHelp.getUserName())
                            intent.putExtra("uploadedBy", actionHelp.getUploadedBy())
                            intent.putExtra("whereFrom", 0)
                            // With REORDER_TO_FRONT, an existing UserPostActivity in the task is
                            // moved forward instead of a new one being created. Android then
                            // delivers these extras through onNewIntent, not onCreate.
                            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext!!.startActivity(intent)
                        } else {
                            Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                        }
                    }
                }, PreferenceUtils(mContext).getGatedKey()
            )
        } catch (e: Exception) {
            // This block copies the ad-close callback, so any change to the extras or the
            // whereFrom check must be made in both places.
            if (whereFrom == 0) {
                Log.e("ssss", "sssssssss")
                val intent = Intent(mContext, UserPostActivity::class.java)
                intent.putExtra("categoryId", 0)
                intent.putExtra("categoryImage", actionHelp.getUserImage())
                intent.putExtra("categoryName", actionHelp.getUserName())
                intent.putExtra("uploadedBy", actionHelp.getUploadedBy())
                intent.putExtra("whereFrom", 0)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext!!.startActivity(intent)
            } else {
                Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
            }
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Holder for a video tile. It shows the blur preview, then the video thumbnail, and opens the
     * player in allowed mode after an ad.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoOnlyUserBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        internal var imgMainImage: ShapeableImageView
        /**
         * pos1 is what reaches the player as "position".
         */
        internal fun bindData(actionHelp: ActionHelp, pos: Int, pos1: Int) {
            // The new shape is built from the avatar's current model through toBuilder, so it
            // changes the view's existing appearance instead of replacing it from scratch.
            val mRadiusShapeAppearanceModel: ShapeAppearanceModel = binding.avatar.getShapeAppearanceModel()
                .toBuilder()
                .d(0, 10f)
                .build()

            binding.avatar.setShapeAppearanceModel(mRadiusShapeAppearanceModel)
            // A null or empty thumbnail URL loads only the static placeholder drawable, with no
            // blur decode and no network request.
            if (actionHelp.getVideoThumb().isNullOrEmpty()) {
                (Glide.with(mContext!!) as AppRequestManager)
                    .load(R.drawable.placeholder_vertical)
                    .into(binding.avatar)
            } else {
                var decodedStringIMage: ByteArray? = null
                var imagImageBitmapIMage: Bitmap
                // A null blur value is turned into "", so it takes the same fallback branch as an
                // empty one.
                val blurImage = actionHelp.getBlurImage() ?: ""
                // A tiny fallback image is shown when the blur preview is missing or cannot be decoded
                if (blurImage.length == 0) {
                    decodedStringIMage =
                        Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                    imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                        decodedStringIMage, 0, decodedStringIMage.size
                    )
                } else {
                    // Base64.decode throws IllegalArgumentException on malformed input. A null
                    // result from decodeByteArray fails Kotlin's non-null check on the Bitmap
                    // variable. Either case lands in the catch, which swaps in the fallback image.
                    try {
                        decodedStringIMage =
                            Base64.decode(blurImage, Base64.DEFAULT)
                        imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                            decodedStringIMage, 0, decodedStringIMage.size
                        )
                    } catch (e: Exception) {
                        decodedStringIMage =
                            Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                        imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                            decodedStringIMage, 0, decodedStringIMage.size
                        )
                    }
                }
                // The blur bitmap is set right away, so the tile is not blank while Glide's
                // request is pending. The same bitmap then serves as the Glide placeholder.
                binding.avatar.setImageBitmap(imagImageBitmapIMage)

                val requestManager = Glide.with(mContext!!) as AppRequestManager
                // Only literal spaces are encoded, so "my clip.jpg" becomes "my%20clip.jpg" and
                // other characters pass through unchanged.
                val imageModel = ImageModel(actionHelp.getVideoThumb().replace(" ".toRegex(), "%20"))
                (requestManager.asBitmap().load(imageModel) as AppRequestBuilder<Bitmap>)
                    .placeholder(BitmapDrawable(mContext!!.resources, imagImageBitmapIMage))
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.a_4)
                    .listener(object : RequestListener<Bitmap> {
                        // Returning false lets Glide apply its own failure handling to avatar.
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?, model: Any?,
                            target: Target<Bitmap>?, dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The request is bound to avatar, so binding the holder again cancels
                            // it; the bitmap is also set here by hand on the UI thread.
                            // It is skipped once the activity is finishing so a closing screen's
                            // views are not touched.
                            if (!mContext!!.isFinishing) {
                                mContext!!.runOnUiThread { binding.avatar.setImageBitmap(resource) }
                            }
                            // Returning false also lets Glide deliver the bitmap to the avatar
                            // target itself.
                            return false
                        }
                    }).into(binding.avatar)
            }

            val `view` = binding.avatar
            // Each bind replaces the listener, so the tap always uses this bind's actionHelp and
            // pos1. The player opens only from the ad-close callback, with isAllow set to true.
            `view`.setOnClickListener { v: View? ->
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(mContext, MasterVideoPlayer::class.java)
                            intent.putExtra("isVideoUpload", actionHelp.isVideoUpload())
                            intent.putExtra("uid", actionHelp.getUid())
                            intent.putExtra("position", pos1)
                            intent.putExtra("isAllow", true)
                            mContext!!.startActivity(intent)
                        }
                    }, PreferenceUtils(mContext!!).getGatedKey()
                )
            }
        }

        /**
         * The lookup runs when the holder is constructed, so the inflated layout must contain
         * imgMainImage. A missing view gives null, and the cast then throws.
         */
        init {
            imgMainImage = itemView.findViewById<View>(R.id.imgMainImage) as ShapeableImageView
        }
    }

    /**
     * Holder for an image tile. It binds like the video holder but loads the URL from getData()
     * and opens the player with isAllow set to false.
     */
    inner class ImageTypeOnlyViewModel(val binding: VideoOnlyUserBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        internal fun bindData(help: ActionHelp, pos: Int, pos1: Int) {
            var decodedStringIMage: ByteArray? = null
            var imagImageBitmapIMage: Bitmap
            val mRadiusShapeAppearanceModel: ShapeAppearanceModel = binding.avatar.getShapeAppearanceModel()
                .toBuilder()
                .d(0, 10f)
                .build()
            binding.avatar.setShapeAppearanceModel(mRadiusShapeAppearanceModel)
            // When the activity is finishing, all image work is skipped, but the click listener
            // below is still attached.
            if (!mContext!!.isFinishing) {
                try {
                    // A null blur value makes the !! throw here. The outer catch then does a plain
                    // load with the gray drawable instead of the blur preview.
                    val blurImage = help.getBlurImage()!!
                    // A tiny fallback image is shown when the blur preview is missing or cannot be decoded
                    if (blurImage.length == 0) {
                        decodedStringIMage =
                            Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                        imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                            decodedStringIMage, 0, decodedStringIMage.size
                        )
                    } else {
                        try {
                            decodedStringIMage =
                                Base64.decode(blurImage, Base64.DEFAULT)
                            imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                                decodedStringIMage, 0, decodedStringIMage.size
                            )
                        } catch (e: Exception) {
                            decodedStringIMage =
                                Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                            imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                                decodedStringIMage, 0, decodedStringIMage.size
                            )
                        }
                    }
                    binding.avatar.setImageBitmap(imagImageBitmapIMage)
                    val requestManager = Glide.with(mContext!!) as AppRequestManager
                    val imageModel = ImageModel(help.getData().replace(" ".toRegex(), "%20"))
                    (requestManager.asBitmap().load(imageModel) as AppRequestBuilder<Bitmap>)
                        .placeholder(BitmapDrawable(mContext!!.resources, imagImageBitmapIMage))
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Bitmap>?, isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?, model: Any?,
                                target: Target<Bitmap>?, dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (!mContext!!.isFinishing) {
                                    mContext!!.runOnUiThread { binding.avatar.setImageBitmap(resource) }
                                }
                                return false
                            }
                        }).into(binding.avatar)
                } catch (e: Exception) {
                    // Fallback load: the gray drawable serves as both placeholder and error image.
                    // thumbnail(0.75f) first loads a copy at three quarters of the target size,
                    // and dontAnimate turns off the transition.
                    val requestManager = Glide.with(mContext!!) as AppRequestManager
                    val imageModel = ImageModel(help.getData().replace(" ".toRegex(), "%20"))
                    (requestManager.asBitmap().load(imageModel) as AppRequestBuilder<Bitmap>)
                        .error(R.drawable.default_gray_image_behaviour)
                        .thumbnail(0.75f)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .dontAnimate().into(binding.avatar)
                }
            }

            // Same ad-then-player flow as the video holder, but the player receives isAllow set to
            // false.
            binding.avatar.setOnClickListener { v: View? ->
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(mContext, MasterVideoPlayer::class.java)
                            intent.putExtra("isVideoUpload", help.isVideoUpload())
                            intent.putExtra("uid", help.getUid())
                            intent.putExtra("position", pos1)
                            intent.putExtra("isAllow", false)
                            mContext!!.startActivity(intent)
                        }
                    }, PreferenceUtils(mContext!!).getGatedKey()
                )
            }
        }
    }

    /**
     * Row shown while more items load. Every bind restarts the shimmer animation, and the
     * arguments are not read.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        internal fun bindData(actionHelp: ActionHelp, i: Int, i2: Int) {
            binding.shimmerContainer.startShimmer()
        }
    }

    /**
     * Callback interface for kamaoListner, fired before a share is built.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * The view-type constants are distinct, from 0 through 7, so each can mark one kind of row.
     */
    companion object {
        val TYPE_STATUS: Int = 5
        val TEXT_TYPE: Int = 0
        val IMAGE_TYPE: Int = 1
        val VIDEO_TYPE: Int = 3
        val GIF_TYPE: Int = 4
        val TYPE_VIDEO_ONLY: Int = 6
        val TYPE_IMAGE_ONLY: Int = 7
        val TYPE_LOAD: Int = 2
        val mypreference: String = "mypref"
    }
}
