/*
 * The adapter feeds a RecyclerView with several row kinds: a flowing grid of trending tags,
 * post-type and following filter chips, a banner image, a shimmering loading row and text posts
 * with like, comment, share, copy and follow actions. Each holder is an inner class, so it reads
 * the adapter's mContext, tagyArray and admobObj directly, and most rows read settings from the
 * "EASYMONEY" shared preferences on every bind. Chip changes and the share and copy taps first
 * call admobObj.showAd and run their real action only in the completion callback, so admobObj must
 * be assigned before users can reach those views.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.MarginItemDecorator
import com.tktk.tokvdo.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.RowLoadListBinding
import app.databinding.SimpleCardBinding
import app.databinding.ActivityDetailImageBinding
import app.databinding.ChipFilterBinding2
import app.databinding.RecyclerBinding
import app.databinding.DetailTextBinding
import ads.nativeview.getDrawableCompat
import ads.nativeview.abbreviateLong
import ads.nativeview.PreferenceUtils
import app.storage.ThemeUtils
import app.imageloader.ImageModel
import app.shared.core.ads.admob.AdmobAds
import ads.nativeview.visibk
import ads.nativeview.gone
import java.util.ArrayList

/**
 * Adapter for the video list. Holds the view holders that bind the trending tags, the post
 * filter chips, the banner, the load row and the text posts, and the handlers they attach
 * to their views.
 */
