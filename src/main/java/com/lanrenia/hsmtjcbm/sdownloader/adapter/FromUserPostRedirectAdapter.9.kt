/*
 * Binds social-feed rows that show one animated GIF post each, taken from a list of ActionHelp
 * items, inside a RecyclerView. The GifTypeViewModel holder's bindData fills the header, caption,
 * GIF, tags and counters from one ActionHelp, then works out where a saved copy would live and
 * switches the download controls to match. It also wires the click handlers. On API 23 and above,
 * the download and share handlers first ask for storage permission through Dexter and run only
 * once it is granted. One ReadMoreOption built in init is shared by every row, and the type and
 * typeName fields are adapter-wide state that binding and the share clicks overwrite.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityDetailGifBinding
import app.imageloader.ImageModel
import ads.nativeview.AppRequestManager
import ads.nativeview.abbreviateLong
import ads.nativeview.getAppName
import ads.nativeview.getDrawable
import ads.nativeview.getExternalMediaDir
import ads.nativeview.getFileExtension
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R
import ads.nativeview.buildAppPath
import ads.nativeview.existsIn
import ads.nativeview.hide
import ads.nativeview.show
import java.io.File
import java.util.ArrayList

/**
 * Takes the hosting activity, the post list and a purpose string. The activity is typed nullable,
 * yet the init block dereferences it with !!, so constructing the adapter with null throws
 * straight away.
 */
