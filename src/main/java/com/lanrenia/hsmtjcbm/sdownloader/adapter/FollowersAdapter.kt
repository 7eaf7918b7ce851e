/*
 * Feeds a RecyclerView from a list whose elements are all cast to FollowerModel.DPFollower,
 * showing items of type "follow" as clickable follower rows and every other item as a loading row.
 * Each follower row loads its avatar through Glide and, when tapped, opens UserPostActivity for
 * that follower. Paging works as a load-more list: binding the last position calls
 * OnLoadMoreListener once, isLoading blocks repeats, and notifyDataChanged clears it after new
 * items are added, while setMoreDataAvailable(false) turns the trigger off.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.CommonDialog
import ads.nativeview.AppRequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.FollowerModel
import com.tktk.tokvdo.R

class FollowersAdapter(context: Activity, private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var activity: Activity? = context

    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * View type for follower rows; readable from outside but settable only inside the adapter.
     */
    var TYPE_FOLLOWERS: Int = 0
        private set
    val TYPE_LOAD = 1
    internal var isLoading = false
    internal var isMoreDataAvailable = true
    internal var screenSize = 0

    init {
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so screenSize
        // equals one of the Configuration.SCREENLAYOUT_SIZE_ constants, or 0 when the size is
        // undefined.
        screenSize = activity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = arrayList[position]
        // A non-DPFollower element makes this cast throw; any type other than "follow" yields
        // TYPE_LOAD.
        return if ((item as FollowerModel.DPFollower).type == "follow")
            TYPE_FOLLOWERS
        else
            TYPE_LOAD
    }

    /**
     * Use after appending items so the load-more trigger is re-armed.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayList[position] as FollowerModel.DPFollower
        // Example: with 10 items, binding position 9 while more data is available and no load is
        // pending sets isLoading and asks the listener for the next page; nothing more is
        // requested until notifyDataChanged.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        // Only follower rows get data bound; the cast to FollowersHolder holds because
        // onCreateViewHolder builds one for that view type.
        if (getItemViewType(position) == TYPE_FOLLOWERS) {
            (holder as FollowersHolder).bindData(item, activity!!)
            holder.itemView.tag = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(activity)
        if (viewType == TYPE_FOLLOWERS) {
            val vh1: RecyclerView.ViewHolder
            val v1 = mInflater.inflate(R.layout.row_followers, parent, false)
            vh1 = FollowersHolder(v1)
            return vh1
        } else {
            val vh2: RecyclerView.ViewHolder
            val v2 = mInflater.inflate(R.layout.row_load, parent, false)
            vh2 = LoadHolder(v2)
            return vh2
        }
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    internal class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class FollowersHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        var txtUserFullName: TextView = rowView.findViewById(R.id.txtUserFullName) as TextView
        var imgUser: ImageView = rowView.findViewById(R.id.imgUser) as ImageView
        var user_layout = rowView.findViewById(R.id.user_layout) as LinearLayout

        /**
         * The placeholder shows while the image loads and if it fails; DiskCacheStrategy.ALL keeps
         * both the original and the resized image on disk, and IMMEDIATE priority puts this
         * request ahead of lower-priority ones.
         */
        internal fun bindData(follow: FollowerModel.DPFollower, activity: Activity) {
            (Glide.with(activity) as AppRequestManager).loadUrl(follow.followerImage)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgUser)
            txtUserFullName.text = follow.followerName

            // A new listener is set on every bind, so a recycled row always opens the follower it
            // currently shows rather than an earlier one.
            user_layout.setOnClickListener {
                val intent = Intent(activity, UserPostActivity::class.java)
                // categoryId and whereFrom are always 0 here; uploadedBy carries the follower's
                // id, and the follower's image and name fill the category fields.
                intent.putExtra("categoryId", 0)
                intent.putExtra("categoryImage", follow.followerImage)
                intent.putExtra("categoryName", follow.followerName)
                intent.putExtra("uploadedBy", follow.followerId)
                intent.putExtra("whereFrom", 0)
                activity.startActivity(intent)
            }
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun showAlert_Dialog(context: Context, title: String, message: String, isFailure: Boolean?) {

        val resultDialog = CommonDialog(context, title, message, null, null, true, false,false)
        // requestWindowFeature must run before the dialog is shown, so it comes ahead of show().
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Touching outside does not close the dialog; only the positive button dismisses it, and
        // the negative button does nothing.
        resultDialog.setCanceledOnTouchOutside(false)

        resultDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                resultDialog.dismiss()
            }

            override fun onNegativeButtonClick() {

            }

        }

        val window = resultDialog.getWindow()
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resultDialog.show()
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it follows the row's place in the list rather than the
        // follower; RecyclerView consults it only when stable ids are enabled.
        return position.toLong()
    }

}
