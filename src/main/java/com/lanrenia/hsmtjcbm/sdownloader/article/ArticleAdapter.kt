/*
 * Shows a paged list of articles in a RecyclerView, with a shimmer row for any item whose type is
 * not "article", and downloads or shares article files stored under an app-named folder in
 * external storage. When the last row is bound, onBindViewHolder asks the OnLoadMoreListener for
 * more data, and isLoading blocks repeat requests until the caller appends items and calls
 * notifyDataChanged or notifyDataChangedNew. Tapping a row shows an interstitial ad and opens
 * ArticleDetailsActivity only after the ad closes. sharemsgALL and downLoadFileAndShare call each
 * other: a missing file is downloaded with request code 2, and when that download completes it
 * goes back into sharemsgALL to send the file.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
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
import com.tktk.tokvdo.R
import com.google.android.material.shape.CornerFamily
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeL
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.DpNotification
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar

import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import app.databinding.ArticleBinding
import app.databinding.RowLoadListBinding
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import ads.nativeview.DataLoadingErrorReporter
import ads.nativeview.PreferenceUtils

import ads.nativeview.setVisibility
import io.reactivex.disposables.CompositeDisposable

import java.io.File

import retrofit2.Call

/**
 * Every element of arrayList must be an ArticleModeL.Artical, because getItemViewType and
 * onBindViewHolder cast to it and any other element throws ClassCastException; tagId defaults to
 * 0.
 */
