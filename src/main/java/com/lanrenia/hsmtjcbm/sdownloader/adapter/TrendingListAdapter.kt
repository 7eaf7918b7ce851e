/*
 * Binds a list of Tags to rows that each hold four alternative views, and shows exactly one of
 * them per row according to the tag's id. onCreateViewHolder inflates one layout for every row,
 * MyViewHolder looks up all four variants once, and onBindViewHolder hides the others and shows
 * the chosen one. Three fixed tag ids open the news, stickers and games screens; any other id
 * shows the plain category row. Sticker and generic category clicks first go through
 * showInterstitialAd on the shared admobObj, and the next activity starts only from the
 * AdCloseListener callback.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity
import android.annotation.SuppressLint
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
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.lanrenia.hsmtjcbm.sdownloader.GameInTagActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.newstemp.NewsActivity
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
class TrendingListAdapter(internal var mContext: Activity, dataSet: ArrayList<Tags>)
    : RecyclerView.Adapter<TrendingListAdapter.MyViewHolder>() {
    /**
     * One ad helper is shared by every row's click handler; the !! calls below assume it stays
     * non-null.
     */
    var admobObj: AdsGlobalClass? = AdsGlobalClass()
    private val dataSet :ArrayList<Tags> = dataSet
    /**
     * Caches the views of every variant in the row layout, so binding only toggles visibility and
     * needs no further lookups.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var categoryName: TextView = view.findViewById(R.id.categoryName)
        internal var categoryIcon: ImageView = view.findViewById(R.id.categoryIcon)
        internal var cardCategory: MaterialCardView = view.findViewById(R.id.cardCategory)
        internal var relativeCategory: RelativeLayout = view.findViewById(R.id.relativeCategory)
        internal var StickersName: TextView = view.findViewById(R.id.StickersName)
        internal var StickersIcon: LottieAnimationView = view.findViewById(R.id.StickersIcon)
        internal var cardStickers: MaterialCardView = view.findViewById(R.id.cardStickers)

        internal var GameName: TextView = view.findViewById(R.id.GameName)
        internal var GameIcon: LottieAnimationView = view.findViewById(R.id.GameIcon)
        internal var cardGame: MaterialCardView = view.findViewById(R.id.cardGame)


    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_view_trendingcatexpand, viewGroup, false)
        return MyViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {


        // Every branch sets the visibility of all four containers because a recycled holder keeps
        // the state of whatever tag it showed last; dropping a hide call would leave two variants
        // visible at once.
        if (dataSet[i].tagId == 99598) {
            hide(holder.cardCategory)
            show(holder.relativeCategory)
            hide(holder.cardStickers)
            hide(holder.cardGame)
            holder.categoryName.text = dataSet[i].tagName
            holder.relativeCategory.setOnClickListener {
                mContext.startActivity(Intent(mContext, NewsActivity::class.java))
            }
        }
        else if (dataSet[i].tagId==99599){
            hide(holder.cardCategory)
            hide(holder.relativeCategory)
            hide(holder.cardGame)
            show(holder.cardStickers)
            show(holder.StickersIcon)
            // The Lottie icon is made visible and its animation restarted each time this row is
            // bound.
            holder.StickersIcon.playAnimation()
            holder.StickersName.text = dataSet[i].tagName
            holder.cardStickers.setOnClickListener {


                // The sticker screen opens only inside setAdmobCloseEvent, so navigation waits
                // until the ad flow reports that it has closed; gatedKey is read from AppPrefs on
                // every tap.
                admobObj!!.showInterstitialAd(mContext,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {

                            val whatsappStickersIntent = Intent(mContext, WaStickerActivity::class.java)
                            mContext.startActivity(whatsappStickersIntent)

                        }
                    },AppPrefs(mContext).gatedKey)
            }
        }
        else if (dataSet[i].tagId==99597){
            hide(holder.cardCategory)
            hide(holder.relativeCategory)
            show(holder.cardGame)
            hide(holder.cardStickers)
            show(holder.GameIcon)
            holder.GameIcon.playAnimation()
            holder.GameName.text = dataSet[i].tagName
            holder.cardGame.setOnClickListener {
                val gameInCategoryViewActivity = Intent(mContext, GameInTagActivity::class.java)
                mContext.startActivity(gameInCategoryViewActivity)
            }
        }
        else {
            // Any other tag id gets the same row layout as 99598, but a tap opens the tag listing
            // after the ad instead of the news screen.
            hide(holder.cardCategory)
            show(holder.relativeCategory)
            hide(holder.cardStickers)
            hide(holder.cardGame)
            holder.categoryName.text = dataSet[i].tagName
            holder.relativeCategory.setOnClickListener {

                admobObj!!.showInterstitialAd(mContext,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {

                            val nextIntent = Intent(mContext, TagCategoryActivity::class.java)
                            // The extras carry the tapped tag's id and name, while uploadedBy is
                            // always 0 and whereFrom always 4 for rows from this adapter.
                            nextIntent.putExtra("tagId", dataSet[i].tagId)
                            nextIntent.putExtra("tagName", dataSet[i].tagName)
                            nextIntent.putExtra(
                                "uploadedBy",
                                0
                            )
                            nextIntent.putExtra("whereFrom", 4)
                            // REORDER_TO_FRONT brings an existing TagCategoryActivity in the task
                            // forward instead of stacking a second instance.
                            nextIntent.flags =
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext.startActivity(nextIntent)


                        }
                    },AppPrefs(mContext).gatedKey)



            }
        }


    }
}
