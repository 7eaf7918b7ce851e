/*
 * Builds a share message and sends a downloaded media file through an Android share intent, after
 * an interstitial ad. Each share method builds the same text from two string resources, a saved
 * sharing URL and the optional caption, and checks for storage-write permission. It then finds the
 * app's media folder and either shares the existing file once the ad's close callback fires or
 * hands off to downLoadFileAndShare. The two Bitmap variants instead show ll_detail, post a
 * redirect task 200 ms later, and hide that view again. mContext must be assigned before any call,
 * since every path dereferences it with !!.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.download.redirect.UserPostRedirectTaskS
import app.download.redirect.UserPostRedirectTaskU
import app.download.redirect.UserPostRedirectTaskV
import ads.nativeview.PreferenceUtils
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import app.extensions.ViewVisibility
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

class FromUserPostRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Host activity used for resources, permission checks, preferences and starting the share.
     * Each share method dereferences it with !!, so it must be set before the first call or a
     * NullPointerException is thrown.
     */
    var mContext: Activity? = null

    /**
     * Created with the adapter; dereferenced with !! whenever the target file already exists.
     */
    private var admobObj: AdsGlobalClass? = AdsGlobalClass()

    /**
     * Optional callback invoked when the interstitial closes.
     */
    var kamaoListner: KamaoListaner? = null

    /**
     * Lets the host react when an interstitial closes. kmaijLo is called before the share intent
     * is built and started, so the host hears of the close first.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Shares the file named FileName. It targets the package looked up below when that package has
     * a launch intent, and otherwise leaves the receiver open. FileName locates the file on disk,
     * while fileName and data1 are only passed on to downLoadFileAndShare.
     */
    fun sharemsg(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView,
        linearDownload: LinearLayout, fileName: String, data1: String, caption: String
    ) {

        val pm: PackageManager? = mContext!!.packageManager
        // A null launch intent means the package is not installed or has no launcher entry, which
        // selects the untargeted branch further down.
        val appInstalled: Intent? = pm?.getLaunchIntentForPackage("com.whatsapp")

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        // Mode 0 is MODE_PRIVATE. A missing key gives an empty string, so the message keeps its
        // blank lines around an empty URL slot.
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", 0)?.getString("sharingurl", "")
        val sharemsg: String
        // The caption, when present, leads the message. Example: caption Hi, daily text D, URL U
        // and add text A give Hi, a space and two newlines, then D and a newline, a space and two
        // newlines, then U, two newlines, and A with a trailing newline. With an empty caption the
        // result starts at D.
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }


        // Without WRITE_EXTERNAL_STORAGE the method requests it with request code 1 and returns.
        // Nothing here resumes the share, so the caller must invoke the method again after the
        // user grants the permission.
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        //  share from the app's media folder
        val filepath: File
        // From Android 10 (Q) the folder is a subfolder named by getAppName under
        // getExternalMediaDir. Earlier versions use a folder named by the app_name string at the
        // root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        } else {
            filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        }
        // dest is only probed with exists(). If the folder could not be created or the file is
        // absent, the download branch is taken instead of sharing.
        val dest = File(filepath, FileName)


        if (appInstalled != null) {
            if (dest.exists()) {

                // The share happens inside the ad's close callback, so the intent starts only
                // after the ad reports closing. The gated key read through PreferenceUtils is
                // passed straight to showInterstitialAd.
                admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        if (kamaoListner != null) {
                            kamaoListner!!.kmaijLo()
                        }
                        // The authority packageName plus .provider must match a FileProvider
                        // declared in the manifest, and dest must lie under one of its configured
                        // paths. Otherwise getUriForFile throws IllegalArgumentException inside
                        // the callback.
                        val photoURI: Uri? = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.packageName + ".provider",
                            dest
                        )
                        // Setting package restricts the send to that one app. EXTRA_STREAM carries
                        // the content URI and EXTRA_TEXT carries the composed message.
                        val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                            `package` = "com.whatsapp"
                            type = getType()
                            putExtra(Intent.EXTRA_TEXT, sharemsg)
                            putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                            putExtra(/* name = */Intent.EXTRA_STREAM,/* value = */photoURI)
                        }
                        mContext!!.startActivity(shareIntent)
                    }
                }, PreferenceUtils(mContext!!).getGatedKey())

                //////////////////////////////////interestial_pos///////
            } else {
                // The file is not on disk yet, so control passes to downLoadFileAndShare with mode
                // 1, the same value used in the untargeted branch below.
                downLoadFileAndShare(
                    video_prog, imgViewDownload,
                    img_done, linearDownload, fileName, data1, caption, 1
                )
            }
        } else {
            // Same existence test as the targeted branch. Only the receiver of the intent differs
            // between the two branches.
            if (dest.exists()) {
                //////////////////////////////////interestial_pos///////
                admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        if (kamaoListner != null) {
                            kamaoListner!!.kmaijLo()
                        }
                        val photoURI: Uri? = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.packageName + ".provider",
                            /* file = */dest
                        )
                        // Same intent as the targeted branch but without a package, so any
                        // activity that handles ACTION_SEND can receive it.
                        val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                            type = getType()
                            putExtra(Intent.EXTRA_TEXT, sharemsg)
                            putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                            putExtra(/* name = */Intent.EXTRA_STREAM,/* value = */photoURI)
                        }
                        mContext!!.startActivity(shareIntent)
                    }
                }, PreferenceUtils(mContext!!).getGatedKey())
                //////////////////////////////////interestial_pos///////
            } else {
                downLoadFileAndShare(
                    video_prog, imgViewDownload,
                    img_done, linearDownload, fileName, data1, caption, 1
                )
            }
        }
    }


    /**
     * Same flow as sharemsg, but it never looks up or targets a package. When the file is missing
     * it passes mode 2 to downLoadFileAndShare instead of 1.
     */
    fun sharemsgALL(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView,
        img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String
    ) {

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", 0)?.getString("sharingurl", "")
        val sharemsg: String
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }


        // Same permission gate as sharemsg: it requests the permission with code 1 and returns,
        // and the caller must retry after the grant.
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        //  share from the app's media folder
        val filepath: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        } else {
            filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        }
        val dest = File(filepath, FileName)
        // An existing file is shared after the interstitial closes. Otherwise the download path
        // runs and no ad is shown here.
        if (dest.exists()) {
            admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    if (kamaoListner != null) {
                        kamaoListner!!.kmaijLo()
                    }
                            val photoURI: Uri? = FileProvider.getUriForFile(
                                mContext!!,
                                mContext!!.packageName + ".provider",
                                /* file = */dest
                            )
                    val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                        type = getType()
                        putExtra(Intent.EXTRA_TEXT, sharemsg)
                        putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                        putExtra(/* name = */Intent.EXTRA_STREAM,/* value = */photoURI)

                    }

                    mContext!!.startActivity(shareIntent)
                }
            }, PreferenceUtils(mContext!!).getGatedKey())
            //////////////////////////////////interestial_pos///////
        } else {
            // Mode 2 is the only value that distinguishes this untargeted download from the one
            // started by sharemsg.
            downLoadFileAndShare(
                video_prog, imgViewDownload,
                img_done, linearDownload, fileName, data1, caption, 2
            )
        }

    }



    /**
     * Instead of sharing directly, this method makes ll_detail visible and posts a
     * UserPostRedirectTaskU 200 ms later, passing the destination file, the message and all the
     * views. It does not check whether dest exists.
     */
    fun sharemsgALLBitmap(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView,
        img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String,
        rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout
    ) {

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", 0)?.getString("sharingurl", "")
        val sharemsg: String
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }

        // The finally block runs on every exit, including the permission early return and a normal
        // post. As a result, ll_detail is scheduled to hide 300 ms after the call, about 100 ms
        // after the redirect task is due. An exception also posts a second identical hide from
        // catch.
        try
        {

            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }


