/*
 * Adapter that fills one row_rdm_history row per entry of dataSet. Each row shows a 1-based
 * number, an amount, a status word and a formatted date. onCreateViewHolder inflates the row and
 * MyViewHolder caches its views. Each onBindViewHolder call then reads the entry plus the
 * "country" and "hashcodeweb" values from the "EASYMONEY" preferences. If the country is "IN" or
 * "hashcodeweb" is null or empty, the amount gets the erm_r prefix and the hash code section is
 * hidden. Otherwise it gets the erm_d prefix and the section shows the entry's hash code with a
 * copy button and the link. dataSet is held by reference, so edits to it show only after a notify
 * call.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.erm.rdm.model.RdmHistoryModel
import com.tktk.tokvdo.R
import app.extensions.ViewVisibility
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RdmHistoryAdapter(
    context: Activity,
    private val dataSet: ArrayList<RdmHistoryModel>
) :
    RecyclerView.Adapter<RdmHistoryAdapter.MyViewHolder>() {

    /**
     * Activity used for preferences, strings, the clipboard, runOnUiThread and startActivity.
     */
    internal var mContext: Activity

    init {
        mContext = context
    }

    /**
     * Looks up every row view once when the holder is made, so binding does no view searches.
     */
    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var tvNo: TextView = itemView.findViewById(R.id.tvNo)
        internal var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        internal var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        internal var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        internal var  hashCodeText: TextView =itemView.findViewById(R.id.hashCodeText)
        internal var copyBtn:  ImageView=itemView.findViewById(R.id.copyBtn)
        internal  var linkText: TextView = itemView.findViewById(R.id.linkText)
        internal var hashcodeLayout: LinearLayout  =itemView.findViewById(R.id.hashcodeLayout)

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Numbering is 1-based: position 0 shows "1.".
        holder.tvNo.setText((position + 1).toString() + ".")
        val preferences = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        preferences.edit()
        val strCountry = preferences.getString("country", null)

        // strCountry may be null. Kotlin's String?.equals is null-safe and returns false here, so
        // a missing country takes the else branch.
        if(strCountry.equals("IN")) {
            holder.tvAmount.text = mContext.getString(R.string.erm_r) +" "+ dataSet[position].redeemAmount
            ViewVisibility.hide(holder.hashcodeLayout)
        }else {
            val prefs = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            val hashCodeWeb = prefs.getString("hashcodeweb", null)
            // Example: if "hashcodeweb" is stored as "", the else branch below runs, as for "IN".
            if (hashCodeWeb != null && hashCodeWeb.length != 0) {
                holder.tvAmount.text =  mContext.getString(R.string.erm_d)+" "+dataSet[position].redeemAmount
                ViewVisibility.show(holder.hashcodeLayout)
                val hashCode = dataSet[position].hashCode
                // Holders are recycled. The else branch clears the text and listener so a row
                // without a code neither shows nor copies a previous row's code.
                if (null != hashCode) {
                    holder.hashCodeText.setText(hashCode)
                    holder.copyBtn.setOnClickListener {
                        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("hash code", hashCode)
                        clipboard.setPrimaryClip(clip)
                        mContext.runOnUiThread {
                            Toast.makeText(
                                mContext,
                                mContext.getString(R.string.copy_successful),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    holder.hashCodeText.setText("")
                    holder.copyBtn.setOnClickListener(null)
                }
                val prefs3 = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                prefs3.edit()
                val link = prefs3.getString("hashcodeweb", null)
                // Reads the same key already found non-empty above, so this always runs when the
                // hash code section is shown.
                if (null != link) {
                    holder.linkText.setText(link)
                    holder.linkText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                    holder.linkText.setOnClickListener {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        mContext.startActivity(browserIntent)
                    }
                }

            }else {
                holder.tvAmount.text =  mContext.getString(R.string.erm_r)+" "+dataSet[position].redeemAmount
                ViewVisibility.hide(holder.hashcodeLayout)
            }
        }


        // Numeric status codes 1 to 6 map to fixed words. Any other value, 0 included, shows
        // "process".
        holder.tvStatus.text = when(dataSet[position].redeemStatus){
            1 -> "pending"
            2 -> "success"
            3 -> "failed"
            4 ->"cancel"
            5 -> "hold"
            6 -> "verifying account & tasks completed"
            else -> "process"
        }



        // A missing date or one starting with "0001-01-01T00:00:00" is treated as unset and shows
        // "----".
        if (dataSet[position].redeemDate != null && !dataSet[position].redeemDate!!.startsWith("0001-01-01T00:00:00")) {

            var date: Date? = null
            // The pattern has no fraction or zone. parse(String) need not consume the whole input,
            // so trailing text after the seconds is ignored.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            try {
                // On a ParseException, date stays null and the row shows "----" instead of
                // failing.
                date = sdf.parse(dataSet[position].redeemDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // No Locale is given, so day and month names use the device default, with a 12-hour
            // clock and AM/PM marker.
            val dateFormatPrint = SimpleDateFormat("EEE, d MMM yyyy hh:mm a")
            val strDateFormatPrint: String = if (date != null) dateFormatPrint.format(date) else "----"
            holder.tvDate.text = strDateFormatPrint

        } else {
            holder.tvDate.text = "----"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_rdm_history, parent, false)
        return MyViewHolder(view)
    }
}
