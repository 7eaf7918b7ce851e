/*
 * Fills two kinds of RecyclerView rows from ActionHelp posts: an image row and a text row. Both
 * holders share the adapter's mContext and admobObj, and both are read with !!, so they must be
 * assigned before any row is bound or tapped. The image row decodes a Base64 preview into the
 * avatar view at once, then has Glide load the full image at the post's data over it. Tapping the
 * image shows an interstitial whose close listener gets the post and its position. The text row
 * fills the header, body, tags and counters, and routes each tap to a handler such as doLike,
 * doComment or categoryRedirect, or to an interstitial whose close listener carries the post.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import app.databinding.DetailTextBinding
import app.databinding.VideoOnlyUserBinding
import app.imageloader.ImageModel
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestManager
import ads.nativeview.abbreviateLong
import ads.nativeview.getDrawable
import app.extensions.ViewVisibility
import java.util.Random

class FromUserPostRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Activity used for resources, Glide, preferences and the clipboard; every bind dereferences
     * it with !!, so binding before it is set throws.
     */
    internal var mContext: Activity? = null
    /**
     * Only dereferenced inside click listeners, so a null value fails when a row is tapped, not
     * when it is bound.
     */
    var admobObj: AdsGlobalClass? = null

    // Holder for posts that only show an image.
    inner class ImageTypeOnlyViewModel(val binding: VideoOnlyUserBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The image is loaded only while the activity is not finishing, but the click listener at
         * the end is attached in every case.
         */
        internal fun bindData(actionHelp: ActionHelp, i: Int, position: Int) {
            val immediate = Priority.IMMEDIATE
            binding.avatar.shapeAppearanceModel = ShapeAppearanceModel.Builder(binding.avatar.shapeAppearanceModel).d(0, 10.0f).build()

            if (!mContext!!.isFinishing) {
                // A null blurImage or data throws at its !! and falls to the outer catch, which
                // loads the same URL with the gray drawable in place of the decoded preview.
                try {
                    // Show the blurred preview first; fall back to a built-in placeholder when it is missing or broken.
                    val blurImage = actionHelp.blurImage!!
                    var bitmap: Bitmap
                    // An empty preview and a preview whose Base64 decode throws both get the same
                    // embedded fallback image.
                    if (blurImage.isEmpty()) {
                        val imageBytes = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } else {
                        try {
                            val imageBytes = Base64.decode(blurImage, Base64.DEFAULT)
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        } catch (e: Exception) {
                            val imageBytes = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        }
                    }
                    // The preview is shown at once, then reused as Glide's placeholder while the
                    // full image at data loads, with spaces turned into %20 (for example "a b.jpg"
                    // loads as "a%20b.jpg").
                    binding.avatar.setImageBitmap(bitmap)

                    (Glide.with(mContext!!) as AppRequestManager).k()
                        .load(ImageModel(actionHelp.data!!.replace(" ".toRegex(), "%20")))
                        .placeholder(BitmapDrawable(mContext!!.resources, bitmap))
                        .e0(R.drawable.default_gray_image_behaviour)
                        .priority(immediate)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .f0(ImageRequestListener(this@FromUserPostRedirectAdapter, actionHelp, this))
                        .into(binding.avatar)

                } catch (ignored: Exception) {
                    (Glide.with(mContext!!) as AppRequestManager).k()
                        .load(ImageModel(actionHelp.data.toString().replace(" ".toRegex(), "%20")))
                        .h0(R.drawable.default_gray_image_behaviour)
                        .j0(0.75f)
                        .e0(R.drawable.default_gray_image_behaviour)
                        .priority(immediate)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .h()
                        .into(binding.avatar)
                }

            }
            binding.avatar.setOnClickListener {
                // A new AppPrefs is built on each tap to read the gated key, so the current stored
                // value is used.
                admobObj!!.showInterstitialAd(mContext!!, ImageAdCloseListener(this@FromUserPostRedirectAdapter, actionHelp, position), AppPrefs(mContext!!).gatedKey)
            }
        }
    }


    // Holder for text posts.
    inner class TextTypeViewModel(val binding: DetailTextBinding
    ) : RecyclerView.ViewHolder(binding!!.root) {

        /**
         * i is a drawable resource id that serves as the avatar and as Glide's placeholder and
         * error image; position is only passed on to the handlers.
         */
        internal fun bindData(actionHelp: ActionHelp, i: Int, position: Int) {

            // Each bind builds its own layout manager, because one LayoutManager can be attached
            // to only one RecyclerView.
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // With no tag list, tagData receives a null adapter.
            val tagsAdapter: TagListAdapter?
            if (actionHelp.tagList == null) {
                tagsAdapter = null
            } else {
                tagsAdapter = TagListAdapter(mContext!!, actionHelp.tagList!!, 0)
            }
            tagData(layoutManager, tagsAdapter, actionHelp, binding!!.tags!!.recycleviewTags)


            // The share icon shows the WhatsApp drawable only when that package is installed.
            if (appInstalledOrNot("com.whatsapp")) {
                binding!!.viewBottom!!.imgShareIcon!!.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding!!.viewBottom!!.imgShareIcon!!.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }

            val rand = Random()
            Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256))

            // The avatar starts as resource i and is replaced further down if the post has a
            // userImage.
            binding!!.viewHeader!!.imgAvatar!!.setImageResource(i)
            binding!!.viewBottom!!.imgBadge!!.setImageResource(R.drawable.im_badge)
            binding!!.imageLayout!!.setBackgroundColor(KTUtils.color())

            binding!!.viewHeader!!.txtUserName!!.setText(actionHelp.userName)
            binding!!.viewHeader!!.txtUserStatus!!.setText(actionHelp.userStatus)
            binding!!.htmlText!!.setText(actionHelp.data)
            binding!!.captionText!!.setText(actionHelp.categoryName)
            // The view count always shows "0", whatever the post holds.
            binding!!.viewBottom!!.txtViewCount!!.setText("0")
            binding!!.viewBottom!!.txtShare!!.setText(actionHelp.share.toString())
            binding!!.viewBottom!!.txtLike!!.setText(actionHelp.like.abbreviateLong())

            val shredpreference = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            shredpreference.edit()

            // When regIDVdo is missing or 0, the unliked icon is shown even if the post is marked
            // liked; isLike is checked only when it is non-zero.
            if (shredpreference.getInt("regIDVdo", 0) == 0) {
                binding!!.viewBottom!!.imgLike!!.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding!!.viewBottom!!.imgLike!!.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding!!.viewBottom!!.imgLike!!.setImageResource(R.drawable.vc_like)
                }
            }
            // doLike receives the icon and count views so it can change them for this row.
            binding!!.viewBottom!!.layoutLike!!.setOnClickListener { p -> doLike(actionHelp, position, binding!!.viewBottom!!.imgLike!!, binding!!.viewBottom!!.txtLike!!) }

            binding!!.viewBottom!!.txtComment!!.setText(actionHelp.comment.abbreviateLong())
            binding!!.viewBottom!!.layoutComment!!.setOnClickListener(View.OnClickListener { doComment(actionHelp, position) })

            binding!!.imageLayout!!.setOnClickListener { privew(actionHelp, position) }

            // Share copies the post text to the clipboard and shows a short toast (0 is
            // Toast.LENGTH_SHORT).
            binding!!.viewBottom!!.layoutShare!!.setOnClickListener {
                val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), 0).show()
            }

            // Set on every bind; the download and WhatsApp taps change the type to "text/plain"
            // just before showing their interstitial.
            setType("*/*")
            setTypeName("text")

            binding!!.viewBottom!!.layoutDownload!!.setOnClickListener { v ->
                setType("text/plain")

                // Download and WhatsApp use different close listeners (TextAdCloseListener5 and
                // TextAdCloseListener6), and both get the post.
                admobObj!!.showInterstitialAd(mContext!!, TextAdCloseListener5(this@FromUserPostRedirectAdapter, actionHelp), AppPrefs(mContext!!).gatedKey)
            }
            binding!!.viewBottom!!.layoutWhatsapp!!.setOnClickListener { v ->
                setType("text/plain")

                admobObj!!.showInterstitialAd(mContext!!, TextAdCloseListener6(this@FromUserPostRedirectAdapter, actionHelp), AppPrefs(mContext!!).gatedKey)
            }

            binding!!.categoryLayout!!.setOnClickListener {
                categoryRedirect(actionHelp)
            }
            // A null or empty userImage keeps resource i; otherwise Glide loads the image with i
            // as its placeholder.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding!!.viewHeader!!.imgAvatar!!.setImageResource(i)
            } else {
                (Glide.with(mContext!!) as AppRequestManager)
                        .k()
                        .load(ImageModel(actionHelp.userImage))
                        .h0(i)
                        .e0(i)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.a_4)
                        .into(binding!!.viewHeader!!.imgAvatar!!)
            }

            binding!!.viewHeader!!.layoutUser!!.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            binding!!.viewHeader!!.imgMore!!.setOnClickListener {
                // The feedback dialog gets the row position, the post and the more button.
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk), actionHelp, binding!!.viewHeader!!.imgMore!!)
            }

            // The follow button is hidden, yet it still gets the same user redirect as the header.
            ViewVisibility.hide(binding!!.viewHeader!!.follow!!)

            binding!!.viewHeader!!.follow!!.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }


}
