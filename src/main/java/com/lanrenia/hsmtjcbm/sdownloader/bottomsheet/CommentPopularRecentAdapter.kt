/*
 * Shows comment rows and a loading row in a RecyclerView, and asks its listener for more data when
 * the last item is bound. Each list element must be a CommentM: its type field picks the row
 * layout, and comment rows show the user name, message, a random avatar and a relative age. The
 * caller registers an OnLoadMoreListener, appends items to the shared list when onLoadMore fires,
 * then calls notifyDataChanged to clear the loading flag so the next page can be requested.
 * setMoreDataAvailable(false) stops further requests.
 */
package com.lanrenia.hsmtjcbm.sdownloader.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.CommonDialog
import app.util.DimensionUtils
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
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.Call

class CommentPopularRecentAdapter(
    context: Activity,
    private val arrayList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Activity
    internal var mposition = 0
    internal var cd: ConnectionDetector
    /**
     * Set to true when onLoadMore fires and cleared only by notifyDataChanged, so one page is
     * requested at a time.
     */
    internal var isLoading = false
    internal var isMoreDataAvailable = true
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var sharedpreferences: SharedPreferences
    internal lateinit var call: Call<String>
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    private val mAPIService: ApiInterface


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every element is cast to CommentM, so any other element type throws ClassCastException;
        // any type string other than "comment" yields a loading row.
        return if ((arrayList[position] as CommentM).type == "comment") TYPE_COMMENT else TYPE_LOAD
    }

    /**
     * Call this after appending a page; without it isLoading stays true and no further load-more
     * requests are made.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val home = arrayList[position] as CommentM
        mposition = position
        // Picks one of img_0 to img_4 at random on every bind, so a row's avatar can change when
        // it is scrolled back into view; getIdentifier returns 0 if the name is not found.
        val imageName = "img_" + Random().nextInt(5)
        val res = mContext.resources
        val drawableId = res.getIdentifier(
            imageName, "drawable",
            mContext.packageName
        )
        // Fires only while binding the last position, e.g. position 19 of 20 items, and only if
        // more data is expected, no load is in progress and a listener is set.
        if (mposition >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }
        if (getItemViewType(position) == TYPE_COMMENT) {
            (holder as CommentViewHolder).bindData(
                home, drawableId,
                position
            )
            holder.itemView.tag = position
        }
    }

    class LoadHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    /**
     * Any view type other than TYPE_COMMENT gets the loading-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        if (viewType == TYPE_COMMENT) {
            val v1 = inflater.inflate(R.layout.row_view_comment_popular_recent, parent, false)
            return CommentViewHolder(v1)
        } else {
            val v2 = inflater.inflate(R.layout.row_load, parent, false)
            return LoadHolder(v2)
        }
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgUser: ImageView
        internal var txtUserName: TextView
        internal var txtDate: TextView
        internal var txtMessage: TextView

        internal fun bindData(home: CommentM, mImage: Int, mposition: Int) {
            imgUser.setImageResource(mImage)
            txtMessage.text = home.commentuser
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.US)
            var startDate: Date? = null
            try {
                startDate = sdf.parse(home.date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            @SuppressLint("SimpleDateFormat") val df =
                SimpleDateFormat("EEE, d MMM yyyy")
            if (startDate != null) {
                val finalDate = df.format(startDate)
            }
            // relative time since the comment was posted, dates are in UTC
            var convTime: String? = null
            try {
                val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                // The stored date is read as UTC, so the difference with the device clock does not
                // depend on the local zone.
                utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                val pasTime = utcFormat.parse(home.date)
                val dateDiff = Date().time - pasTime!!.time
                val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
                val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
                val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
                val day = TimeUnit.MILLISECONDS.toDays(dateDiff)
                // Buckets are checked from smallest to largest unit; a date in the future gives a
                // negative difference and also shows "Just now".
                if (second < 60L) {
                    convTime = "Just now"
                } else if (minute < 60L) {
                    convTime = "${minute}Min"
                } else if (hour < 24L) {
                    convTime = "${hour}h"
                } else if (day >= 7L) {
                    convTime = if (day > 360L) {
                        "${day / 360}y"
                    } else if (day > 30L) {
                        "${day / 30}m"
                    } else {
                        "${day / 7}w"
                    }
                } else if (day < 7L) {
                    // Covers one to six days, e.g. 3 days gives "3Days".
                    convTime = "${day}Days"
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                e.message?.let { Log.e("ConvTimeE", it) }
            }
            // The user name and the relative age are joined by a bullet character.
            txtUserName.text =
                home.nameuser + " \u2022 " + convTime
        }

        /**
         * Runs once when onCreateViewHolder builds the holder, so bindData can reuse these views
         * for each row.
         */
        init {
            imgUser = itemView.findViewById(R.id.imgUser)
            txtUserName = itemView.findViewById(R.id.txtUserName)
            txtMessage = itemView.findViewById(R.id.txtMessage)
            txtDate = itemView.findViewById(R.id.txtDate)
        }
    }


    /**
     * The context is forced non-null and throws if null is passed. Touches outside the dialog do
     * not close it; the positive button dismisses it, and the negative button does nothing.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        val k_ = CommonDialog(context!!, title, message, null, null, true)
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                k_.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        }
        DimensionUtils.setupAndShow(k_.window, 0, k_)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and tested in onCreateViewHolder and
         * onBindViewHolder.
         */
        val TYPE_COMMENT = 0
        val TYPE_LOAD = 1
        val mypreference = "EASYMONEY"
    }

    /**
     * Assigns the non-lateinit properties declared above; it runs when the adapter is constructed,
     * before any binding, and uses the private preference file named by mypreference.
     */
    init {
        mContext = context
        sharedpreferences = context.getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        mAPIService = ApiUtils.getAPIService(mContext)
        cd = ConnectionDetector(context)
    }
}
