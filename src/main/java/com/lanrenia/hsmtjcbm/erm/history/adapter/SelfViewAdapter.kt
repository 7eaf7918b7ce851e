/*
 * Shows a paged list of EmShareView items. Each "video" item becomes a card with an image, a
 * shortened koin count and a badge, and any other type becomes a loading row. Binding the last
 * position asks the OnLoadMoreListener for more data. The isLoading flag then blocks further
 * requests until the caller appends items and calls notifyDataChanged or notifyDataChangedNew.
 * Tapping a card first shows an interstitial ad through AdHelper, and the viewer activity is
 * started from the ad's close callback with the tapped item attached.
 */
package com.lanrenia.hsmtjcbm.erm.history.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.hsmtjcbm.erm.common.EMShareModel.EmShareView
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity
import com.tktk.tokvdo.R

import app.databinding.ImageItemBinding2
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.loadImageWithPlaceholder
import app.ui.callback.AdCloseListener
import ads.nativeview.hide
import ads.nativeview.show
class SelfViewAdapter(
    val context: Activity,
    var arrayList: ArrayList<Any?>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var type = ""
    var typeName = ""
    internal var isMoreDataAvailable = true
    internal var isLoading = false
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var kamaoListner: KamaoListaner? = null
    @JvmField
    internal var mContext: Activity? = context
    internal var mposition = 0
    /**
     * Opens the private preferences file named by mypreference; mContext still holds the
     * constructor's context when this initializer runs.
     */
    internal var sharedpreferences: SharedPreferences = mContext!!.getSharedPreferences(mypreference,
        Context.MODE_PRIVATE)
    var admobObj: AdHelper? = null
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Every item is cast to EmShareView, loading rows included. Type "video" selects the card
     * layout and any other type selects row_load.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((arrayList[position] as EmShareView).type == "video") {
            IOV_TYPE
        } else TYPE_LOAD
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
     * Clears isLoading after a full refresh so the next bind of the last row can ask for another
     * page.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * The caller must append the totalOf items first. With 30 items after adding 10, this reports
     * 10 insertions starting at index 20. It also clears isLoading.
     */
    fun notifyDataChangedNew(totalOf: Int) {
        notifyItemRangeInserted(arrayList.size - totalOf, totalOf)
        isLoading = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val `object` = arrayList[position]
        // Remembers the last bound position.
        mposition = position
        // onLoadMore fires only when more data is flagged, no request is pending and a listener is
        // set. isLoading is set before the call, so binding the same last row again does not fire
        // a second request.
        if (position >= itemCount - 1) {
            if (isMoreDataAvailable && !isLoading && loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        // Loading rows have no data to bind.
        if (holder is IOViewModel) {
            holder.bindData(`object` as EmShareView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(mContext)
        return if (viewType == IOV_TYPE) {
            val binding: ImageItemBinding2 =
                ImageItemBinding2.inflate(li,
                    parent,
                    false)
            IOViewModel(binding)
        } else {
            val view = li
                .inflate(R.layout.row_load, parent, false)
            LoadHolder(view)
        }
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    inner class IOViewModel(val binding: ImageItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(`object`: EmShareView, position: Int) {
            val tagList = ArrayList<String?>()
            val tags: String = `object`.tags
            // Tags are ';'-separated pairs, and the text after each comma is kept. For "a,b;c,d;"
            // the trailing empty piece is dropped and tagList becomes [b, d].
            val parts = tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (index in parts.indices) {
                val p: String = parts[index]
                tagList.add(p.split(",".toRegex())[1])
            }

            val koin = `object`.koin
            binding.nameText.text = try {
                if (koin < 1000L) {
                    koin.toString()
                } else {
                    val count = koin.toDouble()
                    // Suffix index: 1 = thousands, 2 = millions, and so on
                    val exp = (Math.log(count) / Math.log(1000.0)).toInt()
                    String.format("%.0f%c", count / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                }
            } catch (e: Exception) {
                koin.toString()
            }
            if (`object`.actionType == 3) {
                binding.avatarImage.loadImageWithPlaceholder(`object`.thumbUrl)
                binding.badgeImage.show()
            } else {
                binding.avatarImage.loadImageWithPlaceholder(`object`.videoUrl)
                binding.badgeImage.hide()
            }

            // The viewer opens only from the ad's close callback, so navigation waits until the
            // interstitial is done. The gated key from AppPrefs is passed to AdHelper along with
            // the callback.
            binding.avatarImage.setOnClickListener { view: View? ->
                admobObj!!.showInterstitialAd(context, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        val b = Bundle()
                        // The whole EmShareView travels as the Serializable extra "medium".
                        // actionType 3 opens ErmVideoActivity and any other value opens
                        // ErmImageGIFActivity, the same split used above for the image URL and
                        // badge.
                        b.putSerializable("medium", `object`)
                        if (`object`.actionType == 3) {
                            val i = Intent(mContext, ErmVideoActivity::class.java)
                            i.putExtras(b)
                            mContext?.startActivity(i)
                        } else {
                            val i = Intent(mContext, ErmImageGIFActivity::class.java)
                            i.putExtras(b)
                            mContext?.startActivity(i)
                        }
                    }
                }, AppPrefs(context).getGatedKey())
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * IOV_TYPE and TYPE_LOAD are the view type ids returned by getItemViewType, and mypreference
     * names the preferences file opened when the adapter is built.
     */
    companion object {
        val IOV_TYPE = 1
        val TYPE_LOAD = 2
        val mypreference = "EASYMONEY"
    }

    /**
     * Runs after the property initializers above, so admobObj replaces its initial null before any
     * card can be clicked.
     */
    init {
        admobObj = AdHelper()
    }
}
