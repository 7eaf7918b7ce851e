/*
 * Backs a RecyclerView over feed rows held as Any, and gives each row sharing, a report and block
 * menu, and a jump to the uploader's profile. The text share methods build one message from the
 * caption, the item text, two string resources and a "sharingurl" value read from the "EASYMONEY"
 * preferences. They send it with ACTION_SEND, aimed at the com.whatsapp package when that package
 * has a launch intent. sharemsgBitmap first needs storage permission; it then resolves a media
 * folder, shows the detail layout and posts a redirect task that gets the target file, the message
 * holder and the row's views. The report menu leads either to ReportActivity or to confirm dialogs
 * that check connectivity through cd before blocking a user or hiding a post.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import ads.nativeview.AppPrefs
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.download.redirect.AllVideoRedirectTaskL
import app.download.redirect.AllVideoRedirectTaskP
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import app.ads.dialog.CommonDialog
import app.ads.dialog.CommonDialogListener
import com.google.android.material.chip.ChipGroup
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import io.reactivex.disposables.CompositeDisposable
import ui.choicemenu.ReportChoice
import ui.choicemenu.ReportDialog
import app.extensions.ViewVisibility
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * arrayList holds the rows as Any, iw seeds whereFrom, and tagyArray, tagId and parentFragment are
 * stored as given.
 */
