/*
 * Binds a list of ActionHelp posts to rows inflated from ActivityDetailGifBinding, one
 * GifTypeViewModel holder per row. bindData fills each row from its item: tags, caption, user
 * header, the main image or GIF through Glide, counts, the like icon, and whether the post's file
 * is already saved in the app's media folder. Its click listeners hand the item and its bind-time
 * position to doLike, doComment, privew, the category and user redirects and the delete dialog.
 * Downloads start through admobObj interstitials with listener objects that receive the adapter,
 * holder, file name and item. mContext and admobObj must be assigned before rows are bound or
 * clicked.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.database.DatabaseReference
import app.ads2.AdsGlobalClass
import app.databinding.ActivityDetailGifBinding
import app.imageloader.ImageModel
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestBuilder
import ads.nativeview.AppRequestManager
import ads.nativeview.formatCount
import ads.nativeview.getAppName
import ads.nativeview.getDrawable
import ads.nativeview.getExtension
import ads.nativeview.getExternalMediaDir
import ads.nativeview.hide
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import java.io.File
import java.util.ArrayList

/**
 * options is kept as mref. The list passed in is held by reference, so changes made to it show up
 * on the next bind.
 */
class FromMyUploadRedirectAdapter(options: DatabaseReference, inventory_week_data: ArrayList<ActionHelp>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned by every onCreateViewHolder, so it points at the most recently inflated row. Each
     * holder keeps and uses its own binding, which shadows this field inside GifTypeViewModel.
     */
    private lateinit var binding: ActivityDetailGifBinding
    private lateinit var progressDialogUplod: MaterialProgressBar
    private var inventory_week_data = ArrayList<ActionHelp>()
    private var FCM_API: String? = null
    @JvmField
    var mContext: Activity? = null
    /**
     * Created on first use from mContext, so mContext must be set before the first row with a
     * caption is bound, or the !! throws.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext!!) }
    var DOWNLOAD = 0

    var mref: DatabaseReference = options
    lateinit var type: String
    lateinit var typeName: String
    /**
     * Must be set before any download, image or GIF button is tapped, since each of those handlers
     * dereferences it with !!.
     */
    var admobObj: AdsGlobalClass? = null


    init {
        this.inventory_week_data = inventory_week_data
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ActivityDetailGifBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GifTypeViewModel(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bindData needs API 26, so on older versions rows are created but never filled from their
        // item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (holder as GifTypeViewModel).bindData(
                inventory_week_data[position],
                R.drawable.default_gray_image_behaviour,
                position
            )
        }
    }

    override fun getItemCount(): Int = inventory_week_data.size

    /**
     * Inner so its handlers can reach the adapter's mContext, admobObj and helper methods; its
     * binding property holds this row's own views.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SimpleDateFormat")
        @RequiresApi(Build.VERSION_CODES.O)
        internal fun bindData(actionHelp: ActionHelp, placeHolder: Int, position: Int) {


            val mLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Null when the item has no tag list, and tagData then receives the null adapter.
            val tagListAdapter: TagListAdapter? =
                actionHelp.getTagList()?.let { TagListAdapter(mContext!!, it, 0) }
            tagData(mLayoutManager, tagListAdapter, actionHelp, binding.tags.recycleviewTags)

            // The share button shows the WhatsApp icon when that package is installed, else the
            // generic share icon.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.viewBottom.shareImage.setImageDrawable(
                    getDrawable(
                        mContext!!,
                        R.drawable.vc_whatsapp
                    )
                )

            } else {
                binding.viewBottom.shareImage.setImageDrawable(
                    getDrawable(
                        mContext!!,
                        R.drawable.video_share
                    )
                )

            }


            // The caption block is hidden for a null or empty caption; otherwise the text goes
            // through the read-more helper.
            if (actionHelp.getCaption().isNullOrEmpty()) {
                binding.includedHeader.relativeLayoutC.visibility = View.GONE
            } else {
                binding.includedHeader.relativeLayoutC.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(
                    binding.includedHeader.des,
                    actionHelp.getCaption()
                )
            }


            if (actionHelp.getUserImage().isNullOrEmpty()) {
                binding.viewHeader.userImage.setImageResource(placeHolder)
            } else {
                ((Glide.with(mContext!!) as AppRequestManager).asDrawable()
                    .load(ImageModel(actionHelp.getUserImage())) as AppRequestBuilder)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.viewHeader.userImage)
            }
            // Shown before loading. Only the non-GIF branch hides it here, while the GIF request
            // passes this holder to GifLoadListener.
            binding.progressBar.visibility = View.VISIBLE

            binding.viewHeader.userNameB.text = actionHelp.getUserName()
            binding.viewHeader.userNameA.text = actionHelp.getUserStatus()

            // Case-insensitive check, so a name ending in .GIF also loads as an animated GIF.
            if (actionHelp.getData().endsWith(".gif", true)) {
                ((Glide.with(mContext!!) as AppRequestManager).asGif()
                    .placeholder(R.drawable.default_gray_image_behaviour).listener(
                        GifLoadListener(this)
                    ).load(
                        ImageModel(actionHelp.getData())
                    ) as AppRequestBuilder)
                    .into(binding.imageView)
            } else {
                // Spaces in this URL are escaped before loading, e.g. "my pic.jpg" becomes
                // "my%20pic.jpg"; the GIF branch loads the raw string.
                binding.progressBar.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE

                ((Glide.with(mContext!!) as AppRequestManager).asDrawable()
                    .load(ImageModel(actionHelp.getData().replace(" ", "%20"))) as AppRequestBuilder)
                    .placeholder(R.drawable.default_gray_image_behaviour)
                    .error(R.drawable.default_gray_image_behaviour)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imageView)
            }


            binding.titleText.text = actionHelp.getCategoryName()
            binding.viewBottom.likeCount.text = "0"
            binding.viewBottom.shareCount.text = actionHelp.getShare().toString()
            binding.viewBottom.txtLike.text = formatCount(actionHelp.getLike())
            val shp = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor
            editor = shp.edit()
            // A stored regIDVdo of 0, which is also the default when the key is absent, forces the
            // unliked icon whatever isLike returns. Any other value shows the item's own like
            // state.
            val regId = shp.getInt("regIDVdo", 0)
            if (regId == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike()) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            // Listeners capture the position given to this bind, so the value passed to doLike,
            // doComment, privew and the delete dialog stays right only until items move without a
            // rebind.
            binding.viewBottom.linearLayoutC.setOnClickListener {
                doLike(
                    actionHelp,
                    position,
                    binding.viewBottom.imgLike,
                    binding.viewBottom.txtLike
                )
            }
            binding.viewBottom.commentText.text = formatCount(actionHelp.getComment())



            binding.viewBottom.linearLayoutB.setOnClickListener {
                doComment(actionHelp, position)
            }
            binding.relativeLayoutB.setOnClickListener {
                privew(actionHelp, position)
            }

            // Saved file name: with id 42 and getExtension returning ".gif" it is "GIF42.gif". The
            // same name is checked below and passed to every download listener.
            val namefile: String = "GIF" + actionHelp.getId() + getExtension(actionHelp.getData())

            val mediaStorageDir: File
            // From API 29 files go under the app's external media folder; older versions use a
            // folder named after the app in external storage.
            if (Build.VERSION.SDK_INT >= 29) {
                // mkdirs runs on any bind that finds the folder missing. Its result is not
                // checked, so a failed create simply makes the exists check below false.
                mediaStorageDir = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs()
                }
            } else {
                mediaStorageDir =
                    File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.getString(com.daasuu.gpuv.R.string.app_name))
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs()
                }
            }

            // The file is already saved: hide the download button and show the saved state
            if (File(mediaStorageDir, namefile).exists()) {
                binding.viewBottom.relativeLayoutF.visibility = View.GONE
                binding.viewBottom.relativeLayoutB.visibility = View.GONE
                binding.viewBottom.framelayoutImage.visibility = View.VISIBLE
                binding.viewBottom.relativeLayoutC.isClickable = false
            } else {
                binding.viewBottom.relativeLayoutF.visibility = View.GONE
                binding.viewBottom.relativeLayoutB.visibility = View.VISIBLE
                binding.viewBottom.framelayoutImage.visibility = View.GONE
                binding.viewBottom.relativeLayoutC.isClickable = true
            }

            // Starts the download through the interstitial first; the extension worked out
            // afterwards is only logged.
            binding.viewBottom.relativeLayoutC.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext!!,
                    AdListenerForExtension(this@FromMyUploadRedirectAdapter,
                        this@GifTypeViewModel, namefile, actionHelp), AppPrefs(mContext!!).getAdSetting())

                val extension: String =
                    if (actionHelp.getData().isNullOrEmpty()) {
                        ".mp4"
                    } else {
                        // Takes the extension from the URI path, so a query string is ignored:
                        // "/media/clip.gif" gives ".gif", while "/media/clip" or empty data gives
                        // ".mp4".
                        val uri: Uri = actionHelp.getData().toUri()
                        val file = File(uri.path)
                        val extn = "."+file.extension
                        if (file.extension.isEmpty()) ".mp4" else extn
                    }

                Log.e("Extension", extension)
            }

            // These calls run at every bind, so whatever they set belongs to the row bound last.
            // The image and GIF handlers call setType again at tap time.
            setType("image/*")
            setTypeName("gif")

            // Same ad flow as the GIF button below, but with AdListenerForImage as the listener
            // instead of AdListenerForGif.
            binding.viewBottom.linearLayoutA.setOnClickListener {
                setType("image/*");
                admobObj!!.showInterstitialAd(mContext!!, AdListenerForImage(
                    this@FromMyUploadRedirectAdapter,
                    namefile,
                    this@GifTypeViewModel,
                    actionHelp), AppPrefs(mContext!!).getAdSetting())

            }
            binding.viewBottom.relativeLayoutA.setOnClickListener {
                setType("image/*");
                admobObj!!.showInterstitialAd(mContext!!, AdListenerForGif(
                    this@FromMyUploadRedirectAdapter,
                    namefile,
                    this@GifTypeViewModel,
                    actionHelp), AppPrefs(mContext!!).getAdSetting())
            }
            binding.relativeLayoutA.setOnClickListener {
                categoryRedirect(actionHelp)
            }


            binding.viewHeader.relativeLayoutB.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            // The header's error slot is reused as a delete button for these uploads.
            binding.viewHeader.imageerror.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))

            binding.viewHeader.imageerror.setOnClickListener {
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(
                        R.string.deletemesg
                    ), actionHelp, position
                )

            }
            // The follow button is hidden for these rows; its listener still opens the user screen
            // if the view is shown again.
            hide(binding.viewHeader.follow)
            binding.viewHeader.follow.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }


}
