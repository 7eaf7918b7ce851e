/*
 * Backs a RecyclerView list of video items shown in an Activity and holds the like and share
 * actions its rows trigger. setLike updates the ActionHelp at a position, records that position in
 * the EASYMONEY preferences and rebinds that row. The three share methods build the same message
 * body from a caption, two string resources and the stored sharingurl, and check storage
 * permission. They then look for the file in the app's media folder: an existing file is shared
 * from the interstitial ad's close callback, and a missing one goes to downLoadFileAndShare, while
 * the bitmap variant hands its work to a delayed AllVideoRedirectTaskD. Callers must set
 * arrayList, the ad object, type and the listeners before these paths run.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import core.saver.app.ads.admob.AdmobAds
import app.ui.callback.AdCloseListener
import app.download.redirect.AllVideoRedirectTaskD
import ads.nativeview.AppPrefs
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import app.extensions.ViewVisibility
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.ArrayList

/**
 * mContext must be an Activity because ActivityCompat.requestPermissions and startActivity are
 * called on it directly.
 */
class MainAllVideoAdapter(val mContext: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var RimgLike: ImageView
    lateinit var RactionHelp: ActionHelp
    lateinit var RtxtLike: TextView
    private var Rposition = 0
    /**
     * Used as the MIME type of every share intent, so it must match the shared file before any
     * share method runs.
     */
    var type: String = ""
    var typeName: String = ""
    /**
     * Null until setAdmobObj is called, and every share path uses it with !!, so sharing an
     * existing file before that throws NullPointerException.
     */
    private var admobObj: AdmobAds? = null
    internal var isMoreDataAvailable: Boolean = true
    internal lateinit var sharedpreferences: SharedPreferences
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal var isLoading: Boolean = false
    internal var mposition: Int = 0

    /**
     * It is internal with no setter in this class, so code in the same module assigns it directly.
     */
    internal var chipsCheckedChangeListner: ChipsCheckedChangeListner? = null

    interface ChipsCheckedChangeListner {
        fun chipsChnged(group: ChipGroup, checkedId: Int)
    }

    internal var chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol? = null

    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(group: ChipGroup, checkedId: Int)
    }

    fun setChipsCheckedChangeListnerFol(chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol?) {
        this.chipsCheckedChangeListnerFol = chipsCheckedChangeListnerFol
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    /**
     * Flips the like state of item i and moves its count by one to match. For example, like 5 with
     * action true becomes 6, and with action false it becomes 4; the count is not checked against
     * the old isLike, so repeated calls keep counting.
     */
    fun setLike(i: Int, action: Boolean) {
        // arrayList must already be assigned and hold an ActionHelp at index i, otherwise the cast
        // throws ClassCastException or the index is out of bounds.
        val help = arrayList[i] as ActionHelp
        help.isLike = action
        if (action) help.like = (help.like + 1)
        else help.like = (help.like - 1)
        val pref = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        pref.edit()
        // Writes to the same EASYMONEY preferences file that the share methods read sharingurl
        // from; apply saves asynchronously.
        val editor = pref.edit()
        editor.putInt("setLastLikePositionFragment", i)
        editor.apply()
        // Rebinds only row i so its new like state and count are drawn.
        notifyItemChanged(i)
    }

    internal var hataoListner: HataoListaner? = null

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    fun setHataoListner(hataoListner: HataoListaner?) {
        this.hataoListner = hataoListner
    }

    fun setRposition(position: Int) {
        this.Rposition = position
    }

    /**
     * Optional; each share of an existing file calls kmaijLo on it, if set, before the share
     * intent is built.
     */
    internal var kamaoListner: KamaoListaner? = null

    interface KamaoListaner {
        fun kmaijLo()

    }

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    //Share Work
    fun sharemsg(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        // getLaunchIntentForPackage returns null when that package has no launchable activity, and
        // that null selects the untargeted share branch below.
        val pm = mContext.packageManager
        val waIntent = pm.getLaunchIntentForPackage("com.whatsapp")

        var shareBody = ""

        val appName = mContext.getString(R.string.download_app_status_daily) + "\n"
        val might = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        var downUrl = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")

        // With an empty caption the body is the first string, a blank line, the stored URL, a
        // blank line and the second string; a non-empty caption is placed in front, followed by "
        // \n\n".
        if(caption.isEmpty()) {
            shareBody = appName + " \n\n" + downUrl + "\n\n" + might
        } else {
            shareBody = caption + " \n\n" + appName + " \n\n" + downUrl + "\n\n" + might
        }

        // Without the write permission the method only requests it, with request code 1, and
        // returns; it does not resume the share itself, so the user has to trigger it again.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            if (waIntent != null) {
                val file: File
                // From API 29 the folder comes from getExternalMediaDir and getAppName; below that
                // it is the app_name folder at the external storage root, and mkdirs creates it if
                // missing.
                if (Build.VERSION.SDK_INT >= 29) {
                    file = File(getExternalMediaDir(mContext), getAppName(mContext))
                    if (!file.exists()) {
                        file .mkdirs()
                    }
                } else {
                    file = File(
                        Environment.getExternalStorageDirectory().toString() + "/" +
                            mContext.resources.getString(R.string.app_name)
                    )
                    if (!file.exists()) {
                        file .mkdirs()
                    }
                }
                // FileName finds the local copy, while the separate fileName and data1 are only
                // passed on to downLoadFileAndShare.
                val myFile = File(file, FileName)

                if (myFile.exists()) {
                    // The share intent is built only inside the ad close callback, so nothing is
                    // shared until the ad object calls setAdmobCloseEvent.
                    admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            if (kamaoListner != null) kamaoListner!!.kmaijLo()

                            // The authority packageName + ".provider" must match a FileProvider
                            // declared for the app, or getUriForFile throws
                            // IllegalArgumentException.
                            val photoURI = FileProvider.getUriForFile(
                                mContext,
                                mContext.packageName + ".provider",
                                myFile
                            )

                            val share = Intent(Intent.ACTION_SEND)
                            // Restricts the intent to the package checked above, so it skips the
                            // system picker.
                            share.setPackage("com.whatsapp")
                            share.setType(type)
                            share.putExtra(Intent.EXTRA_TEXT, shareBody)
                            share.putExtra(
                                Intent.EXTRA_TITLE, mContext .resources.getString
                                    (R.string.app_name)
                            )
                            share.putExtra(Intent.EXTRA_STREAM, photoURI)
                            // The intent gets no read URI permission flag here.
                            mContext.startActivity(share)
                        }
                    },  AppPrefs(mContext).getGatedKey())
                } else {
                    // A missing file goes to downLoadFileAndShare with the mode value 1;
                    // sharemsgALL passes 2 instead.
                    downLoadFileAndShare(video_prog,imgViewDownload,img_done,linearDownload,
                        fileName,data1,caption,1)
                }
            } else {
                // This branch does the same folder and file lookup as above; only the intent below
                // differs, because it names no target package.
                val file: File
                if (Build.VERSION.SDK_INT >= 29) {
                    file = File(getExternalMediaDir(mContext), getAppName(mContext))
                    if (!file.exists()) {
                        file .mkdirs()
                    }
                } else {
                    file = File(
                        Environment.getExternalStorageDirectory().toString() + "/" +
                            mContext.resources.getString(R.string.app_name)
                    )
                    if (!file.exists()) {
                        file .mkdirs()
                    }
                }

                val myFile = File(file, FileName)

                if (myFile.exists()) {
                    admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                        override fun setAdmobCloseEvent() {

                            if (kamaoListner != null) kamaoListner!!.kmaijLo()

                            val photoURI = FileProvider.getUriForFile(
                                mContext,
                                mContext.packageName + ".provider",
                                myFile
                            )

                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setType(type)
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                            shareIntent.putExtra(
                                Intent.EXTRA_TITLE, mContext .resources.getString(
                                    R.string.app_name
                                )
                            )
                            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                            mContext.startActivity(shareIntent)
                        }
                    }, AppPrefs(mContext).getGatedKey())
                }else {
                    downLoadFileAndShare(video_prog,imgViewDownload,img_done,linearDownload,
                        fileName,data1,caption,1)
                }
            }
        }
    }

    /**
     * Same flow as the untargeted branch of sharemsg, but it never checks for an installed
     * package, and it passes 2 when the file is missing.
     */
    fun sharemsgALL(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ){
        var shareBody = ""

        val appName = mContext.getString(R.string.download_app_status_daily) + "\n"
        val might = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        var downUrl = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")

        if(caption.isEmpty()) {
            shareBody = appName + " \n\n" + downUrl + "\n\n" + might
        } else {
            shareBody = caption + " \n\n" + appName + " \n\n" + downUrl + "\n\n" + might
        }

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val file: File
            if (Build.VERSION.SDK_INT >= 29) {
                file = File(getExternalMediaDir(mContext), getAppName(mContext))
                if (!file.exists()) {
                    file .mkdirs()
                }
            } else {
                file = File(
                    Environment.getExternalStorageDirectory().toString() + "/" +
                        mContext.resources.getString(R.string.app_name)
                )
                if (!file.exists()) {
                    file .mkdirs()
                }
            }
            val myFile = File(file,FileName)

            if (myFile.exists()) {
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {

                        if (kamaoListner != null) kamaoListner!!.kmaijLo()

                        val photoURI = FileProvider.getUriForFile(
                            mContext,
                            mContext.packageName + ".provider",
                            myFile
                        )

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.setType(type)
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                        shareIntent.putExtra(
                            Intent.EXTRA_TITLE,
                            mContext .resources.getString (R.string.app_name)
                        )

                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                        mContext.startActivity(shareIntent)
                    }
                }, AppPrefs(mContext).getGatedKey())
            } else {
                downLoadFileAndShare(video_prog,imgViewDownload,img_done,linearDownload,
                    fileName,data1,caption,2)
            }

        }
    }

    /**
     * Unlike the other share methods, it neither checks whether the file exists nor shows an ad
     * here; it passes the file, body and row views to AllVideoRedirectTaskD.
     */
    fun sharemsgALLBitmap(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout
    ){
        var shareBody = ""

        val appName = mContext.getString(R.string.download_app_status_daily) + "\n"
        val might = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        var downUrl = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")

        if(caption.isEmpty()) {
            shareBody = appName + " \n\n" + downUrl + "\n\n" + might
        } else {
            shareBody = caption + " \n\n" + appName + " \n\n" + downUrl + "\n\n" + might
        }

        // Any exception from the permission check, folder setup or posting is caught, so the
        // caller never sees it.
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            } else {
                val file: File
                if (Build.VERSION.SDK_INT >= 29) {
                    file = File(getExternalMediaDir(mContext), getAppName(mContext))
                    if (!file.exists()) {
                        file .mkdirs()
                    }
                } else {
                    file = File(
                        Environment.getExternalStorageDirectory().toString() + "/" +
                            mContext.resources.getString(R.string.app_name)
                    )
                    if (!file.exists()) {
                        file .mkdirs()
                    }
                }

                val myFile = File(file, FileName)
                // ll_detail is shown before the task is posted and is hidden again 300 ms later by
                // the finally block, so the task, which starts at about 200 ms, runs while it is
                // still visible.
                ViewVisibility.show(ll_detail)
                 // The no-argument Handler binds to the calling thread's Looper, so this method
                 // must be called on a thread with a Looper, such as the main thread.
                 Handler().postDelayed(AllVideoRedirectTaskD(ll_detail,this, relativeImage, myFile, shareBody,
                     video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption,rtl_play), 200)
            }
        } catch (e: Exception) {
            Handler().postDelayed({ ViewVisibility.hide(ll_detail) }, 300)
        } finally {
            // Runs on every path, including the permission request, so ll_detail is always
            // scheduled to hide 300 ms after the call.
            Handler().postDelayed({
                ViewVisibility.hide(ll_detail)

            }, 300)
        }

    }

    internal var loadMoreListener: OnLoadMoreListener? = null

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    var iw: Int = 0

    var whereFrom=0

    fun setAdmobObj(initAdmob : AdmobAds) {
        admobObj=initAdmob;
    }



    /**
     * Each access inflates a new view and picks the layout by whereFrom, so nothing is cached.
     * Inflating with a null parent means the root layout parameters from the XML are not applied.
     */
    private val loadingView: View
        get() {
            val view: View
            // Only AppConst.FROM_ORIGINAL selects row_loading_main_item; every other whereFrom
            // value gets row_loading_item.
            view = if (whereFrom == AppConst.FROM_ORIGINAL) {
                LayoutInflater.from(mContext)
                    .inflate(R.layout.row_loading_main_item, null)
            }else{
                LayoutInflater.from(mContext)
                    .inflate(R.layout.row_loading_item, null)
            }
             return view

        }

    /**
     * Holds mixed item types; setLike expects an ActionHelp at the index it is given, and it must
     * be assigned before first use or access throws UninitializedPropertyAccessException.
     */
    internal lateinit var arrayList: ArrayList<Any>

    /**
     * Like arrayList, it is lateinit, so any code reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var compositeDisposable: CompositeDisposable
}