class MainAllVideoAdapter(
    val mContext: Activity,
    private var arrayList: ArrayList<Any>,
    private var iw: Int,
    private val tagyArray: ArrayList<Tags>?,
    private val tagId: Int,
    private val parentFragment: Fragment?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Opened once per adapter, in private mode, under the companion's mypreference name.
     */
    private var sharedpreferences: SharedPreferences =
        mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
    private val mAPIService: ApiInterface = ApiUtils.getAPIService(mContext)
    /**
     * Checked by the block and hide dialogs; with no connection their confirm action sends nothing
     * and leaves the dialog open.
     */
    private var cd: ConnectionDetector = ConnectionDetector(mContext)
    private var isMoreDataAvailable = true
    /**
     * When set, both text share methods call kmaijLo before they build the message.
     */
    private var kamaoListner: KamaoListaner? = null
    /**
     * MIME type given to the send intents built in sharemsgT and sharemsgTALL.
     */
    private var type = "text/plain"
    private var typeName = ""
    /**
     * Public and mutable, so the origin can change after construction; userRedirectUser navigates
     * only for 0, 1 and 4.
     */
    var whereFrom: Int = iw
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var readMoreOption: ReadMoreOption = KTUtils().textReadMore(mContext)
    /**
     * Nullable, but userRedirectUser dereferences it with !!; a null here throws inside that
     * method's try, so its catch opens the profile without an ad.
     */
    private var admobObj: AdsGlobalClass? = AdsGlobalClass()

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface ChipsCheckedChangeListner {
        fun chipsChnged(chip: ChipGroup?, chipId: Int)
    }

    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(chip: ChipGroup?, chipId: Int)
    }

    /**
     * FileName names the target inside the media folder, while fileName, data1, caption and the
     * views go to the redirect task unchanged; the file is only resolved here, never written.
     */
    fun sharemsgBitmap(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        // A non-null launch intent means the com.whatsapp package is installed and selects
        // AllVideoRedirectTaskP; null selects AllVideoRedirectTaskL.
        val appPackageName =
            mContext.packageManager.getLaunchIntentForPackage(
                "com.whatsapp"
            )
        // A mutable holder, not a plain String, so the posted task receives a reference to it; its
        // element is set before either task is posted.
        val fullMessage = Ref.ObjectRef<String>()
        val line1 = mContext
            .getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext
            .getString(R.string.download_app_status_daily_add) + "\n"
        val prefy =
            mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val downloadUl = prefy
            .getString("sharingurl", "")
        // Example: caption "Hi", line1 "A\n", url "u", line2 "B\n" gives "Hi \n\nA\n
        // \n\nu\n\nB\n"; an empty caption drops the leading "Hi \n\n".
        fullMessage.element = if (caption.isEmpty()) {
            "$line1 \n\n$downloadUl\n\n$line2"
        } else {
            "$caption \n\n$line1 \n\n$downloadUl\n\n$line2"
        }
        try {
            // Without the permission this call only requests it, with request code 1, and sets up
            // no folder or task.
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) ActivityCompat.requestPermissions(
                mContext, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            ) else {
                val myDir: File
                // From Android 10 the folder is a getAppName subfolder of the app's external media
                // dir; older versions use a folder named by the app_name string under the shared
                // external storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val dir = getExternalMediaDir(mContext)
                    myDir = File(dir, getAppName(mContext))
                    if (!myDir.exists()) myDir.mkdirs()
                } else {
                    val root = Environment.getExternalStorageDirectory().toString()
                    myDir = File("$root/" + mContext.resources.getString(com.daasuu.gpuv.R.string.app_name))
                    if (!myDir.exists()) myDir.mkdirs()
                }
                val file = File(myDir, FileName)
                // The layout is shown before the task is posted; finally hides it 300 ms later,
                // after the 200 ms task delay, whichever branch ran, since both posts go to the
                // calling thread's looper.
                ViewVisibility.show(ll_detail)
                if (appPackageName == null) {
                    Handler().postDelayed(
                        AllVideoRedirectTaskL(
                            ll_detail,
                            this@MainAllVideoAdapter,
                            relativeImage,
                            file,
                            fullMessage,
                            video_prog,
                            imgViewDownload,
                            img_done,
                            linearDownload,
                            fileName,
                            data1,
                            caption,
                            rtl_play
                        ),
                        200
                    )
                } else {
                    Handler().postDelayed(
                        AllVideoRedirectTaskP(
                            ll_detail,
                            this@MainAllVideoAdapter,
                            relativeImage,
                            file,
                            fullMessage,
                            video_prog,
                            imgViewDownload,
                            img_done,
                            linearDownload,
                            fileName,
                            data1,
                            caption,
                            rtl_play
                        ),
                        200
                    )
                }
            }
        } catch (e: Exception) {
            // An exception from the permission check, the folder setup or the posting schedules
            // this hide in addition to the one from finally.
            Handler().postDelayed({
                ViewVisibility.gone(
                    ll_detail
                )
            }, 300)
        } finally {
            Handler().postDelayed({
                ViewVisibility.gone(
                    ll_detail
                )
            }, 300)
        }
    }

    /**
     * Builds the same message as sharemsgT but never sets a package, so the system picks the
     * receiver of the plain send intent.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val line1 = mContext
            .getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext
            .getString(R.string.download_app_status_daily_add) + "\n"
        val prefy =
            mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val downloadUl = prefy
            .getString("sharingurl", "")
        // Here data sits between caption and the app lines: caption "Hi" and data "D" start the
        // text with "Hi \nD \n\n", while an empty caption starts it with "D \n\n".
        var msg = if (caption.isEmpty()) {
            "$data \n\n$line1\n\n$downloadUl\n\n$line2"
        } else {
            "$caption \n$data \n\n$line1 \n\n$downloadUl\n\n$line2"
        }
        val share = Intent(Intent.ACTION_SEND)
        share.type = type
        share.putExtra(Intent.EXTRA_TEXT, msg)
        share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(com.daasuu.gpuv.R.string.app_name))
        mContext.startActivity(share)
    }

    /**
     * Sends straight to the com.whatsapp package whenever it has a launch intent, and otherwise
     * uses a plain send intent.
     */
    fun sharemsgT(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        val appPackageName =
            mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val line1 = mContext
            .getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext
            .getString(R.string.download_app_status_daily_add) + "\n"
        val prefy =
            mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val downloadUl = prefy
            .getString("sharingurl", "")
        var msg = if (caption.isEmpty()) {
            "$data \n\n$line1\n\n$downloadUl\n\n$line2"
        } else {
            "$caption \n$data \n\n$line1 \n\n$downloadUl\n\n$line2"
        }
        // No launch intent for com.whatsapp, so the generic send intent lets the system choose a
        // receiver.
        if (appPackageName == null) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, msg)
            share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(com.daasuu.gpuv.R.string.app_name))
            mContext.startActivity(share)
        } else {
            val sendIntent = Intent(Intent.ACTION_SEND)
                .setPackage("com.whatsapp")
            sendIntent.type = type
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            sendIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(com.daasuu.gpuv.R.string.app_name))
            mContext.startActivity(sendIntent)
        }
    }

    /**
     * context must be non-null, since !! throws otherwise; the dialog has a single OK button,
     * which only hides it.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, accept: Boolean?) {
        val okButtonText = context!!.getString(R.string.okay)
        val dialog = CommonDialog(
            context, title, message,
            null, okButtonText, true
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.commonDialogListener = object : CommonDialogListener {
            override fun onOkClicked() {
                dialog.hide()
            }

            override fun onCancelClicked() {}
            override fun onCancelClickedReport() {}
            override fun onOkClickedReport(reportMessage: String?) {}
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * id is the post id passed on to ReportActivity, and view anchors the popup menu.
     */
    fun showAlert_DialogReport(
        context: Context?,
        id: Int,
        message: String,
        actionHelp: ActionHelp,
        view: View
    ) {
        ReportDialog.backgroundColor = -16777216
        // Menu choices.
        val optionReport = ReportChoice(1, "Report", R.drawable.ic_report_black_24dp)
        val optionBlock = ReportChoice(2, "Block User", R.drawable.ic_report_black_24dp)
        val optionHide = ReportChoice(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        // The Report choice is flagged as disabled; how that is shown is left to ReportDialog.
        optionReport.isEnabled = false
        val menu = ReportDialog(context!!, 1)
        menu.addChoice(optionReport)
        menu.addChoice(optionBlock)
        menu.addChoice(optionHide)

        // Handle Click.
        menu.onChoiceClick = { choice ->
            when (choice.id) {
                // Choice 1 opens ReportActivity with the post, user and uploader details and an
                // empty Veoodeo extra; choice 2 asks to block, passing actionHelp.userId as
                // type_key; choice 3 reaches the empty else branch and does nothing here.
                1 -> {
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("postId", id)
                    intent.putExtra("userId", actionHelp.userId)
                    intent.putExtra("postUserId", actionHelp.uploadedBy)
                    intent.putExtra("postImage", actionHelp.imageUrl)
                    intent.putExtra("Veoodeo", "")
                    intent.putExtra("PostTitle", actionHelp.title)
                    intent.putExtra("voo_type", actionHelp.videoTypeUg)
                    context.startActivity(intent)
                }
                2 -> {
                    showBlockAlert(context, "Block", "Do you want to block this user?", actionHelp, actionHelp.userId)
                }
                else -> {}
            }
        }
        menu.show(view)
    }

    /**
     * The Block work runs in onOkClickedReport, while onOkClicked is empty; the request sends
     * actionHelp.uploadedBy as a string with "Block" and type_key.
     */
    fun showBlockAlert(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        type_key: Int
    ) {
        val dialog = CommonDialog(
            context!!, title, message, "Cancel",
            "Block", false, false, true
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.commonDialogListener = object : CommonDialogListener {
            override fun onOkClicked() {}
            override fun onCancelClicked() {
                dialog.hide()
            }

            override fun onCancelClickedReport() {}
            override fun onOkClickedReport(reportMessage: String?) {
                val check = cd.isConnectingToInternet
                // When offline, the dialog stays open and no request is made, so the user can try
                // again or cancel.
                if (check) {
                    blockUser(
                        context,
                        actionHelp.uploadedBy.toString(),
                        "Block",
                        type_key
                    )
                    dialog.hide()
                }
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Same flow as showBlockAlert with No and Yes labels, but a confirm hides the post by sending
     * actionHelp.id as a string.
     */
    fun showPostAlert(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        type_key: Int
    ) {
        val dialog = CommonDialog(
            context!!, title, message, "No",
            "Yes", false, false, true
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.commonDialogListener = object : CommonDialogListener {
            override fun onOkClicked() {}
            override fun onCancelClicked() {
                dialog.hide()
            }

            override fun onCancelClickedReport() {}
            override fun onOkClickedReport(reportMessage: String?) {
                val check = cd.isConnectingToInternet
                if (check) {
                    hidePost(
                        context,
                        actionHelp.id.toString() + "",
                        "Hide Post",
                        type_key
                    )
                    dialog.hide()
                }
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * The profile opens only from the interstitial's close callback, which is shown under the
     * gated key from AppPrefs; if the ad call throws synchronously, the catch runs the same
     * navigation at once. Any origin other than 0, 1 or 4 leads to no navigation on either path.
     */
    fun userRedirectUser(actionHelp: ActionHelp) {
        try {
            admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    when (whereFrom) {
                        0, 1, 4 -> {
                            val i = Intent(mContext, UserPostActivity::class.java)
                            // categoryId and whereFrom are fixed at 0, and the uploader's image,
                            // name and uploadedBy fill the category extras.
                            i.putExtra("categoryId", 0)
                            i.putExtra("categoryImage", actionHelp.userImage)
                            i.putExtra("categoryName", actionHelp.userName)
                            i.putExtra("uploadedBy", actionHelp.uploadedBy)
                            i.putExtra("whereFrom", 0)
                            // REORDER_TO_FRONT brings an existing UserPostActivity instance
                            // forward instead of stacking a new copy.
                            i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext.startActivity(i)
                        }
                    }
                }
            }, AppPrefs(mContext).getGatedKey())
        } catch (e: java.lang.Exception) {
            when (whereFrom) {
                0, 1, 4 -> {
                    val i = Intent(mContext, UserPostActivity::class.java)
                    i.putExtra("categoryId", 0)
                    i.putExtra("categoryImage", actionHelp.userImage)
                    i.putExtra("categoryName", actionHelp.userName)
                    i.putExtra("uploadedBy", actionHelp.uploadedBy)
                    i.putExtra("whereFrom", 0)
                    i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    mContext.startActivity(i)
                }
            }
        }
    }

    /**
     * Implemented by whoever sets kamaoListner; kmaijLo fires at the start of each text share.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    interface HataoListaner {
        fun hataoF(i: Int)
    }
    /**
     * mypreference gives the name of the preferences file that sharedpreferences opens.
     */
    companion object {
        val TYPE_STATUS = 0
        val TEXT_TYPE = 0
        val IMAGE_TYPE = 0
        val VIDEO_TYPE = 0
        val GIF_TYPE = 0
        val TYPE_LOAD = 0
        val TRENDING = 0
        val TYPE_POST = 0
        val mypreference = ""
        val TYPE_BANNER = 0
    }
}
