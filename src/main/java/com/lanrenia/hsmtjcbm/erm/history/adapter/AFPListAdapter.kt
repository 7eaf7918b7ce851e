/*
 * Shows a numbered list of AFPListModel entries in a RecyclerView, one erm_row_afp row per entry.
 * The adapter reads the list it was given and never changes it. Each row shows the entry's name,
 * its 1-based rank, and its content count and diamond values shortened by
 * CommonUtils2.abbreviateLong.
 */
package com.lanrenia.hsmtjcbm.erm.history.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.hsmtjcbm.erm.history.model.AFPListModel
import com.tktk.tokvdo.R

import ads.nativeview.CommonUtils2

class AFPListAdapter(context: Activity, private val dataSet: ArrayList<AFPListModel>) :
        RecyclerView.Adapter<AFPListAdapter.MyViewHolder>() {
    internal var mContext: Activity = context


     /**
      * Looks up the four row views once when the holder is created, so binding only sets their
      * text.
      */
     class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvName: TextView = itemView.findViewById(R.id.name)
        internal var tvIndex: TextView = itemView.findViewById(R.id.index)
        internal var tvContentCount: TextView = itemView.findViewById(R.id.contentCount)
        internal var tvAffiliateFText: TextView = itemView.findViewById(R.id.affiliateFText)
    }

    override fun getItemCount(): Int {

        return  dataSet.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvName.text = dataSet[position].name
        // Turns the 0-based position into a 1-based label, so position 0 shows "1.".
        holder.tvIndex.text =  (position+1).toString()+"."
        // contentCounting is widened to Long because abbreviateLong takes a Long.
        holder.tvContentCount.text = CommonUtils2.abbreviateLong(dataSet[position].contentCounting.toLong())
        holder.tvAffiliateFText.text = CommonUtils2.abbreviateLong(dataSet[position].diamond.toLong())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.erm_row_afp, parent, false)

        return MyViewHolder(view)

    }

}