class FromUserPostRedirectAdapter
    (private val mContext: Activity?, private val mActionHelps: ArrayList<ActionHelp>?, private val mPurpose: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Built once and reused by every bound row, so all captions collapse and expand with the same
    // labels, colours and animation.
    private var readMoreOption: ReadMoreOption? = null
    // Adapter-wide name slot. bindData declares a local fileName that shadows it, so binding a row
    // leaves this field as it was.
    private var fileName: String? = null
    private var type: String? = null
    private var typeName = "video"

    init {
        // Captions collapse by a length of 3 measured in the unit ActionHelp.TYPE_LINE selects,
        // with green underlined MORE and LESS labels and an animated expand.
        readMoreOption = ReadMoreOption.Builder(mContext!!)
            .textLength(3, ActionHelp.TYPE_LINE)
            .moreLabel("MORE")
            .lessLabel("LESS")
            .moreLabelColor(ContextCompat.getColor(mContext, R.color.green))
            .lessLabelColor(ContextCompat.getColor(mContext, R.color.green))
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
    }

    // Holds the data-binding object for one GIF row, and bindData rebinds every view and listener
    // each time the row is reused.
    inner class GifTypeViewModel(val binding: ActivityDetailGifBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * defPic is the fallback avatar resource. position travels with every row action (like,
         * comment, preview, report) so the handlers can refer back to this item.
         */
        internal fun bindData(actionHelp: ActionHelp, defPic: Int, position: Int) {


            val linearlayoutManagerTags =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)


            // A post with no tag list gets no adapter, so tagData receives null and must handle an
            // empty tag row.
            val tagListAdapter =
                if (actionHelp.tagList != null) TagListAdapter(
                    mContext!!,
                    actionHelp.tagList!!,
                    0
                ) else null
            tagData(linearlayoutManagerTags, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            // Checks for the WhatsApp package, and the share button shows the WhatsApp icon only
            // when it is installed, otherwise the generic share icon.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgShare.setImageDrawable(
                    getDrawable(
                        mContext!!,
                        R.drawable.vc_whatsapp
                    )
                )
            } else {
                binding.viewBottom.imgShare.setImageDrawable(
                    getDrawable(
                        mContext!!,
                        R.drawable.video_share
                    )
                )
            }


            // Both null and empty captions hide the whole caption block. Any other text goes
            // through readMoreOption so long captions collapse.
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.caption.captionlayout.hide()
            } else {
                binding.caption.captionlayout.show()
                readMoreOption!!.addReadMoreTo(binding.caption.captionText, actionHelp.caption)
            }

            // A missing avatar URL sets defPic directly instead of starting an image request.
            // Otherwise the request on AppRequestManager loads the URL wrapped in ImageModel into
            // imgUser, passing defPic twice.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(defPic)
            } else {


                (Glide.with(mContext!!) as AppRequestManager).k().load(ImageModel(actionHelp.userImage))
                    .h0(defPic)
                    .e0(defPic)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.a_4)
                    .into(binding.viewHeader.imgUser)

            }
            // The spinner appears before the GIF request starts and is hidden by whichever
            // listener callback fires first.
            binding.progressGif.show()

            binding.viewHeader.txtUserName.text = actionHelp.userName
            binding.viewHeader.txtUserStatus.text = actionHelp.userStatus


            (Glide.with(mContext!!) as AppRequestManager)
                .w()
                .h0(R.drawable.default_gray_image_behaviour)
                .f0(object : RequestListener<GifDrawable> {
                    // Returning false hands control back to Glide, so it still applies its own
                    // failure handling to imgGif after the spinner is hidden.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressGif.hide()
                        return false
                    }

                    // Returning false here likewise lets Glide put the decoded GifDrawable into
                    // imgGif itself. The listener only clears the spinner.
                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressGif.hide()
                        return false
                    }
                })
                .load(ImageModel(actionHelp.data))
                .into(binding.imgGif)


            binding.titleText.setText(actionHelp.categoryName)

            // The view counter is always set to 0 and never read from the post.
            binding.viewBottom.txtView.text = "0"
            binding.viewBottom.txtShare.text = actionHelp.share.toString()
            // Likes and comments pass through abbreviateLong, while shares show the raw number
            // through toString.
            binding.viewBottom.txtLike.text = abbreviateLong(actionHelp.like)


            // The registration id is read from the private EASYMONEY preferences. The edit()
            // result is not used, so nothing is written here.
            val mPrefs = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            mPrefs.edit()

            val Mob_OTP_pref = mPrefs.getInt("regIDVdo", 0)

            // Without a stored registration id the row always shows the unliked icon
            if (Mob_OTP_pref == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else if (!actionHelp.isLike) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }

            // Passes the like image and count views to doLike so it can update this row in place
            // after the click.
            binding.viewBottom.layoutLike.setOnClickListener {
                doLike(
                    actionHelp,
                    position,
                    binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.text = abbreviateLong(actionHelp.comment)
            binding.viewBottom.layoutComment.setOnClickListener { doComment(actionHelp, position) }


            binding.relativeLayoutB.setOnClickListener { privew(actionHelp, position) }


            // The saved name joins GIF, the post id and the extension getFileExtension finds in
            // the data URL. For id 42 that is GIF42 followed by that extension. The same name is
            // later used for the existence check, the download and both shares.
            val fileName = "GIF" + actionHelp.id + getFileExtension(actionHelp.data)

            val checkFolder: File
            // On Android 10 (Q) and later the folder is a subfolder named by getAppName under the
            // app's external media directory. Older versions use the path buildAppPath assembles
            // from the app_name string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mediaDir: File = getExternalMediaDir(mContext!!)
                val fullPathFile = getAppName(mContext)
                checkFolder = File(mediaDir, fullPathFile)
                // The folder is created during bind when it is absent, so the existence check
                // below and a later download have a real directory to use. The mkdirs result is
                // not checked.
                if (!checkFolder.exists()) {
                    checkFolder.mkdirs()
                }
            } else {
                checkFolder = File(
                    buildAppPath(StringBuilder(), '/', mContext, R.string.app_name)
                )
                if (!checkFolder.exists()) {
                    checkFolder.mkdirs()
                }
            }

            // An already saved file shows the done icon instead of the download button
            if (checkFolder.existsIn(fileName)) {
                // A saved copy hides the progress bar and download icon, shows the done mark and
                // turns off clicking on the download area.
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.GONE
                binding.viewBottom.imgDone.visibility = View.VISIBLE
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                // Without a saved copy the download icon returns and the done mark and progress
                // bar are hidden. This reset matters because recycled rows may still show another
                // post's state.
                binding.viewBottom.videoProg.hide()
                binding.viewBottom.imgViewDownload.show()
                binding.viewBottom.imgDone.hide()
                binding.viewBottom.linearDownload.isClickable = true
            }

            binding.viewBottom.linearDownload.setOnClickListener {
                // Below API 23 storage permission is granted at install time, so the download
                // starts straight away.
                if (Build.VERSION.SDK_INT < 23) {
                    downLoadFile(
                        binding.viewBottom.videoProg,
                        binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone,
                        binding.viewBottom.linearDownload,
                        fileName,
                        actionHelp.data
                    )
                } else {
                    // When WRITE_EXTERNAL_STORAGE is not fully granted, the listener does nothing
                    // and the click has no visible effect. Dexter errors only show a short toast.
                    Dexter.withActivity(mContext)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    downLoadFile(
                                        binding.viewBottom.videoProg,
                                        binding.viewBottom.imgViewDownload,
                                        binding.viewBottom.imgDone,
                                        binding.viewBottom.linearDownload,
                                        fileName,
                                        actionHelp.data
                                    )
                                }
                            }

                            // Continuing the token lets the system permission prompt appear again
                            // instead of stopping silently after an earlier denial.
                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener { error: DexterError? ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }
            setType("image/*")
            setTypeName("gif")

            binding.viewBottom.layoutShareImage.setOnClickListener {
                // Sets the type again at click time because the adapter-wide field may have been
                // changed since this row was bound.
                setType("image/*")

                if (Build.VERSION.SDK_INT < 23) {
                    // fileName fills both the first and the sixth parameter, alongside the row's
                    // download views, the GIF URL and the caption.
                    sharemsg(
                        fileName,
                        binding.viewBottom.videoProg,
                        binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone,
                        binding.viewBottom.linearDownload,
                        fileName,
                        actionHelp.data,
                        actionHelp.caption
                    )
                } else {
                    // Same Dexter permission flow as the download button. Only a fully granted
                    // report leads to sharemsg.
                    Dexter.withActivity(mContext)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) { // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    sharemsg(
                                        fileName,
                                        binding.viewBottom.videoProg,
                                        binding.viewBottom.imgViewDownload,
                                        binding.viewBottom.imgDone,
                                        binding.viewBottom.linearDownload,
                                        fileName,
                                        actionHelp.data,
                                        actionHelp.caption
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener { error: DexterError? ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }

            // The share-all button follows the same path as the single share but ends in
            // sharemsgALL with the same arguments.
            binding.viewBottom.layoutShareAll.setOnClickListener {
                setType("image/*")
                if (Build.VERSION.SDK_INT < 23) {
                    sharemsgALL(
                        fileName,
                        binding.viewBottom.videoProg,
                        binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone,
                        binding.viewBottom.linearDownload,
                        fileName,
                        actionHelp.data,
                        actionHelp.caption
                    )
                } else {
                    Dexter.withActivity(mContext)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) { // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {

                                    sharemsgALL(
                                        fileName,
                                        binding.viewBottom.videoProg,
                                        binding.viewBottom.imgViewDownload,
                                        binding.viewBottom.imgDone,
                                        binding.viewBottom.linearDownload,
                                        fileName,
                                        actionHelp.data,
                                        actionHelp.caption
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener { error: DexterError? ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }

            // Tapping the title area opens the post's category, and tapping the user block opens
            // the poster through userRedirectUser.
            binding.relativeLayoutA.setOnClickListener { categoryRedirect(actionHelp) }
            binding.viewHeader.layoutUser.setOnClickListener { userRedirectUser(actionHelp) }

            // Opens the report dialog titled with the givefeedbk string, passing the More button
            // so the dialog can relate to it.
            binding.viewHeader.imgMore.setOnClickListener {
                showAlert_DialogReport(
                    mContext,
                    position,
                    mContext!!.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.viewHeader.imgMore
                )
            }


            // The follow button is hidden on every bind, even though a click listener is still
            // attached to it.
            binding.viewHeader.follow.hide()
            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }

    // Wraps an item view without binding any data to it.
    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
