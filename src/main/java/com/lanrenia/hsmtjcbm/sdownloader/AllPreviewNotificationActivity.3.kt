/*
 * Shows one notification item in full and wires its actions. The avatar, sender name and content
 * are filled from state on the activity; `ActionType` picks a text, image, video or GIF layout.
 * Each content branch sets `type`, `typeName` and `FileName` and attaches its own share handlers,
 * which read those fields when clicked. In the image branch the wallpaper action only gets a click
 * handler once Glide delivers the bitmap. `activity` must be assigned and the views bound before
 * `mainData` runs, because it dereferences `activity` with `!!` throughout.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.imageloader.ImageModel
import video.player.VideoPlayerImpl
import ads.nativeview.AppRequestManager
import ads.nativeview.DataLoadingErrorReporter
import ads.nativeview.getDrawable
import ads.nativeview.gone
import ads.nativeview.visible
import ads.nativeview.visibleIf
import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.facebook.ads.NativeAdListener
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.util.Random

/**
 * Hilt entry point that also implements `NativeAdListener`. `mainData` drives the whole screen
 * from the item fields below plus `data`, `userImage`, `userName` and `videoThumb`.
 */
@AndroidEntryPoint
class AllPreviewNotificationActivity : AppCompatActivity(), NativeAdListener {

    /**
     * Item id. It is sent with every share call, passed to the load-error reporter and embedded in
     * `FileName`, so the same id appears in the saved name and in the reports.
     */
    internal var Id: Int = 0
    private var Share: Int = 0
    /**
     * Compared against `TEXT_TYPE`, `IMAGE_TYPE`, `VIDEO_TYPE` and `GIF_TYPE`. If it matches none
     * of them, no content branch runs, but the like and comment handlers after the `when` are
     * still wired.
     */
    private var ActionType: Int = 0
    private var type: String = ""
    private var typeName: String = ""
    /**
     * Copied from `data` at the start of `mainData`; the video branch uses it as the player
     * source.
     */
    private var videoUrl: String = ""
    /**
     * Built per branch as prefix + `Id` + extension and passed to `setWallpaperMy` with the
     * bitmap. It stays empty for text items.
     */
    var FileName: String = ""

    /**
     * Must be non-null before `mainData` runs; every Glide call and the avatar resource lookup use
     * it with `!!`.
     */
    internal var activity: AppCompatActivity? = null
    /**
     * Kept on the activity so the running countdown can be reached after `mainData` returns; the
     * timer is only created when the timer preference is on.
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * Shows the sender's header and the content of the current item by its type,
     * and wires the share, download, like and comment actions.
     */
    private fun mainData() {
        imgShare.visibility = View.GONE

        // `nextInt(5)` yields 0 to 4, so the fallback avatar name is one of `img_0` to `img_4`.
        // For example, 3 gives `img_3`.
        val randomInt = Random().nextInt(5)
        // Looks the name up among drawables of this package. `getIdentifier` returns 0 when no
        // such drawable exists.
        val imgResource = activity!!.resources.getIdentifier("img_$randomInt", "drawable", packageName)

        (Glide.with(activity as AllPreviewNotificationActivity) as AppRequestManager)
            .k().load(ImageModel(userImage))
            .h0(R.drawable.default_gray_image_behaviour).e0(imgResource)
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.a_4)
            .into(imgUser)

        txtUserFullName.text = userName

