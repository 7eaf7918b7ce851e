/*
 * Shows a paged feed of video items as thumbnail rows and handles what a row can start: a
 * full-screen preview, a file download, or a share. onBindViewHolder casts every entry to
 * VideoOnly.Video and binds it. Binding the last row asks OnLoadMoreListener for another page, and
 * the isLoading flag blocks further requests until notifyDataChanged or notifyDataChangedNew
 * clears it. A thumbnail tap goes through privewVideo, which opens FullVideoActivityVideoOnly only
 * from the interstitial's close callback. sharemsgALL shares a file if it finds one on disk;
 * otherwise it calls downLoadFileAndShare with mode 2, whose completion calls sharemsgALL again.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.VideoOnly
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.DpNotification
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import common.task.state.ProgressListener
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout
import com.tktk.tokvdo.R
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.ads.dialog.CommonDialog
import app.ads.dialog.CommonDialog.CommonDialogListener
import app.imageloader.ImageModel
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestManager
import ads.nativeview.DataLoadingErrorReporter
import ads.nativeview.ImageStorage
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import ads.nativeview.getThemeAttrValue
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import me.piruin.quickaction.ActionItem
import me.piruin.quickaction.QuickAction
import java.io.File
import java.util.ArrayList
import java.util.Random
import retrofit2.Call

/**
 * Every read of arrayList casts the entry to VideoOnly.Video, so any other object in the list
 * throws ClassCastException during binding. tagId is only forwarded as an extra to the full-screen
 * activity.
 */
