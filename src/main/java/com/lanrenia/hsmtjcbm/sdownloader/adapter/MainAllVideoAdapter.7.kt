/*
 * Binds one image post into an ActivityDetailImageBinding row: tag strip, caption, author footer,
 * like and comment counts, the post image and the download, share and copy buttons. The image is
 * shown in one of two ways. If a Base64 blur preview is present, it is decoded at once and the
 * full image is preloaded and swapped in later. Otherwise the image is loaded straight into the
 * view. The holder's boundData lets late image results be dropped after the view is rebound. The
 * download, share and copy clicks first call admobObj.showInterstitialAd and do their work only in
 * onShowAdComplete, reading type and typeName when that callback runs.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityDetailImageBinding
import app.databinding.VideoDetailBinding
import app.imageloader.ImageModel
import com.app.main.listener.OnShowAdCompleteListener
import ads.nativeview.AppPrefs
import ads.nativeview.abbreviateLong
import ads.nativeview.getAppName
import ads.nativeview.getDrawable
import ads.nativeview.getExternalMediaDir
import ads.nativeview.getFileExtension
import app.storage.ThemeUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
import j.g.a.p.u.k_2
import java.io.File

/**
 * Each TagListAdapter built while binding receives tagId. Only ImageTypeViewModel has binding
 * logic.
 */
