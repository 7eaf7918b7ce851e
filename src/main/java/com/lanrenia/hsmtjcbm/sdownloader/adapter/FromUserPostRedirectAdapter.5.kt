/*
 * Binds a list of user posts to a RecyclerView as video thumbnails, and handles the actions those
 * rows start: sharing text, reporting or hiding posts, and opening a user's post screen.
 * Thumbnails show a decoded preview bitmap first, then Glide loads the real image and cross-fades
 * it in. A tap shows an interstitial ad through the shared AdsGlobalClass instance, and navigation
 * to UserPostActivity happens only in the ad-close callback. The report popup sends each choice id
 * to the block or hide dialogs on this adapter. Sharing calls the optional KamaoListaner first,
 * then builds one text message from string resources and a saved sharing URL.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.BitmapTransitionFactory
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.UserVideostList
import com.tktk.tokvdo.R

import j.q.a.f.y.j_2
import app.databinding.RowLoadListBinding
import app.databinding.VideoOnlyUserBinding
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestManager
import app.util.DimensionUtils
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener

import popup.choice.menu.ChoicePopup
import popup.choice.menu.ReportChoice

/**
 * Constructing the adapter changes the host activity's window (see init), so creating it has
 * effects beyond the list. Navigation runs only when whereFrom is 0; any other value only logs.
 */
