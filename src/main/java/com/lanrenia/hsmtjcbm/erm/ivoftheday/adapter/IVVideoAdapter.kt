/*
 * Fills a RecyclerView from a list of EMShareModel.EmShareView entries, drawing "video" entries as
 * full rows and any other entry as a loading row. Binding the last position fires
 * OnLoadMoreListener, and isLoading blocks repeat requests until the caller appends items and
 * calls notifyDataChanged. Each video row splits its tags, fills its text and thumbnail, and opens
 * either the uploader's post list or a viewer chosen by typeIV.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmImageGIFActivity
import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.tktk.tokvdo.R
import app.databinding.ProfileHeaderBinding2 as ErmRowIoVideoBinding
import app.ads.dialog.CommonDialog
import ads.nativeview.abbreviateLong
import ads.nativeview.htmlToSpanned
import ads.nativeview.loadImageWithPlaceholder
import app.ads2.AdsGlobalClass

/**
 * Every element of arrayList must be an EmShareView, because getItemViewType and onBindViewHolder
 * cast each element and any other type throws ClassCastException.
 */
class IVVideoAdapter(
    context: Activity,
    var arrayList: ArrayList<Any>, var typeIV: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Opened in init on the same EASYMONEY file the activity reads.
     */
    internal var sharedpreferences: SharedPreferences
    private var mContext: Activity?
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * This is true from a load-more request until the next notifyDataChanged, so rebinding the
     * last row does not ask again.
     */
    internal var isLoading = false
    /**
     * Setting this to false through setMoreDataAvailable stops all further load-more requests once
     * the data ends.
     */
    internal var isMoreDataAvailable = true
    var admobObj: AdsGlobalClass? = AdsGlobalClass()
    var type = ""
    var typeName = ""
    internal var kamaoListner: KamaoListaner?=null
    /**
     * Holds the most recently bound position, which follows scrolling rather than any user
     * selection.
     */
    internal var mposition: Int=0
    override fun getItemViewType(position: Int): Int {
        // Any type string other than "video" maps to TYPE_LOAD, so an "image" entry is drawn as a
        // loading row.
        return if ((arrayList[position]  as EMShareModel.EmShareView).type == "video") IOV_TYPE
        else {
            TYPE_LOAD
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged() {
        // The flag is cleared only after the refresh, which lets the last row trigger the next
        // page again.
        notifyDataSetChanged()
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

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position_: Int) {
        val emShareModel = arrayList!![position_]
        mposition =position_
        // ask for the next page once the last row is bound
        if (position_ >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            // With no listener set, isLoading stays false, so the check repeats on every bind of
            // the last row.
            if (loadMoreListener != null) {
                isLoading=true
                loadMoreListener!!.onLoadMore()
            }
        }
        // Load rows get no binding, because their layout has nothing to fill.
        if (getItemViewType(position_) == IOV_TYPE) {
            if (holder is IOViewModel) {
                holder.bindData(emShareModel  as EMShareModel.EmShareView,position_)
                holder.itemView.tag = position_
            }
        }
    }

    /**
     * parent_Type is the value returned by getItemViewType, and any value other than IOV_TYPE
     * inflates R.layout.row_load.
     */
    override fun onCreateViewHolder(parent: ViewGroup, parent_Type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(
            mContext
        )
        return if (parent_Type == IOV_TYPE) {
            val binding: ErmRowIoVideoBinding =
                ErmRowIoVideoBinding.inflate(inflater, parent, false)
            IOViewModel(binding)
        } else {
            val view: View = inflater.inflate(R.layout.row_load, parent, false)
            LoadHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class IOViewModel(val binding: ErmRowIoVideoBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        @SuppressLint("NotifyDataSetChanged", "WrongConstant")
        internal fun bindData(emShareModel: EMShareModel.EmShareView, position: Int) {
            val mOptionList = ArrayList<Any>()
            val customTags=ArrayList<String>()
            // tags come as "id,name;id,name;..."
            val arr = emShareModel.tags.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
           // Every piece needs a comma, because [1] on a piece without one throws
           // IndexOutOfBoundsException. For example, "7,dance;9,fun;" splits into "7,dance" and
           // "9,fun" once the trailing empty piece is dropped, giving dance and fun. An empty tags
           // string leaves no pieces.
           for(i in arr.indices)
           {
                   customTags.add(arr[i].split(",".toRegex())[1]);
           }

            loadImageWithPlaceholder(binding.thumbImage, emShareModel.thumb)
            // The shown index is the position plus 4, so position 0 displays "4".
            binding.indexText.setText((position+4).toString())
            binding.descriptionText.text = htmlToSpanned(emShareModel.caption)
            binding.ernBalanceOneTextview.text = abbreviateLong(emShareModel.koin.toLong())

            // erm_name_view receives userName and then viewVideoCount, and a null mContext leaves
            // the label empty.
            binding.nameViewText.text = mContext?.resources?.let {
                String.format(
                    it.getString(R.string.erm_name_view),
                    emShareModel.userName,
                    emShareModel.viewVideoCount
                )
            }
            // For example, the tags dance and fun render as "#dance #fun".
            binding.hashTagText.text =customTags.joinToString(" "){"#${it}"}
            binding.nameViewText.setOnClickListener {
                val intent = Intent(mContext, UserPostActivity::class.java)
                intent.putExtra("categoryId", 0)
                intent.putExtra("categoryImage", emShareModel.userImage)
                intent.putExtra("categoryName", emShareModel.userName)
                intent.putExtra("uploadedBy", emShareModel.uploadedBy)
                intent.putExtra("whereFrom", 0)
                // If a UserPostActivity already exists in the task, it is brought to the front
                // instead of a new one being created.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext?.startActivity(intent)
            }

            binding.thumbImage.setOnClickListener{
                val bundle=Bundle()
                // Both viewers get the same bundle with the model under "medium". A typeIV of 1
                // opens ErmVideoActivity, and any other value opens ErmImageGIFActivity.
                bundle.putSerializable("medium",emShareModel);
                if (typeIV == 1) {
                    val activityShift = Intent(mContext, ErmVideoActivity::class.java)
                    activityShift.putExtras(bundle)
                    mContext?.startActivity(activityShift)
                }
                else {
                    val activityShift = Intent(mContext, ErmImageGIFActivity::class.java)
                    activityShift.putExtras(bundle)
                    mContext?.startActivity(activityShift)
                }
            }
        }
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    fun privewVideo(emShareModel: EMShareModel, position: Int) {

    }

    /**
     * Needs a non-null context, since a null one throws at the !! below. The dialog shows only the
     * okay label, ignores touches outside it, and is dismissed by the positive button.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, shouldFinish: Boolean?) {
        val dialog_ok = context!!.getString(R.string.okay)

        val dialog = CommonDialog(context, title, message, null, dialog_ok, true, false, false)

        // Requested before show(), because window features must be set before the dialog's content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCanceledOnTouchOutside(false)

        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        }

        val window = dialog.window
        // A transparent window background leaves only the dialog's own layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Runs after the property initializers above it and assigns the two fields that have no
     * initializer.
     */
    init {
        mContext = context
        sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * IOV_TYPE and TYPE_LOAD must stay distinct for getItemViewType to tell the two row kinds
     * apart.
     */
    companion object {
        val IOV_TYPE = 1

        val TYPE_LOAD = 2

        val mypreference = "EASYMONEY"
    }
}
