/*
 * Shares media files or plain text, with a message built from resources and preferences, either to
 * WhatsApp when its launch intent exists or to any ACTION_SEND handler. sharemsg and sharemsgALL
 * follow the same path: build the body, check the write-storage permission, resolve the media
 * folder for the Android version, then either send the existing file through a FileProvider URI or
 * pass their view arguments to downLoadFileAndShare. The two bitmap variants instead show
 * ll_detail and post a bitmap-generation call 200 ms later. sharemsgT sends text only. The
 * optional KamaoListaner's kmaijLo fires before sends of an existing file and at the start of
 * sharemsgT.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import app.extensions.ViewVisibility
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

/**
 * Takes an Activity rather than a plain Context because ActivityCompat.requestPermissions needs
 * one, and every share is started from it with startActivity.
 */
class FromMyUploadRedirectAdapter(
      var mContext            : Activity,
     private var applist:MutableList<File>?=null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var type:String?=null
    /**
     * Optional callback. Each call site uses ?., so when no listener has been set the notification
     * is skipped.
     */
    private var kamaoListner:KamaoListaner?=null

    /**
     * Replaces any earlier listener, because only one is held at a time.
     */
    internal fun setKamaoListner(_kamaoLi:KamaoListaner){
        this.kamaoListner=_kamaoLi
    }

    /**
     * Single-method callback that the share methods invoke through kamaoListner.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }



    /**
     * FileName is the file looked up in the media folder. The lower-case fileName is only
     * forwarded, with data1, caption and the views, to downLoadFileAndShare when that file is
     * missing. Both branches pass mode 1.
     */
    fun sharemsg(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String){
        val launchIntent: Intent? = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val sharingPrefix = mContext.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext.resources.getString(R.string.download_app_status_daily_add) + "\n"
        // Falls back to an empty string when the preferences have no "sharingurl" entry.
        val sharingUrl = mContext.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        var shareBody=""
        // Worked example with prefix resource "P", URL "U" and suffix resource "S". An empty
        // caption gives "P\n \n\nU\n\nS\n". Caption "C" gives "C \n\nP\n \n\nU\n\nS\n", so the
        // caption always comes first.
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }


        // If app is available, share to whatsapp, else to others
        val isGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Without the grant, this requests it with request code 1 and returns before any sharing.
        // Nothing in this method retries, so the caller must call it again once the permission
        // result arrives.
        if (isGranted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1

            )
            return
        }

        // getLaunchIntentForPackage returns null when WhatsApp is not installed or has no launcher
        // activity. That result alone decides whether the intent is tied to WhatsApp.
        if (launchIntent != null) {
                // On API 29 and above the folder is getAppName() under getExternalMediaDir().
                // Older versions use the app_name resource directly under the external storage
                // root. Either folder is created with mkdirs when absent.
                val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File(mContext.getExternalMediaDir(), mContext.getAppName())
                        .apply { if (!exists()) { mkdirs() } }
                } else {
                    File(
                        Environment.getExternalStorageDirectory().toString() + "/"
                                + mContext.resources.getString(R.string.app_name)
                    ).apply { if (!exists()) { mkdirs() } }
                }
                val file = File(downloadFolder, FileName)
                if (file.exists()) {
                    // Fires only when the file already exists, just before the intent is sent. The
                    // download path below does not fire it here.
                    kamaoListner?.kmaijLo()
                    // The authority must match a FileProvider declared in the manifest.
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    val uri = FileProvider.getUriForFile(
                        mContext,
                        mContext.packageName + ".provider",
                        file
                    )
                    // setPackage limits delivery to WhatsApp, so no other sharing app is offered.
                    val shareIntent = Intent(Intent.ACTION_SEND).setPackage("com.whatsapp")
                    // Uses the MIME type the provider reports for this file, so receivers can
                    // filter on the real media type.
                    shareIntent.type = mContext.contentResolver.getType(uri)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIntent.putExtra(Intent.EXTRA_TITLE,  mContext.resources.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    mContext.startActivity(shareIntent)
                } else {
                    // A missing file is handed off with mode 1 instead of being shared now.
                    this.downLoadFileAndShare(video_prog,imgViewDownload!!,
                        img_done,  linearDownload, fileName  , data1,caption,1)
                }
        } else {
            // Same folder and file lookup as the WhatsApp branch. Only the intent differs, having
            // no target package.
            val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File(mContext.getExternalMediaDir(), mContext.getAppName())
                    .apply { if (!exists()) { mkdirs() } }
            } else {
                File(
                    Environment.getExternalStorageDirectory().toString() + "/"
                            + mContext.resources.getString(R.string.app_name)
                ).apply { if (!exists()) { mkdirs() } }
            }
            val file = File(downloadFolder, FileName)
                if (file.exists()) {
                    kamaoListner?.kmaijLo()
                val uri = FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + ".provider",
                    file
                )
                    // With no package set, the system resolves among every app that accepts
                    // ACTION_SEND for this MIME type.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = mContext.contentResolver.getType(uri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                shareIntent.putExtra(Intent.EXTRA_TITLE,  mContext.resources.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
               mContext.startActivity(shareIntent)

                } else {
                    this.downLoadFileAndShare(video_prog,imgViewDownload!!,
                        img_done,  linearDownload, fileName  , data1,caption,1 )
                }
        }



    }
    /**
     * Unlike sharemsg, this never checks for WhatsApp and always sends an untargeted intent. A
     * missing file is forwarded with mode 2 rather than 1.
     */
    fun sharemsgALL(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String){
        val sharingPrefix = mContext.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        var shareBody=""
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }


        // Same rule as in sharemsg: request code 1, then return without sharing until the method
        // is called again.
        val isGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGranted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }


                val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File(mContext.getExternalMediaDir(), mContext.getAppName())
                        .apply { if (!exists()) { mkdirs() } }
                } else {
                    File(
                        Environment.getExternalStorageDirectory().toString() + "/"
                                + mContext.resources.getString(R.string.app_name)
                    ).apply { if (!exists()) { mkdirs() } }
                }
                val file = File(downloadFolder, FileName)
                if (file.exists()) {
                    kamaoListner?.kmaijLo()
                    val uri = FileProvider.getUriForFile(
                        mContext,
                        mContext.packageName + ".provider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = mContext.contentResolver.getType(uri)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIntent.putExtra(Intent.EXTRA_TITLE,  mContext.resources.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    mContext.startActivity(shareIntent)
                } else {
                    this.downLoadFileAndShare(video_prog,imgViewDownload!!,
                        img_done,  linearDownload, fileName  , data1,caption,2)
                }

    }




    /**
     * Does not check whether the file exists. It builds the File and, after a delay, passes it to
     * generateNoteBitmap together with the layout views and the prepared body. It always uses
     * generateNoteBitmap, whichever apps are installed.
     */
    fun sharemsgALLBitmap(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout){
        var shareBody: String
        val sharingPrefix = mContext.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }

        // The finally block runs on every path, including the permission request. It posts a hide
        // of ll_detail after 300 ms. After an exception the catch posts the same hide, so two are
        // queued.
        try {
            val isGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // There is no return here, so after the permission request control falls through to
            // finally, which still queues the hide.
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    mContext,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )

            } else {

                        val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(mContext.getExternalMediaDir(), mContext.getAppName())
                                .apply { if (!exists()) { mkdirs() } }
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().toString() + "/"
                                        + mContext.resources.getString(R.string.app_name)
                            ).apply { if (!exists()) { mkdirs() } }
                        }
                        val file: File= File(downloadFolder, FileName)

                        // ll_detail is made visible before the 200 ms post, so it is still shown
                        // when generateNoteBitmap runs. The 300 ms hide from finally removes it
                        // about 100 ms later.
                        ViewVisibility.makeVisible(ll_detail)
                    // Handler() binds to the calling thread's Looper, so this must be called on a
                    // thread that has one, normally the UI thread. An exception thrown inside the
                    // posted lambda is not caught by this try, because it runs after the method
                    // has returned.
                    Handler().postDelayed({
                        generateNoteBitmap(file!!,relativeImage!!,rtl_play!!,
                            shareBody, video_prog!!, imgViewDownload!!, img_done!!,
                            linearDownload!!, fileName, data1, caption,ll_detail) },200)

            }
        } catch (exception: Exception) {
            // Posts the hide with the same 300 ms delay used by the finally block.
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        } finally {
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        }



    }


    /**
     * Picks the bitmap routine by WhatsApp presence: genrateBitmap when it is installed,
     * generateNoteBitmap otherwise. Both get identical arguments and the same 200 ms delay.
     */
    fun sharemsgBitmap(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout){

        val launchIntent: Intent? = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        var shareBody: String
        val sharingPrefix = mContext.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }

        try {

            // If app is available, share to whatsapp, else to others
            val isGranted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    mContext,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                // A return inside try still runs the finally block, so a hide of ll_detail is
                // queued even though this path never showed it.
                return
            }

            if (launchIntent != null) {

                        val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(mContext.getExternalMediaDir(), mContext.getAppName())
                                .apply { if (!exists()) { mkdirs() } }
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().toString() + "/"
                                        + mContext.resources.getString(R.string.app_name)
                            ).apply { if (!exists()) { mkdirs() } }
                        }
                        val file: File= File(downloadFolder, FileName)
                        ViewVisibility.makeVisible(ll_detail)
                    // The body and views are captured now and used when the callback runs 200 ms
                    // later.
                    Handler().postDelayed({
                        genrateBitmap(file!!,relativeImage!!,rtl_play!!,
                            shareBody, video_prog!!, imgViewDownload!!, img_done!!,
                            linearDownload!!, fileName, data1, caption,ll_detail) },200)

            } else {
                        val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(mContext.getExternalMediaDir(), mContext.getAppName())
                                .apply { if (!exists()) { mkdirs() } }
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().toString() + "/"
                                        + mContext.resources.getString(R.string.app_name)
                            ).apply { if (!exists()) { mkdirs() } }
                        }
                        val file: File= File(downloadFolder, FileName)
                        // The !! on a non-null parameter has no runtime effect here.
                        ViewVisibility.makeVisible(ll_detail!!)
                        Handler().postDelayed({
                            generateNoteBitmap(file!!,relativeImage!!,rtl_play!!,
                                shareBody, video_prog!!, imgViewDownload!!, img_done!!,
                                linearDownload!!, fileName, data1, caption,ll_detail) },200)

            }
        } catch (exception: Exception) {
            // Same 300 ms hide that the finally block posts.
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        } finally {
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        }


    }


    /**
     * Shares text only, so there is no permission check and no file lookup. kmaijLo fires first,
     * on every call, before either intent is built.
     */
    fun sharemsgT(data:String,caption: String){
        kamaoListner?.kmaijLo()

        val launchIntent: Intent? = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val sharingPrefix = mContext.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        var shareBody=""
        // Worked example with data "D", prefix "P", URL "U" and suffix "S". An empty caption gives
        // "D \n\nP\n\n\nU\n\nS\n". Caption "C" gives "C \n\nD \n\nP\n\n\nU\n\nS\n". Unlike the
        // file methods, the prefix is followed by "\n\n" without a leading space.
        if (caption.isEmpty()) {
            val rawContent = data + " \n\n" + sharingPrefix + "\n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        } else {
            shareBody = buildString {
                append(caption)
                append(" \n\n")
                append(data)
                append(" \n\n")
                append(sharingPrefix)
                append("\n\n")
                append(sharingUrl)
                append("\n\n")
                append(sharingSuffix)
            }
        }
        // Same WhatsApp decision as in sharemsg, but both intents carry only EXTRA_TEXT.
        if (launchIntent != null) {
            val shareIntent = Intent(Intent.ACTION_SEND).setPackage("com.whatsapp")
            // Set to text/plain because there is no EXTRA_STREAM and so no provider type to ask
            // for.
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
            mContext.startActivity(shareIntent)
        } else {
            // Untargeted fallback: any app that accepts text/plain ACTION_SEND can receive it.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
            mContext.startActivity(shareIntent)
        }

    }

}