class MainAllVideoAdapter(val mContext : Activity,
                          val tagyArray: ArrayList<Tags>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Null until set from outside; the chip, share and copy handlers dereference it with !!, so
      * it has to be assigned before any of those views can be tapped.
      */
     var admobObj: AdmobAds? = null // common class for Admob


    /**
     * Holder for the trending-tag row; each bind builds a new FlowLayoutManager and
     * TrendingListAdapter instead of reusing the previous ones.
     */
    inner class trendingListViewModel( val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        private var trendingListAdapter: TrendingListAdapter? = null
       lateinit var flowLayoutManager: FlowLayoutManager
        internal fun bindData(position: Int, row_index: Int) {
            flowLayoutManager = FlowLayoutManager()
            // Auto-measure lets RecyclerView size this nested list by laying out its children,
            // which a wrap-content list inside another list needs.
            flowLayoutManager.isAutoMeasureEnabled = true
            // When tagyArray is null the adapter stays null, and the nested list shows no items.
            trendingListAdapter = tagyArray?.let { TrendingListAdapter(mContext, it) }

            binding.recyclerView.setHasFixedSize(true)
            // With no animator, rebinding the tag list swaps items without change animations.
            binding.recyclerView.itemAnimator = null
            // The decoration is added only when the list has none, so rebinding a recycled holder
            // does not stack margins.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.removeItemDecoration(
                    MarginItemDecorator()
                )
                binding.recyclerView.addItemDecoration(
                    MarginItemDecorator()
                )
            }
            binding.recyclerView.setLayoutManager(flowLayoutManager)
            binding.recyclerView.adapter = trendingListAdapter

        }

    }

    /**
     * Holder for the filter row: one chip group picks the post type and a second group holds the
     * following toggle.
     */
    inner class postChipsViewModel( val binding: ChipFilterBinding2) : RecyclerView.ViewHolder(binding.root) {


        internal fun bindData(position: Int, row_index: Int) {
            val sharedpreferences = mContext!!.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            sharedpreferences.edit()
            // The stored post type defaults to 3, so the "all" chip is checked when nothing was
            // saved; any value other than 1, 2 or 3 leaves the chips unchanged.
            val postPS = sharedpreferences.getInt("postTypePF", 3)
            when (postPS) {
                1 -> binding.chipGroup.findViewById<Chip>(R.id.new_chip).isChecked = true
                2 -> binding.chipGroup.findViewById<Chip>(R.id.popular_chip).isChecked = true
                3 -> binding.chipGroup.findViewById<Chip>(R.id.all_chip).isChecked = true
            }
            val followingChip = binding.sortChipGroup.findViewById<Chip>(R.id.following_chip)
            val followPreferences = mContext!!.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            followPreferences.edit()
            // The following chip mirrors the isFollowingPopularFrag preference and is unchecked
            // when the key is absent.
            followingChip.isChecked = followPreferences.getBoolean("isFollowingPopularFrag", false)
            //get the chip id which is currently selected
            binding.sortChipGroup.setOnCheckedChangeListener { group, checkedId ->
                if (chipsCheckedChangeListnerFol != null) {
                    // Runs only when chipsCheckedChangeListnerFol is set; the checked id is passed
                    // on after the ad completes, not at the moment the chip changes.
                    admobObj!!.showAd(mContext!!, object : AdmobAds.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            chipsCheckedChangeListnerFol!!.chipsCheckedChangeListnerFol(checkedId)
                        }
                    }, PreferenceUtils(mContext!!).getGatedKey()
                    )
                }
            }


            // The post-type group follows the same pattern: no callback is registered if
            // chipsCheckedChangeListner is null, otherwise the id is delivered after showAd
            // finishes.
            binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
                if (chipsCheckedChangeListner != null) {
                    admobObj!!.showAd(mContext!!, object : AdmobAds.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            chipsCheckedChangeListner!!.chipsCheckedChangeListner(checkedId)

                        }
                    }, PreferenceUtils(mContext!!).getGatedKey()
                    )
                }

            }
        }

    }

    /**
     * Holder for the banner card, driven entirely by the homebanner and homebannerredirect
     * preferences.
     */
    inner class bannerViewHolder(val binding: SimpleCardBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(position: Int, row_index: Int) {
            val sharedpreferences = mContext!!.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            sharedpreferences.edit()
            // A null or blank homebanner skips both the image load and the click handler, so the
            // card keeps whatever its layout shows.
            if (!sharedpreferences.getString("homebanner", null).isNullOrBlank()) {

                val requestManager = ThemeUtils.withActivity(mContext!!)
                val bannerPreferences = mContext!!.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
                bannerPreferences.edit()
                requestManager.loadObject(bannerPreferences.getString("homebanner", null)?.let { ImageModel(it) })
                    .setPriority(Priority.NORMAL)
                    .setDiskCacheStrategy(DiskCacheStrategy.a_4)
                    .into(binding.iconImage)

                // A tap opens the stored homebannerredirect value as an ACTION_VIEW intent, so
                // whichever app handles that URI shows it.
                binding.iconImage.setOnClickListener {
                    val redirectPreferences = mContext!!.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
                    redirectPreferences.edit()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(redirectPreferences.getString("homebannerredirect", null))
                    mContext!!.startActivity(intent)
                }
            }
        }

    }

    /**
     * Placeholder row shown while content loads; binding it only starts the shimmer effect on its
     * container.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, position: Int, row_index: Int) {
            binding.shimmerContainer.shimmer()
        }

    }

    /**
     * Holder for a text post. It fills the header, body and action bar from one ActionHelp and
     * wires each action to the adapter's handlers with the row position.
     */
    inner class TextTypeViewModel(val binding: DetailTextBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, userIcon: Int, position: Int) {
            val layoutManagement = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // A null tagList yields a null adapter, so the horizontal tag strip stays empty.
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext!!, it, tagId) }
            binding.tagsBinding.recyclerView.setHasFixedSize(true)
            binding.tagsBinding.recyclerView.setLayoutManager(layoutManagement)
            binding.tagsBinding.recyclerView.adapter = tagListAdapter

            //Shair
            if (appInstalledOrNot("com.whatsapp")) {
                // The share icon switches to the WhatsApp drawable when appInstalledOrNot reports
                // that package installed, and otherwise uses the generic share drawable.
                binding.viewBottom.imgShare.setImageDrawable(getDrawableCompat(mContext, R.drawable.vc_whatsapp))
            } else binding.viewBottom.imgShare.setImageDrawable(getDrawableCompat(mContext, R.drawable.video_share))

            // The default icon is set first so the header is never blank while the remote user
            // image loads.
            binding.viewHeader.imgUser.setImageResource(userIcon)
            binding.viewBottom.imgCopy.setImageResource(2131231811)
            // Each bind takes a fresh background color from KTUtils.color(), so the same post can
            // change color when its row is rebound.
            binding.imageLayout.setBackgroundColor(KTUtils.color())
            binding.viewHeader.txtUserName.setText(actionHelp.userName)
            binding.viewHeader.txtUserStatus.setText(actionHelp.userStatus)

            binding.htmlText.setText(actionHelp.data)

            binding.captionText.setText(actionHelp.categoryName)

            // The comment label is fixed at "0"; the real comment count goes to txtCommentCount
            // further down.
            binding.viewBottom.txtComment.setText("0")

            binding.viewBottom.txtShare.setText(actionHelp.share.toString())

            // abbreviateLong shortens large like counts for the label.
            binding.viewBottom.txtLike.setText(actionHelp.like.abbreviateLong())

            val sharedpreferences = mContext!!.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            sharedpreferences.edit()
            // When regIDVdo is stored as 0 or missing, the unliked icon shows whatever isLike
            // says; otherwise the icon follows isLike.
            if (sharedpreferences.getInt("regIDVdo", 0) == 0) {
                binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
            } else {
                if (actionHelp.isLike == false) {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.viewBottom.imgLike.setImageResource(R.drawable.vc_like)
                }
            }

            binding.viewBottom.likeLayout.setOnClickListener {
                doLike(actionHelp, position, binding.viewBottom.imgLike, binding.viewBottom.txtLike)
            }
            binding.viewBottom.txtCommentCount.setText(actionHelp.comment.abbreviateLong())

            binding.viewBottom.commentLayout.setOnClickListener {
                doComment(actionHelp, position)
            }
            binding.imageLayout.setOnClickListener {
                privew(actionHelp, position)
            }

            // Type and type name are set at bind time, and the share and copy handlers set the
            // type again just before the ad, so the value holds at tap time even if another row
            // changed it.
            setType("text/plain")
            setTypeName("text")
            binding.viewBottom.shareLayout.setOnClickListener {
                setType("text/plain")
                admobObj!!.showAd(mContext!!, object : AdmobAds.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        showShareInfo(actionHelp)
                    }
                }, PreferenceUtils(mContext!!).getGatedKey()
                )


            }

            // The copy button runs the same ad-then-showShareInfo path as the share button.
            binding.viewBottom.copyLayout.setOnClickListener {
                setType("text/plain")
                admobObj!!.showAd(mContext!!, object : AdmobAds.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        showShareInfo(actionHelp)
                    }
                }, PreferenceUtils(mContext!!).getGatedKey()
                )
            }

            binding.cardView.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // The report button copies the post's data text to the clipboard under the label
            // "Source Text" and confirms with a short toast.
            binding.viewBottom.reportLayout.setOnClickListener {
                //copy text to clipbord
                val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                val toast = Toast.makeText(mContext,
                    mContext.getString(R.string.copy_successful), Toast.LENGTH_SHORT)
                toast.show()
            }

            // A non-empty userImage is loaded remotely with userIcon as both placeholder and error
            // image; a null or empty one shows userIcon directly.
            if (!actionHelp.userImage.isNullOrEmpty()) {
                ThemeUtils.withActivity(mContext!!).loadObject(actionHelp.userImage.let { ImageModel(it) })
                    .errorResId(userIcon)
                    .placeholder(userIcon)
                    .setPriority(Priority.NORMAL)
                    .setDiskCacheStrategy(DiskCacheStrategy.a_4)
                    .into(binding.viewHeader.imgUser)
            } else {
                binding.viewHeader.imgUser.setImageResource(userIcon)
            }
            binding.viewHeader.userLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            //more option menu show here
            binding.viewHeader.imgMore.setOnClickListener {
                // The more menu passes the row position and the tapped view, presumably so the
                // dialog can anchor to it.
                showAlert_DialogReport(mContext, position, mContext.getString(R.string.givefeedbk), actionHelp, binding.viewHeader.imgMore)
            }
            // The follow button shows only when isFollow is true, and tapping it opens the same
            // user redirect as the header.
            if (actionHelp.isFollow) {
                binding.viewHeader.follow.visibk()
            } else {
                binding.viewHeader.follow.gone()
            }
            binding.viewHeader.follow.setOnClickListener {
                userRedirectUser(actionHelp)
            }

        }

    }

    /**
     * Holder for image posts; it keeps only the binding and a decide flag that starts as false.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
        private var decide = false
    }

}
