/*
 * Binds ActionHelp posts into two card layouts, a video card built on VideoDetailBinding and an
 * image card built on ActivityDetailImageBinding. Each holder's bindData fills the header,
 * caption, counters and tag strip. It takes the like icon from a stored registration id and the
 * download state from whether the target file already exists, then wires click listeners to the
 * adapter's action methods such as doLike, doComment, privew and doDownload. Download and share
 * taps first call admobObj.showInterstitialAd, and the real action runs only inside the
 * AdCloseListener.onAdClosed callback passed to it. mContext must be set before any card is bound,
 * and admobObj before any such tap, since both are dereferenced with !!.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestManager
import ads.nativeview.CommonUtils2
import ads.nativeview.getAppName
import app.ads.nativeview.getDrawable as getDrawableCompat
import ads.nativeview.getExternalMediaDir
import app.ads2.AdsGlobalClass
import app.databinding.ActivityDetailImageBinding
import app.databinding.VideoDetailBinding
import app.dialog.CommonDialogUtils
import app.imageloader.ImageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
import java.io.File

/**
 * The holders are inner classes, so they read this adapter instance's mContext, dataList, admobObj
 * and readMoreOption directly and call its action methods without a reference being passed.
 */
class FromUserPostRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a plain field for Java callers. It stays nullable, but every bind path
     * dereferences it with !!, so it must hold the host Activity before the first bind.
     */
    @JvmField
    var mContext: Activity? = null
    /**
     * The video holder indexes this list by the position it is given, so that position must be a
     * valid index into it. The image holder instead receives its ActionHelp from the caller.
     */
    var dataList: java.util.ArrayList<ActionHelp> = java.util.ArrayList()
    /**
     * Built on first access, which happens only when a card has a non-empty caption. It captures
     * mContext at that moment, so mContext must already be set, and a later change to mContext
     * does not rebuild it.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext!!) }
    /**
     * Read only inside the download and share click listeners, so binding works while it is null,
     * but it must be set before any of those taps.
     */
    var admobObj: AdsGlobalClass? = null

    /**
     * Holder for a video post, which shows a still thumbnail in the player area rather than
     * starting playback here.
     */
    inner class VideoTypeViewModel(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every listener set below captures currentPosition and help as they were at bind time, so
         * a tap reports the item this holder was last bound to.
         */
        fun bindData(position: Int) {

            // Controls are disabled and the view fills its frame, and the progress bar stays
            // visible until the thumbnail listener below hides it.
            binding.viewContainer.playerInclude.exoPlay.disableController()
            binding.viewContainer.playerInclude.exoPlay.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            binding.viewContainer.playerInclude.progressBar.visibility = View.VISIBLE
            val currentPosition = position

            val help: ActionHelp = dataList!![position]

            val layoutManager0 = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Evaluates to null when the post has no tag list, and null is still passed on to
            // tagData.
            val tagListAdapter = (help.tagList?.let {
                TagListAdapter(
                    mContext!!,
                    it,
                    0
                )
            })
            tagData(
                layoutManager0,
                tagListAdapter,
                help,
                binding.recycleviewTags
            )

            // Picks the WhatsApp icon only when that package is reported installed, otherwise the
            // generic share icon.
            if (appInstalledOrNot("com.whatsapp"))
                binding.viewBottom.imgShare.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.vc_whatsapp
                    )
                )
            else
                binding.viewBottom.imgShare.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.video_share
                    )
                )

            // A null or empty caption hides the whole caption block. Otherwise readMoreOption, and
            // therefore mContext, is touched for the first time here.
            if (help.caption == null || help.caption == "") {
                binding.headerInclude.captionLayout.hide()
            } else {
                binding.headerInclude.captionLayout.show()
                readMoreOption!!.addReadMoreTo(
                    binding.headerInclude.captionText,
                    help.caption
                )
            }

            // A load is started only while the activity is not finishing. If it is, the thumbnail
            // is left as it was and the progress bar stays visible.
            if (!mContext!!.isFinishing)
                Glide.with(mContext!!) /* context */
                    .load(help.data.replace(" ", "%20")) /* data */
                    .listener(object : RequestListener<Drawable?> {
                        // Returning false leaves failure handling to Glide. The progress bar is
                        // not hidden on failure.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Hides the spinner once the thumbnail is ready. Returning false lets
                        // Glide still place the drawable into exoThumb.
                        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.viewContainer.playerInclude.progressBar.hide()
                            return false
                        }
                    })
                    .into(binding.viewContainer.playerInclude.exoThumb)

            // Spaces in data are percent-encoded only for the thumbnail load, so "a b.mp4" is
            // requested as "a%20b.mp4".
            binding.viewHeader.userName.text = help.userName
            binding.viewHeader.userStatus.text = help.userStatus

            binding.titleText.text = help.categoryName
            binding.viewBottom.txtView.text = CommonUtils2.abbreviate(help.views)
            if (help.share != null)
                binding.viewBottom.txtShare.text = help.share.toString()
            binding.viewBottom.txtLike.text = CommonUtils2.abbreviateLong(help.like)

            // A stored id of 0, the default when the key is missing, counts as not registered.
            // Such a user always sees the unlike icon whatever isLike says.
            val sp = mContext!!.getSharedPreferences("EASYMONEY", 0)
            sp.edit()
            val regID = sp.getInt("regIDVdo", 0)

            if (regID == 0)
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            else {
                if (!help.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            // The icon and count views are handed over so doLike can update this card in place.
            binding.viewBottom.likeLayout.setOnClickListener {
                doLike(help, currentPosition, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }

            binding.viewBottom.txtComment.text = CommonUtils2.abbreviateLong(help.comment)
            binding.viewBottom.commentLayout.setOnClickListener { doComment(help, currentPosition) }

            // The preview receives the raw data string, without the space encoding used for the
            // thumbnail.
            binding.viewContainer.playerInclude.exoThumb.setOnClickListener {
                CommonDialogUtils.openImagePreview(mContext!!, help.data)
            }

            // Tapping layoutThree and tapping imgDo both lead to privew with the same item and
            // position.
            binding.layoutThree.setOnClickListener { privew(help, currentPosition) }

            binding.viewBottom.imgDo.setOnClickListener { privew(help, currentPosition) }

            // Prefix, post id and the extension taken from the data URL. For id 42 the name is
            // "VIDEO42" followed by that extension, and the "VIDEO" prefix keeps it apart from an
            // image post with the same id.
            val downloadFileName = "VIDEO" + help.id.toString() + CommonUtils2.getFileExtension(help.data)

            val filePath: File
            // From API 29 the folder sits under the app's external media directory. Below that it
            // sits in the external storage root, named after the app_name string. Binding creates
            // the folder if it is absent.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                filePath = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            } else {
                filePath = File(Environment.getExternalStorageDirectory().absolutePath + '/'.toString() + mContext!!.getString(R.string.app_name))
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            }
            // The card shows the done icon when a file with this exact name already exists in that
            // folder. The same name is later given to doDownload and the share methods, so the
            // check and the action agree.
            if (File(filePath, downloadFileName).exists()) {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.hide()
                binding.viewBottom.imgDone.show()
                binding.viewBottom.downloadLayout.isClickable = false
            } else {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.show()
                binding.viewBottom.imgDone.hide()
                binding.viewBottom.downloadLayout.isClickable = true
            }

            // The tap only asks for an interstitial, passing the gated key from AppPrefs. The
            // download starts from onAdClosed.
            binding.viewBottom.downloadLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun onAdClosed() {
                            doDownload(help, currentPosition, downloadFileName)
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            // These adapter-level setters run on every video bind before any share listener can
            // fire. The image holder calls them with image values, so the most recent bind decides
            // what they hold.
            setType("video/*")
            setTypeName("video")

            // Same ad-first pattern as download, ending in shareDirect.
            binding.viewBottom.shareLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun onAdClosed() {
                            shareDirect(help, currentPosition, downloadFileName)
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            // Same ad-first pattern, ending in shareWhatsAppDirect.
            binding.viewBottom.shareAllLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun onAdClosed() {
                            shareWhatsAppDirect(help, currentPosition, downloadFileName)
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            binding.layoutTwo.setOnClickListener { categoryRedirect(help) }

            // The avatar is circle-cropped and falls back to default_logo on error. Unlike the
            // thumbnail load, this call is not guarded by isFinishing.
            Glide.with(mContext!!)
                .load(help.userImage)
                .error(R.drawable.default_logo)
                .circleCrop()
                .into(binding.viewHeader.userImage)

            binding.viewHeader.profileLayout.setOnClickListener { userRedirectUser(help) }
            // Opens the report dialog titled with the givefeedbk string and passes imgMore along
            // with the post and position.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(
                    mContext,
                    currentPosition,
                    mContext!!.getString(R.string.givefeedbk),
                    help,
                    binding.viewHeader.imgMore
                )
            }

            // On the user's own post (userId equal to registerId) both follow buttons are hidden.
            // Otherwise isFollowing picks which of the two is shown, for example false shows
            // follow.
            if (help.userId == help.registerId) {
                binding.viewHeader.follow.hide()
                binding.viewHeader.following.hide()
            } else if (!help.isFollowing) {
                binding.viewHeader.follow.show()
                binding.viewHeader.following.hide()
            } else {
                binding.viewHeader.follow.hide()
                binding.viewHeader.following.show()
            }

            // Both follow and following lead to the same profile redirect as tapping the header.
            binding.viewHeader.follow.setOnClickListener { userRedirectUser(help) }
            binding.viewHeader.following.setOnClickListener { userRedirectUser(help) }

            // Posts of VIEW_TYPE lose the bottom menu and the more button and show imgTrue
            // instead. All other posts show the menu and the more button.
            if (help.viewType === ActionHelp.VIEW_TYPE) {
                binding.viewBottom.menuLayout.hide()
                binding.viewBottom.imgTrue.show()
                binding.viewHeader.imgMore.hide()
            } else {
                binding.viewBottom.menuLayout.show()
                binding.viewBottom.imgTrue.hide()
                binding.viewHeader.imgMore.show()
            }
        }
    }

    /**
     * Holder for an image post. It shows an embedded preview bitmap first when the post carries
     * one, then the full image.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
        var decide = false

        /**
         * drawableImage serves as the default avatar and as the placeholder and error image for
         * the avatar load further down.
         */
        internal fun bindData(actionHelp: ActionHelp, drawableImage: Int, position: Int) {
            val currentPosition = position

            val layoutManager0 = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val tagListAdapter = (actionHelp.tagList?.let {
                TagListAdapter(
                    mContext!!,
                    it,
                    0
                )
            })
            tagData(
                layoutManager0,
                tagListAdapter,
                actionHelp,
                binding.tags.recycleviewTags
            )

            if (appInstalledOrNot("com.whatsapp"))
                binding.viewBottom.imgShare.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.vc_whatsapp
                    )
                )
            else
                binding.viewBottom.imgShare.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.video_share
                    )
                )

            if (actionHelp.caption == null || actionHelp.caption == "") {
                binding.caption.captionlayout.hide()
            } else {
                binding.caption.captionlayout.show()
                readMoreOption!!.addReadMoreTo(
                    binding.caption.captionText,
                    actionHelp.caption
                )
            }

            // Set before any network load, so the header never shows a previous item's avatar
            // while the real one is fetched.
            binding.viewHeader.userImage.setImageResource(drawableImage)
            binding.viewHeader.userName.text = actionHelp.userName
            binding.viewHeader.userStatus.text = actionHelp.userStatus

            // Clearing imageView first cancels a request left over from this view's previous item,
            // so an older image cannot arrive late over this one.
            if (!mContext!!.isFinishing) {
                Glide.with(mContext!!).clear(binding.imageView)
                // Any exception thrown while building the preview or the request leads to the
                // catch branch. That branch reloads the full image with a gray placeholder and
                // error image and a 0.75 thumbnail, without the preview.
                try {
                    if (actionHelp.blurImage != null && actionHelp.blurImage != "") {
                        // Show the embedded blur preview at once, then fetch the full image
                        val blurImage = actionHelp.blurImage!!
                        val myNewImg1: Bitmap = if (blurImage.isEmpty()) {
                            val imageBytes = Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                0
                            )
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        } else {
                            try {
                                // Base64.decode throws on malformed input, which the catch below
                                // turns into the built-in placeholder.
                                val imageBytes = Base64.decode(blurImage, 0)
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            } catch (e: Exception) {
                                // Invalid preview data: fall back to the built-in placeholder
                                val imageBytes = Base64.decode(
                                    "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                    0
                                )
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            }
                        }
                        // The preview is shown at once and reused as the Glide placeholder, so the
                        // view keeps showing it until the full bitmap arrives.
                        binding.imageView.setImageBitmap(myNewImg1)
                        (Glide.with(mContext!!) as AppRequestManager)
                            .asBitmap()
                            .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                            .placeholder(BitmapDrawable(mContext!!.resources, myNewImg1))
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.a_4)
                            .listener(object : RequestListener<Bitmap> {
                                // Returning false leaves failure handling to Glide. No error
                                // drawable is set in this branch.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                // The request goes through into(), so it is bound to imageView and
                                // cleared with it. This callback also swaps the full bitmap in
                                // over the preview. Returning false lets Glide finish its normal
                                // handling.
                                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    binding.imageView.setImageBitmap(resource)
                                    return false
                                }
                            })
                            .into(binding.imageView)
                    } else {
                        (Glide.with(mContext!!) as AppRequestManager)
                            .asBitmap()
                            .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                            .error(R.drawable.default_gray_image_behaviour)
                            .placeholder(R.drawable.default_gray_image_behaviour)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.a_4)
                            .dontAnimate()
                            .into(binding.imageView)
                    }
                } catch (e: Exception) {
                    (Glide.with(mContext!!) as AppRequestManager)
                        .asBitmap()
                        .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                        .error(R.drawable.default_gray_image_behaviour)
                        .thumbnail(0.75f)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .dontAnimate()
                        .into(binding.imageView)
                }
            }

            // The view counter is always "0" on image cards, unlike video cards, which show the
            // post's views.
            binding.titleText.text = actionHelp.categoryName
            binding.viewBottom.txtView.text = "0"

            binding.viewBottom.txtShare.text = actionHelp.share.toString()

            binding.viewBottom.txtLike.text = CommonUtils2.abbreviateLong(actionHelp.like)

            // Same rule as the video card: a stored id of 0 forces the unlike icon.
            val sharedPreferences = mContext!!.getSharedPreferences("EASYMONEY", 0)
            sharedPreferences.edit()
            val regID = sharedPreferences.getInt("regIDVdo", 0)

            if (regID == 0)
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            else {
                if (!actionHelp.isLike)
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                else
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            // doLike receives this card's icon and count views to update in place.
            binding.viewBottom.likeLayout.setOnClickListener { doLike(actionHelp, currentPosition, binding.viewBottom.imgLike, binding.viewBottom.txtLike) }

            binding.viewBottom.txtComment.text = CommonUtils2.abbreviateLong(actionHelp.comment)
            // Comments open through doComment with the bind-time position.
            binding.viewBottom.commentLayout.setOnClickListener { doComment(actionHelp, currentPosition) }

            // On image cards only layoutThree opens privew. There is no tap on the image itself or
            // on imgDo.
            binding.layoutThree.setOnClickListener{ privew(actionHelp, currentPosition) }

            // The "IMAGE" prefix keeps image files apart from video files with the same id, for
            // example "IMAGE42" against "VIDEO42".
            val downloadFileName = "IMAGE" + actionHelp.id.toString() + CommonUtils2.getFileExtension(actionHelp.data)

            val filePath: File
            // Same folder rule as the video card, so both kinds are saved to and checked in one
            // directory.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                filePath = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            } else {
                filePath = File(Environment.getExternalStorageDirectory().absolutePath + '/'.toString() + mContext!!.getString(R.string.app_name))
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            }
            // Existence of the named file decides between the done icon and the download icon.
            if (File(filePath, downloadFileName).exists()) {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.hide()
                binding.viewBottom.imgDone.show()
                binding.viewBottom.downloadLayout.isClickable = false
            } else {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.show()
                binding.viewBottom.imgDone.hide()
                binding.viewBottom.downloadLayout.isClickable = true
            }

            // The interstitial is requested first, and doDownload runs from onAdClosed with the
            // same file name checked above.
            binding.viewBottom.downloadLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun onAdClosed() {
                            doDownload(actionHelp, currentPosition, downloadFileName)
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            // Sets the adapter's type to image values on every image bind.
            setType("image/*")
            setTypeName("image")

            // Ad first, then shareDirect.
            binding.viewBottom.shareLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun onAdClosed() {
                            shareDirect(actionHelp, currentPosition, downloadFileName)
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            // Ad first, then shareWhatsAppDirect.
            binding.viewBottom.shareAllLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun onAdClosed() {
                            shareWhatsAppDirect(actionHelp, currentPosition, downloadFileName)
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            // Tapping layoutTwo opens the post's category.
            binding.layoutTwo.setOnClickListener { categoryRedirect(actionHelp) }

            // A null or empty userImage keeps drawableImage. Otherwise the avatar is loaded with
            // drawableImage as both placeholder and error image.
            if (actionHelp.userImage == null || actionHelp.userImage == "")
                binding.viewHeader.userImage.setImageResource(drawableImage)
            else (Glide.with(mContext!!) as AppRequestManager)
                .asBitmap()
                .load(ImageModel(actionHelp.userImage))
                .error(drawableImage)
                .placeholder(drawableImage)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.a_4)
                .into(binding.viewHeader.userImage)

            // Tapping the profile area opens the author's profile.
            binding.viewHeader.profileLayout.setOnClickListener { userRedirectUser(actionHelp) }
            // Same report dialog as the video card, passing imgMore along with the post and
            // position.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(
                    mContext,
                    currentPosition,
                    mContext!!.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.viewHeader.imgMore
                )
            }

            // The follow button is hidden on every image card whatever isFollowing holds.
            binding.viewHeader.follow.hide()

            // The listener is still attached, so it fires if the button is shown again elsewhere.
            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }

    /**
     * Each download and share click passes an instance to showInterstitialAd. Its onAdClosed
     * carries the real action, so that action runs only when the callback is invoked.
     */
    interface AdCloseListener {
        fun onAdClosed()
    }
}
