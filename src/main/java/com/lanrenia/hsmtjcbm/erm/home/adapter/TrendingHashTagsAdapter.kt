/*
 * Shows trending hashtags as tappable cards in a RecyclerView. Tapping a card shows an
 * interstitial ad. When the ad closes, the chosen tag's id and name are stored as one-element JSON
 * arrays in the "EASYMONEY" preferences together with upload flags, and the video recording screen
 * is started. The preferences file name is the same one ErnDiamondImageVideoAdapter opens.
 */
package com.lanrenia.hsmtjcbm.erm.home.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.applyTouchEffect
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_A
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.tktk.tokvdo.R

class TrendingHashTagsAdapter(context: Activity, @JvmField val dataSet: ArrayList<Tags>) : RecyclerView.Adapter<TrendingHashTagsAdapter.MyViewHolder>() {

    internal var mContext: Activity = context
    var admobObj: AdsGlobalClass? = AdsGlobalClass()
    /**
     * Opened once per adapter in MODE_PRIVATE; each tap rewrites the selection keys in it.
     */
    var sharedPreferences: SharedPreferences? = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)

    companion object {
        val mypreference = "EASYMONEY"
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.cardHashTag.applyTouchEffect()
        holder.relativeCategory.applyTouchEffect()
        holder.hashTagName.text = dataSet[position].tagName

        // The listener captures this bind's position, and the tag is read from dataSet at that
        // position only once the ad closes.
        holder.relativeCategory.setOnClickListener {
            admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    val list = ArrayList<String>()
                    val list1 = ArrayList<String>()
                    // For a tag with id 42 and name "dance", Gson turns these lists into ["42"]
                    // for selectedIDS and ["dance"] for selectedStrings.
                    list.add(dataSet[position].tagId.toString())
                    list1.add(dataSet[position].tagName)

                    val gson = Gson()
                    // The old selections are removed and committed before the new values are
                    // written, so only the tapped tag stays selected.
                    sharedPreferences!!.edit().remove("selectedIDS").commit()
                    sharedPreferences!!.edit().remove("selectedStrings").commit()

                    val jsonText = gson.toJson(list)
                    val jsonText1 = gson.toJson(list1)
                    // apply here is Kotlin's scope function on the editor, not
                    // SharedPreferences.Editor.apply; the chained commit writes all five values
                    // synchronously before the activity starts.
                    sharedPreferences!!.edit().apply {
                        putString("selectedIDS", jsonText)
                        putString("selectedStrings", jsonText1)
                        putBoolean("isUploadVisible",false)
                        putBoolean("isFromERM",true)
                        putInt("post_type_id",5)
                    }.commit()

                    val intent = Intent(mContext, Video_Recoder_A::class.java)
                    mContext.startActivity(intent)
                }
            }, AppPrefs(mContext).getGatedKey())
        }
    }

    // Define a ViewHolder class containing your views
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, so later binds reuse these references.
         */
        internal var hashTagName: TextView = itemView.findViewById<View>(R.id.hashTagName) as TextView
        internal var cardHashTag: MaterialCardView = itemView.findViewById<View>(R.id.cardHashTag) as MaterialCardView
        internal var relativeCategory: RelativeLayout = itemView.findViewById<View>(R.id.relativeCategory) as RelativeLayout
    }

    // Inflate the layout and create the ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated against the parent without attaching it, so the RecyclerView adds
        // the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.erm_row_view_trendinghashtag, parent, false)
        return MyViewHolder(view)
    }
}