class MainAllVideoAdapter constructor(val tagId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built from mContext on first use. The caption branch unwraps it with !!, and that branch
     * runs only for a non-empty caption.
     */
    private val readMoreOption: ReadMoreOption? by lazy { KTUtils().textReadMore(mContext) }
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
        var decide = false
        /**
         * Holds the data URL this holder was last bound to, so an image that finishes loading
         * after the holder is reused for another item can be ignored.
         */
        private var boundData: String? = null
        @SuppressLint("SetTextI18n")
        internal fun bindData(help: ActionHelp,defaultProfile:Int,position:Int) {
            val priority = Priority.IMMEDIATE
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // A null tagList yields a null adapter, so the tag recycler shows nothing for this
            // item.
            val mAdapter = help.tagList?.let {
                TagListAdapter(
                    mContext,
                    it,
                    tagId
                )
            }
            binding.noDataInclude.tagsRecycler.setHasFixedSize(true)
            binding.noDataInclude.tagsRecycler.layoutManager = layoutManager
            binding.noDataInclude.tagsRecycler.adapter = mAdapter
            // The share icon depends only on what appInstalledOrNot reports for that package name.
            if(appInstalledOrNot("com.whatsapp")){
                binding.contentInclude.shareIcon.setImageDrawable(getDrawable(mContext, R.drawable.vc_whatsapp))
            }else{
                binding.contentInclude.shareIcon.setImageDrawable(getDrawable(mContext, R.drawable.video_share))
            }
            if (help.caption.isNullOrEmpty()) {
                binding.appBarInclude.captionLayout.hide()
            } else {
                binding.appBarInclude.captionLayout.show()
                readMoreOption!!.addReadMoreTo(binding.appBarInclude.captionText, help.caption)
            }
            // Resetting the avatar first stops a reused holder from showing the previous author
            // while the new userImage loads further down.
            binding.footerInclude.profileImage.setImageResource(defaultProfile)
            binding.footerInclude.userName.text = help.userName
            binding.footerInclude.userStatus.text = help.userStatus
            binding.imageView.show()
            // This must be set before any load starts, so the listener below compares against this
            // bind's URL.
            boundData = help.data
            // If the activity is finishing, every image load is skipped, but the text and click
            // bindings below still run.
            if (!mContext.isFinishing) {
                // Clears any request still aimed at this view, so an earlier item's image cannot
                // land in the reused row.
                ThemeUtils.withActivity(mContext).clear(binding.imageView)
                try {
                    if (!help.blurImage.isNullOrEmpty()) {
                        val blurHash = help.blurImage
                        if (blurHash!!.isEmpty()) {
                            binding.imageView.setImageBitmap(
                                BitmapFactory.decodeByteArray(
                                    Base64.decode(
                                        "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                        Base64.DEFAULT
                                    ), 0, Base64.decode(
                                        "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                        Base64.DEFAULT
                                    ).size
                                )
                            )
                        } else {
                            // Invalid Base64 makes Base64.decode throw, and the catch shows the
                            // fixed fallback constant instead. Bytes that decode but are not a
                            // bitmap make decodeByteArray return null, which leaves the view
                            // empty.
                            try {
                                binding.imageView.setImageBitmap(
                                    BitmapFactory.decodeByteArray(
                                        Base64.decode(blurHash, Base64.DEFAULT), 0,
                                        Base64.decode(
                                            blurHash,
                                            Base64.DEFAULT
                                        ).size
                                    )
                                )
                            } catch (ignore: Exception) {
                                binding.imageView.setImageBitmap(
                                    BitmapFactory.decodeByteArray(
                                        Base64.decode(
                                            "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                            Base64.DEFAULT
                                        ), 0, Base64.decode(
                                            "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                            Base64.DEFAULT
                                        ).size
                                    )
                                )
                            }
                        }
                        // Spaces in the URL are escaped, for example "a b.jpg" becomes
                        // "a%20b.jpg". preload() has no view target, so the full image reaches the
                        // screen only through onResourceReady.
                        ThemeUtils.withActivity(mContext).asDrawable().load(
                            ImageModel(
                                help.data.replace(" ".toRegex(), "%20")
                            )
                        )
                            .setPlaceholder(R.drawable.default_gray_image_behaviour)
                            .setPriority(priority)
                            .setDiskCacheStrategy(k_2.a_4)
                            .setTransition(object : RequestListener<Drawable> {
                                // Returning false keeps the loader's default failure handling, and
                                // the blurred preview stays on screen.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // swap the blurred preview for the loaded image
                                    if (!mContext.isFinishing && boundData == help.data) {
                                        // Skipped when the holder has since been rebound to
                                        // different data, or when the activity is finishing.
                                        binding.imageView.setImageDrawable(resource)
                                    }
                                    // Returning false lets the preload target still receive the
                                    // resource, as the loader normally does.
                                    return false
                                }
                            }).preload()
                    } else {
                        // With no blur preview, the image loads directly into the view,
                        // center-cropped, with the gray drawable shown while loading and on error.
                        ThemeUtils.withActivity(mContext).asDrawable().load(
                            ImageModel(
                                help.data.replace(" ".toRegex(), "%20")
                            )
                        )
                            .setErrorResId(R.drawable.default_gray_image_behaviour)
                            .setPlaceholder(R.drawable.default_gray_image_behaviour)
                            .setPriority(priority)
                            .setDiskCacheStrategy(k_2.a_4)
                            .centerCrop()
                            .into(binding.imageView)
                    }
                }catch (ignore:Exception){
                    // Any exception thrown while setting up the blur path falls back to the plain
                    // direct load.
                    ThemeUtils.withActivity(mContext).asDrawable().load(
                        ImageModel(
                            help.data.replace(" ".toRegex(), "%20")
                        )
                    )
                        .setErrorResId(R.drawable.default_gray_image_behaviour)
                        .setPlaceholder(R.drawable.default_gray_image_behaviour)
                        .setPriority(priority)
                        .setDiskCacheStrategy(k_2.a_4)
                        .centerCrop()
                        .into(binding.imageView)
                }
            }
            binding.titleText.text = help.categoryName
            // The view count is always shown as "0" and is not taken from help.
            binding.contentInclude.viewCount.text = "0"
            binding.contentInclude.shareCount.text = help.share.toString()
            binding.contentInclude.txtLike.text = abbreviateLong(help.like)
            // When "regIDVdo" in the "EASYMONEY" preferences is 0 or absent, the unliked icon is
            // shown whatever help.isLike says.
            val shared = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val sharedPrefEditor = shared.edit()

            if (shared.getInt("regIDVdo",0)==0){
                binding.contentInclude.imgLike.setImageResource(R.drawable.vc_unlike)
            }else if (!help.isLike) {
                binding.contentInclude.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.contentInclude.imgLike.setImageResource(R.drawable.vc_like)
            }
            // The holder's like icon and count views are handed over, so doLike can update them in
            // place.
            binding.contentInclude.likeLayout.setOnClickListener { view: View? -> doLike(help, position,binding.contentInclude.imgLike,binding.contentInclude.txtLike) }
            binding.contentInclude.commentCount.text = abbreviateLong(help.comment)
            binding.contentInclude.commentLayout.setOnClickListener { view: View? -> doComment(help, position) }
            binding.layoutThree.setOnClickListener { view: View? ->
                privew(
                    help,
                    position
                )
            }
            // For example, id 42 with getFileExtension returning ".jpg" gives "IMAGE42.jpg". The
            // same name is used for the existence check and is passed to onSignalReceive.
            var fileNameCurrent= "IMAGE"+help.id+ getFileExtension(help.data)
            val context: Context = mContext;
            // folder the downloaded images are saved in
            val file: File = if (Build.VERSION.SDK_INT >= 29) {
                val fileNew: File = context.getExternalMediaDir()
                File(fileNew, getAppName(context))

            } else {
                File(StringBuilder().append('/').append(context.getString(com.daasuu.gpuv.R.string.app_name)).toString())
            }
            // The result of mkdirs is not checked, so a failure shows up only as the file below
            // never existing.
            if (!file.exists()) file.mkdirs()
            // An existing file shows the done mark and makes the button unclickable. Otherwise the
            // download icon is shown and the button is clickable.
            if (File(file, fileNameCurrent).exists()) {
                binding.contentInclude.videoProg.hide()
                binding.contentInclude.imgViewDownload.hide()
                binding.contentInclude.imgDone.show()
                binding.contentInclude.downloadLayout.isClickable = false
            } else {
                binding.contentInclude.videoProg.hide()
                binding.contentInclude.imgViewDownload.show()
                binding.contentInclude.imgDone.hide()
                binding.contentInclude.downloadLayout.isClickable = true
            }
            // The progress spinner and the download start only once the interstitial reports
            // completion, not at the moment of the click.
            binding.contentInclude.downloadLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : OnShowAdCompleteListener{
                    override fun onShowAdComplete() {
                        binding.contentInclude.imgViewDownload.hide()
                        binding.contentInclude.videoProg.show()
                        // type and typeName are read when this callback runs, not when the
                        // listener is created, so they hold whatever was last assigned to them.
                        // help.id and help.data are unwrapped with !! here.
                        onSignalReceive(position, help.id!!, fileNameCurrent,help.data!!, type, typeName)
                    }
                }, AppPrefs(mContext).getGatedKey())

                // Takes the extension from the URI path, so ".../a.png" gives ".png". It falls
                // back to ".mp4" when data is null or empty or the path has no extension, and the
                // result is only logged.
                var extension: String = ".mp4"
                if (!help.data.isNullOrEmpty()){
                    val file = File(
                        Uri.parse(help.data).path
                    )
                    extension = "." + file.extension
                    if (file.extension.isNullOrEmpty()){
                        extension = ".mp4"
                    }

                }
                Log.e("Extension", extension)

            }
            // These values are the ones read later by the download and share callbacks.
            type = "image/*"
            typeName = "image"
            // Share follows the same interstitial gating. A null data or categoryName throws at
            // the !! when the callback fires.
            binding.contentInclude.shareLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : OnShowAdCompleteListener{
                    override fun onShowAdComplete() {
                        onSignalReceiveShare(position, help.data!!, help.categoryName!!, type, typeName)
                    }
                },  AppPrefs(mContext).getGatedKey())
            }
            // Copy is gated the same way and passes the same data and categoryName.
            binding.contentInclude.copyLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : OnShowAdCompleteListener{
                    override fun onShowAdComplete() {
                        onSignalReceiveCopy(position, help.data!!, help.categoryName!!)
                    }
                },  AppPrefs(mContext).getGatedKey())
            }
            binding.layoutTwo.setOnClickListener {
                categoryRedirect(help)
            }
            // An empty or null userImage keeps the default avatar. Otherwise userImage is loaded
            // with defaultProfile as both placeholder and error image.
            if(help.userImage.isNullOrEmpty()){
                binding.footerInclude.profileImage.setImageResource(defaultProfile)
            }else{
                ThemeUtils.withActivity(mContext).asDrawable().load(
                    ImageModel(help.userImage)
                ).setErrorResId(defaultProfile)
                    .setPlaceholder(defaultProfile)
                    .setPriority(Priority.NORMAL)
                    .setDiskCacheStrategy(k_2.a_4)
                    .into(binding.footerInclude.profileImage)
            }
            binding.footerInclude.userLayout.setOnClickListener {
                userRedirectUser(help)
            }
            binding.footerInclude.moreIcon.setOnClickListener {
                // The report dialog receives the more icon as an extra argument along with the
                // item and position.
                showAlert_DialogReport(mContext, position, mContext.getString(R.string.givefeedbk), help, binding.footerInclude.moreIcon)
            }
            // The follow icon shows only for users not yet followed. It leads to userRedirectUser,
            // the same as tapping the user layout.
            if(help.isFollow){
                binding.footerInclude.followIcon.hide()
            }else{
                binding.footerInclude.followIcon.show()
            }
            binding.footerInclude.followIcon.setOnClickListener {
                userRedirectUser(help)
            }
        }
    }

    /**
     * Holds a VideoDetailBinding but binds nothing to it.
     */
    inner class VideoTypeViewModel(private val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
