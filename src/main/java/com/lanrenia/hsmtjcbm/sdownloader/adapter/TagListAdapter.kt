/*
 * Shows tag names as rows. A tap on a row opens TagCategoryActivity for that tag with whereFrom 4
 * and uploadedBy 0. The adapter's own tagId decides whether the launch reuses an existing
 * instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R

class TagListAdapter(context: Activity, private val dataSet: ArrayList<Tags>, val tagId: Int) : RecyclerView.Adapter<TagListAdapter.MyViewHolder>() {
    internal var mContext: Context = context

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var txtTagName: TextView = itemView.findViewById(R.id.txtTagName)
        internal var imgTaG: ImageView = itemView.findViewById(R.id.imgTaG)
        internal var relativeTagName: RelativeLayout = itemView.findViewById(R.id.relativeTagName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_tags, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        holder.txtTagName.text = dataSet[listPosition].tagName
        holder.relativeTagName.setOnClickListener {
            val tagIntent = Intent(mContext, TagCategoryActivity::class.java)
            tagIntent.putExtra("tagId", dataSet[listPosition].tagId)
            tagIntent.putExtra("tagName", dataSet[listPosition].tagName)
            tagIntent.putExtra("uploadedBy", 0)
            tagIntent.putExtra("whereFrom", 4)
            // With tagId 7, tapping the row whose tag is 7 sets REORDER_TO_FRONT, so a running
            // instance of the activity in the task is brought forward rather than stacked again;
            // any other row starts a normal launch.
            if(tagId == dataSet[listPosition].tagId) {
                tagIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            // mContext is the Activity passed in, so starting from it needs no
            // FLAG_ACTIVITY_NEW_TASK.
            mContext.startActivity(tagIntent)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
