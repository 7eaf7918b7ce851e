/*
 * Shows a list of shared-content entries in a RecyclerView and pages more in as the user scrolls.
 * Entries whose type is "video" become ProfileItemBinding rows and every other entry becomes a
 * plain loading row. Binding the last row calls loadMoreListener once and sets isLoading. The
 * caller must append the new entries to arrayList and then call notifyDataChanged or
 * notifyDataChangedNew, which clear isLoading so the next page can be requested. Tapping a row's
 * image shows an interstitial ad, and the chosen activity opens only when the ad's close callback
 * runs.
 */
package com.lanrenia.hsmtjcbm.erm.history.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProfileItemBinding
import app.ui.callback.AdCloseListener
import app.nativeview.AdmobBannerHelper
import ads.nativeview.AppPrefs
import ads.nativeview.CommonUtils2
import ads.nativeview.loadImageWithPlaceholder
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity
import com.tktk.tokvdo.R

import app.extensions.ViewVisibility

class UserUploadImageVideoAdapter (val context: Activity, var arrayList:ArrayList<Any>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var kamaoListner:KamaoListaner?=null
    internal var isLoading = false
    private var mContext: Activity? = context
    internal var sharedpreferences: SharedPreferences


    /**
     * mContext is declared above this block, so it has already been set from context when the
     * preferences are opened here.
     */
    init {
        sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)

    }

    internal var mposition:Int=0
    var admobObj: AdmobBannerHelper? = AdmobBannerHelper()

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Every element is cast to EmShareView, so arrayList must hold only that type. A type of
     * exactly "video" selects the item layout and any other value selects the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        val medium:EMShareModel.EmShareView=arrayList[position] as EMShareModel.EmShareView
        return if (medium.type == "video") {
            IOV_TYPE
        } else
            TYPE_LOAD
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged(){
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Call this after listSize entries have been appended to arrayList; for example, a size of 30
     * after adding 10 reports an insertion of 10 rows starting at position 20.
     */
    fun notifyDataChangedNew(listSize:Int){
        notifyItemRangeInserted(arrayList.size - listSize, listSize)
        isLoading = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val medium = this.arrayList[position]
        // Remembers the last bound position.
        mposition=position
        // Ask for the next page once the last row is bound
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            // isLoading is set before the listener runs, so binding the last row again does not
            // request the same page twice. If no listener is set, the flag stays false.
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }



        // LoadHolder rows have nothing to bind.
        when (holder) {
            is IOViewModel -> {
                holder.bindData(medium as EMShareModel.EmShareView,position)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        if (viewType == IOV_TYPE) {
            var binding = ProfileItemBinding.inflate(inflater, parent, false)
            return IOViewModel(binding=binding)
        }else
            return LoadHolder(inflater.inflate(R.layout.row_load, parent, false))

    }



    inner class IOViewModel:RecyclerView.ViewHolder{
        val binding:ProfileItemBinding
        constructor(binding: ProfileItemBinding) : super(binding.root){
            this.binding = binding
        }



        /**
         * Trailing empty pieces are dropped, so "a,b;c,d;" yields the entries "a,b" and "c,d",
         * from which "b" and "d" are collected. An empty tags string leaves the list empty.
         */
        internal fun bindData(emShareModel: EMShareModel.EmShareView, position: Int){
            var mTagList: ArrayList<String>? = ArrayList()
            var tags = emShareModel.tags
            val tagsList =
                tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Each tag entry is comma separated; keep its second part
            for (element in tagsList) {
                var taglsstt = element.split(",".toRegex())
                var resultss = taglsstt[1]
                mTagList!!.add(resultss)
            }

            ViewVisibility.setStatusText(binding.tvName,emShareModel.contentStatus)
            ViewVisibility.setLayoutVisibility(binding.itemUcv, emShareModel.contentStatus)
            // The text depends only on contentRejected: the rejected string when it is true and
            // the pending string otherwise.
            binding.tvName.text=if(emShareModel.contentRejected)context.resources.getString(R.string.erm_rejected) else context.resources.getString(R.string.erm_pending)
            binding.tvTitle.text= CommonUtils2.abbreviateLong(emShareModel.koin)
            binding.tvValue.text= CommonUtils2.abbreviateLong(emShareModel.viewVideoCount)

            // actionType 3 shows thumbUrl and, when tapped, opens ErmVideoActivity. Any other
            // value shows videoUrl and opens ErmImageGIFActivity.
            if (emShareModel.actionType==3) {
                loadImageWithPlaceholder(binding.profileItemImg, emShareModel.thumbUrl)
            }else {
                loadImageWithPlaceholder(binding.profileItemImg, emShareModel.videoUrl)
            }
            binding.profileItemImg.setOnClickListener {
                // The activity is started only inside setAdmobCloseEvent, and the whole entry is
                // passed as the serializable extra "medium".
                admobObj!!.showInterstitialAd(context, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        var data = Bundle()
                        data.putSerializable("medium", emShareModel)
                        if (emShareModel.actionType==3){
                            var intent = Intent(mContext, ErmVideoActivity::class.java)
                            intent.putExtras(data)
                            mContext?.startActivity(intent)
                        }else {
                            var intent = Intent(mContext, ErmImageGIFActivity::class.java)
                            intent.putExtras(data)
                            mContext?.startActivity(intent)
                        }
                    }
                }, AppPrefs(context).getGatedKey())

            }
        }
    }
    internal var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Starts as true, so paging runs until setMoreDataAvailable(false) is called.
     */
    internal var isMoreDataAvailable = true

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
    interface KamaoListaner {
        fun kmaijLo()
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    var type:String=""
    var typeName:String = ""

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    /**
     * IOV_TYPE and TYPE_LOAD are the view-type codes shared by getItemViewType and
     * onCreateViewHolder. mypreference names the private SharedPreferences file opened in init.
     */
    companion object {

        val IOV_TYPE = 1
        val TYPE_LOAD = 2
        val mypreference = "EASYMONEY"
        }
}