//  share from the app's media folder

            val filepath: File
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))

                if (!filepath.exists()) {
                    filepath.mkdirs()
                }
            } else {
                // On versions before Q the folder sits at the root of external storage, which is
                // why the write-permission check comes first.
                filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))

                if (!filepath.exists()) {
                    filepath.mkdirs()
                }
            }

            val dest = File(filepath, FileName)

            ViewVisibility.setVisible(ll_detail)
            // Handler() with no arguments binds to the calling thread's Looper, so these methods
            // must run on a thread that has one, normally the main thread.
            val hdl = Handler()
            hdl.postDelayed(
                UserPostRedirectTaskU(ll_detail, this@FromUserPostRedirectAdapter, relativeImage, dest, sharemsg, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play),
                200
            )

        } catch (e: Exception)
        {
            // Hides the detail view after the same 300 ms delay as the finally block, so both
            // hides fire together.
            Handler().postDelayed(
                { ll_detail.visibility = View.GONE },
                300
            )
        } finally {
            Handler().postDelayed({ ll_detail.visibility = View.GONE }, 300)
        }
    }


    /**
     * Works like sharemsgALLBitmap, but chooses the redirect task by whether the package has a
     * launch intent: UserPostRedirectTaskS when it does, UserPostRedirectTaskV otherwise. Both
     * branches build the same dest and use the same delays.
     */
    fun sharemsgBitmap(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView,
        img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String,
        rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout
    ) {

        // This lookup sits outside the try, so a null mContext throws out of the method here
        // instead of reaching catch.
        val pm: PackageManager? = mContext!!.packageManager
        val appInstalled: Intent? = pm?.getLaunchIntentForPackage("com.whatsapp")

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", 0)?.getString("sharingurl", "")
        val sharemsg: String
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }


        try
        {

            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }


            // The permission has already been confirmed at this point, so both branches only
            // resolve the folder, show ll_detail and schedule their task.
            if (appInstalled != null) {

//  share from the app's media folder

                val filepath: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                } else {
                    filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                }

                val dest = File(filepath, FileName)
                ViewVisibility.setVisible(ll_detail)
                val hdl = Handler()
                hdl.postDelayed(
                    UserPostRedirectTaskS(ll_detail, this@FromUserPostRedirectAdapter, relativeImage, dest, sharemsg,
                        video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play),
                    200
                )

            } else {
//  share from the app's media folder
                val filepath: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                } else {
                    filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                }

                val dest = File(filepath, FileName)
                ViewVisibility.setVisible(ll_detail)
                val hdl = Handler()
                // Same arguments as the targeted task, so the two tasks differ only in their
                // class.
                hdl.postDelayed(
                    UserPostRedirectTaskV(ll_detail, this@FromUserPostRedirectAdapter, relativeImage, dest, sharemsg,
                        video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play),
                    200
                )
            }
        } catch (e: Exception)
        {
            Handler().postDelayed(
                { ll_detail.visibility = View.GONE },
                300
            )
        } finally {
            // Same 300 ms hide as in the other Bitmap variant. It also fires after the permission
            // early return, when ll_detail was never made visible.
            Handler().postDelayed(
                { ll_detail.visibility = View.GONE },
                300
            )
        }
    }

}
