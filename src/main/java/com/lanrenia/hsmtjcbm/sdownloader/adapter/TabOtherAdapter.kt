/*
 * Lists tag categories as cards, each with a name, a background colour taken from the data and an
 * icon loaded through a Glide RequestManager obtained from ThemeUtils. There are two click paths.
 * A tap on the row root goes through the adapter's own onClick, which reads the position stored in
 * the view tag during binding and forwards it to OnRecyclerViewItemClickListener. A tap on the
 * card goes to CardviewClickListener with the position captured at bind time. Both listeners are
 * optional and are set after construction, so without them taps do nothing, and the
 * CompositeDisposable is cleared when the adapter is detached.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.ThemeUtils
import ads.nativeview.getDrawable
import ads.nativeview.getThemeAttrValue
import com.google.android.material.card.MaterialCardView
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.TagResponse
import com.tktk.tokvdo.R
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class TabOtherAdapter(val activity: Activity, private val data: ArrayList<TagResponse.UploadTagCategories>)
    : RecyclerView.Adapter<TabOtherAdapter.MyViewHolder>(), View.OnClickListener {
    private val LAYOUT = R.layout.raw_other_tab
    private val sharedPreferences: SharedPreferences
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    /**
     * One RequestManager is created per adapter and shared by every holder's image load.
     */
    var manager: RequestManager = ThemeUtils.withActivity(activity)

    var compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    internal var cardviewClickListener: CardviewClickListener? = null
    override fun onClick(v: View) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having stored the position as an Int tag on the
            // same root view.
            val position = v.tag as Int
            mOnItemClickListener?.onItemClick(v, position)
            Log.i("adaptarTag", v.tag.toString())
        }
    }

    fun setCardviewClickListener(cardviewClickListener: CardviewClickListener?) {
        this.cardviewClickListener = cardviewClickListener
    }


    init {
        // The private "EASYMONEY" preferences file is opened once, at construction.
        sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType, so every row uses the same layout whatever value is
        // returned here.
        return data.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes the held subscriptions but keeps the container usable if the adapter is
        // attached again, unlike dispose.
        compositeDisposable.clear()
    }

    fun buildFor(viewGroup: ViewGroup): MyViewHolder {
        val viewHolder = LayoutInflater.from(viewGroup.context).inflate(LAYOUT, viewGroup, false)
        // The adapter itself is the root click listener, which routes taps to onClick and then to
        // mOnItemClickListener.
        viewHolder.setOnClickListener(this)
        return MyViewHolder(viewHolder, activity)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.adapterPosition
        holder.itemView.tag = position
        holder.bind(position, data, activity, compositeDisposable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return buildFor(parent)
    }

    inner class MyViewHolder(viewHolder: View, val activity: Activity) : RecyclerView.ViewHolder(viewHolder) {
        internal val categoryT: TextView = viewHolder.findViewById(R.id.category)
        internal val main_layout: LinearLayout = viewHolder.findViewById(R.id.main_layout)
        internal val imgCatIcon: ImageView = viewHolder.findViewById(R.id.imgCatIcon)
        val cardView: MaterialCardView = viewHolder.findViewById(R.id.cardView)

        fun bind(position: Int, data: ArrayList<TagResponse.UploadTagCategories>, activity: Activity, compositeDisposable: io.reactivex.disposables.CompositeDisposable) {
            val uploadTagCategories=data[position]
            categoryT.text = uploadTagCategories.categoryName
            // backgroundColor is expected without a leading '#', e.g. "FF5722" becomes "#FF5722";
            // a malformed value makes parseColor throw IllegalArgumentException, which nothing
            // here catches.
            cardView.setCardBackgroundColor(Color.parseColor("#"+uploadTagCategories.backgroundColor))
            // This drawable becomes the load placeholder after being tinted; if it is null, Glide
            // gets no placeholder.
            val drawable=getDrawable(activity, R.drawable.dp_blue)
            if(drawable != null){
                // BlendModeColorFilter exists only from API 29, so older versions use the
                // PorterDuff overload; both apply the theme's colorPrimary with SRC_ATOP, tinting
                // only the drawable's opaque pixels.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    drawable.colorFilter = BlendModeColorFilter(getThemeAttrValue(activity,android.R.attr.colorPrimary), BlendMode.SRC_ATOP)
                }else {
                    drawable.setColorFilter(getThemeAttrValue(activity,android.R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                }
            }
            // The try covers only building and starting the request; failures during the load
            // itself show the error drawable instead.
            try {
                manager.load(uploadTagCategories.categoryImage)
                        .apply(RequestOptions().override(90,90))
                        .placeholder(drawable)
                        .error(R.drawable.placeholder)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(imgCatIcon)

            }catch (e:Exception){
                imgCatIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.placeholder))
            }

            // The position is captured when the row is bound, so it is only refreshed by the next
            // bind.
            cardView.setOnClickListener {
                if(cardviewClickListener!=null){
                    cardviewClickListener?.clickIt(it,position)
                }
            }
        }

    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    interface CardviewClickListener {
        fun clickIt(view: View?, position: Int)
    }

}
