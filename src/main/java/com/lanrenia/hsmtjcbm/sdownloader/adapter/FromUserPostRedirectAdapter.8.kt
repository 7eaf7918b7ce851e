/*
 * Binds one post item (ActionHelp) into a video card row: tags, caption, thumbnail, like, comment
 * and share counts, like state, download state, and the click handlers. The inner holder's
 * bindData does all the work, reading the shared mContext and the lazily built readMoreOption from
 * the outer adapter. Clicks are handed to helper functions and listener objects that receive the
 * adapter, the holder and the item, so state stays in those objects rather than in the holder.
 * mContext must be assigned before any row is bound, because nearly every step dereferences it
 * with !!.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.karumi.dexter.Dexter
import com.tktk.tokvdo.R
import app.databinding.VideoDetailBinding
import app.imageloader.ImageModel
import ads.nativeview.AppPrefs
import com.video.app.utils.GlideRequests
import ads.nativeview.ViewExtKt
import ads.nativeview.abbreviateLong
import ads.nativeview.getFileExtension
import ads.nativeview.hide
import ads.nativeview.show
import java.io.File

class FromUserPostRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Host activity. Every `!!` use in bindData throws a NullPointerException if this is still
     * null when a row binds.
     */
    var mContext: Activity? = null
    /**
     * Built from mContext the first time a non-empty caption is bound, and reused afterwards.
     * Reassigning mContext later does not rebuild it.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext!!) }

    /**
     * Inner class, so it can read the adapter's mContext and readMoreOption directly.
     */
    inner class VideoTypeViewModel(val binding: VideoDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * imageLoader is a drawable resource id used as the avatar placeholder and error image.
         * position is passed on to the like, comment, preview and more handlers.
         */
        internal fun bindData(
            help: ActionHelp,
            imageLoader: Int,
            position: Int
        ) {


            val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Null when the item has no tagList, in which case tagData receives a null adapter.
            val adapter =
                help.tagList?.let {
                    TagListAdapter(
                        mContext!!,
                        it,
                        0
                    )
                }
            tagData(
                manager,
                adapter,
                help,
                binding.tags.recycleviewTags
            )
            // The share button shows the WhatsApp icon only when that package is installed, and
            // the generic share icon otherwise.
            if(appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsapp.setImageDrawable(ViewExtKt.getDrawable(mContext!!,R.drawable.vc_whatsapp))
            }else{
                binding.viewBottom.imgWhatsapp.setImageDrawable(ViewExtKt.getDrawable(mContext!!,R.drawable.video_share))
            }
            // A null or empty caption hides the whole caption block. Otherwise the read-more
            // option is applied to the caption text view.
            if (help.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.hide()
            } else {
                binding.caption.captionlayout.show()
                readMoreOption!!.addReadMoreTo(
                    binding.caption.txtCaption,
                    help.caption
                )
            }
            // The placeholder is set first. The avatar block further down either keeps it or
            // replaces it with a loaded image.
            binding.viewHeader.imgUser.setImageResource(imageLoader)
            // Hidden on every bind, so a recycled row never keeps it visible.
            binding.imgVideo.hide()
            binding.viewHeader.txtUserName.text = help.userName
            binding.viewHeader.txtUserStatus.text = help.userStatus
            // There are three thumbnail paths: a thumb URL with a blur preview, a thumb URL alone,
            // or neither, which gives the gray placeholder.
            if (!help.videoThumb.isNullOrEmpty()) {
                if (!help.blurImage.isNullOrEmpty()) {
                    val blurImage = help.blurImage!!
                    // Fall back to a built-in placeholder when the blur preview can't be decoded
                    val bitmap: Bitmap = if (blurImage.isEmpty()) {
                        val imageBytes = Base64.decode(
                            "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                            Base64.DEFAULT
                        )
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } else {
                        try {
                            val imageBytes = Base64.decode(blurImage, Base64.DEFAULT)
                            // A null bitmap is turned into an exception, so the catch below
                            // handles both invalid Base64 and bytes that are not an image.
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) ?: throw IllegalArgumentException()
                        } catch (e: Exception) {
                            val imageBytes = Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                Base64.DEFAULT
                            )
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        }
                    }
                    // The decoded preview is shown at once. The real thumbnail is then requested
                    // with a listener that gets the item and the holder instead of a target view.
                    // Spaces in its URL become %20, for example "a b.jpg" becomes "a%20b.jpg", in
                    // this path only.
                    binding.thumbnail.setImageBitmap(bitmap)
                    (Glide.with(mContext!!) as GlideRequests).load(ImageModel( help.videoThumb!!.replace(" ","%20")))
                        .e0(R.drawable.default_gray_image_behaviour)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .f0(ImageLoadListener(this@FromUserPostRedirectAdapter, help, this))
                        .W()
                } else {
                    (Glide.with(mContext!!) as GlideRequests).load(ImageModel( help.videoThumb))
                        .h0(R.drawable.default_gray_image_behaviour)
                        .e0(R.drawable.default_gray_image_behaviour)
                        .f0(ImageLoadListenerFallback(this@FromUserPostRedirectAdapter, help, this))
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .into(binding.thumbnail)
                }
            } else {
               (Glide.with(mContext!!) as GlideRequests).load(R.drawable.default_gray_image_behaviour).into(binding.thumbnail)
            }
            // The description line shows the category name, not a text description.
            binding.description.text = help.categoryName
            binding.viewBottom.txtDownload.text = "0"
            binding.viewBottom.txtShare.text = help.share.toString()

            // The like count is widened to Long before abbreviateLong formats it. The comment
            // count below gets the same treatment.
            binding.viewBottom.txtLike.text = abbreviateLong(help.like.toLong())

            val preferences = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = preferences.edit()

            // A stored regIDVdo of 0 counts as no registered user, so the unliked icon is shown
            // whatever help.isLike says.
            val regIDFromPreferences = preferences.getInt("regIDVdo", 0)
            if (regIDFromPreferences == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {

                if (!help.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }


            // All listeners are set again on every bind, so a recycled row always captures the
            // current item and position.
            binding.viewBottom.linearLike.setOnClickListener {
                onLikeClick(this@FromUserPostRedirectAdapter,help,position,this,it)
            }
            binding.viewBottom.txtComment.text = abbreviateLong(help.comment.toLong())
            binding.viewBottom.linearComment.setOnClickListener {
                doComment(help, position)
            }
            binding.contentLayout.setOnClickListener {
                privewVideo(help, position)
            }
            // Built from the item id and the extension of help.data. For id 42, if
            // getFileExtension returns ".mp4", the name is "Video_FILT42.mp4". The same name is
            // used to check, download and share the file.
            val fileName = "Video_FILT" + help.id + getFileExtension(help.data)
            val context = mContext!!
            val  fileDirectory: File
            // From Android Q up, the folder is the app's external media dir plus a subfolder named
            // after the app. Below Q it is the external storage root plus the app_name string.
            // Either folder is created if it is missing on each bind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileDirectory = File(ViewExtKt.getExternalMediaDir(context), ViewExtKt.getAppName(context))
                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs()
                }
            } else {
                val dir = Environment.getExternalStorageDirectory().absolutePath + "/" + context.getString(com.daasuu.gpuv.R.string.app_name)
                fileDirectory = File(dir)
                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs()
                }
            }

            // An existing file means the done icon shows and the download area stops being
            // clickable. Otherwise the download icon shows and the area accepts clicks. The
            // progress view is hidden in both cases.
            if (File(fileDirectory, fileName).exists()) {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.hide()
                binding.viewBottom.imgDone.show()
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.show()
                binding.viewBottom.imgDone.hide()
                binding.viewBottom.linearDownload.isClickable = true
            }

            // A download first goes through an interstitial ad. GatedAdCloseListener carries the
            // fileName and the item so it can continue after the ad.
            binding.viewBottom.linearDownload.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext!!,GatedAdCloseListener(this@FromUserPostRedirectAdapter,this@VideoTypeViewModel,fileName,help),
                    AppPrefs(mContext!!).gatedKey)

            }

            // Set on bind, and the WhatsApp and share clicks set the type again just before
            // sharing.
            setType("video/*")
            setTypeName("video")
            binding.viewBottom.linearWhatsapp.setOnClickListener {
                setType("video/*")
                // Below Android M there is no runtime permission request, so sharing starts
                // directly. fileName is passed twice, together with the row's progress and
                // download views so they can be updated. From M up, Dexter asks for
                // WRITE_EXTERNAL_STORAGE first, and StorageWriteListener carries on from there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsg(
                        fileName,
                            binding.viewBottom.videoProg,
                            binding.viewBottom.imgViewDownload,
                            binding.viewBottom.imgDone,
                            binding.viewBottom.linearDownload,
                        fileName,
                        help.dataWatermark,
                        help.caption
                    )
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(StorageWriteListener(this@FromUserPostRedirectAdapter,fileName,this@VideoTypeViewModel,help))
                        .withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                        .onSameThread()
                        .check()
                }
            }


            binding.viewBottom.linearShare.setOnClickListener {
                setType("video/*")

                // This follows the same version split as the WhatsApp button, using sharemsgALL
                // and StorageWriteAllListener for the general share.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsgALL(
                        fileName,
                            binding.viewBottom.videoProg,
                            binding.viewBottom.imgViewDownload,
                            binding.viewBottom.imgDone,
                            binding.viewBottom.linearDownload,
                        fileName,
                        help.dataWatermark,
                        help.caption
                    )
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(StorageWriteAllListener(this@FromUserPostRedirectAdapter,fileName,this@VideoTypeViewModel,help))
                        .withErrorListener { error -> Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                        .onSameThread()
                        .check()
                }
            }


            // Tapping the info area opens the category redirect for this item.
            binding.infoLayout.setOnClickListener {
                categoryRedirect(help)
            }

            // With no user image, the avatar is reset to the placeholder, so a recycled row cannot
            // keep an earlier user's picture.
            if (help.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(imageLoader)
            } else {
                (Glide.with(mContext!!) as GlideRequests).load(ImageModel(help.userImage))
                    .h0(imageLoader)
                    .e0(imageLoader)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.a_4)
                    .into(binding.viewHeader.imgUser)
            }

            // Tapping the user header hands the item and the clicked view to onUserClick.
            binding.viewHeader.linearUser.setOnClickListener {
                onUserClick(this@FromUserPostRedirectAdapter,help,it)
            }
            // The more menu also receives position and the holder, along with the item.
            binding.viewHeader.imgMore.setOnClickListener {
              onMoreClick(this@FromUserPostRedirectAdapter,position,help,this,it)
            }

            // The follow button is always hidden here, though its click listener is still
            // attached.
            binding.viewHeader.follow.hide()
            binding.viewHeader.follow.setOnClickListener {
                onFollowClick(this@FromUserPostRedirectAdapter,help,it)

            }
        }
    }
}
