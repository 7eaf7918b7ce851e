/*
 * Feeds a RecyclerView from a list of share items. Items whose type is "video" are drawn as
 * clickable image tiles, and every other item gets a plain loading row. Binding the last row asks
 * an OnLoadMoreListener for the next page. isLoading then blocks further requests until the caller
 * appends data and calls notifyDataChanged or notifyDataChangedNew. A tile click first shows an
 * interstitial ad, and only after the ad closes does it start a viewer activity with the item
 * attached.
 */
package com.lanrenia.hsmtjcbm.erm.home.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.AdCloseListener
import app.databinding.ShapeImageBinding
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.loadImageWithPlaceholder
import com.google.android.material.imageview.ShapeableImageView
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity
import com.tktk.tokvdo.R

class ErnDiamondImageVideoAdapter(
    context: Activity,
    arrayList: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any
         * code other than IOV_TYPE builds a LoadHolder.
         */
        val TYPE_LOAD = 2
        val IOV_TYPE = 1
        val mypreference = "EASYMONEY"

    }

    /**
     * Every element must be an EMShareModel.EmShareView, because getItemViewType and
     * onBindViewHolder cast each item to that type.
     */
    var arrayList: ArrayList<Any> = arrayList
    var type: String = ""
    var typeName: String = ""
    /**
     * Load-more gate: while it is false, reaching the last row requests nothing; it is changed
     * through setMoreDataAvailable.
     */
    internal var isMoreDataAvailable: Boolean = true
    @JvmField
    var mContext: Activity? = context
    internal var sharedpreferences: SharedPreferences =
        mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
    var admobObj: AdHelper? = AdHelper()
    /**
     * True from the moment onLoadMore is called until one of the notify methods runs, so repeated
     * binds of the last row send only one request.
     */
    internal var isLoading: Boolean = false
    internal var kamaoListner: KamaoListaner? = null
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var mposition: Int = 0

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        val emShareView = arrayList[position] as EMShareModel.EmShareView
        // For example, an item with type "video" gets IOV_TYPE and an image tile, while an item
        // with type "image" gets TYPE_LOAD and the loading row.
        return if (emShareView.type == "video") IOV_TYPE else TYPE_LOAD
    }

    /**
     * Full refresh for when the list was replaced or changed in place; it also clears isLoading so
     * the next page can be requested.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * New items, already appended to arrayList, are reported as inserted at the old list end. For
     * example, if the list grew from 10 to 15 items, this calls notifyItemRangeInserted(10, 5).
     */
    fun notifyDataChangedNew(size: Int) {
        notifyItemRangeInserted(arrayList.size - size, size)
        isLoading = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val `object` = arrayList[position]
        // Records the last bound position.
        mposition = position

        // With 20 items, binding position 19 triggers the request if more data is available and
        // none is pending; isLoading is set only when a listener is attached, so with no listener
        // the check repeats on later binds to no effect.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            loadMoreListener?.let {
                isLoading = true
                it.onLoadMore()
            }
        }

        // LoadHolder rows carry no data, so only image tiles are filled.
        when (holder) {
            is IOViewModel -> holder.bindData(`object` as EMShareModel.EmShareView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            IOV_TYPE -> {
                val binding = ShapeImageBinding.inflate(inflater, parent, false)
                IOViewModel(binding)
            }
            else -> {
                val view = inflater.inflate(R.layout.row_load, parent, false)
                LoadHolder(view)
            }
        }
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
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


    interface KamaoListaner {
        fun kmaijLo()
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }


    inner class IOViewModel(val binding: ShapeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(emShareModel: EMShareModel.EmShareView, position: Int) {
            // Each tag entry is split as "a,b" and its second field collected, so every entry left
            // after trailing empty ones are dropped must contain a comma, or parts[1] throws; for
            // example "x,7;y,9;" yields ["7", "9"].
            val idList = mutableListOf<String>()
            val stringsList: Array<String> =
                emShareModel.tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            stringsList.forEachIndexed { index, item ->
                val parts = item.split(",".toRegex())
                idList.add(parts[1])
            }

            val imageView: ShapeableImageView = binding.avatarImage

            // Action type 3 shows the thumbnail, anything else the video URL
            if (emShareModel.actionType==3) {
                loadImageWithPlaceholder(imageView,emShareModel.thumbUrl )
            } else {
                loadImageWithPlaceholder(imageView, emShareModel.videoUrl)
            }


            // Navigation runs only inside the ad-close callback, so the viewer opens after the
            // interstitial is dismissed; the gated key from AppPrefs is passed along to
            // showInterstitialAd.
            imageView.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            val bundle = Bundle()
                            // The whole item travels to the viewer as a Serializable extra under
                            // the "medium" key.
                            bundle.putSerializable("medium", emShareModel)

                            // Action type 3 opens the video viewer, and any other action type
                            // opens the image/GIF viewer.
                            if (emShareModel.actionType==3){
                                val `in` = Intent(mContext, ErmVideoActivity::class.java)
                                `in`.putExtras(bundle)
                                mContext?.startActivity(`in`)
                            }else{
                                val `in` = Intent(mContext, ErmImageGIFActivity::class.java)
                                `in`.putExtras(bundle)
                                mContext?.startActivity(`in`)
                            }
                        }
                    },
                    AppPrefs(mContext).getGatedKey()
                )
            }
        }
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
