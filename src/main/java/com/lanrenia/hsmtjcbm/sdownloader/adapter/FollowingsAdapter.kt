/*
 * Shows a list of followed users in a RecyclerView, with a loading row and paged loading.
 * getItemViewType casts each item to FollowerModel.DPFollower and picks the row type from its type
 * field. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills follower
 * rows. Binding the last position calls the load-more listener. isLoading is set when that call
 * starts and is cleared only by notifyDataChanged, so the caller must call it after the list
 * changes. setMoreDataAvailable(false) stops further requests.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads.dialog.CommonDialog
import app.util.DimensionUtils
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.FollowerModel
import com.tktk.tokvdo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

class FollowingsAdapter(context: Activity, arrayList: List<Any>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var activity: Activity? = context
	private val arrayList = arrayList

	/**
	 * Keeps only the size bits of screenLayout, giving one of the
	 * Configuration.SCREENLAYOUT_SIZE_* values.
	 */
	internal var screenSize: Int = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

	var TYPE_FOLLOWERS = 0
		private set
	val TYPE_LOAD = 1

	internal var isLoading: Boolean = false
	internal var isMoreDataAvailable = true

	internal var loadMoreListener: OnLoadMoreListener? = null

	override fun getItemCount(): Int = arrayList.size

	override fun getItemId(position: Int): Long = position.toLong()

	override fun getItemViewType(position: Int): Int {
		// Every item must be a DPFollower or this throws ClassCastException. Any type other than
		// "follow", such as "load", maps to the loading row.
		return if ((arrayList[position] as FollowerModel.DPFollower).type == "follow")
			TYPE_FOLLOWERS
		else
			TYPE_LOAD
	}

	/**
	 * Clears the loading flag after refreshing, so the next bind of the last row can request
	 * another page.
	 */
	fun notifyDataChanged() {
		notifyDataSetChanged()
		isLoading = false
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		// This cast runs for loading rows as well, so those entries must also be DPFollower
		// objects.
		val follow = arrayList[position] as FollowerModel.DPFollower

		// With 20 items, binding position 19 starts a load. The isLoading guard stops rebinds of
		// that row from calling the listener again before notifyDataChanged.
		if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
			if (loadMoreListener != null) {
				isLoading = true
				loadMoreListener!!.onLoadMore()
			}
		}
		if (getItemViewType(position) == TYPE_FOLLOWERS) {
			(holder as FollowersHolder).bindData(follow, activity!!)
			holder.itemView.tag = position
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(activity)
		return if (viewType == TYPE_FOLLOWERS) {
			val v = inflater.inflate(R.layout.row_followings, parent, false)
			FollowersHolder(v)
		} else {
			val v = inflater.inflate(R.layout.row_load, parent, false)
			LoadHolder(v)
		}
	}

	fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
		this.loadMoreListener = loadMoreListener
	}

	fun setMoreDataAvailable(moreDataAvailable: Boolean) {
		isMoreDataAvailable = moreDataAvailable
	}

	inner class FollowersHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {

		var imgUser: ImageView = rowView.findViewById(R.id.imgUser)
		var txtUserFullName: TextView = rowView.findViewById(R.id.txtUserFullName)
		var user_layout: LinearLayout = rowView.findViewById(R.id.user_layout)

		internal fun bindData(follow: FollowerModel.DPFollower, activity: Activity) {

			Glide.with(activity).load(follow.followerImage)
				.placeholder(R.drawable.placeholder)
				.error(R.drawable.placeholder)
				.priority(Priority.IMMEDIATE)
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(imgUser)
			txtUserFullName.text = follow.followerName

			// Opens UserPostActivity for this follower, passing the follower's id as uploadedBy
			// and 0 for categoryId and whereFrom.
			user_layout.setOnClickListener(View.OnClickListener {
				val i = Intent(activity, UserPostActivity::class.java)
				i.putExtra("categoryId", 0)
				i.putExtra("categoryImage", follow.followerImage)
				i.putExtra("categoryName", follow.followerName)
				i.putExtra("uploadedBy", follow.followerId)
				i.putExtra("whereFrom", 0)
				activity.startActivity(i)
			})
		}
	}

	class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

	/**
	 * Tapping outside does not close the dialog. The positive button dismisses it, and the
	 * negative button does nothing.
	 */
	fun showAlert_Dialog(context: Context, title: String, message: String, flag: Boolean?) {
		val commonDialog = CommonDialog(context, title, message, null, null, true, false, false)
		commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		commonDialog.setCanceledOnTouchOutside(false)
		commonDialog.listener = object : CommonDialog.CommonDialogListener {

			override fun onPositiveButtonClick() {
				commonDialog.dismiss()
			}

			override fun onNegativeButtonClick() {

			}
		}
		DimensionUtils.setupAndShow(commonDialog.window, 0, commonDialog)
	}

	/**
	 * Implemented by the host screen to fetch and append the next page of followers.
	 */
	interface OnLoadMoreListener {
		fun onLoadMore()
	}
}
