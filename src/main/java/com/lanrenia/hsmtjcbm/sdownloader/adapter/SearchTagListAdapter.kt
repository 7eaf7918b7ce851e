/*
 * Shows search tags as cards, tinting each card's ripple and icon with the theme's colorPrimary
 * and labelling it with the tag name. Binding stores each row's position in itemView.tag. The
 * adapter is the click listener for every row, reads that position back on a click and passes it,
 * with the whole tag list, to the listener set through setOnItemClickListener. Clicks do nothing
 * until a listener is set.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanrenia.hsmtjcbm.sdownloader.model.Search
import com.tktk.tokvdo.R
import ads.nativeview.getThemeAttrValue

class SearchTagListAdapter(
    var tags: ArrayList<Search.TagSearch>,
    activity: Context,
    var color: String
) :
    RecyclerView.Adapter<SearchTagListAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Holds only the most recently created holder and is overwritten each time onCreateViewHolder
     * runs.
     */
    var vh: ViewHolder? = null
    var selectedPositions: List<Any> = ArrayList()
    var mContext: Context = activity
    private var mOnItemClickListener // Define listener member variable
            : OnRecyclerViewItemClickListener? = null

    // Define the listener interface
    interface OnRecyclerViewItemClickListener {
        fun onItemClick(categories: ArrayList<Search.TagSearch>?, itemView: View?, position: Int)
    }

    // Define the method that allows the parent activity or fragment to define the listener
    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Resolves colorPrimary from mContext's theme on every bind, so the tint follows that
        // context's theme.
        holder.cardCategory.setRippleColor(
            ColorStateList.valueOf(
                getThemeAttrValue(
                    mContext,
                    android.R.attr.colorPrimary
                )
            )
        )
        // SRC_IN keeps the icon's shape and alpha but replaces its colours with the primary
        // colour.
        holder.categoryIcon.setColorFilter(
            getThemeAttrValue(mContext, android.R.attr.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        holder.categoryName.setText(tags[position].tagName)
        // This position is what onClick reads back, so it must be set on every bind for the click
        // to report the right row.
        holder.itemView.tag = position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardCategory: MaterialCardView = itemView.findViewById(R.id.cardCategory)
        var categoryName: TextView = itemView.findViewById(R.id.categoryName)
        var categoryIcon: ImageView = itemView.findViewById(R.id.categoryIcon)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context).inflate(R.layout.row_view_trendingcategory, parent, false)
        vh = ViewHolder(inflater)
        vh?.setIsRecyclable(false)
        // One adapter-wide listener is attached per created row, and it tells rows apart by their
        // view tag, not by separate listeners.
        inflater.setOnClickListener(this)
        return vh!!
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onClick(v: View) {
        if (mOnItemClickListener != null) {
            // The callback receives the full list, so the receiver gets the clicked tag by
            // indexing it with position, for example tags[2] for the third row.
            mOnItemClickListener!!.onItemClick(tags, v, v.tag as Int)
        }
    }
}
