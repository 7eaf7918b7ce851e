/*
 * Two RecyclerView holders bind one ActionHelp post each, a text post or an image post, into their
 * generated view bindings. Binding fills the header, the counters, the tag row and the like icon,
 * then attaches click listeners. The listeners pass the post and its finalPosition to
 * adapter-level helpers such as doLike, doComment, privew, saveBitmap and sharemsgALLBitmap. Both
 * holders share the adapter's activity (mContext) and read the "regIDVdo" int from the "EASYMONEY"
 * preferences to pick the like icon. Text shares go through admobObj's interstitial first, while
 * image saves and shares on API 23 and later wait for a Dexter storage-permission check.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import app.databinding.ActivityDetailImageBinding
import app.databinding.DetailTextBinding
import app.imageloader.ImageModel
import ads.nativeview.CommonUtils2
import common.app.core.utils.GlideRequest
import common.app.core.utils.GlideRequests
import ads.nativeview.PreferenceUtils
import ads.nativeview.getDrawable
import ads.nativeview.gone
import ads.nativeview.visible
import java.util.Random

// View holders for text and image posts. Each binds a post's views and wires its
// buttons: like, comment, share, copy, download, delete and follow.
class FromMyUploadRedirectAdapter(context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before a share button in a text row is tapped, because those listeners
     * dereference it with !! and a null value would throw at click time.
     */
    var admobObj: AdsGlobalClass? = null
    /**
     * Holds the activity passed to the constructor; every holder uses it for resources,
     * preferences, Glide, Dexter and the clipboard.
     */
    private var mContext: Activity? = context

    /**
     * Holder for text posts. Most steps dereference mContext, the activity given to the
     * constructor, with !!.
     */
    inner class TextTypeViewModel(val binding: DetailTextBinding) : RecyclerView.ViewHolder(binding.root) {

        // position is the drawable shown as the user image placeholder
        internal fun bindData(actionHelp: ActionHelp, position: Int, finalPosition: Int) {
            // A new horizontal layout manager is built on each bind, so a recycled holder never
            // reuses the previous post's manager for its tag row.
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // When the post has no tag list this is null, and tagData receives null instead of an
            // adapter.
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext!!, it, 0) }
            tagData(linearLayoutManager, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            // Only the icon of the share-app button depends on whether the WhatsApp package is
            // found; its listener is the same either way.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgShareApp.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgShareApp.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }
            val rnd = Random()
            val color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
            // Sets the placeholder drawable right away, so a recycled row never shows the previous
            // user's picture while the image further down loads.
            binding.viewHeader.imgUser.setImageResource(position)
            binding.viewBottom.imgViewDownload.setImageResource(2131231811)
            binding.relativeText.setBackgroundColor(KTUtils.color())
            binding.viewHeader.txtUserName.text = actionHelp.userName
            binding.viewHeader.txtUserStatus.text = actionHelp.userStatus
            binding.txtData.text = actionHelp.data
            binding.txtCategory.text = actionHelp.categoryName
            // The download counter is always shown as "0", whatever the post holds.
            binding.viewBottom.txtDownload.text = "0"
            // The share count is printed as a plain number, while likes and comments go through
            // abbreviateLong.
            binding.viewBottom.txtShare.text = actionHelp.share.toString()


            binding.viewBottom.txtLike.text = CommonUtils2.abbreviateLong(actionHelp.like)
            val sh = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sh.edit()
            // A regID of 0, the default when the key is absent, is read as not registered, and
            // that forces the unlike icon whatever isLike says.
            val regID = sh.getInt("regIDVdo", 0)

            if (regID == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            // setOnClickListener replaces any earlier listener, so a rebound holder only acts on
            // the post and finalPosition captured in this bind.
            binding.viewBottom.linearLike.setOnClickListener { view: View ->
                doLike(actionHelp, finalPosition, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            binding.viewBottom.txtComment.text = CommonUtils2.abbreviateLong(actionHelp.comment)
            binding.viewBottom.linearComment.setOnClickListener { view: View ->
                doComment(actionHelp, finalPosition)
            }

            binding.relativeText.setOnClickListener { view: View ->
                privew(actionHelp, finalPosition)
            }

            // In a text row the download button copies the post text instead of saving a file: the
            // text goes to the system clipboard and a toast confirms it.
            binding.viewBottom.linearDownload.setOnClickListener { view: View ->
                val clipboard = mContext!!.getSystemService("clipboard") as ClipboardManager
                // "Source Text" is only the clip's label; the copied content is actionHelp.data.
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }

            // These run on every bind, and both share listeners below call setType("text/plain")
            // again when tapped, so the value set here is not the one used at share time.
            setType("*/*")
            setTypeName("text")
            binding.viewBottom.linearShare.setOnClickListener { view: View ->
                setType("text/plain")
                // The card work runs in the callback given to showInterstitialAd, together with
                // the key read from PreferenceUtils. Any exception inside is caught and ignored,
                // so a failure leaves the tap without visible effect.
                admobObj!!.showInterstitialAd(mContext!!, {

                    try {
                        // Inflates card_text with no parent and fills its name and description
                        // from the post. It also gives linear_card the oval background from
                        // KTUtils and sets an empty listener on the install button.
                        val layout = LayoutInflater.from(mContext!!).inflate(R.layout.card_text, null)
                        layout.apply {
                            findViewById<Button>(R.id.c_install).setOnClickListener(View.OnClickListener { })
                            findViewById<TextView>(R.id.c_name).text = actionHelp.userName
                            findViewById<TextView>(R.id.c_description).text = actionHelp.data
                            val linear_card = findViewById<LinearLayout>(R.id.linear_card)
                            linear_card.background = KTUtils.color_Oval()
                        }
                        // The plain share button ends in bindData5, while the share-app button
                        // below ends in dupImgLinkFacebook; otherwise the two paths are identical.
                        bindData5(actionHelp)
                    } catch (e: Exception) {

                    }
                },PreferenceUtils(mContext!!).getGatedKey())
            }
            binding.viewBottom.linearShareApp.setOnClickListener { view: View ->

                setType("text/plain")
                admobObj!!.showInterstitialAd(mContext!!, {
                    try {
                        val layout = LayoutInflater.from(mContext!!).inflate(R.layout.card_text, null)
                        layout.apply {
                            findViewById<Button>(R.id.c_install).setOnClickListener(View.OnClickListener { })
                            findViewById<TextView>(R.id.c_name).text = actionHelp.userName
                            findViewById<TextView>(R.id.c_description).text = actionHelp.data
                            val linear_card = findViewById<LinearLayout>(R.id.linear_card)
                            linear_card.background = KTUtils.color_Oval()
                        }
                        dupImgLinkFacebook(actionHelp)
                    } catch (e: Exception) {

                    }


                },PreferenceUtils(mContext!!).getGatedKey())
            }

            binding.relativeCategory.setOnClickListener { view: View ->
                categoryRedirect(actionHelp)
            }

            // A null or empty userImage keeps only the placeholder. Otherwise the Glide chain
            // wraps the URL in ImageModel, passes position to h0 and e0, and loads at NORMAL
            // priority into imgUser.
            if (actionHelp.userImage.isNullOrEmpty()) {

                binding.viewHeader.imgUser.setImageResource(position)
            } else {
                ((Glide.with(mContext!!) as GlideRequests).k().S(ImageModel(actionHelp.userImage)) as GlideRequest<*>)
                        .h0(position).e0(position)
                        .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.a_4)
                        .into(binding.viewHeader.imgUser)


            }

            binding.viewHeader.linearUser.setOnClickListener { view: View ->
                userRedirectUser(actionHelp)
            }


            binding.viewHeader.imgDelete.setImageDrawable(getDrawable(mContext!!, R.drawable.ic_delete_forever))
            // Opens the delete dialog with the localized title and message, handing it the post
            // and its position.
            binding.viewHeader.imgDelete.setOnClickListener { view: View? ->

                showAlert_DialogDelete(mContext, mContext!!.getString(R.string.delete), mContext!!.getString(R.string.deletemesg), actionHelp, finalPosition)

            }
            // The follow button is hidden on every bound row; its listener leads to the same user
            // redirect as the header.
            binding.viewHeader.follow.gone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }


    }

    /**
     * Holder for image posts; besides the shared bindings it saves or shares a captured bitmap of
     * the image area.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts false and is never changed in this holder; when true, the download and share
         * buttons open the preview instead of saving or sharing.
         */
        var decide = false

        // position is the drawable shown as the user image placeholder
        internal fun bindData(actionHelp: ActionHelp, position: Int, finalPosition: Int) {

            // Built before the WhatsApp check but only used by tagData below, together with the
            // tag adapter, which is null when the post has no tags.
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgShareApp.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgShareApp.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext!!, it, 0) }
            tagData(linearLayoutManager, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            // As in the text holder, downloads always show "0" and the share count is not
            // abbreviated.
            binding.viewBottom.txtDownload.text = "0"
            binding.viewBottom.txtShare.text = (actionHelp.share).toString()
            binding.viewBottom.txtComment.text = (CommonUtils2.abbreviateLong(actionHelp.comment)).toString()
            binding.viewBottom.txtLike.text = (CommonUtils2.abbreviateLong(actionHelp.like)).toString()

            // The detail panel gets its background color here, on every bind, before it is
            // captured on a save.
            binding.llDetail.setBackgroundColor(KTUtils.color())


            val pref = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val regID = pref.getInt("regIDVdo", 0)
            // Same rule as the text holder: a regID of 0 always shows the unlike icon, and any
            // other value follows isLike.
            if (!regID.equals(0)) {
                if (!actionHelp.isLike) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            }

            binding.txtCategory.text = (actionHelp.categoryName)
            binding.viewHeader.txtUserName.text = (actionHelp.userName)
            binding.viewHeader.txtUserStatus.text = (actionHelp.userStatus)

            // The name is "IMAGE", the post's id and its extension, as the post's preview names it,
            // so every save or share of this post uses its own file, e.g. "IMAGE42.jpg".
            val fileName = "IMAGE" + actionHelp.id + CommonUtils2.getFileExtension(actionHelp.data)

            binding.viewBottom.linearLike.setOnClickListener { view: View ->
                doLike(actionHelp, finalPosition, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }

            binding.viewBottom.linearComment.setOnClickListener { view: View ->
                doComment(actionHelp, finalPosition)
            }

            binding.relativeImage.setOnClickListener { view: View ->
                privew(actionHelp, finalPosition)
            }

            // Tapping download either opens the preview, when decide is set, or shows llDetail,
            // captures relativeImage with getBitmap and passes the bitmap to saveBitmap with the
            // progress and done views.
            binding.viewBottom.linearDownload.setOnClickListener { view: View ->
                if (decide) {
                    privew(actionHelp, finalPosition)
                } else {

                    // the detail panel is shown while the image is captured
                    binding.llDetail.visible()
                    // Below API 23 there are no runtime permissions, so the save goes ahead
                    // directly. It is posted 200 ms later on this thread's looper, so the panel
                    // made visible above has been laid out and drawn before the capture.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Handler().postDelayed({
                            // The drawing cache is on only around the saveBitmap call and the
                            // panel is hidden again afterwards; it appears only while the capture
                            // runs.
                            binding.llDetail.isDrawingCacheEnabled = true
                            saveBitmap(
                                    binding.viewBottom.videoProg,
                                    binding.viewBottom.imgViewDownload,
                                    binding.viewBottom.imgDone,
                                    binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    binding.relativeImage,
                                    getBitmap(binding.relativeImage)!!
                            )
                            binding.llDetail.isDrawingCacheEnabled = false
                            binding.llDetail.gone()
                        }, 200)


                    } else {
                        // From API 23 onward the save runs only after WRITE_EXTERNAL_STORAGE is
                        // granted. If it is denied nothing happens, and the panel made visible
                        // above stays visible.
                        Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(object : MultiplePermissionsListener {
                                    // onSameThread makes Dexter call this listener on the thread
                                    // that called check, here the click's UI thread, so the views
                                    // can be touched directly.
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        if (report.areAllPermissionsGranted()) {
                                            binding.llDetail.isDrawingCacheEnabled = true
                                            saveBitmap(
                                                    binding.viewBottom.videoProg,
                                                    binding.viewBottom.imgViewDownload,
                                                    binding.viewBottom.imgDone,
                                                    binding.viewBottom.linearDownload,
                                                    fileName,
                                                    actionHelp.data,
                                                    binding.relativeImage,
                                                    getBitmap(binding.relativeImage)!!
                                            )
                                            binding.llDetail.isDrawingCacheEnabled = false
                                            binding.llDetail.gone()
                                        }
                                    }

                                    // No rationale is shown when Dexter asks for one.
                                    override fun onPermissionRationaleShouldBeShown(
                                            permissions: MutableList<PermissionRequest>,
                                            token: PermissionToken
                                    ) {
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
            }

            // Sharing follows the same split as download: the preview when decide is set,
            // otherwise sharemsgALLBitmap. That call gets the file name, the progress views, the
            // post data and caption, and the play, detail and image panels.
            binding.viewBottom.linearShare.setOnClickListener { view: View ->

                if (decide) {
                    privew(actionHelp, finalPosition)

                } else {

                    // The MIME type is set before the permission check, so it is already in place
                    // when sharemsgALLBitmap runs, whether directly or after the grant.
                    setType("image/*")
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        sharemsgALLBitmap(
                                fileName,
                                binding.viewBottom.videoProg,
                                binding.viewBottom.imgViewDownload,
                                binding.viewBottom.imgDone,
                                binding.viewBottom.linearDownload,
                                fileName,
                                actionHelp.data,
                                actionHelp.caption,
                                binding.rtlPlay,
                                binding.llDetail,
                                binding.relativeImage
                        )
                    } else {
                        // The share waits for the same storage permission as the download; a
                        // denial leaves the tap without effect and a Dexter error shows a short
                        // toast.
                        Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        if (report.areAllPermissionsGranted()) {
                                            sharemsgALLBitmap(
                                                    fileName,
                                                    binding.viewBottom.videoProg,
                                                    binding.viewBottom.imgViewDownload,
                                                    binding.viewBottom.imgDone,
                                                    binding.viewBottom.linearDownload,
                                                    fileName,
                                                    actionHelp.data,
                                                    actionHelp.caption,
                                                    binding.rtlPlay,
                                                    binding.llDetail,
                                                    binding.relativeImage
                                            )
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                            permissions: MutableList<PermissionRequest>,
                                            token: PermissionToken
                                    ) {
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
            }

            binding.relativeCategory.setOnClickListener { view: View ->
                categoryRedirect(actionHelp)
            }

            // Same avatar rule as the text holder: the placeholder for a missing image, otherwise
            // a Glide load with position passed to h0 and e0.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.viewHeader.imgUser.setImageResource(position)
            } else {
                ((Glide.with(mContext!!) as GlideRequests).k().S(ImageModel(actionHelp.userImage)) as GlideRequest<*>)
                        .h0(position).e0(position).priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .into(binding.viewHeader.imgUser)
            }


            binding.viewHeader.linearUser.setOnClickListener { view: View ->
                userRedirectUser(actionHelp)
            }

            // The delete button is shown with the forever-delete icon on every image row and asks
            // for confirmation before anything else.
            binding.viewHeader.imgDelete.setImageDrawable(getDrawable(mContext!!, R.drawable.ic_delete_forever))
            binding.viewHeader.imgDelete.setOnClickListener { view: View? ->

                showAlert_DialogDelete(mContext, mContext!!.getString(R.string.delete), mContext!!.getString(R.string.deletemesg), actionHelp, finalPosition)

            }

            // Hidden here as well; tapping it would redirect to the post's user, like the header
            // does.
            binding.viewHeader.follow.gone()
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }

        }


    }

}