class FromUserPostRedirectAdapter(private val itemList: ArrayList<UserVideostList>,
                                  var mPreferences: SharedPreferences,
                                  private val recyclerView: RecyclerView,
                                  private val context: Context,
                                  val whereFrom: Int,
                                  var activity: Activity) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * TEXT_TYPE and TYPE_STATUS share the value 0, so a view-type switch cannot tell them
         * apart.
         */
        val TEXT_TYPE = 0
        val IMAGE_TYPE = 1
        val VIDEO_TYPE = 2
        val GIF_TYPE = 3
        val TYPE_VIDEO_ONLY = 4
        val TYPE_IMAGE_ONLY = 5
        val TYPE_LOAD = 6

        val TYPE_STATUS = 0
        val mypreference = ""
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }



    override fun getItemCount(): Int {
        return if (itemList == null) 0 else itemList.size
    }


    /**
     * The receiver is chosen by whether a launch intent exists for com.whatsapp. If one exists,
     * setPackage sends the text straight to that app; otherwise the ACTION_SEND intent is left for
     * the system to resolve. The text is the caption (when non-empty), then data, the first status
     * string, the saved sharing URL and the second string. Each part is separated by a blank line.
     * For caption "Hi" and data "clip", the text starts "Hi\n\nclip\n\n". The two resource strings
     * already end in "\n", so a third newline follows the first of them.
     */
    fun sharemsgT(data: String, caption: String) {
        if(kamaoListner!=null)
        {
            kamaoListner!!.kmaijLo()
        }

        // mContext!! fails here first if the activity is null, so the later ?. calls never produce
        // "null" text in this method.
        val pm = mContext!!.packageManager
        val appInstalled = pm.getLaunchIntentForPackage("com.whatsapp")

        val myMessage = mContext?.resources?.getString(R.string.download_app_status_daily) + "\n"
        val myMessage2 = mContext?.resources?.getString(R.string.download_app_status_daily_add) + "\n"
        // The URL comes from the "EASYMONEY" preferences under "sharingurl". A missing key falls
        // back to the given default.
        val myMessage3 = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        var finalstring = ""
        if (!caption.isEmpty()) {
            finalstring = caption + "\n\n" + data + "\n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        } else {
            finalstring = data + "\n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        }
        if (appInstalled != null) {
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.setPackage("com.whatsapp")
            myIntent.type = type
            myIntent.putExtra(Intent.EXTRA_TEXT, finalstring)
            myIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name))
            mContext!!.startActivity(myIntent)
        } else {
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.type = type
            myIntent.putExtra(Intent.EXTRA_TEXT, finalstring)
            myIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name))
            mContext!!.startActivity(myIntent)
        }
    }


    /**
     * Builds the same message as sharemsgT, with an extra space before the blank lines after the
     * caption and data. It never targets a package, so the system always picks the receiver.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if(kamaoListner!=null)
        {
            kamaoListner!!.kmaijLo()
        }

        val myMessage = mContext?.resources?.getString(R.string.download_app_status_daily) + "\n"
        val myMessage2 = mContext?.resources?.getString(R.string.download_app_status_daily_add) + "\n"
        val myMessage3 = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        var finalstring = ""
        if (!caption.isEmpty()) {
            finalstring = caption + " \n\n" + data + " \n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        } else {
            finalstring = data + " \n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        }

        val myIntent = Intent(Intent.ACTION_SEND)
        myIntent.type = type
        myIntent.putExtra(Intent.EXTRA_TEXT, finalstring)
        myIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name))
        mContext!!.startActivity(myIntent)

    }





    /**
     * Each bind sets the avatar's shape, picks placeholder or thumbnail loading, and sets a fresh
     * click listener, so a recycled holder never keeps the previous row's post.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoOnlyUserBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, index: Int, position: Int) {


            val shapeBuilder = j_2.b(binding.avatar.shapeAppearanceModel)
            shapeBuilder.d(0, 10.0f)
            binding.avatar.shapeAppearanceModel = shapeBuilder.a()

            // An empty or null thumbnail URL skips the network load and shows only the bundled
            // vertical placeholder.
            if (actionHelp.videoThumb.isNullOrEmpty()) {
                (Glide.with(mContext!!) as AppRequestManager)
                    .loadResId(R.drawable.placeholder_vertical)
                    .into(binding.avatar)
            }
            else {
                // The preview bitmap is set before the Glide request so the cell has content while
                // the thumbnail downloads. Spaces are replaced with %20 so the URL stays valid.
                binding.avatar.setImageBitmap(getImagefromBlurCode(actionHelp.blurImage))
                (Glide.with(mContext!!) as AppRequestManager)
                    .asBitmap()
                    .load(ImageModel(actionHelp.videoThumb!!.replace(" ", "%20")))
                    .setPlaceholder(R.drawable.default_gray_image_behaviour)
                    .setPriority(Priority.IMMEDIATE)
                    .setDiskCacheStrategy(j.g.a.p.u.k_2.a_4)
                    .setTransition(BindDataTransition(actionHelp,this))
                    .W()
            }
            binding.avatar.setOnClickListener {

                // Navigation is deferred to BindDataAdListener, which runs when the interstitial
                // closes. The bound position goes with it for its NO_POSITION check.
                val listener: AdCloseListener = BindDataAdListener(actionHelp, position)
                admobObj!!.showInterstitialAd(mContext!!, listener, AppPrefs(mContext!!).gatedKey)
            }
        }
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBinding) : RecyclerView.ViewHolder(binding.root)
    {

        /**
         * The shimmer starts on every bind, so a reused loading row animates again.
         */
        internal fun bindData(actionHelp: ActionHelp, index: Int, viewType: Int) {
            binding.shimmerContainer.startShimmerAnimation()
        }
    }


    interface HataoListaner {
        fun hataoF(`object`: Int)
    }

    /**
     * Only TYPE_VIDEO_ONLY or TYPE_IMAGE_ONLY can come from here, chosen by the row's photoVideo
     * flag. Any other type constant is never returned by this method.
     */
    override fun getItemViewType(position: Int): Int {
        val model: UserVideostList = itemList[position]
        return if (model.photoVideo) {
            TYPE_VIDEO_ONLY
        } else {
            TYPE_IMAGE_ONLY
        }
    }


    /**
     * Used as the MIME type of both share intents.
     */
    private var type: String? = "text/plain"


    /**
     * Optional hook called at the start of both share methods. It stays null until setKamaoListner
     * is called, and then the call is skipped.
     */
    private var kamaoListner: KamaoListaner? = null

    public fun setKamaoListner(mHataoListaner: KamaoListaner) {
        this.kamaoListner= mHataoListaner
    }
    public interface KamaoListaner{
        fun kmaijLo()
    }


    var admobObj: AdsGlobalClass? = null
    private var mContext: Activity? = activity

    /**
     * This block runs after the property initializers above it. That order lets the assignment to
     * admobObj replace its null default rather than be overwritten. On API 21+ it makes the host
     * activity's navigation and status bars transparent.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.navigationBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = Color.TRANSPARENT
        }
        admobObj = AdsGlobalClass.getAdsGlobalObj(context)

    }



    /**
     * Decodes a Base64 image string into a Bitmap. A null or empty string, or text that
     * Base64.decode rejects, falls back to the embedded image, so a bad code still shows a preview.
     */
    internal fun getImagefromBlurCode(input:String?):Bitmap{

        // Base64.DEFAULT is 0, so the fallback path and the normal path decode with the same
        // flags.
        var decodedByte: Bitmap
        if (input.isNullOrEmpty()) {
            val working:String = "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
            val mm = Base64.decode(working, 0)
            decodedByte = BitmapFactory.decodeByteArray(mm, 0, mm.size)
        }
        else {
            // Base64.decode throws IllegalArgumentException on malformed input. The catch turns
            // that into the embedded fallback image.
            try {
                val decodedString = Base64.decode(input, Base64.DEFAULT)
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e: Exception) {
                val working:String = "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
                val mm = Base64.decode(working, 0)
                decodedByte = BitmapFactory.decodeByteArray(mm, 0, mm.size)
            }
        }

        return decodedByte
    }


    /**
     * The index is captured at bind time. The check below skips navigation only when it equals
     * RecyclerView.NO_POSITION (-1).
     */
    internal inner class BindDataAdListener(private val actionHelp: ActionHelp, private val index: Int): AdCloseListener {
        override fun setAdmobCloseEvent() {
            val pos: Int = index
            if (pos != RecyclerView.NO_POSITION) {
                if (whereFrom == 0) {
                    //UserPostActivity
                    Log.e("ssss", "sssssssss")
                    val intent = Intent(mContext, UserPostActivity::class.java)
                    intent.putExtra("categoryId",0)
                    intent.putExtra("categoryImage",actionHelp.userImage)
                    intent.putExtra("categoryName",actionHelp.userName)
                    intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                    intent.putExtra("whereFrom",0)
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing UserPostActivity in the
                    // task forward instead of stacking a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    mContext!!.startActivity(intent)

                }
                else{
                    Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                }
            }
        }
    }

    /**
     * Glide's drawable cross-fade is wrapped so it can apply to a bitmap request. The fade lasts
     * 100 ms, and setCrossFadeEnabled(true) fades the placeholder out while the thumbnail fades
     * in.
     */
    internal inner class BindDataTransition(private val actionHelp: ActionHelp, private val videoOnlyUser: VideoTypeOnlyViewModel): TransitionFactory<Bitmap> {

        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Bitmap> {
            return BitmapTransitionFactory(DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()).build(dataSource, isFirstResource)
        }
    }


    /**
     * A nested (not inner) class, so it holds the adapter explicitly to reach the block and hide
     * dialogs. Ids 1, 2 and 3 match the ReportChoice objects built in showAlert_DialogReport. If
     * the network check fails, the tap does nothing.
     */
    private class showAlertDialogReportLambda13(private val context: Context, private val actionHelp: ActionHelp, private val adapter: FromUserPostRedirectAdapter, private val position: Int) : ChoicePopup.OnChoiceClickListener
    {

        override fun onReportChoiceClick(choice: ReportChoice) {
            when (choice.id)
            {
                1 -> if (DimensionUtils!!.isNetworkAvailable(context))
                {
                    context.startActivity(Intent(context, ReportActivity::class.java).putExtra("id", actionHelp.id))
                }

                2  -> if (DimensionUtils!!.isNetworkAvailable(context))
                {
                    adapter.showBlockAlert(context, "Block User", "Are you sure to block this user?", actionHelp, position)
                }
                3 -> if (DimensionUtils!!.isNetworkAvailable(context))
                {
                    adapter.showPostAlert(context, "Don't show this post", "Are you sure you don't want to see this post?", actionHelp, position)
                }
            }
        }
    }
   /**
    * isButtonHide is accepted but not read. The dialog is always built with the same arguments.
    */
   public fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        isButtonHide: Boolean?
    ) {
        val k_ = CommonDialog(context!!, title, message, null, null, true)
        // Window features must be requested before the dialog shows its content, so this comes
        // before show().
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.setListener(ShowAlertDialogListener(k_))
        k_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        k_.show()
    }


    fun showAlert_DialogReport(context: Context?, position: Int, message: String, actionHelp: ActionHelp, view: View) {
        // defaultColor is set on the ChoicePopup class, not this popup, so every popup shown
        // afterwards also uses black.
        ChoicePopup.defaultColor = Color.BLACK
        val choice0 = ReportChoice(1, "Report", R.drawable.ic_report_black_24dp)
        val choice1 = ReportChoice(2, "Block User", R.drawable.ic_report_black_24dp)
        val choice2 = ReportChoice(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        choice0.isSelected = false
        val reportPopup = ChoicePopup(context!!, 1)
        reportPopup.addChoice(choice0)
        reportPopup.addChoice(choice1)
        reportPopup.addChoice(choice2)
        reportPopup.onChoiceClickListener = showAlertDialogReportLambda13(context, actionHelp, this, position)
        reportPopup.show(view)
    }

    /**
     * This dialog is also built with no title and a transparent window. The listener gets this
     * adapter and the row position, so the outcome of the choice is handled outside this method.
     */
    fun showBlockAlert(context: Context?, title: String, message: String,actionHelp: ActionHelp,position: Int) {
        val k_ = CommonDialog(context!!, title, message,"Cancel","Block",false,false,true)
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.setListener(ShowBlockAlertListener(k_,context,actionHelp,this,position))
        k_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        k_.show()
    }

    /**
     * Same dialog setup as showBlockAlert, with "No"/"Yes" buttons and ShowPostAlertListener
     * handling the choice.
     */
    fun showPostAlert(context: Context?, title: String, message: String,actionHelp: ActionHelp,position: Int){
        val k_ = CommonDialog(context!!, title, message,"No","Yes",false,false,true)
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.setListener(ShowPostAlertListener(k_,context,actionHelp,this,position))
        k_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        k_.show()
    }


    /**
     * Navigates the same way as BindDataAdListener, but without a position check. Any exception
     * while requesting the ad, including a null admobObj or mContext, falls through to the catch.
     * The catch then navigates at once, so the user still reaches the screen when no ad can be
     * shown.
     */
    fun userRedirectUser(actionHelp: ActionHelp){

        try {
            admobObj!!.showInterstitialAd(mContext!!,object : AdCloseListener{
                override fun setAdmobCloseEvent() {
                    if (whereFrom==0) {
                        //UserPostActivity
                        Log.e("ssss", "sssssssss")
                        val intent = Intent(mContext, UserPostActivity::class.java)
                        intent.putExtra("categoryId", 0)
                        intent.putExtra("categoryImage", actionHelp.userImage)
                        intent.putExtra("categoryName", actionHelp.userName)
                        intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                        intent.putExtra("whereFrom",0)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        mContext!!.startActivity(intent)

                    } else {
                        Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                    }
                }
            },AppPrefs(mContext).gatedKey)
        }
        catch (e: Exception)
        {
            // Repeats the ad-close branch so the result is the same with or without an ad:
            // UserPostActivity opens when whereFrom is 0, otherwise only a log line is written.
            if (whereFrom == 0) {
                //UserPostActivity
                Log.e("ssss", "sssssssss")
                val intent = Intent(mContext, UserPostActivity::class.java)
                intent.putExtra("categoryId", 0)
                intent.putExtra("categoryImage", actionHelp.userImage)
                intent.putExtra("categoryName", actionHelp.userName)
                intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent.putExtra("whereFrom", 0)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext!!.startActivity(intent)
            } else {
                Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
            }
        }

    }





}
