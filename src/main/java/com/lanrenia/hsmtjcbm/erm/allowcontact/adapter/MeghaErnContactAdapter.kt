/*
 * Shows a list of MeghaErnModel entries in a RecyclerView, one erm_mega_cl_raw row each. Binding
 * fills name, number, last-login and balance text, then picks one of two row states: with no
 * last-login date the row shows an invite button, otherwise a balance block with an abbreviated
 * balance and a reformatted login time. Each bind also makes sure a share image has been copied
 * from raw resources to a file, which the invite button then shares through a FileProvider along
 * with the app's store page text. The Activity held by the adapter supplies resources, file paths
 * and the share chooser.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact.adapter

import ads.nativeview.CommonUtils2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.tktk.tokvdo.R
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.MeghaErnModel
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeghaErnContactAdapter(
    context: Activity,
    private val dataSet: ArrayList<MeghaErnModel>
) : RecyclerView.Adapter<MeghaErnContactAdapter.MyViewHolder>() {
    /**
     * Set once in init from the constructor's Activity and used for resources, the share file
     * path, FileProvider and startActivity.
     */
    internal var mContext: Activity

    /**
     * Looks up the row's views once per inflated row, so binding reuses them instead of searching
     * the view tree again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvName: TextView
        internal var tvNumber: TextView
        internal var tvLastLogin: TextView
        internal var llDimond: LinearLayout
        internal var tvInvite: TextView
        internal var ernBalanceTextview: TextView

        init {
            tvName = itemView.findViewById(com.tktk.tokvdo.R.id.nameText)
            tvNumber = itemView.findViewById(com.tktk.tokvdo.R.id.numberText)
            tvLastLogin = itemView.findViewById(com.tktk.tokvdo.R.id.dateText)
            llDimond = itemView.findViewById(com.tktk.tokvdo.R.id.llDimond)
            tvInvite = itemView.findViewById(com.tktk.tokvdo.R.id.inviteText)
            ernBalanceTextview = itemView.findViewById(com.tktk.tokvdo.R.id.ernBalanceTextview)
        }
    }

    init {
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(com.tktk.tokvdo.R.layout.erm_mega_cl_raw, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvName.text = dataSet[position].name
        holder.tvNumber.text = dataSet[position].refPhoneNumber
        // The last-login and balance text set here stay only for rows without a last-login date;
        // the other branch below overwrites both.
        holder.tvLastLogin.text = dataSet[position].lastLoginDate
        holder.ernBalanceTextview.text = dataSet[position].selfBalance
        // Joined by plain concatenation, so the GetData result must end with a path separator for
        // the file to land inside that directory.
        val outputImagePath = KTUtils.GetData(mContext) + "share_lucky_winer.png"
        val exports = File(outputImagePath)
        // The copy runs only while the file is missing, so later binds reuse it; a failed copy is
        // only logged, and the next bind tries again.
        if (!exports.exists()) {
            val inputStream = mContext.resources.openRawResource(com.tktk.tokvdo.R.raw.share_lucky_winer)
            try {
                val out = FileOutputStream(File(outputImagePath))
                val buff = ByteArray(1024)
                var read = 0
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte resource goes over
                // as 1024, 1024 and 452 bytes.
                while (inputStream.read(buff, 0, buff.size)
                        .also { read = it } != -1
                ) {
                    out.write(buff, 0, read)
                }
                inputStream.close()
                out.close()
            } catch (e: Throwable) {
                Log.e("GenerateSharepic>>", Log.getStackTraceString(e))
            }
        }
        // Replaced on every bind, since holders are recycled across positions; it captures this
        // bind's exports file.
        holder.tvInvite.setOnClickListener(View.OnClickListener { view: View? ->
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // getUriForFile throws IllegalArgumentException unless a provider with this authority
            // is declared and covers the file's directory.
            sendIntent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + ".provider", exports
                )
            )
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.resources.getString(R.string.app_name))
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + mContext.packageName
            )
            mContext.startActivity(Intent.createChooser(sendIntent, "Share link!"))
        })
        // A null or empty date picks the invite state; any other value picks the balance state.
        if (dataSet[position].lastLoginDate.isNullOrEmpty()) {
            holder.llDimond.visibility = View.GONE
            holder.tvInvite.visibility = View.VISIBLE
        } else {
            holder.llDimond.visibility = View.VISIBLE
            holder.tvInvite.visibility = View.GONE
            // toLong throws NumberFormatException unless selfBalance holds plain integer text.
            holder.ernBalanceTextview.text =
                CommonUtils2.abbreviateLong(dataSet[position].selfBalance.toLong())
            val lastLoginDate = dataSet[position].lastLoginDate
            // Falls back to the current time when the stored date cannot be parsed
            var date = Date()
            // Locale.ENGLISH lets the AM/PM marker parse whatever the device language is.
            val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
            try {
                date = formatter.parse(lastLoginDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Turns "X at Y" from getFormattedDateTime into "X,Y"; if it returns null,
            // String.format prints the word null.
            holder.tvLastLogin.text = String.format(
                mContext.resources.getString(com.tktk.tokvdo.R.string.erm_last_login_date),
                CommonUtils2.getFormattedDateTime(date.time, mContext)?.replace(
                    " at ",
                    ","
                )
            )
        }
    }

    /**
     * Reads the same list passed in, so changes to it need a notify call to reach the view.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }
}
