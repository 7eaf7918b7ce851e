/*
 * Backs a RecyclerView list of uploaded items and handles the like action, download progress
 * display and sharing of a downloaded file. A like first checks for a stored registration id. If
 * it is missing, the login screen opens. Otherwise an encrypted request is posted, and the
 * decrypted reply sets the like icon and a compact count. Progress callbacks push a whole-number
 * percentage into a holder shared with the caller, the circular bar and a notification. Sharing
 * sends the local file through a content URI when it exists, and otherwise hands the captured
 * bitmap to a download-then-share path.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.DpNotification
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import ads.nativeview.ValueHolder
import ads.nativeview.LikeDispatcher2
import app.extensions.ViewVisibility
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * An Activity rather than a plain Context is needed because the like flow calls
 * startActivityForResult and runOnUiThread on it; almost every method force-unwraps it, so it must
 * be non-null while they run.
 */
class FromMyUploadRedirectAdapter(var mContext: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Screen identifier passed to LikeDispatcher2 together with the row position after each like
     * reply.
     */
    var whereFrom: Int = 0
    /**
     * Overwritten by each doLikeResult call; the reply callback reads the method parameter of the
     * same name, not this field.
     */
    private var Rposition: Int = 0

    /**
     * Checked before a like request is built; without a connection only the alert is shown.
     */
    private var cd: ConnectionDetector
    private val mAPIService: ApiInterface?
    internal lateinit var call: Call<String>

    /**
     * Callback run just before a share intent is started for a file that already exists on disk.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Toggles a like for one item. The stored regIDVdo value chooses the path: 0 opens the login
     * screen with request code 99 and sends nothing, any other value is sent with the item id. The
     * reply's status field picks the liked or unliked icon, and both branches show object.like in
     * compact form.
     */
    private fun doLikeResult(`object`: ActionHelp, Rposition: Int, rimgLike: ImageView, rtxtLike: TextView) {
        this.setRactionHelp(`object`)
        this.Rposition = Rposition
        this.setRimgLike(rimgLike)
        this.setRtxtLike(rtxtLike)
        // 0 is also the default when the key is absent, so an id that was never stored counts as
        // not logged in.
        val shared = mContext!!.getSharedPreferences("EASYMONEY",
                Context.MODE_PRIVATE)
        val editor = shared.edit()
        val regId = shared.getInt("regIDVdo", 0)
        if (regId == 0) {
            // Request code used when the login screen returns
            ValueHolder.setValue(99)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 99)
        } else {
            // Without a connection no request is made and the same generic alert as a failed call
            // appears.
            if (cd.isConnectingToInternet()) {
                val jsonObject = JSONObject()
                try {
                    // The request carries the item id as generalInfoId and the registration id
                    // re-read from the same preferences.
                    jsonObject.put("generalInfoId", `object`.id)
                    val shared = mContext!!.getSharedPreferences("EASYMONEY",
                            Context.MODE_PRIVATE)
                    val editor = shared.edit()
                    jsonObject.put("regId", shared.getInt("regIDVdo", 0))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // If encryption throws, jsonStr stays null and is still passed to likeByUser.
                var jsonStr: RequestBody? = null
                try {
                    jsonStr = Crypto.encrypt(jsonObject.toString(), mContext)
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                call = mAPIService!!.likeByUser(jsonStr)
                // enqueue runs the call in the background, and Retrofit on Android delivers these
                // callbacks on the main thread, so the views can be touched directly.
                call.enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(
                                mContext,
                                mContext!!.getString(R.string.something_wrong),
                                mContext!!.getString(R.string.check_internet_try_later),
                                false)
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // All handling is skipped if the Activity reference was cleared while the
                        // request was in flight.
                        if (mContext !== null) {
                            if (response.code() == 200) {
                                // A 200 reply with no body throws here.
                                val resultValue = response.body()!!
                                var jObj: JSONObject? = null
                                try {
                                    // On a decrypt or parse failure jObj stays null and the update
                                    // below is skipped.
                                    val decrypted = Crypto.decrypt(resultValue, mContext)
                                    jObj = JSONObject(decrypted)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                // Returns from onResponse, leaving the icon and count unchanged.
                                if (jObj == null) return

                                try {
                                    // A missing status key throws JSONException, caught below, so
                                    // the row is left as it was.
                                    if (jObj!!.getBoolean("status")) {

                                        val view = rtxtLike
                                        // The result is not kept; the liked state true is passed
                                        // with the row position and item id.
                                        LikeDispatcher2(mContext!!, whereFrom, Rposition, true, `object`.id)

                                        rimgLike.setImageResource(R.drawable.vc_like)
                                        var count = `object`.like

                                        var value = count
                                        // Compact form of the count, e.g. 12k or 3M
                                        var round: String
                                        try {
                                            if (value < 1000) round = java.lang.Long.toString(value) else {
                                                // exp is the whole power of 1000 at or below value.
                                                // For example, 45678 gives log1000 ≈ 1.55, so exp is
                                                // 1, and 45.678 formatted with no decimals gives
                                                // 46k. 999999 gives 999.999, which rounds up to
                                                // 1000k.
                                                val exp = (Math.log(value.toDouble()) / Math.log(1000.0)).toInt()
                                                round = String.format("%.0f%c", value / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                                            }
                                        } catch (e: Exception) {
                                            round = java.lang.Long.toString(value)
                                        }
                                        view.setText(round)

                                    } else {

                                        val view = rtxtLike
                                        // Mirrors the liked branch with false and the unliked
                                        // icon; the count shown is still object.like as stored.
                                        LikeDispatcher2(mContext!!, whereFrom, Rposition, false, `object`.id)
                                        rimgLike.setImageResource(R.drawable.vc_unlike)
                                        var count = `object`.like
                                        var value = count
                                        var round: String
                                        try {
                                            if (value < 1000) round = java.lang.Long.toString(value) else {
                                                val exp = (Math.log(value.toDouble()) / Math.log(1000.0)).toInt()
                                                round = String.format("%.0f%c", value / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                                            }
                                        } catch (e: Exception) {
                                            round = java.lang.Long.toString(value)
                                        }
                                        view.setText(round)
                                    }


                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }


                            } else if (response.code() == 404) {
                                // A 404 gets the same generic message as a network failure.
                                showAlert_Dialog(
                                        mContext,
                                        mContext!!.getString(R.string.something_wrong),
                                        mContext!!.getString(R.string.check_internet_try_later),
                                        false)
                            } else {
                                try {
                                    // The alert for other codes appears only if the error body
                                    // parses as JSON; a non-JSON or missing body is caught and
                                    // nothing is shown.
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    showAlert_Dialog(
                                            mContext,
                                            mContext!!.getString(R.string.something_wrong),
                                            mContext!!.getString(R.string.check_internet_try_later),
                                            false)

                                } catch (e1: JSONException) {
                                    e1.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                })


            } else {
                showAlert_Dialog(
                        mContext,
                        mContext!!.getString(R.string.something_wrong),
                        mContext!!.getString(R.string.check_internet_try_later),
                        false)
            }

        }
    }


    // The progress holder is shared with the caller that started the download
    private fun downLoadFileProgress(
        imgViewDownload: ImageView,
        video_prog: CircleProgressBar,
        img_done: ImageView,
        adapter: FromMyUploadRedirectAdapter,
        prog: Ref.ObjectRef<Float?>,
        bytesRead: Long, consumerId: Long
    ) {
            // These visibility changes run on the calling thread, while the number updates below
            // are posted to the UI thread.
            imgViewDownload.visibility = View.GONE
            video_prog.visibility = (View.VISIBLE)
            img_done.visibility = (View.GONE)
            mContext!!.runOnUiThread {
                // Integer division happens before toFloat, so the percentage is whole: 1536 of
                // 4096 bytes gives 153600 / 4096 = 37, not 37.5. consumerId is the total and must
                // be non-zero, or the division throws ArithmeticException inside the posted
                // runnable.
                var percentage = (((bytesRead * 100 / consumerId).toFloat()))
                prog.element = percentage
                video_prog.setText(Math.round(percentage).toString())
                video_prog.setProgress(prog.element!!.toFloat())
                // A new DpNotification is built and posted for every progress update.
                DpNotification(mContext!!, prog.element!!.toFloat()).setNotification()
            }


    }

    /**
     * Makes exactly the same view, holder and notification updates as downLoadFileProgress,
     * including the whole-percent division and the non-zero total requirement.
     */
    private fun downLoadFileAndShareProgress(
        imgViewDownload: ImageView,
        video_prog: CircleProgressBar,
        img_done: ImageView,
        adapter: FromMyUploadRedirectAdapter,
        prog: Ref.ObjectRef<Float?>,
        bytesRead: Long, consumerId: Long
    ) {
            imgViewDownload.visibility = (View.GONE)
            video_prog.visibility = (View.VISIBLE)
            img_done.visibility = (View.GONE)
            mContext!!.runOnUiThread {
                var percentage = (((bytesRead * 100 / consumerId).toFloat()))

                prog.element = percentage
                video_prog.setText(Math.round(percentage).toString())
                video_prog.setProgress(prog.element!!.toFloat())
                DpNotification(mContext!!, prog.element!!.toFloat()).setNotification()
            }



    }

    /**
     * Shares the item through whatever app the system resolves. The drawing cache on ll_bw is
     * switched on only around the getBitmap capture. If the file exists it is shared at once.
     * Otherwise the bitmap goes to downLoadFileAndShareBitmap with mode 2, where shareBitmap
     * passes 1.
     */
    private fun shareAllBitmap(
        ll_bw: RelativeLayout,
        adapter: FromMyUploadRedirectAdapter,
        added_video_layout: RelativeLayout,
        datafile: File,
        prog: Ref.ObjectRef<String?>,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        llDownload: LinearLayout,
        rourl: String,
        gifJsonObject: String,
        type: String,
        rtlPlay: RelativeLayout
    ) {

        ll_bw.isDrawingCacheEnabled = true
        var bitmap = adapter.getBitmap(added_video_layout)
        ll_bw.isDrawingCacheEnabled = false
        // The existence of datafile is the only test for whether the file is already downloaded.
        if (datafile.exists()) {
            if (adapter.getKamaoListner() != null) {
                adapter.getKamaoListner()!!.kmaijLo()
            }


            // The authority is the package name plus .provider. It must match a declared
            // FileProvider whose paths cover datafile, or getUriForFile throws
            // IllegalArgumentException.
            val uri = FileProvider.getUriForFile(mContext!!, mContext!!.packageName + ".provider", datafile)
            val intent = Intent(Intent.ACTION_SEND)
            // The MIME type comes from the adapter; the text extra is the string in the prog
            // holder, which may be null.
            intent.type = adapter.getType()
            intent.putExtra(Intent.EXTRA_TEXT, prog.element)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // No chooser wraps the intent, so the system picks the handler or asks the user.
            mContext!!.startActivity(intent)
        } else {
            adapter.downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                llDownload,
                rourl,
                gifJsonObject,
                type, 2, bitmap, rtlPlay, ll_bw, added_video_layout
            )
        }
    }


    /**
     * Both hide helpers pass the view to ViewVisibility.hide and behave identically.
     */
    private fun hideDetailLayoutFirst(ll_detail: RelativeLayout) {
        ViewVisibility.hide(ll_detail)
    }


    private fun hideDetailLayoutSecond(ll_detail: RelativeLayout) {
        ViewVisibility.hide(ll_detail)
    }

    /**
     * Same flow as shareAllBitmap, but limited to a single app package and passing mode 1 to the
     * download path.
     */
    private fun shareBitmap(
        ll_bw: RelativeLayout,
        adapter: FromMyUploadRedirectAdapter,
        added_video_layout: RelativeLayout,
        datafile: File,
        prog: Ref.ObjectRef<String?>,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        llDownload: LinearLayout,
        rourl: String,
        gifJsonObject: String,
        type: String,
        rtlPlay: RelativeLayout
    ) {

        ll_bw.isDrawingCacheEnabled = true
        var bitmap = adapter.getBitmap(added_video_layout)
        ll_bw.isDrawingCacheEnabled = false
        if (datafile.exists()) {
            if (adapter.getKamaoListner() != null) {
                adapter.getKamaoListner()!!.kmaijLo()
            }

            val uri = FileProvider.getUriForFile(mContext!!, mContext!!.packageName + ".provider", datafile)
            val intent = Intent(Intent.ACTION_SEND)
            // With a fixed package, startActivity throws ActivityNotFoundException when that app
            // is not installed, and the exception propagates from this method.
            intent.setPackage("com.whatsapp")
            intent.type = adapter.getType()

            intent.putExtra(Intent.EXTRA_TEXT, prog.element)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(com.daasuu.gpuv.R.string.app_name))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            mContext!!.startActivity(intent)

        } else {
            adapter.downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                llDownload,
                rourl,
                gifJsonObject,
                type, 1, bitmap, rtlPlay, ll_bw, added_video_layout
            )
        }
    }


}
