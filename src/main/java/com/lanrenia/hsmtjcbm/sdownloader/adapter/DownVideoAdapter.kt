/*
 * Lists downloaded media files in a RecyclerView, one row per ActionHelp entry, with a thumbnail,
 * a relative creation time, and buttons to open, share or delete the file. onCreateViewHolder
 * inflates the row, and onBindViewHolder fills it from fpath. The same method wires click
 * listeners that start detail or gallery activities, send the file through FileProvider, or open a
 * confirmation dialog. fpath is the shared state: deleting shrinks it in place and refreshes the
 * list. deleteInterface is told once the list becomes empty.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.sdownloader.AllDownloadActivity
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailLAActicity
import com.lanrenia.hsmtjcbm.sdownloader.VideoDetailPOActivity
import com.lanrenia.hsmtjcbm.sdownloader.interfac.DeleteInterface
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.tktk.tokvdo.R

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.logger.Logger
import app.ads.dialog.CommonDialog
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.PreferenceUtils
import ads.nativeview.formatRelativeTime
import ads.nativeview.getFileCreationTime

import java.io.File

/**
 * Backed directly by the caller's ArrayList, so removals made here are visible to whoever passed
 * the list in.
 */
class DownVideoAdapter(
    context: Activity,
    private val fpath: ArrayList<ActionHelp>,
    internal var deleteInterface: DeleteInterface
) : RecyclerView.Adapter<DownVideoAdapter.ViewHolder>() {
    /**
     * Host activity used for resources, Glide, shared preferences and every startActivity call; it
     * is set once in init.
     */
    internal var activity: Activity
    var admobObj: AdsGlobalClass? = null
    /**
     * Holds only the size bits of the screen layout, so its value is one of the
     * Configuration.SCREENLAYOUT_SIZE_* constants.
     */
    internal var screenSize: Int = 0

    init {
        this.activity = context
        admobObj = AdsGlobalClass()
        screenSize =
            activity.getResources().getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    }

    override fun getItemCount(): Int {
        return fpath.size
    }

    /**
     * Shows a single-button informational dialog whose positive click just dismisses it; it is
     * used when a file to share no longer exists.
     */
    public fun showAlert_Dialog(
        context: Context,
        title: String,
        message: String,
        b: Boolean?
    ) {
        val cd = CommonDialog(
            context,
            title,
            message,
            null, null, true, false, false
        )
        cd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cd.setCanceledOnTouchOutside(false)
        cd.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                cd.dismiss()
            }

            override fun onNegativeButtonClick() {
            }
        }
        // Clears the window background so only the dialog's own layout is drawn.
        cd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cd.show()
    }


    /**
     * Asks for confirmation before deleting the file at position; the file and the list entry are
     * only removed on the positive button.
     */
    fun showAlert_DialogDelete(
        context: Context, title: String, message: String,
        position: Int
    ) {
        val cd = CommonDialog(
            context, title, message, activity.getString(
                R.string.no_s
            ), activity.getString(R.string.yes_s), false, false, false
        )
        cd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cd.setCanceledOnTouchOutside(false)
        cd.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                // The position is read when the button is pressed, so it indexes fpath as it
                // stands at that moment.
                val d_file = File(fpath[position].downVideo_path)
                Log.e(" target_path", "" + fpath[position].downVideo_path)
                // The entry is removed only if the path is an existing, writable regular file;
                // otherwise the dialog just closes and the list is unchanged.
                if (d_file.exists() && d_file.isFile && d_file.canWrite()) {
                    Toast.makeText(
                        activity, activity.getString(
                            R.string.delete_sucess
                        ), Toast.LENGTH_SHORT
                    ).show()
                    d_file.delete()
                    Log.e("d_file", "" + d_file.name)
                    // The entry is removed from the backing list before notifying, so the
                    // adapter's count already matches when RecyclerView is told.
                    fpath.removeAt(position)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()
                    // Once the last entry is gone, the host is notified so it can react to the
                    // empty list.
                    if (fpath.isEmpty()){
                        deleteInterface.callback()
                    }

                }
                cd.dismiss()
            }

            override fun onNegativeButtonClick() {
                cd.dismiss()
            }
        }

        cd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cd.show()
    }

    /**
     * Binds one row and attaches every click handler, each capturing position1 as it was at bind
     * time.
     */
    @SuppressLint("SetTextI18n", "ResourceType", "RtlHardcoded")
    override fun onBindViewHolder(viewHolder1: ViewHolder, position1: Int) {
        viewHolder1.Video_action.visibility = View.VISIBLE

        // The thumbnail gets 10-unit rounded corners on every bind, built from its current shape
        // model.
        val builder: ShapeAppearanceModel.Builder =
            viewHolder1.Image_Thumbnail.shapeAppearanceModel.toBuilder()
        builder.setAllCorners(CornerFamily.ROUNDED, 10f)
        viewHolder1.Image_Thumbnail.setShapeAppearanceModel(builder.build())
        // Loads the local file itself as the thumbnail source, with one placeholder while loading
        // and another on error.
        Glide.with(activity).
        load(Uri.fromFile(File(fpath[position1].downVideo_path)))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder1)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .into(viewHolder1.Image_Thumbnail)

        // The relative time is set only when a creation time is available; otherwise download_text
        // keeps whatever text it already had.
        if (getFileCreationTime(File(fpath[position1].downVideo_path)) != null) {
            val creationTime =
                getFileCreationTime(
                    File(
                        fpath[position1].downVideo_path
                    )
                )
            viewHolder1.download_text.text =
                formatRelativeTime(creationTime!!, activity)
        }
        // Opening a row saves this position and a false delete flag to shared preferences, then
        // routes by substring of the file name.
        viewHolder1.Image_Thumbnail.setOnClickListener {
            Logger.d("position---->$position1")
            val bundle = Bundle()
            bundle.putString("url", fpath[position1].downVideo_path)
            bundle.putString(
                "thumb", Uri.fromFile(
                    File(
                        fpath[position1].downVideo_path
                    )
                )
                    .toString()
            )
            bundle.putBoolean("offline", true)
            // Save last clicked position
            val prefs: SharedPreferences =
                activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            var editor = prefs.edit()
            editor.putInt("lastDeletePosition", position1)
            editor.apply()

            val prefs1: SharedPreferences =
                activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs1.edit()
            var editor1 = prefs1.edit()
            editor1.putBoolean("isDeletPressed", false)
            editor1.apply()
            val file = File(fpath[position1].downVideo_path)
            // Checks run in order LA, PO, GIF, IMAGE, FILT and the first match wins. For example,
            // "LA_GIF.mp4" opens VideoDetailLAActicity. A name matching none of them does nothing.
            if (file.name.contains("LA")) {
                val intent = Intent(activity, VideoDetailLAActicity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else if (file.name.contains("PO")) {
                val intent = Intent(activity, VideoDetailPOActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else if (file.name.contains("GIF")) {
                // The gallery activity is started only from the ad close callback, with a name and
                // action code added to the bundle: GIF gives 4, IMAGE gives 2, FILT gives 3.
                admobObj!!.showInterstitialAd(
                    activity, object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            val intent = Intent(activity, AllDownloadActivity::class.java)
                            bundle.putString("name", "GIF")
                            bundle.putInt("action", 4)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                    }, PreferenceUtils(activity).gatedKey
                )
            } else if (file.name.contains("IMAGE")) {
                admobObj!!.showInterstitialAd(activity, object :
                    AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(activity, AllDownloadActivity::class.java)
                        bundle.putString("name", "IMAGE")
                        bundle.putInt("action", 2)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }, PreferenceUtils(activity).gatedKey)
            } else if (file.name.contains("FILT")) {
                admobObj!!.showInterstitialAd(activity, object :
                    AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        val intent = Intent(activity, AllDownloadActivity::class.java)
                        bundle.putString("name", "VIDEO")
                        bundle.putInt("action", 3)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }, PreferenceUtils(activity).gatedKey)

            }
        }

        // Shares through WhatsApp when it has a launch intent; otherwise it sends a generic
        // ACTION_SEND.
        viewHolder1.rl_whats.setOnClickListener {
            val launchIntent = activity.packageManager.getLaunchIntentForPackage("com.whatsapp")
            var shareBody =activity.getString(R.string.download_app_status_daily)+"\n"
            var shareBody1 = activity.getString(R.string.download_app_status_daily_add) + "\n"
            val prefs: SharedPreferences =
                activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            // Combines both share strings around the stored sharing URL, which is empty if none is
            // saved. For example, strings A and B with URL u give "A\n \n\nu\n\nB\n".
            shareBody = "$shareBody \n\n${prefs.getString("sharingurl", "")}\n\n$shareBody1"
            val file = File(fpath[position1].downVideo_path)
            // A non-null launch intent means the WhatsApp package is installed, so the share can
            // be pinned to it with setPackage.
            if (launchIntent != null) {
                if (file.exists()) {
                    // The file is exposed as a content URI under the authority packageName +
                    // ".provider", which must match a provider declared in the manifest.
                    val fileApp = FileProvider.getUriForFile(
                        activity, activity.packageName + ".provider", file
                    )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.setPackage("com.whatsapp")
                    shareIntent.type = "video/*"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        this.activity.resources.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileApp)
                    activity.startActivity(shareIntent)
                } else {
                    val title =
                        this.activity.resources.getString(R.string.app_name)
                    val message = activity.getString(
                        R.string.vdo_not_found
                    )
                    showAlert_Dialog(activity, title, message, false)

                }
            } else {
                val fileApp = FileProvider.getUriForFile(
                    activity, activity.packageName + ".provider", file
                )
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    this.activity.resources.getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileApp)
                activity.startActivity(shareIntent)
            }
        }
        // Generic share: it uses the same message layout as the WhatsApp path and shows the
        // not-found dialog when the file is missing.
        viewHolder1.linear_share.setOnClickListener {
            var shareBody =activity.getString(R.string.download_app_status_daily)+"\n"
            var shareBody1 = activity.getString(R.string.download_app_status_daily_add) + "\n"
            val prefs: SharedPreferences =
                activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            shareBody = "$shareBody \n\n${prefs.getString("sharingurl", "")}\n\n$shareBody1"
            val file = File(fpath[position1].downVideo_path)
            if (file.exists()) {
                val fileApp = FileProvider.getUriForFile(
                    activity, activity.packageName + ".provider", file
                )
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    this.activity.resources.getString(R.string.app_name)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileApp)
                activity.startActivity(shareIntent)
            } else {
                val title =
                    this.activity.resources.getString(R.string.app_name)
                val message = activity.getString(
                  R.string.vdo_not_found
                )
                showAlert_Dialog(activity,title, message, false)

            }

        }

        // The delete button only opens the confirmation dialog; removal happens in
        // showAlert_DialogDelete.
        viewHolder1.linear_delete.setOnClickListener {
            val title = activity.getString(
                R.string.delete
            )
            val message = activity.getString(
               R.string.r_u_sure_delete
            )
                showAlert_DialogDelete(activity, title, message, position1)

        }

    }

    /**
     * Inflates item_all_download for every row, whatever view type RecyclerView passes in.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(
                R.layout.item_all_download, viewGroup,
                false
            )
        )
    }

    /**
     * Item ids equal positions, so an id does not stay with a file after an earlier entry is
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Caches the row's child views once, so binding does not repeat findViewById lookups.
     */
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var Video_action: LinearLayout
        internal var Image_Thumbnail: ShapeableImageView
        internal var Image_Thumbnail_blur: ImageView
        internal var img_linear_layout: RelativeLayout
        internal var rl_whats: RelativeLayout
        internal var rl_share: RelativeLayout
        internal var rl_delete: RelativeLayout
        var linear_share: LinearLayout
        var linear_delete: LinearLayout
        var image_delete: ImageView
        var download_text: TextView


        /**
         * Every lookup assumes item_all_download contains all these ids; a missing one leaves a
         * platform type null and fails when first used.
         */
        init {
            Video_action = itemView.findViewById(R.id.Video_action)
            Image_Thumbnail = itemView.findViewById(R.id.Image_Thumbnail)
            Image_Thumbnail_blur = itemView.findViewById(R.id.Image_Thumbnail_blur)
            img_linear_layout = itemView.findViewById(R.id.img_linear_layout)
            rl_whats = itemView.findViewById(R.id.rl_whats)
            rl_share = itemView.findViewById(R.id.rl_share)
            rl_delete = itemView.findViewById(R.id.rl_delete)
            linear_share = itemView.findViewById(R.id.linear_share)
            linear_delete = itemView.findViewById(R.id.linear_delete)
            image_delete = itemView.findViewById(R.id.image_delete)
            download_text = itemView.findViewById(R.id.download_text)
        }
    }
}
