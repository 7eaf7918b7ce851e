/*
 * Shows a list of Tags as rows of one layout that holds three cards, showing only one card per
 * row, chosen by the tag's id, and opens a screen when that card is tapped. onCreateViewHolder
 * inflates the row, MyViewHolder finds every card's views once, and onBindViewHolder sets
 * visibility, text, animation and a click listener for the chosen card. The stickers card and the
 * default category card go through the shared AdsGlobalClass, and their screens start only from
 * the AdCloseListener callback. The other two cards start their screens at once. All screens are
 * started on the Activity passed in.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.AppPrefs
import ads.nativeview.gone
import ads.nativeview.visible
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.NewsActivity
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity
import com.tktk.tokvdo.R

/**
 * Needs an Activity, not just a Context, because every tap calls startActivity on it and passes it
 * to the ad call.
 */
class TrendingListExpandviewAdapter(context: Activity, private val dataSet:
ArrayList<Tags>) : RecyclerView.Adapter<TrendingListExpandviewAdapter.MyViewHolder>() {

    internal var mContext: Activity
    /**
     * One instance, made in init, serves every row, so the non-null asserts in the click listeners
     * find it set.
     */
    var admobObj: AdsGlobalClass? = null

    init {
        mContext = context
        admobObj = AdsGlobalClass()

    }

    /**
     * Every row inflates the same layout, so the holder looks up the views of all three cards.
     * Each cast throws if an id is missing or has another view type.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        internal var categoryName: TextView = itemView.findViewById<View>(R.id.categoryName) as TextView
        internal var categoryIcon: ImageView = itemView.findViewById<View>(R.id.categoryIcon) as ImageView

        internal var cardCategory: MaterialCardView = itemView.findViewById<View>(R.id.cardCategory) as MaterialCardView
        internal var relativeCategory: RelativeLayout = itemView.findViewById<View>(R.id.relativeCategory) as RelativeLayout

        internal var StickersName: TextView = itemView.findViewById<View>(R.id.StickersName) as TextView
        internal var StickersIcon: LottieAnimationView = itemView.findViewById<View>(R.id.StickersIcon) as LottieAnimationView

        internal var cardStickers: MaterialCardView = itemView.findViewById<View>(R.id.cardStickers) as MaterialCardView

        internal var GameName: TextView = itemView.findViewById<View>(R.id.GameName) as TextView
        internal var GameIcon: LottieAnimationView = itemView.findViewById<View>(R.id.GameIcon) as LottieAnimationView

        internal var cardGame: MaterialCardView = itemView.findViewById<View>(R.id.cardGame) as MaterialCardView


    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MyViewHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.row_view_trendingcatexpand
            ,
            parent, false
        )

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {


        // Every branch sets the visibility of all three cards. A recycled holder keeps the last
        // row's state, so a holder that last showed the game card must hide cardGame again when it
        // is bound to a category tag.
        if (dataSet.get(listPosition).tagId == 99598) {
            holder.cardCategory.visible()
            holder.relativeCategory.visible()

            holder.cardStickers.gone()
            holder.cardGame.gone()

            holder.categoryName.text = dataSet.get(listPosition).tagName

            // The listener goes on relativeCategory, inside cardCategory, so taps on the card's
            // other area do nothing here.
            holder.relativeCategory.setOnClickListener {
                val intent = Intent(mContext, NewsActivity::class.java)
                mContext.startActivity(intent)

            }
        } else if (dataSet.get(listPosition).tagId == 99599) {
            holder.cardCategory.gone()
            holder.relativeCategory.gone()

            holder.cardGame.gone()
            holder.cardStickers.visible()

            holder.StickersIcon.visible()
            // The Lottie animation is started again on each bind of this row.
            holder.StickersIcon.playAnimation()
            holder.StickersName.text = dataSet.get(listPosition).tagName

            // WaStickerActivity starts only inside setAdmobCloseEvent, so the new screen waits for
            // the ad callback. The gatedKey read from AppPrefs is passed along to the ad call.
            holder.cardStickers.setOnClickListener {

                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(mContext, WaStickerActivity::class.java)
                        mContext.startActivity(intent)
                    }
                }, AppPrefs(mContext).gatedKey)

            }

        } else if (dataSet.get(listPosition).tagId == 99597) {
            holder.cardCategory.gone()
            holder.relativeCategory.gone()

            holder.cardStickers.gone()
            holder.cardGame.visible()

            holder.GameIcon.visible()
            holder.GameIcon.playAnimation()
            holder.GameName.text = dataSet.get(listPosition).tagName

            holder.cardGame.setOnClickListener {

                // Opens the game screen with no extras and no ad step.
                val intent = Intent(mContext, GameInTagActivity::class.java)
                mContext.startActivity(intent)

            }

        } else {
            // Any tag id other than the three matched above shows the same category card as the
            // 99598 branch, but opens the tag's own category screen.
            holder.cardCategory.visible()
            holder.relativeCategory.visible()

            holder.cardStickers.gone()
            holder.cardGame.gone()

            holder.categoryName.text = dataSet.get(listPosition).tagName
            holder.relativeCategory.setOnClickListener {

                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(mContext, TagCategoryActivity::class.java)
                        // The extras carry this tag's id and name, with the fixed values 0 and 4
                        // for uploadedBy and whereFrom.
                        intent.putExtra("tagId", dataSet[listPosition].tagId)
                        intent.putExtra("tagName", dataSet[listPosition].tagName)
                        intent.putExtra("uploadedBy", 0)
                        intent.putExtra("whereFrom", 4)
                        // REORDER_TO_FRONT brings an existing TagCategoryActivity in the task to
                        // the front instead of stacking a new one.
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        mContext.startActivity(intent)
                    }
                }, AppPrefs(mContext).gatedKey)

            }
        }

    }


    /**
     * The row count is read from dataSet on each call.
     */
    override fun getItemCount(): Int {
        return dataSet.size
    }

}
