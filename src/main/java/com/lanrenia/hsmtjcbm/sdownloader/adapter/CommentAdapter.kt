/*
 * Feeds a RecyclerView from a list whose elements are all cast to CommentM, showing each item of
 * type "comment" as a row with a random avatar, user name, message and reformatted date, and every
 * other item as a loading row. Binding the last position fires the OnLoadMoreListener once; the
 * isLoading flag blocks repeats until the caller adds items and calls notifyDataChanged, and
 * setMoreDataAvailable(false) stops further requests. The constructor opens a private
 * SharedPreferences file, an API service and a connection detector from the passed Activity, and
 * the adapter can also show a one-button CommonDialog.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.CommonDialog
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.CommentM
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.tktk.tokvdo.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import retrofit2.Call

class CommentAdapter(context: Activity, private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Set when onLoadMore is fired and cleared only by notifyDataChanged, so a load already in
     * flight is not requested again while the last row is rebound.
     */
    internal var isLoading = false
    private var mContext: Activity? = context
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal var sharedpreferences: SharedPreferences
    /**
     * Holds the position of the most recent bind; each onBindViewHolder call overwrites it.
     */
    internal var mposition: Int = 0
    private val mAPIService: ApiInterface
    internal var cd: ConnectionDetector
    /**
     * When false, reaching the last row no longer calls the listener.
     */
    internal var isMoreDataAvailable = true
    internal lateinit var call: Call<String>

    init {
        // Opens the preference file named by mypreference in the companion object, private to this
        // app.
        sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        cd = ConnectionDetector(context)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every element must be a CommentM or the cast throws ClassCastException; any type other
        // than "comment", including null, becomes a loading row.
        val list = arrayList[position] as CommentM
        return if (list.type == "comment") {
            TYPE_COMMENT
        } else
            TYPE_LOAD
    }

    /**
     * Callers should use this instead of notifyDataSetChanged after appending a page, since it
     * also clears isLoading and so re-arms the load-more trigger.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = arrayList[position] as CommentM
        mposition = position
        // nextInt(5) yields 0 to 4, so the name is one of img_0 to img_4; a new pick is made on
        // every bind, so a row's avatar can change when it is scrolled back into view.
        val drawableResourceName = "img_" + Random().nextInt(5)
        // getIdentifier looks the drawable up by name and returns 0 if no such resource exists.
        val resourceId = mContext!!.resources.getIdentifier(drawableResourceName, "drawable",
                mContext!!.packageName)
        // Example: with 20 items, binding position 19 sets isLoading and calls onLoadMore; later
        // binds of position 19 do nothing until notifyDataChanged runs. With no listener set,
        // isLoading stays false.
        if (mposition >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }

        // Loading rows get no data; their holder only shows the inflated row_load layout.
        if (getItemViewType(position) == TYPE_COMMENT) {
            (holder as CommentViewHolder).bindData(list, resourceId, position)
            holder.itemView.tag = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(mContext)
        if (viewType == TYPE_COMMENT) {
            val vh1: RecyclerView.ViewHolder
            val v1 = mInflater.inflate(R.layout.row_view_comment, parent, false)
            vh1 = CommentViewHolder(v1)
            return vh1
        } else {
            val vh2: RecyclerView.ViewHolder
            val v2 = mInflater.inflate(R.layout.row_load, parent, false)
            vh2 = LoadHolder(v2)
            return vh2
        }
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    internal class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView
        internal var txtUserName: TextView
        internal var txtMessage: TextView
        internal var txtDate: TextView

        init {
            imgUser = itemView.findViewById(R.id.imgUser) as ImageView
            txtUserName = itemView.findViewById(R.id.txtUserName) as TextView
            txtMessage = itemView.findViewById(R.id.txtMessage) as TextView
            txtDate = itemView.findViewById(R.id.txtDate) as TextView
        }

        internal fun bindData(list: CommentM, resourceId: Int, position: Int) {

            imgUser.setImageResource(resourceId)
            txtUserName.text = list.nameuser
            txtMessage.text = list.commentuser
            // The pattern is parsed in Locale.US; parse reads from the start of the text and
            // ignores anything left over, such as fractional seconds or a zone suffix.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            var formattedDate: Date? = null
            try {
                formattedDate = parser.parse(list.date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The output pattern uses the device's default locale, so day and month names follow
            // the user's language.
            val outdateFormat = SimpleDateFormat("EEE, d MMM yyyy")
            // If parsing failed, formattedDate stays null and the raw date string is shown
            // unchanged.
            val output = if (formattedDate != null) outdateFormat.format(formattedDate) else list.date
            txtDate.text = output
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun showAlert_Dialog(context: Context?, title: String, message: String, isFailure: Boolean?) {

        val resultDialog = CommonDialog(context!!, title, message, null, null, true)
        // requestWindowFeature has to run before the dialog is shown, which is why it comes ahead
        // of show().
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Touching outside the dialog does not close it; the positive button dismisses it and the
        // negative button does nothing.
        resultDialog.setCanceledOnTouchOutside(false)

        resultDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                resultDialog.dismiss()
            }

            override fun onNegativeButtonClick() {

            }

        }

        val window = resultDialog.getWindow()
        // Only the dialog's own layout is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resultDialog.show()
    }

    companion object {
        val TYPE_COMMENT = 0
        val TYPE_LOAD = 1
        /**
         * Name of the SharedPreferences file opened in init.
         */
        val mypreference = "EASYMONEY"
    }

}
