/*
 * Shows each string of a fixed array as one raw_history row in a RecyclerView and reports the
 * tapped row's text to an optional TextClickListener. onCreateViewHolder inflates a row, and
 * MyViewHolder finds its text and container views once per holder. onBindViewHolder then fills the
 * text and attaches the click handler. The listener is read only when a click happens, so it can
 * be set or replaced after rows are bound.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.adapter.HistoryAdapter.MyViewHolder
import com.tktk.tokvdo.R

internal class HistoryAdapter(context: Activity, private val dataSet: Array<String>) : RecyclerView.Adapter<HistoryAdapter.MyViewHolder>() {
    internal var mContext: Context
    internal var textClickListener: TextClickListener? = null

    internal interface TextClickListener {
        fun setClick(s: String)
    }

    init {
        mContext = context
    }

    fun setTextClickListener(textClickListener: TextClickListener?) {
        this.textClickListener = textClickListener
    }

    /**
     * An empty array gives zero rows.
     */
    public override fun getItemCount(): Int {
        return (dataSet.size)
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtHistory.setText(dataSet.get(position))
        // The handler is replaced on every bind, so a recycled holder reports its current row's
        // text.
        holder.relativeTagName.setOnClickListener {
            if ((textClickListener != null)) {
                // Sends the shown text without leading or trailing whitespace, e.g. " cats " is
                // reported as "cats".
                textClickListener!!.setClick(holder.txtHistory.getText().trim().toString())
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.raw_history, parent, false)
        return MyViewHolder(view)
    }

    public class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var txtHistory: TextView
        internal var relativeTagName: RelativeLayout

        init {
            // Both casts throw if the layout lacks these ids.
            this.txtHistory = itemView.findViewById<View>(R.id.txtHistory) as TextView
            this.relativeTagName = itemView.findViewById<View>(R.id.relativeTagName) as RelativeLayout
        }
    }
}
