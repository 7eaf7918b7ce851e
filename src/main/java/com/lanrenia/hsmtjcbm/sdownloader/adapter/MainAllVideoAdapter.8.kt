/*
 * Binds each row of a video feed from an ActionHelp item and wires the row's buttons to the
 * adapter's own handlers. VideoTypeViewModel.bindData fills text and counters, loads the avatar
 * and the thumbnail, and picks the like icon from a stored registration id. It also checks whether
 * the video already sits in the app's media folder to set up the download controls. The like,
 * comment, preview, category, user and report buttons call adapter members directly. Download,
 * share and share-all go through an interstitial ad (download only) and a storage permission check
 * before reaching sharemsg or sharemsgALL. The holder reads adapter state such as mContext,
 * admobObj and tagId, and writes the adapter-wide type and typeName.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoDetailBinding
import ads.nativeview.withActivity
import app.imageloader.ImageModel
import ads.nativeview.AppPrefs
import ads.nativeview.abbreviateLong
import ads.nativeview.appName
import ads.nativeview.externalMediaDir
import ads.nativeview.getDrawable
import ads.nativeview.getFileExtension
import com.google.android.gms.ads.AdListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.karumi.dexter.Dexter
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
import j.g.a.Priority
import j.g.a.p.u.k_2
import java.io.File

/**
 * Rows are bound through the inner VideoTypeViewModel, so every click handler runs against this
 * adapter's shared context and fields rather than holder-local state.
 */
class MainAllVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built from mContext when the first row with a caption is bound.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext) }

    // Binds one video item: its views, its click handlers and its sharing actions.
    inner class VideoTypeViewModel internal constructor(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * item_row1 is a drawable id used as the avatar's default, placeholder and error image,
         * and position is passed to the like, comment, preview and report handlers. Holders are
         * recycled, so each visibility and icon is set on both branches to clear what a previous
         * item left behind.
         */
        internal fun bindData(actionHelp: ActionHelp, item_row1: Int, position: Int) {
            // Thumbnails load at IMMEDIATE priority while the avatar below uses NORMAL, so the
            // thumbnail request goes ahead of the avatar.
            val priority = Priority.IMMEDIATE
            val linearLayoutManager = LinearLayoutManager(
                mContext, LinearLayoutManager.HORIZONTAL, false)
            // A null tagList yields a null adapter, which clears the tags shown by a recycled row.
            val tagAdapter = actionHelp.tagList?.let { TagListAdapter(mContext, it, tagId) }
            binding.layoutTags.recyclerTags.setHasFixedSize(true)
            binding.layoutTags.recyclerTags.layoutManager = linearLayoutManager
            binding.layoutTags.recyclerTags.adapter = tagAdapter
            // The share button shows that package's icon only when it is installed, otherwise the
            // generic share icon.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgShare.setImageDrawable(getDrawable(mContext, R.drawable.vc_whatsapp))
            }
            else{
                binding.viewBottom.imgShare.setImageDrawable(getDrawable(mContext, R.drawable.video_share))
            }
            // Null and empty captions both hide the caption layout. readMoreOption is created
            // lazily on the first non-empty caption, so mContext must already be set by then.
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.hide()
            } else {
                binding.caption.captionlayout.show()
                readMoreOption!!.addReadMoreTo(binding.caption.txtCaption, actionHelp.caption)
            }
            // The avatar starts as item_row1 and is replaced later if the item has a userImage.
            binding.viewHeader.imgUser.setImageResource(item_row1)
            binding.imgVideo.hide()
            binding.viewHeader.txtUserName.text = actionHelp.userName
            binding.viewHeader.txtUserStatus.text= actionHelp.userStatus
            // The thumbnail takes one of three paths. With no thumb URL it shows the gray
            // placeholder. With a blur image it shows the decoded blur bitmap at once and preloads
            // the real thumb. Otherwise it loads the thumb straight into imgThumb.
            if (actionHelp.videoThumb.isNullOrEmpty()){
                mContext.withActivity()
                    .loadResId(R.drawable.default_gray_image_behaviour)
                    .into(binding.imgThumb)
            }else{
                val blurImage=actionHelp.blurImage
                // Both a null and an empty blurImage make this false, so those items take the
                // direct-load branch.
                if (blurImage?.isNotEmpty()==true) {
                    val blurImage1 = actionHelp.blurImage!!
                    // A blur image that cannot be decoded falls back to the built-in placeholder
                    val bitmap1: Bitmap = if (blurImage1.isEmpty()) {
                        val img_str =
                            "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
                        val imageBytes = android.util.Base64.decode(img_str, android.util.Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } else {
                        // Malformed Base64 (Base64.decode throws IllegalArgumentException) and
                        // bytes that are no image both fall through to the built-in placeholder.
                        try {
                            val imageBytes = Base64.decode(blurImage1, Base64.DEFAULT)
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) ?: throw IllegalArgumentException()
                        } catch (e: Exception) {
                            val img_str =
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
                            val imageBytes = android.util.Base64.decode(img_str, android.util.Base64.DEFAULT)
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        }
                    }
                    binding.imgThumb.setImageBitmap(bitmap1)
                    // Only this preload path pads the URL, with a leading space and a trailing
                    // "%20", so "a.jpg" becomes " a.jpg%20". The direct load uses videoThumb
                    // unchanged.
                    val imageModel = ImageModel(" " + actionHelp.videoThumb + "%20")
                    // preload() fetches without a target view, so imgThumb keeps the blur bitmap.
                    // ThumbnailRequestListener receives the adapter, the item and this holder for
                    // when the request completes.
                    mContext.withActivity()
                        .asDrawable()
                        .load(imageModel)
                        .setPlaceholder(R.drawable.default_gray_image_behaviour)
                        .setPriority(priority)
                        .setDiskCacheStrategy(k_2.a_4)
                        .setTransition(ThumbnailRequestListener(this@MainAllVideoAdapter, actionHelp, this))
                        .preload()
                }else{
                    // ThumbnailFallbackListener is attached to the request, and the gray drawable
                    // serves as both placeholder and error image.
                    val imageModel = ImageModel(actionHelp.videoThumb)
                    mContext.withActivity()
                            .asDrawable()
                            .load(imageModel)
                            .setErrorResId(R.drawable.default_gray_image_behaviour)
                            .setPlaceholder(R.drawable.default_gray_image_behaviour)
                            .setTransition(ThumbnailFallbackListener(this@MainAllVideoAdapter, actionHelp, this))
                            .setPriority(priority)
                            .setDiskCacheStrategy(k_2.a_4)
                            .into(binding.imgThumb)
                }

            }
            binding.txtCategory.text=actionHelp.categoryName
            // The download counter always shows "0". Share prints the raw number, while like and
            // comment go through abbreviateLong.
            binding.viewBottom.txtDownload.text="0"
            binding.viewBottom.txtShare.text=actionHelp.share.toString()
            binding.viewBottom.txtLike.text=actionHelp.like.abbreviateLong()
            val prefs = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            // A stored regIDVdo of 0 (also the default when absent) forces the unliked icon
            // whatever isLike says. The liked icon appears only when the id is non-zero and isLike
            // is true.
            val ids = prefs.getInt("regIDVdo", 0) //0 is the default value.
            if (ids==0){
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            }else{
                if (!actionHelp.isLike){
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                }else{
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }
            // Each handler captures this bind's actionHelp and position, and rebinding the holder
            // replaces the listeners.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(actionHelp,position,binding.viewBottom.imgLike,binding.viewBottom.txtLike)
            }
            binding.viewBottom.txtComment.text=actionHelp.comment.abbreviateLong()
            binding.viewBottom.linearComment.setOnClickListener {
                doComment(actionHelp,position)
            }

            binding.relVideo.setOnClickListener {
                privewVideo(actionHelp,position)
            }
            val file: File
            // The name is "Video_FILT", then the item id, then getFileExtension of data. For id 42
            // it starts "Video_FILT42".
            val FileName = "Video_FILT${actionHelp.id}${actionHelp.data.getFileExtension()}"
            // On Android Q and later the folder is named appName under externalMediaDir. Earlier
            // versions use a folder named after R.string.app_name at the external storage root.
            // The same folder is looked up for the downloaded file below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = File(
                    mContext.externalMediaDir,
                    mContext.appName
                )
                if (!file.exists()) {
                    file.mkdirs()
                }
            } else {
                file = File(android.os.Environment.getExternalStorageDirectory()
                    .toString() + '/'.toString() + mContext.getString(R.string.app_name))
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            // An already downloaded video shows the done mark instead of the download button
            if (File(file, FileName).exists()) {
                // The progress view is hidden in both branches so a bar left by a recycled row
                // disappears.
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
            binding.viewBottom.linearDownload.setOnClickListener {
                // Download shows the interstitial first and continues only in onAdClosed. Below
                // Android M there are no runtime permissions, so sharemsg runs directly. From M
                // on, Dexter checks WRITE_EXTERNAL_STORAGE and SharePermissionListener carries on.
                admobObj!!.showInterstitialAd(mContext,object :  AdListener() {
                    override fun onAdClosed() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            sharemsg(FileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone,binding.viewBottom.linearDownload, FileName, actionHelp.dataWatermark,actionHelp.caption)
                        } else {
                            Dexter.withActivity(mContext)
                                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(SharePermissionListener(this@MainAllVideoAdapter, FileName, this@VideoTypeViewModel, actionHelp))
                                .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                                .onSameThread()
                                .check()
                        }
                    }
                },AppPrefs(mContext).gatedKey)

            }
            // type and typeName belong to the adapter, so every bind overwrites them. The share
            // handlers set type again at click time so it holds when their flow runs.
            type = "video/*"
            typeName = "video"
            // Share takes the same permission path as download but shows no ad first.
            binding.viewBottom.linearShare.setOnClickListener {
                type = "video/*"
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsg(FileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone,binding.viewBottom.linearDownload, FileName, actionHelp.dataWatermark,actionHelp.caption)
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(SharePermissionListener(this@MainAllVideoAdapter, FileName, this, actionHelp))
                        .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                        .onSameThread()
                        .check()
                }
            }
            // Share-all mirrors share, but ends in sharemsgALL or ShareAllPermissionListener
            // instead.
            binding.viewBottom.linearShareAll.setOnClickListener {
                type = "video/*"
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsgALL(FileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone,binding.viewBottom.linearDownload, FileName, actionHelp.dataWatermark,actionHelp.caption)
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(ShareAllPermissionListener(this@MainAllVideoAdapter, FileName, this@VideoTypeViewModel, actionHelp))
                        .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                        .onSameThread()
                        .check()
                }
            }


            binding.relCategory.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // A null or empty userImage keeps item_row1. Otherwise item_row1 stays as placeholder
            // and error image while the network avatar loads.
            if (actionHelp.userImage.isNullOrEmpty()){
                binding.viewHeader.imgUser.setImageResource(item_row1)
            }else{
                val imageModel7 = ImageModel(actionHelp.userImage)
                mContext.withActivity()
                    .asDrawable()
                    .load(imageModel7)
                    .setErrorResId(item_row1)
                    .setPlaceholder(item_row1)
                    .setPriority(Priority.NORMAL)
                    .setDiskCacheStrategy(k_2.a_4)
                    .into(binding.viewHeader.imgUser)
            }
            binding.viewHeader.linearUser.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            binding.viewHeader.imgMore.setOnClickListener {
                val message=mContext.getString(R.string.givefeedbk)
                // The dialog gets the context, position, feedback text, item and the more button
                // that was tapped.
                showAlert_DialogReport(mContext,position,message,actionHelp,binding.viewHeader.imgMore)
            }
            // isFollow == true treats null as not following, so the follow button shows for
            // unknown state. It leads to the same user screen as the header.
            if (actionHelp.isFollow==true){
                binding.viewHeader.follow.hide()
            }else{
                binding.viewHeader.follow.show()
            }
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }


    }

}