class ArticleAdapter @JvmOverloads constructor(
    context: Activity,
    var arrayList: ArrayList<Any>, val tagId: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the constructor's activity. It is declared nullable, but every use here
     * dereferences it with !!, so setting it to null makes later binds, clicks and downloads
     * throw.
     */
    @JvmField
    internal var mContext: Activity? = context
    private val mAPIService: ApiInterface = ApiUtils.getAPIService(context)
    internal var cd: ConnectionDetector = ConnectionDetector(context)
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Built once at construction from mContext, so the activity has to be available when the
     * adapter is created.
     */
    private var readMoreOption: ReadMoreOption? = KTUtils().textReadMore(mContext!!)
    /**
     * Set to true when a load-more request fires and cleared only by notifyDataChanged or
     * notifyDataChangedNew, so binding the last row again cannot ask for the same page twice.
     */
    internal var isLoading: Boolean = false
    /**
     * Holds the position of the row bound most recently and is overwritten on every bind.
     */
    internal var mposition: Int = 0
    internal var kamaoListner: KamaoListaner? = null
    internal lateinit var call: Call<String>
    var typeName = ""
    /**
     * Read by sharemsgALL as the MIME type of the ACTION_SEND intent; it stays an empty string
     * unless a caller sets it.
     */
    var type = ""
    /**
     * Cleared in onDetachedFromRecyclerView, so subscriptions added to it end when the adapter
     * leaves its RecyclerView.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * The caller sets this to false once no pages remain; while it is false, binding the last row
     * no longer calls onLoadMore.
     */
    internal var isMoreDataAvailable = true
    /**
     * Shows the interstitial ad that has to close before a row's details screen opens.
     */
    var admobObj: AdsGlobalClass? = AdsGlobalClass()
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Only the exact string "article" gives ARTICLE_TYPE (3); any other type, null included, gives
     * TYPE_LOAD (5) and a shimmer row.
     */
    override fun getItemViewType(position: Int): Int {
        if ((arrayList[position] as ArticleModeL.Artical).type == "article") {
            return ARTICLE_TYPE
        } else {
            return TYPE_LOAD
        }

    }


    /**
     * Rebinds every row and reopens pagination; use it when the list is replaced rather than
     * appended to.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    fun notifyDataChangedNew(size: Int) {
        // New rows are inserted starting at the old list size. For example, if the list held 20
        // items and 10 were appended, this notifies the range starting at 20 with 10 items.
        notifyItemRangeInserted(arrayList.size - size, size)
        // Clearing the flag after the insert notification lets the next bind of the new last row
        // request another page.
        isLoading = false
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    /**
     * Runs the pagination check before binding, so it fires for load rows as well as article rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var mData = arrayList.get(position) as ArticleModeL.Artical
        mposition = position
        // Only the final position passes this check: with 20 items, binding position 19 calls
        // onLoadMore once, provided more data is available and no load is in progress.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        // Load rows are left as inflated, because only article holders are bound here.
        if (holder is ArticleViewModel) {
            holder.bindData(mData, position)
            val viewHolder = holder as RecyclerView.ViewHolder
            // The row's tag holds the position it was last bound to.
            viewHolder.itemView.tag = position
        }
    }


    /**
     * viewType 3 inflates an article row; any other value, 5 included, inflates the shimmer row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ARTICLE_TYPE -> {
                val binding: ArticleBinding =
                    ArticleBinding.inflate(layoutInflater, parent, false)
                ArticleViewModel(binding)
            }

            else -> {
                val binding: RowLoadListBinding =
                    RowLoadListBinding.inflate(layoutInflater, parent, false)
                LoadTypeViewModel(binding)
            }
        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the disposables stops subscriptions tied to this adapter once it no longer has
        // a RecyclerView.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * These are the two view-type values that getItemViewType returns and onCreateViewHolder
         * switches on.
         */
        val ARTICLE_TYPE = 3
        val TYPE_LOAD = 5

        /** A download's progress tick (ArticleProgressListener): the row shows the percentage. */
        @JvmStatic
        fun onDownloadProgress(thumbView: ImageView, progressBar: CircleProgressBar, overlayView: ImageView, adapter: ArticleAdapter, listener: common.task.state.ProgressListener, curValue: Long, fullValue: Long) {
            // The visibility changes run on the calling thread, while the percentage is set on the
            // UI thread. The percentage comes from integer division, so 300 of 1200 bytes gives
            // 25. A fullValue of 0 gives 0, and the finished flag passed to the listener is
            // curValue >= fullValue.
            thumbView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            overlayView.visibility = View.GONE
            adapter.mContext!!.runOnUiThread {
                val percent = if (fullValue > 0) (curValue * 100 / fullValue).toFloat() else 0f
                progressBar.setText(Math.round(percent).toString())
                progressBar.setProgress(percent)
                listener.onProgress(curValue, fullValue, 0, curValue >= fullValue)
            }
        }
    }

    /**
     * bindData starts the shimmer animation on a loading row's placeholder.
     */
    inner class LoadTypeViewModel( val binding: RowLoadListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bindData() {
            binding.shimmerViewContainer.startShimmer()
        }
    }

    inner class ArticleViewModel( val binding: ArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
       /**
        * Shapes the cover image, sets the title and the play button, then picks one of three cover
        * paths: a placeholder, a thumbnail followed by a preloaded full image, or a direct Glide
        * load. It also sets up the click that runs the ad and opens the details screen.
        */
       internal fun bindData(
            artical: ArticleModeL.Artical,
            i: Int
        ) {


            // setAllCorners takes this size in pixels, so the radius is 8 px on every screen
            // density.
            val corners = 8
            binding.articleImage.shapeAppearanceModel = binding.articleImage.shapeAppearanceModel.toBuilder()
                // Apply the same corner to all corners
                .setAllCorners(CornerFamily.ROUNDED, corners.toFloat())
                .build();
            // The title is parsed as HTML, using FROM_HTML_MODE_LEGACY on Android N and later and
            // the single-argument form on older versions.
            binding.articleText.text = artical.title.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        it, Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(it)
                }
            }
            // isCoverImage must not be null here, or the !! throws while the row is bound.
            binding.playButton.setVisibility(artical.isCoverImage!!)
            val CoverDatapath = artical.coverData

            // With no cover data, the vertical placeholder drawable is loaded into the image.
            if (CoverDatapath == null) {
                Glide.with(mContext!!)
                    .load(com.tktk.tokvdo.R.drawable.placeholder_vertical)
                    .into(binding.articleImage)
            } else {


                val CoverThumbpath = artical.coverThumb

                // When a base64 thumbnail is present, it is decoded and shown at once, and the
                // full cover is fetched in the background to replace it.
                if (CoverThumbpath != null && CoverThumbpath.isNotEmpty()) {


                    var bytethumnail: ByteArray
                    // Cancels any Glide request still attached to this recycled view, so that an
                    // older load cannot overwrite the thumbnail set next.
                    Glide.with(mContext!!).clear(binding.articleImage)
                    binding.articleImage.setImageBitmap(
                        if (CoverThumbpath.length == 0) {
                            bytethumnail = Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", 0
                            )
                            BitmapFactory.decodeByteArray(bytethumnail, 0, bytethumnail.size)
                        } else try {
                            bytethumnail = Base64.decode(CoverThumbpath, 0)
                            BitmapFactory.decodeByteArray(bytethumnail, 0, bytethumnail.size)
                        } catch (e: Exception) {
                            bytethumnail = Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", 0
                            )
                            BitmapFactory.decodeByteArray(bytethumnail, 0, bytethumnail.size)
                        })

                    // Spaces in the cover path are escaped before loading, so "a b.jpg" becomes
                    // "a%20b.jpg".
                    Glide.with(mContext!!).asDrawable()
                        .load(
                            ImageModel(
                                CoverDatapath.replace(
                                    " ".toRegex(), "%20"
                                )
                            )
                        )
                        .apply(RequestOptions().override(100, 100))
                        .placeholder(com.tktk.tokvdo.R.drawable.default_gray_image_behaviour)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable?> {

                            // A failed load is reported on the UI thread. If articalId or the
                            // exception is null, the !! throws inside the try, and the catch only
                            // prints the stack trace.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {


                                mContext!!.runOnUiThread {
                                    try {
                                        DataLoadingErrorReporter(
                                            mContext!!,
                                            artical.articalId!!,
                                            e!!.message
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A BitmapDrawable is shown as its bitmap; any other Drawable is
                                // shown as is. It is set by hand because preload() has no view target.
                                val bmp = (resource as? BitmapDrawable)?.bitmap

                                // By the time the image arrives the holder may have been recycled
                                // to another position, so the image is set only while
                                // adapterPosition still equals the position it was bound for.
                                mContext!!.runOnUiThread {
                                    if (adapterPosition == i) {
                                        if (bmp != null) binding.articleImage.setImageBitmap(bmp)
                                        else binding.articleImage.setImageDrawable(resource)
                                    }
                                }
                                // Returning true tells Glide the resource is handled here, because
                                // a preload has no view to draw into.
                                return true
                            }
                        }).preload()


                } else {

                    // Without a thumbnail, Glide loads the cover straight into the view, showing
                    // the vertical placeholder while loading and again on error.
                    Glide.with(mContext!!).asDrawable()
                        .load(ImageModel(CoverDatapath))
                        .error(com.tktk.tokvdo.R.drawable.placeholder_vertical)
                        .placeholder(com.tktk.tokvdo.R.drawable.placeholder_vertical)
                        .listener(object :
                            RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // As in the thumbnail path, failures are reported on the UI
                                // thread, and a null id or exception is caught and printed.
                                mContext!!.runOnUiThread {
                                    try {
                                        DataLoadingErrorReporter(
                                            mContext!!,
                                            artical.articalId!!,
                                            e!!.message
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide place the loaded image into
                                // articleImage itself.
                                return false
                            }

                        }).priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.articleImage)
                }
            }
            // The details screen opens only from the ad's close callback, so it waits on whatever
            // showInterstitialAd does with the article ad id from PreferenceUtils.
            binding.mainLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            privewVideo(artical, i)
                        }
                    },
                    PreferenceUtils(mContext!!).getInterstitialArticleAdId()
                )

            }


        }
    }


    /**
     * A plain holder around a given view, with no binding of its own.
     */
    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Opens ArticleDetailsActivity, putting the article's articalId under both the "articalId" and
     * "tagName" extras.
     */
    fun privewVideo(articleModel: ArticleModeL.Artical, i: Int) {


        var intent = Intent(mContext, ArticleDetailsActivity::class.java)
        intent.putExtra("articalId", articleModel.articalId)
        intent.putExtra("tagName", articleModel.articalId)

        mContext!!.startActivity(intent)

    }

    /**
     * Downloads videoThumb into the app-named external folder as FileName, updating the given
     * progress, download and done views as it goes. If the file is already there, it only switches
     * the row to its done state.
     */
    fun downLoadFile(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {

        var progress: Float? = null

        // Without write permission, it requests the permission with request code 1 and returns
        // without downloading; the caller has to invoke this again after the permission is
        // granted.
        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val folder = Environment.getExternalStorageDirectory()
                .toString() + "/" + mContext!!.resources.getString(R.string.app_name)

            val file = File(folder, FileName)
            // An existing file counts as already downloaded, and the row's download area stops
            // taking clicks.
            if (file.exists()) {
                video_prog!!.visibility = View.GONE
                img_done!!.visibility = View.VISIBLE
                img_dw!!.visibility = View.GONE
                rl_down!!.isClickable = false
            } else {
                // The listener is told before the download request is built, and only when a
                // download is actually needed.
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }

                val folder =
                    Environment.getExternalStorageDirectory()
                        .toString() + "/" + mContext!!.resources.getString(R.string.app_name)

                // This file shadows the outer one and points to the folder itself;
                // AndroidNetworking receives the directory and the file name separately.
                val file = File(folder)

                var built = AndroidNetworking.download(videoThumb, file.absolutePath, FileName)
                // The "downloadTest" tag lets AndroidNetworking cancel this request by tag, and
                // the other download method uses the same tag.
                built.setTag("downloadTest")
                built.setPriority(com.androidnetworking.common.Priority.MEDIUM)
                var job = built.build()
                // On each progress tick, the icons are switched on the callback's thread, then the
                // number, ring and notification are updated on the UI thread.
                job.setDownloadProgressListener { curValue, fullValue ->
                    img_dw.visibility = View.GONE
                    video_prog.visibility = View.VISIBLE
                    img_done.visibility = View.GONE

                    mContext!!.runOnUiThread {
                        // curValue * 100 is divided as a whole number before conversion, so the
                        // percentage is always a whole value. For example, 512 of 2048 bytes gives
                        // 25.0. A fullValue of 0 reports 0.
                        progress = if (fullValue > 0) ((curValue * 100 / fullValue).toFloat()) else 0f
                        video_prog.setText(Math.round(progress!!).toString())
                        video_prog.setProgress(progress!!)
                        // A new DpNotification is built on every tick with the current percentage.
                        DpNotification(mContext!!, progress!!).setNotification()
                    }
                }
                var listener: DownloadListener? = null
                listener = object : DownloadListener {
                    // On completion the row shows the done icon and stops taking clicks, and the
                    // file is handed to a media scan so it shows up in the gallery.
                    override fun onDownloadComplete() {
                        val file2 = File(file.absolutePath, FileName)
                        video_prog!!.visibility = View.GONE
                        img_done!!.visibility = View.VISIBLE
                        img_dw!!.visibility = View.GONE
                        rl_down!!.isClickable = false

                        CommonUtils.scanFileRefreshGAllery(
                            file2.absolutePath,
                            mContext!!
                        )
                    }

                    // On failure the download icon comes back so the user can tap again; the
                    // progress ring is hidden at whatever value it reached.
                    override fun onError(error: ANError) {
                        video_prog.visibility = View.GONE
                        img_done.visibility = View.GONE
                        img_dw.visibility = View.VISIBLE
                    }
                }

                job.startDownload(listener)
            }
        }
    }

    /**
     * Works like downLoadFile but does not call kamaoListner, and on completion it acts on
     * requestCode: 2 shares the file through sharemsgALL, while 1 or any other value does nothing
     * more.
     */
    fun downLoadFileAndShare(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        requestCode: Int
    ) {

        var progress: Float? = null

        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val folder = Environment.getExternalStorageDirectory()
                .toString() + "/" + mContext!!.resources.getString(R.string.app_name)

            val file = File(folder, FileName)
            if (file.exists()) {
                video_prog!!.visibility = View.GONE
                img_done!!.visibility = View.VISIBLE
                img_dw!!.visibility = View.GONE
                rl_down!!.isClickable = false
            } else {
                val folder =
                    Environment.getExternalStorageDirectory()
                        .toString() + "/" + mContext!!.resources.getString(R.string.app_name)

                val file = File(folder)

                var built = AndroidNetworking.download(videoThumb, file.absolutePath, FileName)
                built.setTag("downloadTest")
                built.setPriority(com.androidnetworking.common.Priority.MEDIUM)
                var job = built.build()
                job.setDownloadProgressListener { curValue, fullValue ->
                    img_dw.visibility = View.GONE
                    video_prog.visibility = View.VISIBLE
                    img_done.visibility = View.GONE

                    mContext!!.runOnUiThread {
                        // The percentage is a whole number from integer division; for example, 300
                        // of 1200 bytes gives 25.
                        progress = ((curValue * 100 / fullValue).toFloat())
                        video_prog.setText(Math.round(progress!!).toString())
                        video_prog.setProgress(progress!!)
                        DpNotification(mContext!!, progress!!).setNotification()
                    }
                }
                var listener: DownloadListener? = null
                listener = object : DownloadListener {
                    override fun onDownloadComplete() {
                        val file2 = File(file.absolutePath, FileName)
                        // Unlike downLoadFile, this method runs the gallery scan before it updates
                        // the row's views.
                        CommonUtils.scanFileRefreshGAllery(
                            file2.absolutePath,
                            mContext!!
                        )
                        video_prog!!.visibility = View.GONE
                        img_done!!.visibility = View.VISIBLE
                        img_dw!!.visibility = View.GONE
                        rl_down!!.isClickable = false
                        when (requestCode) {

                            1 -> {

                            }

                            // By now the file is written, so sharemsgALL finds it and sends it
                            // rather than downloading again.
                            2 -> {

                                sharemsgALL(
                                    FileName,
                                    video_prog,
                                    img_dw,
                                    img_done,
                                    rl_down,
                                    FileName,
                                    videoThumb,
                                    caption
                                );
                            }
                        }

                    }

                    override fun onError(error: ANError) {
                        video_prog.visibility = View.GONE
                        img_done.visibility = View.GONE
                        img_dw.visibility = View.VISIBLE
                    }
                }
                job.startDownload(listener)
            }
        }
    }

    /**
     * Builds a share message and sends the file at FileName through ACTION_SEND. If the file is
     * missing, it downloads fileName from data1 with request code 2, which comes back here once
     * the download completes.
     */
    fun sharemsgALL(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        // The two string resources frame the shared URL, each followed by a newline.
        val msg_dailyapp = mContext!!.resources.getString(
            com.tktk.tokvdo.R.string.download_app_status_daily
        ) + "\n"
        val msg_shownng = mContext!!.resources.getString(
            com.tktk.tokvdo.R.string.download_app_status_daily_add
        ) + "\n"
        // The URL is read from the "EASYMONEY" preferences under "sharingurl" and is an empty
        // string if it was never stored.
        val easy_money_pref =
            mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        var msg = ""

        // A non-empty caption goes first: caption "Hi" gives "Hi \n\n" followed by the daily text,
        // a newline, " \n\n", the URL, "\n\n" and the closing text.
        if (caption.isNotEmpty()) {
            msg = caption + " \n\n" + msg_dailyapp + " \n\n" +
                    easy_money_pref + "\n\n" +
                    msg_shownng
        } else {

            msg =
                msg_dailyapp +
                    " \n\n" +
                    easy_money_pref +
                    "\n\n" +
                    msg_shownng
        }

        // Without write permission, the permission is requested with code 1 and nothing is shared
        // or downloaded in this call.
        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val folder = Environment.getExternalStorageDirectory().toString() + "/" + mContext!!
                .resources.getString(R.string.app_name)

            val file = File(folder, FileName)


            // Only the existence of FileName is checked here; the download in the else branch uses
            // fileName, so both have to name the same file for the share to follow.
            if (file.exists()) {
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }
                // FileProvider resolves the authority packageName + ".provider", so a provider
                // with that authority has to be declared, or getUriForFile throws.
                val saveFinal = FileProvider.getUriForFile(
                    mContext!!, mContext!!.packageName + ".provider", file
                )
                val share: Intent = Intent(Intent.ACTION_SEND)
                // The type field is used as the MIME type and is an empty string unless a caller
                // has set it.
                share.setType(type)
                share.putExtra(Intent.EXTRA_TEXT, msg)
                share.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, saveFinal)
                // The send intent is started directly, with the text, a title and the file's
                // content URI.
                mContext!!.startActivity(share)
            } else {
                // Request code 2 makes the download's completion call sharemsgALL again, which
                // then shares the newly written file.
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
     * Called before a download starts in downLoadFile and before an existing file is shared in
     * sharemsgALL.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Shows a CommonDialog with only an okay button, which dismisses it. A touch outside the
     * dialog does not close it, and a null context throws at the !!.
     */
    fun showAlert_Dialog(
        it: Context?,
        title: String,
        message: String,
        showNegativeButton: Boolean?
    ){
        val commonDialog = CommonDialog(
                it!!,
                title,
                message,
            null,
                it.getString(com.tktk.tokvdo.R.string.okay),
                true
        )
        commonDialog.requestWindowFeature(
                Window.FEATURE_NO_TITLE
        )
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener =
            object : CommonDialog.CommonDialogListener {
                override fun onPositiveButtonClick() {
                    commonDialog.dismiss()
                }

                override fun onNegativeButtonClick() {}
            }
        // The window background is made transparent, so the dialog's own layout supplies its
        // visible background.
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        commonDialog.show()
    }



    /**
     * Called once each time the last row is bound while more data is available and no load is
     * running; the implementer appends items and then calls notifyDataChanged or
     * notifyDataChangedNew.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }


}