class VideoOnlyAdapter(
    context: Activity,
    var arrayList: ArrayList<Any>,
    val tagId: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var mContext: Activity? = context
    /**
     * Set to true just before onLoadMore is called and cleared only by notifyDataChanged or
     * notifyDataChangedNew. If the listener never calls one of those, no later page is requested.
     */
    internal var isLoading = false
    private val mAPIService: ApiInterface
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Callers set this to false with setMoreDataAvailable to stop the last-row trigger for good.
     */
    internal var isMoreDataAvailable = true
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal lateinit var call: Call<String>
    internal var sharedpreferences: SharedPreferences
    var compositeDisposable: CompositeDisposable
    /**
     * sharemsgALL copies this into the send intent's MIME type. It starts empty, so the caller
     * assigns it before sharing.
     */
    var type = ""
    var typeName = ""
    /**
     * Fired with no arguments in two places: in downLoadFile just before a download starts, and in
     * sharemsgALL just before an existing file is shared.
     */
    internal var kamaoListner: KamaoListaner? = null
    internal var cd: ConnectionDetector

    interface KamaoListaner {
        fun kmaijLo()
    }

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    /**
     * Rebinds every row and reopens the load-more gate in the same step.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * The inserted range is the last count rows, so the new items must already be in arrayList.
     * With 20 old rows and count 10, rows 20 to 29 are announced.
     */
    fun notifyDataChangedNew(count: Int) {
        notifyItemRangeInserted(arrayList.size - count, count)
        // With the gate reopened, binding the new last row can request the next page.
        isLoading = false
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private var readMoreOption: ReadMoreOption
    /**
     * Created in init; privewVideo uses it to show an interstitial before the preview opens.
     */
    var admobObj: AdsGlobalClass?

    override fun getItemViewType(position: Int): Int {
        // A "video" type gets a thumbnail row; any other type value gets the shimmer loading row.
        // The cast also runs for loader entries, so they must be VideoOnly.Video objects too.
        val feedItem = arrayList[position] as VideoOnly.Video
        return if (feedItem.type == "video") {
            VIDEO_TYPE
        } else {
            TYPE_LOAD
        }
    }

    /**
     * The id is the position itself, so an item's id changes whenever rows are inserted above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Holds the most recently bound position, not the visible one. RecyclerView binds rows ahead
     * of the scroll and in either direction.
     */
    internal var mposition = 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedItem = arrayList[position] as VideoOnly.Video

        // Picks a drawable named img_0 to img_4 at random on each bind and resolves it by name.
        // getIdentifier returns 0 when no such resource exists. The result reaches bindData as its
        // images argument.
        val imageNumber = Random().nextInt(5)
        val imageName = "img_${imageNumber}"
        val listIdLemonsBlur =
            mContext!!.resources.getIdentifier(
                imageName,
                "drawable",
                mContext!!.packageName
            )
        this.mposition = position

        // itemCount - 1 is the last index: with 20 rows, binding row 19 fires the request. If no
        // listener is set, isLoading stays false and the check repeats on the next bind.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }

        // Only thumbnail rows are bound here. The row's position is stored as the item view's tag.
        if (holder is VideoTypeViewHolder) {
            holder.bindData(feedItem, listIdLemonsBlur, position)
            holder.itemView.tag = position
        }
    }


    /**
     * viewType comes from getItemViewType. Anything other than VIDEO_TYPE inflates the loading row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {

            VIDEO_TYPE -> {
                val viewVideo = inflater.inflate(R.layout.videoonly_item, parent, false)
                VideoTypeViewHolder(viewVideo)
            }
            else -> {
                val viewText = inflater.inflate(R.layout.row_load_list_bd, parent, false)
                loadTypeViewHolder(viewText)
            }
        }
    }


    /**
     * RxJava's CompositeDisposable stays disposed after this call. Any disposable added to it
     * later is disposed at once.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.dispose()
    }

    /**
     * Declared inner so it can reach mContext and privewVideo of the adapter.
     */
    inner class VideoTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgMainImage: ShapeableImageView = itemView.findViewById(R.id.imgMainImage)
        var linear_share: LinearLayout = itemView.findViewById(R.id.linear_share)
        var linear_downlaod: LinearLayout = itemView.findViewById(R.id.linear_downlaod)
        internal var imgViewDownload: ImageView = itemView.findViewById(R.id.image_download)

        internal var img_done: ImageView = itemView.findViewById(R.id.img_done)

        internal var video_prog: CircleProgressBar = itemView.findViewById(R.id.video_prog)



        /**
         * Tags the view with the item, rounds one corner, then takes one of three paths. With no
         * thumbnail URL, or an empty one, it shows the placeholder. With a URL and a blur string,
         * it shows the decoded blur at once and fetches the thumbnail in the background. With a
         * URL and no blur, Glide loads straight into the view and reports failures.
         */
        internal fun bindData(video: VideoOnly.Video, images: Int, position: Int) {
            // The holder is reused for other items, so later callbacks compare this tag by
            // identity. They drop a bitmap that arrives after the row has been rebound to another
            // video.
            imgMainImage.setTag(R.id.imgMainImage, video)

            // Only the top-right corner becomes rounded, at 10 pixels; the other corners keep the
            // current model's shape.
            val shapeAppearanceModel = imgMainImage.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, 10f)
            imgMainImage.shapeAppearanceModel = shapeAppearanceModel.build()

            // The null case (the run block below) and the empty case both show the same
            // placeholder.
            video.thumbUrl?.let {
                if (it.isNotEmpty()) {
                    if (!video.blurImage.isNullOrEmpty()) {
                        // show the base64 blur preview (or a default one) until the thumbnail is loaded
                        (imgMainImage as AppCompatImageView).setImageBitmap(

                            if (video.blurImage!!.isEmpty()) {
                                (
                                        BitmapFactory.decodeByteArray(
                                            Base64.decode(
                                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                                0
                                            ), 0,
                                            Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", 0).size
                                        )
                                        )
                            } else {

                                (try {
                                    // Base64.decode throws IllegalArgumentException on malformed
                                    // text, and the catch turns that into the embedded fallback
                                    // image. Text that is valid Base64 but not an image makes
                                    // decodeByteArray return null instead of throwing.
                                    BitmapFactory.decodeByteArray(
                                        Base64.decode(
                                            video.blurImage, 0
                                        ), 0,
                                        Base64.decode(video.blurImage, 0).size
                                    )

                                } catch (e: Exception) {
                                    // Decodes the embedded fallback string twice, once for the
                                    // bytes and once for their length.
                                    BitmapFactory.decodeByteArray(
                                        Base64.decode(
                                            "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", 0
                                        ), 0,
                                        Base64.decode(
                                            "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", 0
                                        ).size
                                    )
                                })


                            }
                        )

                        (Glide.with(mContext!!) as AppRequestManager).asDrawable().load(ImageModel(" ${video.thumbUrl}%20")).placeholder(R.drawable.default_gray_image_behaviour)
                            .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Drawable?> {
                                // The request goes through submit() with no view target, so this
                                // callback is the only thing that reaches the screen. It sets the
                                // bitmap on the UI thread only if the view's tag is still this
                                // video. Returning true marks the result as handled.
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    val drawable = resource as BitmapDrawable
                                    val bmp = drawable.bitmap
                                    mContext!!.runOnUiThread {
                                        if (imgMainImage.getTag(R.id.imgMainImage) === video) {
                                            imgMainImage.setImageBitmap(
                                                bmp
                                            )
                                        }
                                    }
                                    return true
                                }

                                // Returning false leaves failure handling to Glide; the blur
                                // preview already shown stays in place.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            }).submit()
                    } else {
                        (Glide.with(mContext!!) as AppRequestManager).asDrawable().load(ImageModel(video.thumbUrl!!))
                            .error(R.drawable.placeholder_vertical)
                            .placeholder(R.drawable.placeholder_vertical)
                            .listener(object : RequestListener<Drawable?> {
                                // Reports the failed thumbnail on the UI thread. A null exception
                                // makes e!! throw, and the inner catch only logs that.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    mContext!!.runOnUiThread {
                                        try {
                                            DataLoadingErrorReporter(mContext!!, video.id, e!!.message)
                                        } catch (e1: java.lang.Exception) {
                                            e1.printStackTrace()
                                        }
                                    }
                                    // Returning false lets Glide show the error drawable set
                                    // above.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide put the drawable into
                                    // imgMainImage itself.
                                    return false
                                }
                            })
                            .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgMainImage)
                    }
                } else {
                    (Glide.with(mContext!!) as AppRequestManager).load(R.drawable.placeholder_vertical)
                        .into(imgMainImage)
                }

            } ?: run {
                (Glide.with(mContext!!) as AppRequestManager).load(R.drawable.placeholder_vertical)
                    .into(imgMainImage)
            }

            // The position passed on is the one captured in this bind.
            imgMainImage.setOnClickListener {
                privewVideo(video, position = position)
            }
        }
    }

    /**
     * Builds a copy of the list for the preview screen. An entry with id 0 at index 0 is removed
     * from the copy and the position moves down by one: tapping row 5 with that first entry sends
     * posVideo 4, without it 5. The activity starts only when the interstitial's close callback
     * runs. The list goes as a Serializable extra, so its items must be serializable.
     */
    fun privewVideo(
        videoOnlyModel: VideoOnly.Video,
        position: Int
    ) {
        Logger.d("position---->$position")

        try {
            val tempArrayList = ArrayList<Any>()
            var tempPosition: Int
            // An empty list throws here, and the catch below swallows it.
            if ((arrayList[0] as VideoOnly.Video).id == 0) {
                tempArrayList.clear()
                tempArrayList.addAll(arrayList)
                tempArrayList.removeAt(0)
                tempPosition = position - 1
            } else {
                tempArrayList.clear()
                tempArrayList.addAll(arrayList)
                tempPosition = position
            }

            mContext?.let {
                // Also passes the gated key read from AppPrefs.
                admobObj!!.showInterstitialAd(
                    it,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(mContext, FullVideoActivityVideoOnly::class.java)
                            intent.putExtra("list", tempArrayList)
                            intent.putExtra("tagId", tagId)
                            intent.putExtra("id", videoOnlyModel.id)
                            intent.putExtra("uploadedBy", 0)
                            intent.putExtra("posVideo", tempPosition)
                            mContext!!.startActivity(intent)
                        }
                    },
                    AppPrefs(mContext).getGatedKey()
                )
            }
        } catch (e: Exception) {
            // Any failure here, including a bad cast or an empty list, is only logged, and no
            // screen opens.
            e.printStackTrace()
        }
    }

    /**
     * Downloads the file at videoThumb into ImageStorage's directory under FileName and switches
     * the row's icons to match. Without storage permission it requests it with code 1 and returns,
     * so the user has to tap again after granting. A file already on disk marks the row done with
     * no network call.
     */
    fun downLoadFile(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
    ) {
        // One variable shared by all progress callbacks of this download.
        var progress1: Float? = null
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                1
            )
            return
        }

        // A positive check locks the row in its done state, since rl_down stops taking clicks.
        val file_exists: Boolean = ImageStorage.fileExists(
            (FileName), mContext!!
        )

        if (file_exists) {
            video_prog.visibility = View.GONE
            img_done.visibility = View.VISIBLE
            img_dw.visibility = View.GONE
            rl_down.isClickable = false
        } else {
            kamaoListner?.kmaijLo()
            val file = ImageStorage.getDirectory(mContext!!)

            // Both download methods use the tag "downloadTest", so cancelling that tag through
            // AndroidNetworking stops downloads from either one.
            AndroidNetworking.download(videoThumb, file.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    img_dw.visibility = View.GONE
                    video_prog.visibility = View.VISIBLE
                    img_done.visibility = View.GONE
                    mContext!!.runOnUiThread {
                        // The percent uses Long division before the conversion, so it truncates:
                        // 1023 of 2048 bytes gives 49, not 49.95.
                        progress1 = (bytesDownloaded * 100 / totalBytes).toFloat()
                        video_prog.setText("${Math.round(progress1!!)}")
                        video_prog.setProgress(progress1!!)
                        // Posts the current percent to the notification on every progress tick.
                        DpNotification(mContext!!, progress1!!).setNotification()
                    }
                }
                .startDownload(object : DownloadListener {
                    // Shows the done icon, stops row clicks, and asks the media scanner to index
                    // the file so it appears in the gallery.
                    override fun onDownloadComplete() {
                        val file2 = File(file.absolutePath, FileName)

                        video_prog.visibility = View.GONE
                        img_done.visibility = View.VISIBLE
                        img_dw.visibility = View.GONE
                        rl_down.isClickable = false

                        CommonUtils.scanFileRefreshGAllery(file2.absolutePath, mContext!!)
                    }

                    // Restores the download icon. rl_down stays clickable, so the user can retry.
                    override fun onError(error: ANError) {
                        mContext?.runOnUiThread {
                            video_prog.visibility = View.GONE
                            img_done.visibility = View.GONE
                            img_dw.visibility = View.VISIBLE
                        }
                    }
                })
        }
    }

    /**
     * Downloads like downLoadFile, with three differences. It does not fire kamaoListner, it scans
     * the file before changing the icons, and after completion mode i decides what comes next.
     */
    fun downLoadFileAndShare(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        i: Int,
    ) {
        var progress1: Float? = null
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                1
            )
            return
        }

        val file_exists: Boolean = ImageStorage.fileExists(
            (FileName), mContext!!
        )
        if (file_exists) {
            video_prog.visibility = View.GONE
            img_done.visibility = View.VISIBLE
            img_dw.visibility = View.GONE
            rl_down.isClickable = false
        } else {
            val file = ImageStorage.getDirectory(mContext!!)

            AndroidNetworking.download(videoThumb, file.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    img_dw.visibility = View.GONE
                    video_prog.visibility = View.VISIBLE
                    img_done.visibility = View.GONE
                    mContext!!.runOnUiThread {
                        progress1 = (bytesDownloaded * 100 / totalBytes).toFloat()
                        video_prog.setText("${Math.round(progress1!!)}")
                        video_prog.setProgress(progress1!!)
                        DpNotification(mContext!!, progress1!!).setNotification()
                    }
                }
                .startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        val file2 = File(file.absolutePath, FileName)

                        CommonUtils.scanFileRefreshGAllery(file2.absolutePath, mContext!!)

                        video_prog.visibility = View.GONE
                        img_done.visibility = View.VISIBLE
                        img_dw.visibility = View.GONE
                        rl_down.isClickable = false

                        // Only mode 2 does more: it passes FileName for both name parameters and
                        // hands the file to sharemsgALL. Any other mode stops after the download.
                        when (i) {

                            2 -> sharemsgALL(
                                FileName,
                                video_prog,
                                img_dw,
                                img_done,
                                rl_down,
                                FileName,
                                videoThumb,
                                caption
                            )

                        }


                    }

                    override fun onError(error: ANError) {
                        mContext?.runOnUiThread {
                            video_prog.visibility = View.GONE
                            img_done.visibility = View.GONE
                            img_dw.visibility = View.VISIBLE
                        }
                    }
                })

        }
    }

    /**
     * Builds the share text, checks storage permission, and looks for FileName in a folder chosen
     * by Android version. A file found there is sent through ACTION_SEND. Otherwise
     * downLoadFileAndShare runs in mode 2, and its completion calls this method again.
     */
    fun sharemsgALL(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
    ) {
        val message: String = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val message1: String =
            mContext!!.getString(R.string.download_app_status_daily_add) + "\n"


        // Reads "sharingurl" from the mypreference file; a missing value becomes an empty string
        // in the message.
        val sharedUrl = mContext!!.getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        ).getString("sharingurl", "")


        // The order is caption if present, then the first message, the URL, and the second
        // message, separated by blank lines. With an empty caption the text starts with the first
        // message.
        val finalMsg = if (caption.isEmpty()) {
            message + " \n\n" + sharedUrl + "\n\n" + message1

        } else {
            caption + " \n\n" + message + " \n\n" + sharedUrl + "\n\n" + message1
        }

        val context1: Activity = mContext!!

        if (ContextCompat.checkSelfPermission(
                context1, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context1, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
            return
        } else {


            val finalFile: File
            // From Android Q the folder is an app-name subfolder of the external media directory.
            // Before Q it is a folder named after the app_name string at the external storage
            // root. In both cases mkdirs creates missing parents, and its result is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                finalFile = File(getExternalMediaDir(context1), getAppName(context1))
                if (!finalFile.exists()) {
                    finalFile.mkdirs()
                }
            } else {
                finalFile = File(
                    "${Environment.getExternalStorageDirectory()}/${context1.getString(R.string.app_name)}"
                )

                if (!finalFile.exists()) {
                    finalFile.mkdirs()
                }
            }


            val file1 = File(
                finalFile, FileName
            )

            // The FileProvider authority is the package name plus ".provider", which must match a
            // provider declared in the manifest; otherwise getUriForFile throws.
            if (file1.exists()) {

                kamaoListner?.kmaijLo()

                val uri: Uri = FileProvider.getUriForFile(
                    mContext!!,
                    mContext!!.packageName + ".provider",
                    file1
                )

                val iten = Intent(Intent.ACTION_SEND)

                // An empty type here leaves the intent without a usable MIME type for the
                // receiving app.
                iten.type = type
                iten.putExtra(Intent.EXTRA_TEXT, finalMsg)
                iten.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                iten.putExtra(Intent.EXTRA_STREAM, uri)
                mContext!!.startActivity(iten)
            } else {
                // Mode 2 makes the finished download come back here to share.
                downLoadFileAndShare(
                    video_prog,
                    imgViewDownload,
                    img_done,
                    linearDownload,
                    fileName,
                    data1,
                    caption,
                    2
                )
            }
        }
    }

    /**
     * Shows a dialog with only an OK button, no title bar, and no dismissal by an outside tap. OK
     * dismisses it, and a null context throws at the first line.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, b: Boolean?) {
        val okBtnTxt: String = context!!.getString(R.string.okay)

        val commonDialog = CommonDialog(
            context,
            title,
            message,
            null,
            okBtnTxt, true
        )
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)

        commonDialog.listener = object : CommonDialogListener {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        }



        // A transparent window background lets the dialog's own layout define its visible shape.
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        commonDialog.show()
    }

    /**
     * Shows a popup anchored to view with one "Report" entry, coloured with the theme's primary
     * colour. Choosing an entry opens ReportActivity with the video's id.
     */
    fun showAlert_DialogReport(
        context: Context?,
        title: String,
        message: String,
        videoOnlyModel: VideoOnly.Video,
        view: View
    ) {
        QuickAction.setDefaultColor(Color.BLACK)
        val reportItem = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        reportItem.setSticky(false)
        val quickAction = QuickAction(context!!, QuickAction.VERTICAL)
        quickAction.addActionItem(reportItem)
        quickAction.setColor(getThemeAttrValue(context, android.R.attr.colorPrimary))
        quickAction.setTextColorRes(R.color.white)
        quickAction.setOnActionItemClickListener {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("id", videoOnlyModel.id)
            context.startActivity(intent)
        }
        quickAction.show(view)
    }


    /**
     * Called from onBindViewHolder when the last row is bound. The implementer appends items to
     * arrayList and then calls notifyDataChangedNew or notifyDataChanged, which also reopens the
     * load-more gate.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Holds the shimmer placeholder row used for non-video entries. Its bindData starts the
     * shimmer animation and ignores its arguments.
     */
    inner class loadTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal lateinit var shimmer_view_container: ShimmerFrameLayout

        init {
            shimmer_view_container = itemView.findViewById(R.id.shimmer_view_container)

        }

        internal fun bindData(videoOnlyModel: VideoOnly.Video, images: Int, position: Int) {
           shimmer_view_container.startShimmer()
        }

    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Blocks on Glide's future, and Glide rejects that on the main thread, so callers must run it
     * in the background. The timestamp signature gives each call a new cache key, so earlier
     * results are not reused. Any failure falls back to the decoded placeholder drawable.
     */
    fun getBitmapH(urll: String): Bitmap {
        var myBitmap: Bitmap

        try {
            val requestOptions = RequestOptions()
                .signature(ObjectKey(System.currentTimeMillis()))
                .priority(Priority.HIGH)
                .placeholder(R.drawable.placeholder_vertical)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            myBitmap = (Glide.with(this@VideoOnlyAdapter.mContext!!) as AppRequestManager)
                .asBitmap().load(urll)
                .apply(requestOptions)
                .submit()
                .get()
        } catch (e: Exception) {
            myBitmap = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.placeholder_vertical)
        }

        return myBitmap
    }


    /**
     * Blocks until the image is decoded. submit() with no size asks for the original dimensions,
     * so the result is the source height in pixels. Any failure, including a main-thread call,
     * returns 400.
     */
    fun getHeight(urll: String): Int {
        try {
            val future = (Glide.with(this@VideoOnlyAdapter.mContext!!) as AppRequestManager)
                .asBitmap().load(urll)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
            return future.get().height
        } catch (e1: Exception) {
        }
        return 400
    }

    /**
     * Holds the two view-type codes returned by getItemViewType and the preferences file name that
     * both init and sharemsgALL read.
     */
    companion object {
        val VIDEO_TYPE = 3
        val TYPE_LOAD = 5
        val mypreference = "EASYMONEY"

        /**
         * Download progress of a row's file: the bar shows the whole percent in place of the
         * download icon, and the task listener gets the counters.
         */
        @JvmStatic
        fun updateDownloadProgress(
            thumbView: ImageView, progressBar: CircleProgressBar, imageView: ImageView,
            adapter: VideoOnlyAdapter, listener: ProgressListener?, progress: Long, max: Long
        ) {
            // The max > 0 guard avoids dividing by zero: 300 of 1200 gives 25, and an unknown size
            // gives 0. The listener is called on the caller's thread even when mContext is null.
            // Its last argument is true once the size is known and progress has reached it.
            adapter.mContext?.runOnUiThread {
                imageView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                val percent = if (max > 0) (progress * 100 / max).toFloat() else 0f
                progressBar.setText("${Math.round(percent)}")
                progressBar.setProgress(percent)
            }
            listener?.onProgress(progress, max, 0, max in 1..progress)
        }
    }

    /**
     * Kotlin runs this block after the property initializers declared above it. mContext is
     * already set when it runs, and each property declared without a value gets its value here.
     */
    init {
        sharedpreferences =
            mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetector(context)
        compositeDisposable = CompositeDisposable()

        readMoreOption = KTUtils().textReadMore(mContext!!)
        admobObj = AdsGlobalClass()
    }
}
