/*
 * Feeds a RecyclerView of GIF posts, binding each ActionHelp item into an ActivityDetailGifBinding
 * row through GifTypeViewModel.bindData. Binding fills the header, caption, tag strip, counters
 * and the animated GIF, then checks the storage folder for a file named from the post id to choose
 * which download icons show. Click listeners set during binding pass the item, its position and
 * this row's own views to other adapter methods for like, comment, preview, download, share,
 * report and user or category pages. A download first goes through admobObj's interstitial, and
 * sharing on Android 6.0 and above waits for Dexter to report write-storage permission as granted.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.helpers.FileHelper
import app.databinding.ActivityDetailGifBinding
import app.storage.ThemeUtils
import app.imageloader.ImageModel
import app.video.core.ui.ads.ADCallback
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import ads.nativeview.getAppName
import ads.nativeview.getDrawable
import ads.nativeview.getExternalMediaDir
import app.extensions.ViewVisibility
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R
import java.io.File

/**
 * Row adapter that uses mContext both as the Context for prefs, strings and drawables and as the
 * Activity that image loads and permission requests attach to.
 */
class MainAllVideoAdapter(
    val mContext: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before a download row is tapped, since the download listener dereferences
     * it with a non-null assertion.
     */
    var admobObj: AdsGlobalClass? = null;

    /**
     * Built from mContext when the first row with a caption is bound.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext) }

    // Holder for a GIF post: header, caption, tags, counters, download state and row actions.
    inner class GifTypeViewModel constructor(val binding: ActivityDetailGifBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebinds every view of a recycled row, so each branch sets both outcomes (show and hide,
         * like and unlike) to clear state left over from the previous item.
         */
        internal fun bindData(actionHelp: ActionHelp, placeholder: Int, position: Int) {
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Stays null when the item has no tag list, so the tag strip gets a null adapter and
            // shows no tags.
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext, it, tagId) }
            binding.includedFooter.recyclerView.setHasFixedSize(true)
            binding.includedFooter.recyclerView.layoutManager = layoutManager
            binding.includedFooter.recyclerView.adapter = tagListAdapter

            // The share button icon depends only on whether appInstalledOrNot reports that package
            // as present.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getDrawable(mContext, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgWhatsApp.setImageDrawable(getDrawable(mContext, R.drawable.video_share))
            }

            // isNullOrEmpty treats null and an empty caption alike, hiding the whole caption block
            // instead of showing empty text.
            if (actionHelp.caption.isNullOrEmpty()) {
                ViewVisibility.hide(binding.caption.captionlayout)
            } else {
                ViewVisibility.show(binding.caption.captionlayout)
                // The lazy option object is built here on first use and then reused for every
                // later row.
                readMoreOption!!.addReadMoreTo(binding.caption.captionText, actionHelp.caption)
            }

            // With no user image URL the placeholder is set directly; otherwise the same
            // placeholder covers loading and errors.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUserImage.setImageResource(placeholder)
            } else {
                ThemeUtils.withActivity(mContext)
                    .asDrawable()
                    .load(ImageModel(actionHelp.userImage))
                    .setErrorResId(placeholder)
                    .setPlaceholder(placeholder)
                    .setPriority(Priority.NORMAL)
                    .setDiskCacheStrategy(j.g.a.p.u.k_2.a_4)
                    .into(binding.viewHeader.imgUserImage)
            }

            // The spinner is shown before the GIF request starts, and both listener callbacks hide
            // it, so it clears on success and on failure.
            ViewVisibility.show(binding.progressGif)

            binding.viewHeader.txtUserName.text = actionHelp.userName
            binding.viewHeader.txtUserStatus.text = actionHelp.userStatus

            ThemeUtils.withActivity(mContext)
                .asGif()
                .setErrorResId(R.drawable.default_gray_image_behaviour)
                .setTransition(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                        ViewVisibility.hide(binding.progressGif)
                        // Returning false leaves Glide to put the error drawable into the target.
                        return false
                    }

                    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        ViewVisibility.hide(binding.progressGif)
                        // Returning false lets Glide still set the loaded GIF on the image view.
                        return false
                    }
                })
                .load(ImageModel(actionHelp.data))
                .into(binding.imageView)

            binding.titleText.text = actionHelp.categoryName
            // The view counter is always shown as 0, whatever the item holds.
            binding.viewBottom.txtView.text = "0"
            binding.viewBottom.txtShare.text = actionHelp.share.toString()
            // Likes and comments go through abbreviateLong, while the share count is printed as
            // its raw number.
            binding.viewBottom.txtLike.text = CommonUtils2.abbreviateLong(actionHelp.like)
            val preferences = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            val isLogIn = preferences.getInt("regIDVdo", 0)
            // A stored value of 0, which is also the default when the key is missing, forces the
            // unlike icon even if the item is liked.
            if (isLogIn == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }
            binding.viewBottom.linearLike.setOnClickListener {
                val imgLike: ImageView = binding.viewBottom.imgLike
                val txtLike: TextView = binding.viewBottom.txtLike
                // Passes this row's icon and counter views so doLike can update them in place for
                // the tapped item.
                doLike(actionHelp, position, imgLike, txtLike)
            }

            binding.viewBottom.txtComment.text = CommonUtils2.abbreviateLong(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { doComment(actionHelp, position) }

            binding.relativeLayoutB.setOnClickListener { privew(actionHelp, position) }

            // Built from the post id plus the extension getFileExtension derives from the data
            // URL; for id 42 and an extension of ".gif" the name is "GIF42.gif".
            val fileName: String = "GIF" + actionHelp.id + CommonUtils2.getFileExtension(actionHelp.data)
            // Folder the GIF is saved to; created when missing.
            val folder: File = if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                // On Android 10 (Q) and above the folder is an app-named child of the external
                // media directory; the result of mkdirs is not checked.
                val storage = getExternalMediaDir(mContext)
                val file = File(storage, getAppName(mContext))
                if (!file.exists()) {
                    file.mkdirs()
                }
                file
            } else {
                // Below Android 10 the path comes from FileHelper.buildPath with the app_name
                // string resource.
                val storage = FileHelper.buildPath(StringBuilder(), '/', mContext, com.daasuu.gpuv.R.string.app_name)
                val file = File(storage)
                if (!file.exists()) {
                    file.mkdirs()
                }
                file
            }

            // An existing file with the same name marks the post as already saved, showing the
            // done icon in place of the download icon and progress bar.
            if (FileHelper.fileExistsIn(folder, fileName)) {
                ViewVisibility.hide(binding.viewBottom.videoProg)
                ViewVisibility.hide(binding.viewBottom.imgViewDownload)
                ViewVisibility.show(binding.viewBottom.imgDone)
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                ViewVisibility.hide(binding.viewBottom.videoProg)
                ViewVisibility.show(binding.viewBottom.imgViewDownload)
                ViewVisibility.hide(binding.viewBottom.imgDone)
                binding.viewBottom.linearDownload.isClickable = true
            }

            binding.viewBottom.linearDownload.setOnClickListener {
                // download runs from the ad callback whatever value isDissmiss carries, so it
                // follows the interstitial whether or not the ad was shown.
                admobObj!!.showInterstitialAd(mContext,object :ADCallback{
                    override fun callBack(isDissmiss: Boolean) {
                        download(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, actionHelp)
                    }
                },AppPrefs(mContext).getGatedKey())

            }

            // These are called again inside each share click so the type is set at the moment of
            // sharing, not left to whatever the last bind wrote.
            setType("image/*")
            setTypeName("gif")
            binding.viewBottom.linearWhatsApp.setOnClickListener {
                setType("image/*")
                // Below Android 6.0 (M) there are no runtime permissions, so the share runs at
                // once.
                if (VERSION.SDK_INT < VERSION_CODES.M) {
                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.data, actionHelp.caption)
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // If any permission is denied the tap does nothing further.
                                if (report.areAllPermissionsGranted()) {
                                    sharemsg(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.data, actionHelp.caption)
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                                // Continues without a custom rationale so the system permission
                                // dialog is shown again.
                                token.continuePermissionRequest()
                            }
                        })
                        .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                        .onSameThread()
                        .check()
                }
            }

            binding.viewBottom.linearShare.setOnClickListener {
                setType("image/*")
                if (VERSION.SDK_INT < VERSION_CODES.M) {
                    // Same permission flow as the WhatsApp button, but ends in sharemsgALL with
                    // the same file and caption arguments.
                    sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.data, actionHelp.caption)
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    sharemsgALL(fileName, binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload, binding.viewBottom.imgDone, binding.viewBottom.linearDownload, fileName, actionHelp.data, actionHelp.caption)
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                                token.continuePermissionRequest()
                            }
                        })
                        .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                        .onSameThread()
                        .check()
                }
            }

            binding.relativeLayoutA.setOnClickListener { categoryRedirect(actionHelp) }
            binding.viewHeader.linearUser.setOnClickListener { userRedirectUser(actionHelp) }
            binding.viewHeader.imgMore.setOnClickListener {
                // The report dialog gets the feedback prompt string, the row position and the more
                // button it is anchored to.
                val message: String = mContext.getString(R.string.givefeedbk)
                showAlert_DialogReport(mContext, position, message, actionHelp, binding.viewHeader.imgMore)
            }

            // The follow button is hidden for users already followed; when shown, a tap opens the
            // same user page as the header.
            if (actionHelp.isFollow) {
                ViewVisibility.hide(binding.viewHeader.follow)
            } else {
                ViewVisibility.show(binding.viewHeader.follow)
            }

            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }

    /**
     * Holder that only wraps its row view; it binds no data of its own.
     */
    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
