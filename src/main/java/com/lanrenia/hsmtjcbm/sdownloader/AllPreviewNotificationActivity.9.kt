/*
 * Builds share messages from localized caption strings and a stored "sharingurl" preference, then
 * sends them either as plain text through ACTION_SEND intents or by resolving a file inside an
 * app-owned media folder. The file-sharing methods check the storage permission, hide the
 * ll_detail layout, wait 200 ms and pass the resolved File and message to shareMessageToShare, and
 * a task 300 ms later shows the layout again. The text-sharing methods choose between a
 * package-targeted intent and a generic one. The sharing and dialog methods all go through the
 * activity field, so it must be set before they are called.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.ads.Ad
import com.facebook.ads.NativeAdListener
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import app.ads.dialog.CommonDialog
import lib.shared.core.dialog.MyDialogListener
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import app.extensions.ViewVisibility
import java.io.File

@AndroidEntryPoint
class AllPreviewNotificationActivity : AppCompatActivity(), NativeAdListener {
    companion object {
        val mypreference = ""
        val TEXT_TYPE = 400
        val IMAGE_TYPE = 401
        val VIDEO_TYPE = 402
        val GIF_TYPE = 403
    }

    
    /**
     * Host used for strings, preferences, permission checks and startActivity; each activity!!
     * throws NullPointerException if the field is still null when a method runs.
     */
    private var activity: AppCompatActivity? = null
    private  var isLike:Boolean = false
    /**
     * MIME type passed to setType on the text-share intents.
     */
    private var type = ""

  
    /**
     * Resolves FileName inside the app media folder and shares it with a composed message. With
     * caption "Hi", the message is "Hi \n\n" + daily text + "\n \n\n" + sharingurl + "\n\n" + add
     * text + "\n". With an empty caption, the message starts directly with the daily text.
     */
    fun sharemsgALLBitmap(FileName: String, caption: String) {
        var datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaption_add  = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"


        val sharedPreferences = activity!!.getSharedPreferences(
            "EASYMONEY",
            Activity.MODE_PRIVATE
        )
        sharedPreferences.edit()

        // Missing key falls back to the given default, so the URL slot is blank but the separators
        // around it stay.
        val idsave = sharedPreferences.getString("sharingurl", "")
        var shareMsg: String = ""
        if (caption.isEmpty()) {
            shareMsg = datacaption + " \n\n" + idsave + "\n\n" + datacaption_add
        } else {
            shareMsg = caption + " \n\n" + datacaption + " \n\n" + idsave + "\n\n" + datacaption_add
        }




        // Without the permission, the method only requests it with request code 1 and returns, so
        // the caller must trigger the share again after the user grants it.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            try {
                // Android 10+ keeps files in the app's media folder, older versions in public storage
                val rootpath: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rootpath = File(getExternalMediaDir(activity!!),
                        getAppName(activity!!)
                    )
                    // The folder is created when absent so the later File path points into an
                    // existing directory.
                    if (!rootpath.exists()) {
                        rootpath.mkdirs()

                    }
                }
                else {
                    rootpath = File(
                        Environment.getExternalStorageDirectory().toString() + "/" + activity!!.getResources().getString(R.string.app_name)
                    )
                    if (!rootpath.exists()) {
                        rootpath.mkdirs()

                    }
                }

                // This only builds a path; whether the file exists is not checked here.
                val mydir = File(rootpath,FileName)

                // Hiding ll_detail and posting the share 200 ms later gives the hidden layout a
                // frame to apply before shareMessageToShare runs.
                val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                ViewVisibility.setGone(llcontact)
                Handler().postDelayed(Runnable {
                    shareMessageToShare(mydir,shareMsg)

                }, 200)


            } catch (e: Exception) {
                // If building the path or finding the view throws, the layout is made visible
                // again after 300 ms.
                Handler().postDelayed(Runnable {
                    val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                    ViewVisibility.setVisible(llcontact)
                }, 300)
            }
            finally {
                // The finally block always posts a restore, so on success ll_detail returns about
                // 100 ms after the share task fires. On an exception, two restore tasks run, and
                // each only sets the view visible.
                Handler().postDelayed(Runnable {
                    val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                    ViewVisibility.setVisible(llcontact)
                }, 300)
            }

        }
    }

    /**
     * Works like sharemsgALLBitmap but first looks up a launch intent for a hard-coded package.
     * Both branches of that check resolve the same folder and file and post the same share, so the
     * outcome is the same either way.
     */
    fun sharemsgBitmap(FileName: String, caption: String) {
        val waIntent = activity!!.getPackageManager().getLaunchIntentForPackage("com.whatsapp")
        var datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaption_add  = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"

        val sharedPreferences = activity!!.getSharedPreferences(
            "EASYMONEY",
            Activity.MODE_PRIVATE
        )
        sharedPreferences.edit()

        val idsave = sharedPreferences.getString("sharingurl", "")
        var shareMsg: String = ""
        if (caption.isEmpty()) {
            shareMsg = datacaption + " \n\n" + idsave + "\n\n" + datacaption_add
        } else {
            shareMsg = caption + " \n\n" + datacaption + " \n\n" + idsave + "\n\n" + datacaption_add
        }




        if (ContextCompat.checkSelfPermission(
                activity!!,
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            try {
                // A non-null launch intent means the package is installed and launchable on this
                // device.
                if (waIntent != null) {
                    val rootpath: File
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        rootpath = File(getExternalMediaDir(activity!!),
                            getAppName(activity!!)
                        )
                        if (!rootpath.exists()) {
                            rootpath.mkdirs()

                        }
                    } else {
                        rootpath = File(
                            Environment.getExternalStorageDirectory().toString() + "/" + activity!!.getResources().getString(R.string.app_name)
                        )
                        if (!rootpath.exists()) {
                            rootpath.mkdirs()

                        }
                    }

                    val mydir = File(rootpath,FileName)



                    val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                    ViewVisibility.setGone(llcontact)
                    Handler().postDelayed(Runnable {
                        shareMessageToShare(mydir,shareMsg)

                    }, 200)
                }
                else{
                    val rootpath: File
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        rootpath = File(getExternalMediaDir(activity!!),
                            getAppName(activity!!)
                        )
                        if (!rootpath.exists()) {
                            rootpath.mkdirs()
                        }
                    } else {
                        rootpath = File(
                            Environment.getExternalStorageDirectory().toString() + "/" + activity!!.getResources().getString(R.string.app_name)
                        )
                        if (!rootpath.exists()) {
                            rootpath.mkdirs()

                        }
                    }

                    val mydir = File(rootpath, FileName)
                    val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                    ViewVisibility.setGone(llcontact)
                    Handler().postDelayed(Runnable {
                        shareMessageToShare(mydir,shareMsg)

                    }, 200)
                }


            } catch (e: Exception) {
                Handler().postDelayed(Runnable {
                    val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                    ViewVisibility.setVisible(llcontact)
                }, 300)
            }
            finally {
                Handler().postDelayed(Runnable {
                    val llcontact = findViewById<View>(R.id.ll_detail) as RelativeLayout
                    ViewVisibility.setVisible(llcontact)
                }, 300)
            }

        }
    }

    /**
     * Shares the text data, placing it before the daily caption. With caption "C" and data "D",
     * the message begins "C \n\nD \n\n" followed by the daily text, the URL and the add text. If
     * the named package has a launch intent, the send is pinned to it; otherwise the system
     * resolves any matching handler.
     */
    fun sharemsgT(data: String, caption: String) {
        val waIntent = activity!!.getPackageManager().getLaunchIntentForPackage("com.whatsapp")
        var datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaption_add  = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"

        val sharedPreferences = activity!!.getSharedPreferences(
            "EASYMONEY",
            Activity.MODE_PRIVATE
        )
        sharedPreferences.edit()

        val idsave = sharedPreferences.getString("sharingurl", "")
        var shareMsg: String = ""
        if (caption.isEmpty()) {
            shareMsg = data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        } else {
            shareMsg = caption + " \n\n" + data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        }


        if (waIntent != null) {
            val share = Intent(Intent.ACTION_SEND)
            // setPackage restricts resolution to that one package instead of letting the system
            // pick a target.
            share.setPackage("com.whatsapp")
            share.setType(type)
            share.putExtra(Intent.EXTRA_TEXT, shareMsg)
            share.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.getResources().getString(R.string.app_name)
            )
            activity!!.startActivity(share)
        } else {
            // A bare ACTION_SEND is started without a chooser wrapper, and startActivity throws
            // ActivityNotFoundException if nothing handles the intent.
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType(type)
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.getResources().getString(R.string.app_name)
            )
            activity!!.startActivity(sendIntent)
        }
    }

    /**
     * Same message layout as sharemsgT, but always sends a generic ACTION_SEND with no package
     * check or targeting.
     */
    fun sharemsgTALL(data: String, caption: String) {
        var datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaption_add  = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"

        val sharedPreferences = activity!!.getSharedPreferences(
            "EASYMONEY",
            Activity.MODE_PRIVATE
        )
        sharedPreferences.edit()

        val idsave = sharedPreferences.getString("sharingurl", "")
        var shareMsg: String = ""
        if (caption.isEmpty()) {
            shareMsg = data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        } else {
            shareMsg = caption + " \n\n" + data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        }

            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType(type)
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.getResources().getString(R.string.app_name)
            )
            activity!!.startActivity(sendIntent)
    }

    /**
     * Shows a CommonDialog with title, message and the localized okay string, and any button press
     * dismisses it. Tapping outside the dialog does not close it.
     */
    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        val okay = getString(R.string.okay)
        val dialog = CommonDialog(activity!!, title, message, null, okay, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // The listener ignores button_id, so every button has the same effect.
        dialog.listener = object : MyDialogListener {
            override fun onClick(button_id: Int) {
                dialog.dismiss()
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing a dialog for a finishing activity can raise a window token error, so the dialog
        // is shown only while the activity is alive.
        if (!activity!!.isFinishing) {
            dialog.show()
        }
    }



    /**
     * Stores the like state in isLike for the instance.
     */
    internal fun setLike(like:Boolean){
        isLike = like
    }

    /**
     * The ad listener callbacks for impressions and media download are empty, so those events have
     * no effect here.
     */
    override fun onLoggingImpression(ad: Ad?) {

    }

    override fun onMediaDownloaded(ad: Ad?) {

    }

}
