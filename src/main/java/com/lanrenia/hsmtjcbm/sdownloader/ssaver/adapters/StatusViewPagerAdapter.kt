/*
 * Feeds a RecyclerView pager in which each status entry becomes either a media page or a native-ad
 * slot, depending on its type field. getItemViewType picks DATA_TYPE or AD_TYPE,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Media pages load
 * the file into a zoomable view with Glide and show a play overlay unless the file's MIME type
 * contains "image". Taps on media pages go to ToggleOptionsInterface. Ad pages request a native ad
 * only when the installer check and a stored ad id both pass, and every bind reads and may set the
 * shared flag z.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.ToggleOptionsInterface
import com.lanrenia.hsmtjcbm.zoomage.ZoomageView
import com.tktk.tokvdo.R
import ads.nativeview.AdHelper
import com.orhanobut.logger.Logger
import java.io.File

class StatusViewPagerAdapter(private val context: Activity, private val viewPagerModels: List<StatusModel>,
                             private val toggleOptionsInterface: ToggleOptionsInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Becomes true the first time any bound item resolves as an image, and nothing in this class
     * sets it back to false. It is the value passed to toggle when the page root or a non-image
     * view is tapped.
     */
    internal var z = false
    private var mInflater: LayoutInflater? = LayoutInflater.from(context)
    val DATA_TYPE = 1
    val AD_TYPE = 2
    override fun getItemCount(): Int {
        return viewPagerModels.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = viewPagerModels[position]
        // Only the exact string "nativeAd" yields AD_TYPE, so a null or any other type is treated
        // as media.
        return if (model.type != null && model.type == "nativeAd") {
            AD_TYPE
        } else DATA_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger.d("addapterP->" + position)
        if (holder is DataViewHolder) {
            Glide.with(context).load(viewPagerModels[position].statusPath).into(holder.imageView)
            val fileUri = Uri.fromFile(File(viewPagerModels[position].statusPath))
            // getMimeType returns "image" when the type cannot be found, so a file with an unknown
            // extension gets no play overlay. For example, "clip.mp4" maps to "video/mp4", which
            // lacks "image", so the overlay is shown.
            if (!CommonUtils.getMimeType(fileUri, context).contains("image")) {
                holder.relativeLayout.setVisibility(View.VISIBLE)
                holder.imageView.setOnClickListener { v: View? -> toggleOptionsInterface.toggle(z) }
            } else {
                holder.relativeLayout.setVisibility(View.GONE)
                z = true
            }
            // Tapping the page root passes the current z, while tapping the play overlay below
            // always passes false.
            holder.relativeLayout2.setOnClickListener { view ->
                toggleOptionsInterface.toggle(z)
            }
            holder.relativeLayout.setOnClickListener { view ->
                toggleOptionsInterface.toggle(false)
            }
        } else if (holder is ADViewHolder) {
            var showNative: Boolean

            // native ads are only shown for store installs that have an ad id saved
           showNative = context.packageManager.getInstallerPackageName(context.packageName) != null && listOf("com.android.vending", "com.google.android.feedback").contains(context.packageManager.getInstallerPackageName(context.packageName)) && context.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE).getString("nadId",null) != null
            if (showNative) {
                Logger.d("allow");
                val helper = AdHelper()
                // The inline condition repeats the check above, so the stored "nadId" is always
                // what gets passed here. The listener callbacks are empty, so success or failure
                // leaves the container as it is.
                helper.showNativeAd(context, if (context.packageManager.getInstallerPackageName(context.packageName) != null && listOf("com.android.vending", "com.google.android.feedback").contains(context.packageManager.getInstallerPackageName(context.packageName)) && context.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE).getString("nadId",null) != null) context.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE).getString("nadId",null) else null, (holder as ADViewHolder).native_ad_containerG!!, adType = 3, imageView = null, nativeAdListener = object : NativeAdListener {
                    override fun setNativeSuccess() {

                    }

                    override fun setNativeFailed() {

                    }

                })
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any viewType other than DATA_TYPE gets the ad layout.
        if (viewType == DATA_TYPE) {
            val view = inflater.inflate(R.layout.item_status_viewpaper, viewGroup, false)
            return DataViewHolder(view, viewType)
        } else {
            val view = inflater.inflate(R.layout.item_saver_ad, viewGroup, false)
            return ADViewHolder(view, viewType)
        }
    }

    /**
     * Looks up the zoomable image, the play overlay and the root once per holder, so rebinding
     * reuses them.
     */
    inner class DataViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var imageView: ZoomageView
        var relativeLayout: RelativeLayout
        var relativeLayout2: RelativeLayout

        init {
            imageView = itemView.findViewById(R.id.image)
            relativeLayout = itemView.findViewById(R.id.play_center)
            relativeLayout2 = itemView.findViewById(R.id.root)
        }
    }

    inner class ADViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because of the findViewById lookup, and onBindViewHolder dereferences it with
         * !!.
         */
        var native_ad_containerG: FrameLayout?

        init {
            native_ad_containerG = itemView.findViewById(R.id.native_ad_containerG)
        }
    }
}
