/*
 * Binds one image post, held in an ActionHelp, into a RecyclerView row built from
 * ActivityDetailImageBinding. The inner holder ImageTypeViewModel does all the work in bindData,
 * which fills the header, tags, caption, counters and main image, and attaches click handlers for
 * the like, comment, menu, download, share, repost, redirect, profile, delete and follow actions.
 * The host Activity must be stored in mContext before any row is bound, because almost every step
 * dereferences it with !!. The holder records the data of the item it last showed in boundData, so
 * a slow image load started for an earlier item does not draw over the current one.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityDetailImageBinding
import app.imageloader.ImageModel
import ads.nativeview.AppRequestManager
import ads.nativeview.CommonUtils2
import ads.nativeview.drawable
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
import java.io.File

/**
 * Row content comes from the ActionHelp passed to ImageTypeViewModel.bindData. Apart from that,
 * the adapter holds only the host Activity and an optional ReadMoreOption.
 */
class FromMyUploadRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Host Activity used as the Glide context, the Dexter permission host, the source of drawables
     * and strings, and the isFinishing check that skips image loading on a closing screen.
     */
    var mContext: Activity? = null

    /**
     * When null, captions are shown as plain text; when set, addReadMoreTo formats the caption
     * instead.
     */
    private var readMoreOption: ReadMoreOption? = null

    /**
     * Declared inner so it can read mContext and readMoreOption. One holder is reused for many
     * items as the list scrolls, so bindData resets every view it may have changed for the
     * previous item.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * While true, tapping share calls privew and returns before any permission request or
         * sharemsgBitmap call. Only false reaches the share path below it.
         */
        var decide = true
        /**
         * The data of the item most recently bound here. onResourceReady compares it with the data
         * of the item that started the load, so an image finishing late for a recycled row is not
         * shown over the newer item.
         */
        private var boundData: String? = null
        /**
         * Rebinds the whole row for one item. The order matters: the old Glide load into
         * imgContent is cleared and boundData updated before a new load starts. Click handlers
         * capture help, binding, position and nameOfFile from this call, so they act on the item
         * bound most recently.
         */
        @SuppressLint("SetTextI18n")
        internal fun bindData(help: ActionHelp,  defaulImage : Int,position : Int) {
            // When tagList is null, null is passed in place of a TagListAdapter, and tagData
            // decides what to show for a post without tags.
            tagData(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), if (help.tagList == null) null else TagListAdapter(mContext!!,help.tagList!!, 0), help, binding.tags.recycleviewTags)
            // The share icon shows the WhatsApp glyph only when appInstalledOrNot reports that
            // package as present; otherwise the generic share icon is used.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgShare.setImageDrawable(mContext!!.drawable(R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgShare.setImageDrawable(mContext!!.drawable(R.drawable.video_share))
            }
            // A null or empty caption hides the whole caption block. The else branch must set
            // VISIBLE again, because a recycled holder may have hidden it for an earlier item.
            if (help.caption.isNullOrEmpty()){
                binding.viewCaption.linearCaption.visibility = View.GONE
            }else{
                binding.viewCaption.linearCaption.visibility = View.VISIBLE
                if (readMoreOption != null) readMoreOption!!.addReadMoreTo(binding.viewCaption.txtCaption, help.caption)
                else binding.viewCaption.txtCaption.text = help.caption
            }

            // The default avatar is set first so the previous item's picture does not linger; it
            // is set again or replaced by the userImage load near the end.
            binding.viewHeader.imgUser.setImageResource(defaulImage)
            binding.viewHeader.txtUserName.text = help.userName
            binding.viewHeader.txtUserStatus.text = help.userStatus
            ( Glide.with(mContext!!) as AppRequestManager).clear(binding.imgContent)
            boundData = help.data
            if (!mContext!!.isFinishing) {
                try {
                    // With blurImage, the decoded preview is shown at once and the full image is
                    // loaded over it through a listener. Without it, Glide loads straight into the
                    // view with a gray placeholder and error image. Any exception in either path
                    // goes to the catch below, which retries with the same resources plus a
                    // thumbnail multiplier of 0.75.
                    if (!help.blurImage.isNullOrEmpty()) {
                        val blurImage = help.blurImage!!
                        // Falls back to a tiny built-in placeholder when the blur data is empty or cannot be decoded
                        val bitmap: Bitmap = if (blurImage.isEmpty()) {
                            val imageBytes = Base64.decode(
                                    "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                    Base64.DEFAULT
                            )
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        } else {
                            try {
                                // blurImage is read as Base64 with DEFAULT flags. A malformed
                                // string throws IllegalArgumentException, and the catch then
                                // decodes the built-in placeholder instead.
                                val imageBytes = Base64.decode(blurImage, Base64.DEFAULT)
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            } catch (e: Exception) {
                                val imageBytes = Base64.decode(
                                        "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                        Base64.DEFAULT
                                )
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            }
                        }
                        // The preview goes into the view right away so the row is not blank while
                        // the full image loads. In the URL passed to Glide, each space becomes %20
                        // and nothing else is changed, so "my pic.jpg" is loaded as
                        // "my%20pic.jpg".
                        binding.imgContent.setImageBitmap(bitmap)
                        (Glide.with(mContext!!) as AppRequestManager).k().load(
                                ImageModel(
                                        help.data.replace(" ", "%20"))
                        )
                                .setPlaceholder(R.drawable.default_gray_image_behaviour)
                                .setPriority(Priority.IMMEDIATE)
                                .setDiskCacheStrategy(DiskCacheStrategy.a_4)
                                .setTransition(
                                        object : RequestListener<Drawable> {
                                            // No error drawable is set on this request, and
                                            // nothing here touches imgContent.
                                            override fun onLoadFailed(
                                                    e: GlideException?,
                                                    model: Any?,
                                                    target: Target<Drawable>?,
                                                    isFirstResource: Boolean
                                            ): Boolean {
                                                // Returning false leaves failure handling to the
                                                // request itself.
                                                return false
                                            }

                                            override fun onResourceReady(
                                                    resource: Drawable?,
                                                    model: Any?,
                                                    target: Target<Drawable>?,
                                                    dataSource: DataSource?,
                                                    isFirstResource: Boolean
                                            ): Boolean {
                                                // The drawable is set here by hand while the holder
                                                // still shows this item. Returning false
                                                // lets Glide continue its usual handling.
                                                if (boundData == help.data) binding.imgContent.setImageDrawable(resource)
                                                return false
                                            }
                                        }
                                ).W()
                    } else {
                        (Glide.with(mContext!!) as AppRequestManager).k().load(
                                ImageModel(help.data.replace(" ", "%20"))
                        )
                                .setErrorResId(R.drawable.default_gray_image_behaviour)
                                .setPlaceholder(R.drawable.default_gray_image_behaviour)
                                .setPriority(Priority.IMMEDIATE)
                                .setDiskCacheStrategy(DiskCacheStrategy.a_4).h().into(binding.imgContent)
                    }
                } catch (e: Exception) {
                    ( Glide.with(mContext!!) as AppRequestManager).k().load(
                            ImageModel(
                                    help.data.replace(" ", "%20"))
                    )
                            .setErrorResId(R.drawable.default_gray_image_behaviour)
                            .setThumbnailMultiplier(0.75f)
                            .setPlaceholder(R.drawable.default_gray_image_behaviour)
                            .setPriority(Priority.IMMEDIATE)
                            .setDiskCacheStrategy(DiskCacheStrategy.a_4).h().into(binding.imgContent)
                }
            }
            binding.titleText.text = help.categoryName

            // The view count always shows 0. The share count is the raw number, while like and
            // comment counts go through abbreviateLong.
            binding.viewBottom.txtViewCount.text = "0"
            binding.viewBottom.txtShareCount.text = help.share.toString()
            binding.viewBottom.txtLikeCount.text = CommonUtils2.abbreviateLong(help.like)

            val sharedPref = mContext!!.getSharedPreferences(
                    "EASYMONEY", Context.MODE_PRIVATE
            )
            sharedPref.edit()
            // A stored regIDVdo of 0 forces the unliked icon whatever help.isLike says. A missing
            // key also reads as 0. Any other value lets isLike choose between the liked and
            // unliked icon.
            if (sharedPref.getInt("regIDVdo", 0)==0){
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            }else{
                if (!help.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            // On each tap the type values are set again right before askLike, which receives the
            // post id, the like counter view, the like icon and the row position.
            binding.viewBottom.linearLike.setOnClickListener {
                setTypeName("image")
                setType("image/*")
                askLike(help.id, binding.viewBottom.txtLikeCount, binding.viewBottom.imgLike, position)
            }
            binding.viewBottom.txtCommentCount.text = CommonUtils2.abbreviateLong(help.comment)
            // The comment box is opened with the post id, a fixed "0" as second argument, and the
            // row position.
            binding.viewBottom.linearComment.setOnClickListener {
                openCommentBox(help.id, "0", position)
            }

            // The menu handler sets the same type values as the like handler, then passes the
            // item, the tapped view and the position to showPopupMenu.
            binding.relativeMenu.setOnClickListener {
                setType("image/*")
                setTypeName("image")
                showPopupMenu(help,it,position)
            }

            // The file name joins "IMAGE", the post id and the extension that CommonUtils2 takes
            // from the URL. For example, id 42 with ".jpg" gives IMAGE42.jpg. The same name is
            // used for the existence check, download, share and repost.
            val nameOfFile = "IMAGE" + help.id + CommonUtils2.getExtension(help.data)
            // On Q and later the folder is named by getAppName inside getExternalMediaDir. On
            // earlier releases it is the app_name folder inside the app's external files
            // directory. Either folder is created if it does not exist yet.
            val file: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val relative = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!relative.exists()) {
                    relative.mkdirs()
                }

                relative
            } else {
                val root = File(buildString {
                    append(mContext!!.getExternalFilesDir(null))
                    append('/')
                    append(mContext!!.getString(R.string.app_name))
                })
                if (!root.exists()) {
                    root.mkdirs()
                }

                root
            }
            // An existing file marks the post as already downloaded: the progress and download
            // icons are hidden and the done icon is shown. The else branch restores all of these
            // views, because a recycled holder may carry the downloaded look of an earlier item.
            if (File(file, nameOfFile).exists()) {
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.hide()
                binding.viewBottom.imgDone.show()
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                binding.viewBottom.imgDone.visibility = View.GONE
                binding.viewBottom.linearDownload.isClickable = true
            }
            // Below M, storage permission is granted at install time, so downloadImage is called
            // directly. From M on, Dexter requests WRITE_EXTERNAL_STORAGE and the download runs
            // only if every requested permission is granted. A denial does nothing visible, and a
            // Dexter error shows a toast.
            binding.viewBottom.linearDownload.setOnClickListener {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    downloadImage(help,binding,position,nameOfFile)
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    downloadImage(help,binding,position,nameOfFile)
                                }
                            }

                            // No rationale is shown to the user; the token just continues the
                            // request to the system dialog.
                            override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest?>?,
                                    token: PermissionToken?
                            ) {
                                token!!.continuePermissionRequest()
                            }
                        })
                        .withErrorListener {
                            Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                        }
                        .onSameThread()
                        .check()
                }
            }
            // These run at bind time as well as inside the like, menu and share handlers.
            setType("image/*")
            setTypeName("image")
            binding.viewBottom.linearShare.setOnClickListener {
                if (decide) {
                    privew(help,position)
                    return@setOnClickListener
                }
                setType("image/*")

                // The share path mirrors the download path: a direct call below M, and the Dexter
                // storage request from M on. nameOfFile is passed as both the first and the sixth
                // argument of sharemsgBitmap, along with the row's progress, icon and layout
                // views.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                    sharemsgBitmap(
                        nameOfFile,
                        binding.viewBottom.videoProg,
                        binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone,
                        binding.viewBottom.linearDownload,
                        nameOfFile,
                        help.data,
                        help.caption,
                        binding.rtlPlay,
                        binding.llDetail, binding.relativeImage
                    );
                }else{
                Dexter.withActivity(mContext)
                    .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : MultiplePermissionsListener {
                        @SuppressLint("UseCompatLoadingForDrawables")
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                sharemsgBitmap(
                                        nameOfFile,
                                        binding.viewBottom.videoProg,
                                        binding.viewBottom.imgViewDownload,
                                        binding.viewBottom.imgDone,
                                        binding.viewBottom.linearDownload,
                                        nameOfFile,
                                        help.data,
                                        help.caption,
                                        binding.rtlPlay,
                                        binding.llDetail, binding.relativeImage
                                );
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest?>?,
                                token: PermissionToken?
                        ) {
                            token!!.continuePermissionRequest()
                        }
                    })
                    .withErrorListener {
                        Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
                    }
                    .onSameThread()
                    .check()
            }
            }
            // Repost receives the same file name used by the download and share paths.
            binding.viewBottom.linearRepost.setOnClickListener {
                repostImage(help,binding,position,nameOfFile)
            }
            // The redirect popup gets the item and the tapped view.
            binding.relativeRedirect.setOnClickListener {
                initiateReddpopupWindow(help,it)
            }

            // The avatar is loaded from userImage at NORMAL priority, below the IMMEDIATE main
            // image, with defaulImage as both placeholder and error image.
            if (help.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(defaulImage)
            } else {
                (Glide.with(mContext!!) as AppRequestManager).k().load(
                        ImageModel(help.userImage)
                )
                        .setErrorResId(defaulImage)
                        .setPlaceholder(defaulImage)
                        .setPriority(Priority.NORMAL)
                        .setDiskCacheStrategy(DiskCacheStrategy.a_4)
                        .into(binding.viewHeader.imgUser)
            }
            // The profile is opened using the user id converted to text.
            binding.viewHeader.linearProfile.setOnClickListener {
                openUserProfile(help.userId.toString())
            }
            // The delete icon is set from ic_delete_forever on every bind. A tap passes the item,
            // the tapped view and the position to initiatePopupWindow.
            binding.viewHeader.imgDelete.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))
            binding.viewHeader.imgDelete.setOnClickListener {
                initiatePopupWindow(help,it,position)
            }

            // The follow button is hidden on every row, although a click handler is still attached
            // to it below.
            binding.viewHeader.follow.hide()

            binding.viewHeader.follow.setOnClickListener {
                followUser(help.userId.toString())
            }
        }



    }
}
