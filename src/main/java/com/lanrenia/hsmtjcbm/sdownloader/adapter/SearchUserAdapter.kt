/*
 * Shows user search results in a RecyclerView by casting each list element to
 * UserSearch.AccountSearch and binding a name plus a Glide-loaded avatar to rows whose type is
 * "user". Every holder is inflated from row_followers, and rows of any other type are created the
 * same way but left unbound. A tap on a user row first goes through an interstitial ad from
 * AdsGlobalClass. UserPostActivity opens only when that ad reports closing, carrying the user's
 * id, name and image as extras. The loading flag, the more-data flag and the load-more listener
 * are stored here, and notifyDataChanged resets the loading flag after each full refresh.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.annotation.SuppressLint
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
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.ads.dialog.CommonDialog
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestManager
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.UserSearch
import com.tktk.tokvdo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

/**
 * The list is typed as Any, but every element must be an AccountSearch, or the casts in
 * getItemViewType and onBindViewHolder throw ClassCastException.
 */
class SearchUserAdapter(context: Activity, private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var activity: Activity?
    internal var loadMoreListener: OnLoadMoreListener? = null
    val TYPE_USERS = 0
    val TYPE_LOAD = 1
    internal var isLoading = false
    internal var screenSize = 0
    var admobObj: AdsGlobalClass? = AdsGlobalClass()
    internal var isMoreDataAvailable = true

    init {
        activity = context
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size-class bits, so
        // screenSize ends up equal to one of the Configuration.SCREENLAYOUT_SIZE_* constants.
        screenSize = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        val userCommon: UserSearch.AccountSearch = arrayList[position] as UserSearch.AccountSearch
        // The comparison is exact and case-sensitive, so a type of "User" or null falls through to
        // TYPE_LOAD.
        return if (userCommon.type == "user") {
            TYPE_USERS
        } else {
            TYPE_LOAD
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged() {
        // isLoading is cleared only after the full rebind has been requested, so the flag stays
        // set until then.
        notifyDataSetChanged()
        isLoading = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userCommon: UserSearch.AccountSearch = arrayList[position] as UserSearch.AccountSearch

        val itemViewType = getItemViewType(position)
        // TYPE_LOAD rows are skipped here, so they keep the blank inflated layout; the tag records
        // the position at bind time.
        if (itemViewType == TYPE_USERS) {
            (holder as FollowersHolder).bindData(userCommon, activity!!)
            holder.itemView.tag = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored and every row gets a FollowersHolder, which is why the cast in
        // onBindViewHolder holds.
        val v: View = LayoutInflater.from(activity)
                .inflate(R.layout.row_followers, parent, false)
        return FollowersHolder(v)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position.toLong()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    inner class FollowersHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        var imgUser: ImageView = itemView.findViewById(R.id.imgUser)
        var user_layout: LinearLayout = itemView.findViewById(R.id.user_layout)
        var txtUserFullName: TextView = itemView.findViewById(R.id.txtUserFullName)

        internal fun bindData(users: UserSearch.AccountSearch, activity: Activity) {
            (Glide.with(activity) as AppRequestManager)
                    .loadUrl(users.userImage)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imgUser)
            txtUserFullName.text = users.userName
            // The listener is replaced on every bind, so a recycled row always captures the user
            // it currently shows.
            user_layout.setOnClickListener {
                admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                    // Navigation happens only inside the ad-close callback; the extras fix
                    // categoryId and whereFrom to 0 and pass the user's id as uploadedBy.
                    override fun setAdmobCloseEvent() {
                        val tagIntent = Intent(activity, UserPostActivity::class.java)
                        tagIntent.putExtra("categoryId", 0)
                        tagIntent.putExtra("categoryImage", users.userImage)
                        tagIntent.putExtra("categoryName", users.userName)
                        tagIntent.putExtra("uploadedBy", users.userId)
                        tagIntent.putExtra("whereFrom", 0)
                        activity.startActivity(tagIntent)
                    }
                },
                        AppPrefs(activity).gatedKey)
            }
        }

    }

    internal class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Builds a CommonDialog with no title bar that can't be dismissed by touching outside, and
     * gives it a transparent window background so only the dialog's own layout shows; the positive
     * button dismisses it and the negative button does nothing.
     */
    fun showAlert_Dialog(context: Context, title: String, message: String, isSuccess: Boolean?) {
        val dialog = CommonDialog(context, title, message,
                null, null,
                true,
                false,
                false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {

            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

}
