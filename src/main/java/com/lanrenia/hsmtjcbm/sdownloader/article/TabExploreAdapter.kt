/*
 * Binds a list of explore tag categories to cards in a RecyclerView. Each card shows the category
 * name, a background color from the model and an icon loaded through a Glide RequestManager
 * obtained from ThemeUtils. Rows are inflated by buildFor, which routes clicks on the row root to
 * the adapter's own onClick. onBindViewHolder stores the position in the view's tag so onClick can
 * pass it to the item listener, while card taps go to CardviewClickListener with the position
 * captured at bind time. Both listeners are optional and are set through their setters; when one
 * is null, its taps do nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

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
import ads.nativeview.getDrawableCompat
import ads.nativeview.getThemeAttrValue
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.tktk.tokvdo.R
import io.reactivex.disposables.CompositeDisposable

class TabExploreAdapter(val activity: Activity, private val data: ArrayList<ARticleExploreModel.UploadTagCategory>) : RecyclerView.Adapter<TabExploreAdapter.MyViewHolder>(), View.OnClickListener {
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null
    private val LAYOUT = R.layout.raw_other_tab
    /**
     * Glide request manager tied to the activity, shared by every holder for loading category
     * icons.
     */
    var manager: RequestManager
    internal var cardviewClickListener: CardviewClickListener? = null

    private val sharedPreferences: SharedPreferences =
        activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)

    /**
     * Held by the adapter and disposed when it is detached from its RecyclerView; bind receives it
     * with each call.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    init {
        manager = ThemeUtils.withActivity(activity)
    }

    fun buildFor(viewGroup: ViewGroup): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(LAYOUT, viewGroup, false)
        // The adapter itself handles row clicks, reading the row position from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this)
        return MyViewHolder(view, activity)
    }

    override fun getItemCount() = data.size

    /**
     * Every row reports the same type, the list size, so all rows share one holder pool and
     * onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int) = data.size

    override fun onClick(v: View) {
        val mmOnItemClickListener = mOnItemClickListener
        if (mmOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having stored an Int position in the tag.
            mmOnItemClickListener.onItemClick(v, v.tag as Int)
            Log.i("adaptarTag", v.tag.toString())
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Once disposed, a CompositeDisposable disposes anything added later straight away, so
        // work added after a reattach is cancelled at once.
        compositeDisposable.dispose()

    }

    fun setCardviewClickListener(cardviewClickListener: CardviewClickListener?) {
        this.cardviewClickListener = cardviewClickListener
    }


    fun setOnItemClickListener(onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = onRecyclerViewItemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val postion = holder.adapterPosition
        // Storing the position in the tag lets the shared onClick report which row was tapped; for
        // example, the third row carries tag 2.
        holder.itemView.tag = position
        holder.bind(position, data, activity,compositeDisposable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = buildFor(parent)

    /**
     * Inner so that bind can reach the adapter's manager and cardviewClickListener.
     */
    inner class MyViewHolder(viewHolder: View, val activity: Activity) : RecyclerView.ViewHolder(viewHolder){

        internal val categoryT: TextView
        internal val imgCatIcon: ImageView
        internal val main_layout: LinearLayout
        val cardView: MaterialCardView

        init {
            main_layout = viewHolder.findViewById(R.id.main_layout)
            categoryT = viewHolder.findViewById(R.id.category)
            imgCatIcon = viewHolder.findViewById(R.id.imgCatIcon)
            cardView = viewHolder.findViewById(R.id.cardView)
        }

        fun bind(position: Int, data: ArrayList<ARticleExploreModel.UploadTagCategory>, activity: Activity, compositeDisposable: CompositeDisposable) {

            val model = data[position]

            categoryT.text = model.categoryName
            // backgroundColor must be bare hex digits such as FF5722, which becomes #FF5722; any
            // other form makes parseColor throw.
            cardView.setCardBackgroundColor(Color.parseColor("#" + model.backgroundColor))

            val drawable = activity.getDrawableCompat(R.drawable.dp_blue)
            drawable?.apply { // tint the fallback icon with the theme's primary color
                val color: Int = getThemeAttrValue(activity, android.R.attr.colorPrimary)
                // BlendModeColorFilter exists from API 29; older versions use the PorterDuff form
                // of setColorFilter with the same SRC_ATOP mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                } else {
                    setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }

            try {
                // Decodes the icon at 90 by 90 pixels and shows the placeholder while loading. It
                // falls back to the tinted drawable on failure and caches both the source and the
                // resized image on disk.
                manager.load(model.categoryImage)
                    .apply(RequestOptions().override(90, 90))
                    .error(drawable)
                    .placeholder(R.drawable.placeholder)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgCatIcon)
            } catch (ex: Exception) {

                // If building the request throws, the placeholder is set directly instead.
                imgCatIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.placeholder))
            }

            // position is captured at bind time, so if the list shifts without a rebind, a click
            // reports the old index.
            cardView.setOnClickListener { view ->
                cardviewClickListener?.let { it.clickIt(view, position) }
            }

        }
    }

    /**
     * Receives row-root clicks sent by onClick, with the position read from the tag.
     */
    interface OnRecyclerViewItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    /**
     * Receives card clicks with the position captured in bind.
     */
    interface CardviewClickListener {
        fun clickIt(view: View, position: Int)
    }

}
