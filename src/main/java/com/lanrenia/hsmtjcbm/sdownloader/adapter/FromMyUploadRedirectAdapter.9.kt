/*
 * Binds one uploaded-video card in a RecyclerView by filling a VideoDetailBinding from an
 * ActionHelp item: thumbnail and avatar load through Glide cast to AppRequestManager, and the
 * holder also sets counters, like state, a downloaded or not-downloaded state and click listeners.
 * The adapter's mContext and admobObj are assigned from outside and are dereferenced with !!
 * during binding or clicks, so both must be set before rows are bound or tapped. Each row action
 * (like, comment, preview, download, delete, the two ad buttons, category and user taps) hands the
 * item, and often its position or the holder, to adapter-level handlers or listener objects.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsGlobalClass
import app.databinding.VideoDetailBinding
import app.imageloader.ImageModel
import ads.nativeview.AppRequestManager
import ads.nativeview.CommonUtils2
import ads.nativeview.PreferenceUtils
import ads.nativeview.getAppName
import ads.nativeview.getDrawable
import ads.nativeview.getExternalMediaDir
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.karumi.dexter.Dexter
import com.tktk.tokvdo.R
import ads.nativeview.hide
import java.io.File

class FromMyUploadRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built on the first bind that has a non-empty caption and then shared by every row;
     * mContext!! throws if the activity has not been assigned by then.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext!!) }
     /**
      * Read only inside the two ad-button click handlers, so it may still be null at bind time but
      * must be set before either button is tapped.
      */
     var admobObj: AdsGlobalClass? = null
     /**
      * Kept as an Activity because Dexter.withActivity needs one; getSharedPreferences, resources
      * and getString also come from it.
      */
     var mContext: Activity? = null

    /**
     * Declared inner so bindData can reach mContext, admobObj and the adapter's handlers directly.
     */
    inner class VideoTypeViewModel(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position given here is captured by the like, comment, preview and delete lambdas, so
         * a tap reports the index from the last bind rather than reading it again.
         */
        internal fun bindData(help: ActionHelp, placeholder: Int, position: Int) {
            // The main thumbnail loads at IMMEDIATE priority, while the avatar further down uses
            // NORMAL.
            val priority = Priority.IMMEDIATE
            // A new horizontal manager is made on every bind because a LayoutManager can be
            // attached to only one RecyclerView at a time.
            val mLayoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // Stays null when the item has no tag list, and tagData then receives the null
            // adapter.
            var tagListAdapter: TagListAdapter? = null
            if (help.getTagList() != null) {
                tagListAdapter = TagListAdapter(mContext!!, help.getTagList()!!, 0)
            }
            val recycleviewTags: RecyclerView = binding.tags.recycleviewTags
            tagData(mLayoutManager, tagListAdapter, help, recycleviewTags)
            // The share icon shows the WhatsApp glyph only when appInstalledOrNot reports that
            // package; otherwise it shows the generic share drawable.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.imgShare.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.viewBottom.imgShare.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }
            // A null or empty caption hides the whole caption block; any other caption is handed
            // to addReadMoreTo for txtCaption.
            if (help.getCaption() == null || help.getCaption()!!.length == 0) {
                binding.header.layoutCaption.visibility = View.GONE
            } else {
                val readMoreOption = readMoreOption
                binding.header.layoutCaption.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(binding.header.txtCaption, help.getCaption())
            }
            // The placeholder avatar is set first and is set again or replaced by the Glide avatar
            // load further down.
            binding.viewHeader.imgUser.setImageResource(placeholder)

            // There are three thumbnail paths: a non-empty thumb with no blur string loads with a
            // gray placeholder and ThumbRequestListener2; a non-empty thumb with a blur string
            // shows the decoded blur bitmap and uses ThumbRequestListener; a null or empty thumb
            // shows only the gray drawable, with no listener.
            var videoThumb: String? = help.videoThumb
            if (videoThumb != null && videoThumb.isNotEmpty()) {
                if (help.getBlurImage() == null || help.getBlurImage()!!.length == 0) {
                    (Glide.with(
                        mContext!!
                    ) as AppRequestManager)
                        .load(ImageModel(videoThumb))
                        .setErrorResId(R.drawable.default_gray_image_behaviour)
                        .setPlaceholder(R.drawable.default_gray_image_behaviour)
                        .setTransition(
                            ThumbRequestListener2(
                                this@FromMyUploadRedirectAdapter,
                                help,
                                this
                            )
                        )
                        .setPriority(priority)
                        .setDiskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.thumbnail)
                } else {
                    // Show the blur preview now; the full thumbnail loads into the view and is handed to the listener
                    val blurImage: String = help.getBlurImage()!!
                    // Declared without a value so that each branch below assigns it exactly once.
                    val bitmap: Bitmap
                    if (blurImage.length == 0) {
                        val decodestring: ByteArray =
                            Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                Base64.DEFAULT
                            )
                        bitmap =
                            BitmapFactory
                                .decodeByteArray(decodestring, 0, decodestring.size)
                    } else {
                        // Bad Base64 throws, and bytes BitmapFactory cannot decode return null,
                        // which fails the non-null Bitmap declaration with an exception; both
                        // cases land in the catch.
                        bitmap = try {
                            val decodestring: ByteArray = Base64.decode(blurImage, Base64.DEFAULT)
                            val decodebyte: Bitmap =
                                BitmapFactory
                                    .decodeByteArray(decodestring, 0, decodestring.size)
                            decodebyte
                        } catch (e: Exception) {
                            // Fall back to the built-in placeholder when the blur image can't be decoded
                            val decodestring: ByteArray =
                                Base64.decode(
                                    "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                    Base64.DEFAULT
                                )
                            val decodebyte: Bitmap =
                                BitmapFactory
                                    .decodeByteArray(decodestring, 0, decodestring.size)
                            decodebyte
                        }
                    }
                    // Spaces in the thumbnail URL are encoded before the load, so "a b.jpg"
                    // becomes "a%20b.jpg". The non-blur branch above loads `videoThumb` unchanged.
                    binding.thumbnail.setImageBitmap(bitmap)
                    (Glide.with(
                        mContext!!
                    )as AppRequestManager).load(
                        ImageModel(
                            videoThumb.replace(" ".toRegex(), "%20")
                        )
                    )
                        .setPlaceholder(BitmapDrawable(mContext!!.resources, bitmap))
                        .setPriority(priority)
                        .setDiskCacheStrategy(DiskCacheStrategy.ALL)
                        .setTransition(
                            ThumbRequestListener(
                                this@FromMyUploadRedirectAdapter,
                                help,
                                this
                            )
                        )
                        .into(binding.thumbnail)
                }
            } else {
                (Glide.with(mContext!!) as AppRequestManager).loadResId(R.drawable.default_gray_image_behaviour)
                    .into(binding.thumbnail)
            }
            // The description line shows the category name, not a caption.
            binding.description.text = help.getCategoryName()
            // The view counter is always set to "0" whatever the item holds.
            binding.viewBottom.txtViews.text = "0"
            // The share count is shown in full through string concatenation, while likes and
            // comments go through abbreviateLong.
            binding.viewBottom.txtShare.text = "" + help.getShare()

            binding.viewBottom.txtLike.text = CommonUtils2.abbreviateLong(help.getLike())

            // The "EASYMONEY" preferences decide whether the liked icon can appear at all.
            val sp = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            var editor = sp.edit()
            // A missing or zero "regIDVdo" value shows the unlike icon even when the item is
            // liked; the liked icon appears only when that value is non-zero and isLike() is true.
            if (sp.getInt("regIDVdo", 0) == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else if (!help.isLike()) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
            }
            // The icon and count views are passed so doLike can change this row's like display
            // directly.
            binding.viewBottom.linearLike.setOnClickListener {
                doLike(
                    help, position, binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.txtComment.text = CommonUtils2.abbreviateLong(help.getComment())
            binding.viewBottom.linearComment.setOnClickListener {
                doComment(
                    help,
                    position
                )
            }

            // Tapping the content area opens the preview for this item and position.
            binding.contentLayout.setOnClickListener {
                privewVideo(help, position)
            }
            // The expected local name is "Video_FILT" followed by the id and the extension taken
            // from getData(); for example, id 42 with an extension of ".mp4" gives
            // "Video_FILT42.mp4".
            var fileName = (
                    "Video_FILT" +
                            help.id +
                            CommonUtils2.getFileExtension(
                                help.getData()
                            )
                    )

            val folder: File
            // On Android Q and later, the folder sits under getExternalMediaDir and is named by
            // getAppName; on older releases, it is the app_name string under the external storage
            // root. Both branches create the folder as a side effect of binding and ignore the
            // mkdirs result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val externalMediaDir = getExternalMediaDir(mContext!!)
                folder = File(externalMediaDir, getAppName(mContext!!))
                if (!folder.exists()) {
                    folder.mkdirs()
                }

            } else {
                folder =
                    File(
                        (Environment.getExternalStorageDirectory().toString() + "/"
                                + mContext!!.getString(R.string.app_name))
                    )
                if (!folder.exists()) {
                    folder.mkdirs()
                }
            }

            // Whether a file with that name exists decides the row's state: the done icon shows
            // and download is disabled, or the download icon shows and the row stays clickable;
            // the progress view is hidden either way.
            if (File(folder, fileName.toString()).exists()) {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.GONE
                binding.viewBottom.imgDone.visibility = View.VISIBLE
                binding.viewBottom.linearDownload.isClickable = false
            } else {
                binding.viewBottom.videoProg.visibility = View.GONE
                binding.viewBottom.imgViewDownload.visibility = View.VISIBLE
                binding.viewBottom.imgDone.visibility = View.GONE
                binding.viewBottom.linearDownload.isClickable = true
            }
            // This copy is a val so the click lambdas below capture a fixed name.
            val finalFileName2: String = fileName
            binding.viewBottom.linearDownload.setOnClickListener {
                // On Marshmallow and later, the storage permission is requested through Dexter,
                // and DownloadPermissionListener receives the name and item; a Dexter error only
                // shows a toast. Older releases download the watermarked URL straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(
                            DownloadPermissionListener(
                                this@FromMyUploadRedirectAdapter,
                                this,
                                finalFileName2,
                                help
                            )
                        )
                        .withErrorListener { error ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                } else {
                    downLoadFile(
                        binding.viewBottom.videoProg, binding.viewBottom.imgViewDownload,
                        binding.viewBottom.imgDone, binding.viewBottom.linearDownload,
                        finalFileName2, help.getDataWatermark()
                    )
                }
            }


            // setType and setTypeName run on every bind, before any click; each ad button sets the
            // type again when tapped.
            setType("video/*")
            setTypeName("video")

            // This button shows an interstitial with DownloadAdCloseListener and the gated key
            // read from PreferenceUtils.
            binding.viewBottom.linearOpenAd.setOnClickListener(View.OnClickListener {
                setType("video/*")
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    DownloadAdCloseListener(
                        this@FromMyUploadRedirectAdapter,
                        finalFileName2,
                        this,
                        help
                    ), PreferenceUtils(mContext!!).gatedKey
                )
            })
            // The download-ad button uses ShareAdCloseListener with the same file name, holder,
            // item and gated key.
            binding.viewBottom.linearDownloadAd.setOnClickListener(View.OnClickListener {
                setType("video/*")
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    ShareAdCloseListener(
                        this@FromMyUploadRedirectAdapter,
                        finalFileName2,
                        this,
                        help
                    ), PreferenceUtils(mContext!!).gatedKey
                )
            })

            // Tapping the info area hands the item to categoryRedirect.
            binding.infoLayout.setOnClickListener {
                categoryRedirect(help)
            }

            // A null or empty avatar keeps the placeholder; otherwise, Glide loads it with the
            // placeholder as both its loading and error image.
            var userImage = help.getUserImage()
            if (userImage == null || userImage.length == 0) {
                binding.viewHeader.imgUser.setImageResource(placeholder)
            } else {
                (Glide.with(
                    mContext!!
                ) as AppRequestManager).load(ImageModel(userImage.toString()))
                    .setErrorResId(placeholder)
                    .setPlaceholder(placeholder).setPriority(Priority.NORMAL)
                    .setDiskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.imgUser)
            }
            binding.viewHeader.linearUser.setOnClickListener {
                userRedirectUser(help)
            }
            // The extra icon is always hidden for these cards.
            binding.icon.visibility = View.GONE
            binding.viewHeader.txtUserName.text = help.getUserName()
            binding.viewHeader.txtUserStatus.text = help.getUserStatus()
            // The header's delete action opens a confirmation dialog with the localized title and
            // message and passes the item and position on.
            binding.viewHeader.imgDelete.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))
            binding.viewHeader.imgDelete.setOnClickListener {
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(R.string.deletemesg),
                    help,
                    position
                )
            }
            // The follow view is hidden here, but it still gets a listener that redirects to the
            // user if it is shown again.
            hide(binding.viewHeader.follow)
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(help)
            }
        }

    }

}
