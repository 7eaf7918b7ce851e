/*
 * Shows a list of related articles in a RecyclerView, each row with a rounded cover image, an
 * HTML-rendered title and a play icon; tapping a row shows an interstitial ad and then opens
 * ArticleDetailsActivity for that article. The hosting Activity passed to the constructor is used
 * for inflating, Glide loads, posting to the UI thread and starting the details screen, so the
 * adapter must not outlive it. Every row uses one view type, and onCreateViewHolder and
 * onBindViewHolder hand the per-row work to the inner ArticleViewModel holder. A cover takes one
 * of three paths: a placeholder when there is no cover URL, an embedded base64 thumbnail shown at
 * once and replaced by a small Glide load, or a plain Glide load straight into the view. Image
 * load failures are passed to DataLoadingErrorReporter on the UI thread.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.shape.CornerFamily
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeById.RelatedArtical
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.AppPrefs
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.RequestManager
import app.databinding.ArticleBinding
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import app.extensions.ViewVisibility
import retrofit2.Call

class ArticleAdapterById(
    context: Activity,
    arrayList: ArrayList<RelatedArtical>,
    val tagId: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list by reference; getItemCount reads its size on each call, so a caller
     * that changes this list must also call a notify method for the rows to match.
     */
    var arrayList: ArrayList<RelatedArtical>
    private val mAPIService: ApiInterface
    /**
     * Nullable, but every use below dereferences it with !!, so it must stay set for as long as
     * rows are bound or clicked.
     */
    private var mContext: Activity?
    var type: String = ""
    var typeName: String = ""
    internal var sharedpreferences: SharedPreferences
    /**
     * Records only the most recent bind; RecyclerView binds rows out of order and reuses holders,
     * so this is not the visible or clicked row.
     */
    internal var mposition: Int = 0
    internal var cd: ConnectionDetector
    internal lateinit var call: Call<String>
    var admobObj: AdsGlobalClass? = null
    /**
     * Set through setKamaoListaner and may be null.
     */
    internal var kamaoListner: KamaoListaner? = null


    /**
     * mContext is assigned before the preferences are opened, because that step reads it with !!.
     */
    init {
        this.arrayList = arrayList
        mContext = context
        sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        admobObj = AdsGlobalClass()
        // The API service and ConnectionDetector are created once per adapter from the same
        // Activity.
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetector(context)

    }

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Always 3, so every row shares one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return ARTICLE_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val articleModel: RelatedArtical = arrayList[position]
        mposition = position

        if (holder is ArticleViewModel) {

            holder.bindData(articleModel, position)
            // The tag is the position at bind time; after items are inserted or moved without a
            // rebind it no longer matches the row's place in the list.
            holder.itemView.setTag(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only for layout params.
        val view = ArticleBinding.inflate(inflater, parent, false)
        return ArticleViewModel(view)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class ArticleViewModel(val binding: ArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including for recycled holders, so each step here must overwrite
         * whatever an earlier item left: corner shape, title, play icon, image and click listener
         * are all set again.
         */
        internal fun bindData(articleModel: RelatedArtical, position: Int) {

            // IMMEDIATE priority is applied to both Glide cover loads below.
            val pr = Priority.IMMEDIATE
            binding.articleImage.setShapeAppearanceModel(
                binding.articleImage.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 8f)
                    .build()
            )

            // API 24 and later use the two-argument fromHtml with legacy mode; older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.articleText.text = Html.fromHtml(
                    articleModel.title,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.articleText.text = Html.fromHtml(articleModel.title)
            }
            // The play icon follows isCoverImage; a null value throws here through !!.
            ViewVisibility.setVisible(binding.playButton, articleModel.isCoverImage!!)
            // With no cover URL the placeholder is loaded through Glide rather than set directly,
            // which also replaces any load still pending on a recycled view.
            if (articleModel.coverData == null) {

                (Glide.with(mContext!!) as RequestManager)
                    .load(R.drawable.placeholder_vertical)
                    .into(binding.articleImage)

            } else {

                // Thumbnail path: any earlier Glide request on this view is cleared first so it
                // cannot land over the new thumbnail, then the full cover is requested with spaces
                // turned into %20, scaled to 100x100, cached on disk and submitted without a view
                // target, so only the listener below puts it on screen.
                if (articleModel.coverThumb?.isNotEmpty() == true) {

                    (Glide.with(mContext!!) as RequestManager)
                        .clear(binding.articleImage)

                    // Show the embedded thumbnail (or a fallback image) until the full cover is loaded
                    binding.articleImage.setImageBitmap(
                        if (articleModel.coverThumb!!.isEmpty()) {
                            // Fixed fallback image, the same one used when decoding the thumbnail
                            // throws.
                            val base64 =
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
                            Base64.decode(base64, Base64.DEFAULT).run {
                                BitmapFactory.decodeByteArray(this, 0, this.size)
                            }
                        } else {
                            // Base64.decode throws on malformed input, which falls to the
                            // fallback; bytes that decode but are not an image make
                            // decodeByteArray return null, which clears the view instead.
                            try {
                                Base64.decode(articleModel.coverThumb, Base64.DEFAULT).run {
                                    BitmapFactory.decodeByteArray(this, 0, this.size)
                                }
                            } catch (e: Exception) {
                                // Used only when decoding the thumbnail threw.
                                val base64 =
                                    "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
                                Base64.decode(base64, Base64.DEFAULT).run {
                                    BitmapFactory.decodeByteArray(this, 0, this.size)
                                }
                            }
                        }
                    )

                    (Glide.with(mContext!!) as RequestManager).asDrawable()
                        .load(ImageModel(articleModel.coverData!!.replace(" ".toRegex(), "%20")))
                        .apply(RequestOptions().override(100, 100))
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(pr)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable> {
                            // The reporter is built on the UI thread; a null articalId or
                            // exception message throws inside the try and is only printed, and
                            // because the request was submitted rather than loaded into the view,
                            // the thumbnail stays on screen.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                mContext!!.runOnUiThread {
                                    try {

                                        DataLoadingErrorReporter(
                                            mContext!!,
                                            articleModel.articalId!!,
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
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A BitmapDrawable is shown as its bitmap; any other Drawable is
                                // shown as is. Returning true tells Glide the result is handled,
                                // so the image is set by hand on the UI thread while the row
                                // still shows this position.
                                val bitmap = (resource as? BitmapDrawable)?.bitmap
                                // Example: the holder bound at position 4 is reused for position
                                // 12 before this load finishes; adapterPosition is then 12, not 4,
                                // so the stale cover is dropped, and a removed row reports -1 and
                                // is skipped too.
                                mContext!!.runOnUiThread {
                                    if (adapterPosition == position) {
                                        if (bitmap != null) binding.articleImage.setImageBitmap(bitmap)
                                        else binding.articleImage.setImageDrawable(resource)
                                    }
                                }
                                return true
                            }
                        })
                        .submit()

                } else {

                    (Glide.with(mContext!!) as RequestManager)
                        .asDrawable()
                        .load(ImageModel(articleModel.coverData!!))
                        .error(R.drawable.placeholder_vertical)
                        .placeholder(R.drawable.placeholder_vertical)
                        .listener(object : RequestListener<Drawable> {
                            // Same reporting as the thumbnail path; returning false lets Glide
                            // show the placeholder_vertical error drawable set on this request.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                mContext!!.runOnUiThread {
                                    try {
                                        DataLoadingErrorReporter(
                                            mContext!!,
                                            articleModel.articalId!!,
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
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide set the loaded drawable into
                                // articleImage itself.
                                return false
                            }
                        })
                        .priority(pr)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.articleImage)
                }
            }
            // The details screen opens from the ad's close callback; if showing the ad throws, it
            // opens at once instead. The article and position are those captured at bind time.
            binding.mainLayout.setOnClickListener {
                try {
                    admobObj!!.showInterstitialAd(
                        mContext!!,
                        object : AdCloseListener {
                            override fun setAdmobCloseEvent() {
                                privewVideo(articleModel, position)
                            }
                        },
                        AppPrefs(mContext!!).getInterstitialArticleAdId()
                    )
                } catch (e: Exception) {
                    privewVideo(articleModel, position)
                }
            }
        }
    }

    /**
     * Starts ArticleDetailsActivity with the article id; with FLAG_ACTIVITY_CLEAR_TOP, if that
     * activity is already in the task, the activities above it are finished before it comes to the
     * front.
     */
    fun privewVideo(articleModel: RelatedArtical, position: Int) {
        val i =
            Intent(mContext, ArticleDetailsActivity::class.java)
        i.putExtra("articalId", articleModel.articalId)
        i.putExtra("tagName", articleModel.articalId)
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext!!.startActivity(i)
    }

    /**
     * Single-method callback stored through setKamaoListaner.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Builds a CommonDialog with an OK label from resources; context must be non-null, since both
     * uses go through !!.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        isError: Boolean?
    ) {
        val dialog = CommonDialog(
            context!!, title, message,
            null, context!!.getString(R.string.okay), true
        )

        // The no-title feature is requested before show, the only point where window features can
        // still be set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches outside do not close the dialog; only the positive button dismisses it, and the
        // negative button does nothing.
        dialog.setCanceledOnTouchOutside(false)

        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        }
        // The transparent window background leaves only the dialog layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        /**
         * Returned by getItemViewType for every row.
         */
        val ARTICLE_TYPE = 3
        val TYPE_LOAD: Int = 5
        /**
         * Name of the private SharedPreferences file opened in init.
         */
        val mypreference = "EASYMONEY"
    }
}