        // Set before the branch choice so the video branch can hand the same string to the player.
        videoUrl = data
        // Only the icon is chosen here. The text branch checks again at click time, so the
        // installed state is read anew on each tap.
        if(appInstalledOrNot("com.whatsapp"))
        {
            imgWhatsApp.setImageDrawable(getDrawable(this, R.drawable.vc_whatsapp))
       }
        else{
            imgWhatsApp.setImageDrawable(getDrawable(this, R.drawable.video_share))
        }
        when {
            // Text items show `data` itself in `txtText` on a background color from
            // `KTUtils.color()`, with the image, GIF label and video layout hidden.
            ActionType == TEXT_TYPE -> {
                val rnd = Random()
                val color = Color.argb(255, 27, 125, 154)
                relativeContent.setBackgroundColor(KTUtils.color())
                imgViewDownload.setImageResource(2131231811)
                txtText.visibility = View.VISIBLE
                imgMainImage.visibility = View.GONE
                txtGif.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
                txtText.text = data
                type = "text/plain"
                typeName="text"
                linearWhatsApp.setOnClickListener {
                    // Without WhatsApp installed, the click only shows a toast; no share count is
                    // sent.
                    if (appInstalledOrNot("com.whatsapp")) {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                        shareOnlyWhatsApp(type, data)
                        AppOpenAdManager.show(this, false)
                    }
                    else
                    {
                        Toast.makeText(this,"WhatsApp is not installed ",Toast.LENGTH_SHORT).show()
                    }
                }
                // The generic share sends the count first, then opens the share for the text, then
                // calls `AppOpenAdManager.show`, in that order.
                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                    share(ProductAction.ACTION_ADD, typeName, Id)
                    shareToAnyOther(type, data)
                    AppOpenAdManager.show(this, false)
                }
                linearDownload.setOnClickListener {

                }
            }
            // Image items load the picture with a Lottie animation shown while it loads. The
            // listener below hides the animation and shows the image on both success and failure.
            ActionType == IMAGE_TYPE -> {
                imgMainImage.visibility = View.GONE
                txtGif.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
                imgMainImage.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linearWallpaper).visible()
                findViewById<LottieAnimationView>(R.id.animationView).visible()
                findViewById<LottieAnimationView>(R.id.animationView).visible()
                findViewById<LottieAnimationView>(R.id.animationView).g()
                (Glide.with(activity!!) as AppRequestManager).clear(imgMainImage)
                (Glide.with(activity!!) as AppRequestManager).k().load(ImageModel(" "+data+"%20")).transition(
                    DrawableTransitionOptions.withCrossFade()).thumbnail(
                    (Glide.with(activity!!) as AppRequestManager)
                        .k().load(ImageModel(data.replace(Regex(" "),"%20")+"?quality=1")))
                    .diskCacheStrategy(DiskCacheStrategy.a_4).e0(R.drawable.default_gray_image_behaviour).f0(
                        object : RequestListener<Drawable> {
                            // Runs when the full image fails. It hides the loader, shows whatever
                            // `imgMainImage` holds and reports the failure against `Id`.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<LottieAnimationView>(R.id.animationView).gone()
                                findViewById<LottieAnimationView>(R.id.animationView).f()
                                imgMainImage.visible()
                                runOnUiThread {
                                    // Any exception thrown while building the reporter is caught
                                    // and printed, including the one from `e!!` when Glide passes
                                    // a null exception.
                                    try {
                                        DataLoadingErrorReporter(
                                            activity!!,
                                            Id,
                                            e!!.message
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Returning false lets Glide go on with its own failure handling
                                // for the target.
                                return false
                            }

                            // Returning true from this callback means Glide will not set the image
                            // itself. That is why `target.onResourceReady` is called by hand
                            // below.
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<LottieAnimationView>(R.id.animationView).gone()
                                findViewById<LottieAnimationView>(R.id.animationView).f()
                                imgMainImage.visible()
                                // Applies the drawable with a 250 ms cross-fade. The
                                // `isFirstResource` flag is passed through to the transition.
                                target!!.onResourceReady(
                                    resource!!,
                                    DrawableCrossFadeTransition(250, isFirstResource)
                                )
                                // Converted once here and captured by the wallpaper click handler.
                                // Clicks on `linearWallpaper` do nothing until an image has
                                // loaded, since the handler is only attached at this point.
                                val bitmap = resource.toBitmap()
                                findViewById<LinearLayout>(R.id.linearWallpaper).setOnClickListener {
                                    // From API 23, storage write access is requested at runtime
                                    // through Dexter. Below that, the permission is granted at
                                    // install time, so the wallpaper is set directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        Dexter.withActivity(activity)
                                            .withPermissions( Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .withListener(object : MultiplePermissionsListener {
                                                override
                                                fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                                    // The wallpaper is only set when every requested
                                                    // permission is granted; a denial does nothing, with
                                                    // no message.
                                                    if (report.areAllPermissionsGranted()) {
                                                        setWallpaperMy(bitmap,FileName)
                                                    }
                                                }

                                                override fun onPermissionRationaleShouldBeShown(
                                                    permissions: List<com.karumi.dexter.listener.PermissionRequest?>?,
                                                    token: PermissionToken?
                                                ) {
                                                    // Continues the request without showing any
                                                    // rationale; the user just sees the system dialog
                                                    // again.
                                                    token?.continuePermissionRequest()
                                                }
                                            }
                                            ).withErrorListener {
                                                // `onSameThread` delivers the Dexter callbacks on
                                                // the calling thread, which is the main thread for
                                                // this click.
                                                Toast.makeText(activity,"Some Error! ",Toast.LENGTH_SHORT).show()
                                            }.onSameThread()
                                            .check()
                                    } else {
                                        setWallpaperMy(bitmap,FileName)
                                    }
                                }
                                return true
                            }

                        }).h().into(imgMainImage)

                FileName= "IMAGE"+Id+ if (data.isNullOrEmpty()) {
                    // No data: fall back to the default extension
                    ".mp4"
                } else {
                    // Construct a File object from the given path
                    val file = File(Uri.parse(data).path)

                    // Get the file extension
                    val fileExtension = file.extension

                    // Use the file extension to determine the appropriate filename extension
                    if (fileExtension.isNotEmpty()) {
                        ".$fileExtension" // For example: .jpg, .png, etc.
                    } else {
                        ".mp4" // Default extension in case the file extension cannot be determined
                    }
                }
                // Code 1 for images; the video branch passes 2 and the GIF branch 3.
                shareDowCode(1)
                type="image/*"
                typeName="image"
                linearWhatsApp.setOnClickListener {
                    // Click handlers already run on the main thread, so `runOnUiThread` runs
                    // `share` at once, before the share sheet opens.
                    runOnUiThread {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                    }
                    shareOnlyWhatsApp(type, data)
                    BannerAdFragKT.showInterstitialAd(this)
                }
                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                    runOnUiThread {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                    }
                    shareToAnyOther(type, data)
                    BannerAdFragKT.showInterstitialAd(this)
                }
                // The progress ring is shown only when the timer preference is on, and the
                // countdown below is started under the same check.
                findViewById<CircleProgressBar>(R.id.custom_progress4).visibleIf(prefenrencUtils.isTimerEnabled())
                if (prefenrencUtils.isTimerEnabled())
                {
                    // The coroutine only hops back to the main thread, so the `CountDownTimer` is
                    // built there and its callbacks run on the main thread, where they may touch
                    // views.
                    GlobalScope.launch {
                        runOnUiThread {
                            val random = Random()
                            // `nextInt(6) + 5` gives a duration of 5 to 10 seconds, which is also
                            // the ring's maximum.
                            var randomInt = random.nextInt(6) + 5

                            findViewById<CircleProgressBar>(R.id.custom_progress4).setMaxValue(randomInt)
                            findViewById<CircleProgressBar>(R.id.custom_progress4).setProgress(0f)
                            mCountDownTimer = object : CountDownTimer(randomInt.toLong() * 1000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {

                                    // Shows the elapsed whole seconds. For example, with
                                    // `randomInt` 7 and 4500 ms left, the integer division gives
                                    // 4, so the progress is 7 − 4 = 3.
                                    findViewById<CircleProgressBar>(R.id.custom_progress4).setProgress(
                                        (randomInt - millisUntilFinished / 1000).toFloat()
                                    )
                                }

                                override fun onFinish() {
                                }
                            }
                            mCountDownTimer!!.start()
                        }
                    }

                }

            }
            // Video items show the `vdolayout` player and hide the text and image views.
            ActionType == VIDEO_TYPE -> {
                imgMainImage.visibility = View.GONE
                txtGif.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.VISIBLE
                txtText.visibility = View.GONE
                // The player gets `videoUrl` as its source, the app name as its title and
                // `VideoPlayerImpl` as the player class.
                findViewById<JzvdStd>(R.id.jz_video).setUp(
                    videoUrl, resources.getString(R.string.app_name), 0, VideoPlayerImpl::class.java
                )
                // Loads `videoThumb` into the player's `k0` view.
                Glide.with(activity as AllPreviewNotificationActivity)
                    .load(videoThumb).into(findViewById<JzvdStd>(R.id.jz_video).k0)
                findViewById<JzvdStd>(R.id.jz_video).G()
                // Same extension rule as the image branch, with the `Video_FILT` prefix. For
                // example, `Id` 7 and `/v/clip.webm` give `Video_FILT7.webm`.
                FileName= "Video_FILT"+Id+ if (data.isNullOrEmpty()) {
                    // No data: fall back to the default extension
                    ".mp4"
                } else {
                    // Construct a File object from the given path
                    val file = File(Uri.parse(data).path)

                    // Get the file extension
                    val fileExtension = file.extension

                    // Use the file extension to determine the appropriate filename extension
                    if (fileExtension.isNotEmpty()) {
                        ".$fileExtension" // For example: .jpg, .png, etc.
                    } else {
                        ".mp4" // Default extension in case the file extension cannot be determined
                    }
                }
                shareDowCode(2)
                type="video/*"
                typeName="video"
                linearWhatsApp.setOnClickListener {
                    runOnUiThread {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                    }
                    shareOnlyWhatsApp(type, data)
                    BannerAdFragKT.showInterstitialAd(this)

                }
                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                    runOnUiThread {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                    }
                    shareToAnyOther(type, data)
                    BannerAdFragKT.showInterstitialAd(this)

                }
            }
            // GIF items show the image view, the GIF label and a progress indicator. The listener
            // hides the indicator and the label whether the load succeeds or fails.
            ActionType == GIF_TYPE -> {
                txtText.visibility = View.GONE
                imgMainImage.visibility = View.VISIBLE
                txtGif.visibility = View.VISIBLE
                progressGif.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
                (Glide.with(activity!!) as AppRequestManager)
                    .w().f0(
                        object : RequestListener<GifDrawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressGif.visibility = View.GONE
                                txtGif.visibility = View.GONE
                                // Returning false here and in `onResourceReady` leaves Glide to
                                // put the result on `imgMainImage` itself.
                                return false
                            }
                            override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any?,
                                target: Target<GifDrawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressGif.visibility = View.GONE
                                txtGif.visibility = View.GONE
                                return false
                            }

                        }
                    ).load(data).into(imgMainImage)

                // Same extension rule with the `GIF` prefix. A `.gif` URL keeps `.gif`, and a URL
                // with no extension becomes, for example, `GIF9.mp4`.
                FileName= "GIF"+Id+ if (data.isNullOrEmpty()) {
                    // No data: fall back to the default extension
                    ".mp4"
                } else {
                    // Construct a File object from the given path
                    val file = File(Uri.parse(data).path)

                    // Get the file extension
                    val fileExtension = file.extension

                    // Use the file extension to determine the appropriate filename extension
                    if (fileExtension.isNotEmpty()) {
                        ".$fileExtension" // For example: .jpg, .png, etc.
                    } else {
                        ".mp4" // Default extension in case the file extension cannot be determined
                    }
                }
                shareDowCode(3)
                type="image/*"
                typeName="gif"
                linearWhatsApp.setOnClickListener {
                    runOnUiThread {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                    }
                    shareOnlyWhatsApp(type, data)
                    BannerAdFragKT.showInterstitialAd(this)

                }

                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                    runOnUiThread {
                        share(ProductAction.ACTION_ADD, typeName, Id)
                    }
                    shareToAnyOther(type, data)
                    BannerAdFragKT.showInterstitialAd(this)

                }
            }
        }
        // `txtWhatsApp` shows the `Share` counter rather than any WhatsApp-specific value.
        txtWhatsApp.text = Share.toString()
        // A like tap shows `Share` plus one and sends the same `share` call, with the current
        // `typeName` and `Id`, that the share buttons send.
        linearLike.setOnClickListener {
            Share.plus(1).toString().also { txtWhatsApp.text = it }
            runOnUiThread {
                share(ProductAction.ACTION_ADD, typeName, Id)
            }
        }
        // Uses the comment field's visibility as the open/closed state. `GONE` slides the field
        // and send button in; any other state slides both out.
        linearComment.setOnClickListener {
            if (edCommentfield.visibility == View.GONE) {
                appearFromBottom(edCommentfield)
                appearFromBottom(imgCommentSend)
            } else {
                withGoneFromBottom(edCommentfield)
                withGoneFromBottom(imgCommentSend)
            }
        }

        imgCommentSend.setOnClickListener { 
            // The text is trimmed before validation, so input of only spaces counts as empty and
            // gets the error. Valid input closes the field and clears it.
            if (CommonUtils.isValidString(edCommentfield.text.toString().trim())) {
                withGoneFromBottom(edCommentfield)
                withGoneFromBottom(imgCommentSend)
                edCommentfield.setText("")
            } else {
                edCommentfield.error = "Empty Comment"
            }
        }

    }

}
