/*
 * Runs the step that follows an ad being closed on the preview screen, taking one of two paths
 * depending on the mode passed in. The download path prepares a target folder and queues a
 * download of the activity's video URL into it. It updates the circular progress bar as bytes
 * arrive and hands completion or failure to MyUploadPreviewDownloadListener. The snapshot path
 * shows the detail layout, waits 100 ms, captures pic_layout as a bitmap through the activity,
 * saves it with ImageStorage, and ends by switching the views to the done state.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ads.nativeview.ImageStorage
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import app.ui.callback.AdCloseListener
import app.extensions.ViewVisibility
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

/**
 * Both paths read views and fields of previewActivity; the download path dereferences
 * previewActivity.activity with !!, so it must be set when the event fires.
 */
class MyUploadPreviewAdCloseListener(val mode: Int, val previewActivity: MyUploadPreviewActivity) :
    AdCloseListener {
    override fun setAdmobCloseEvent() {
        // Mode 1 saves a snapshot of the preview layout, any other mode downloads the video
        if (mode != 1) {
            var activity = previewActivity.activity!!
            var file: File
            // On API 29 (Android 10) and later the folder is named by getAppName inside the app's
            // external media directory; older versions use a folder named by the app_name string
            // at the root of shared external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = File(getExternalMediaDir(activity), getAppName(activity))
                // mkdirs also creates missing parents, so the download has a directory to write
                // into.
                if (!file.exists()) {
                    file.mkdirs()
                }
            } else {
                file =
                    File(Environment.getExternalStorageDirectory().path +
                            "/" + activity.getString(
                                R.string.app_name
                            )
                    )
                if (!file.exists()) {
                    file.mkdirs()
                }
            }


            // Folder path and file name are passed separately, and the completion listener
            // rebuilds the full path from the same folder and FileName, so the two must stay in
            // step.
            var downloadJobConfig =
                ANRequest.DownloadBuilder<ANRequest.DownloadBuilder<*>>(
                    previewActivity.videoUrl,
                    file.absolutePath,
                    previewActivity.FileName
                )
            // The tag lets the networking library identify this request, for example to cancel it
            // by tag.
            downloadJobConfig.setTag("downloadTest")
            downloadJobConfig.setPriority(Priority.MEDIUM)

            var downloadJob = ANRequest<ANRequest<*>>(downloadJobConfig)

            // Each progress callback hides the download button and done icon and shows the
            // progress bar before posting the number to the UI thread.
            downloadJob.setDownloadProgressListener { current, total ->
                previewActivity.imgViewDownload.visibility = View.GONE
                previewActivity.findViewById<CircleProgressBar>(R.id.video_prog)
                    .visibility = View.VISIBLE
                previewActivity.findViewById<ImageView>(R.id.img_done).visibility = View.GONE

                previewActivity.activity!!.runOnUiThread(Runnable {
                    // Integer division gives whole percent: 2,500,000 of 10,000,000 bytes yields
                    // 25, so the label reads 25 and the bar is set to 25.0.
                    val per = current * 100 / total
                    previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).text =
                        Math.round(per.toFloat()).toString()
                    previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).progress =
                        per.toFloat()
                })

            }
            // The listener receives the same folder the download writes into.
            var upLoadPreviewDownloadListener =
                MyUploadPreviewDownloadListener(file, previewActivity)

            downloadJob.startDownload(upLoadPreviewDownloadListener)
        } else {


            try {
                ViewVisibility.show(previewActivity.findViewById<RelativeLayout>(R.id.ll_detail))

                // Handler() with no argument posts to the calling thread's looper; the delay lets
                // the newly shown layout be drawn before capture.
                Handler().postDelayed(Runnable {

                    // The drawing cache is turned on for the capture and turned off again in the
                    // finally block.
                    previewActivity.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled =
                        true
                    // A null bitmap skips saving but the finally block still resets the views.
                    val bitmap = previewActivity.getBitmap(
                        previewActivity.findViewById<LinearLayout>(
                            R.id.pic_layout
                        )
                    )
                    try {
                        if (bitmap != null) {


                            // A failed save is only logged; the views still move to the done
                            // state.
                            try {
                                ImageStorage.saveBitmap(
                                    previewActivity.activity!!,
                                    previewActivity.FileName,
                                    bitmap
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } finally {

                        previewActivity.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled =
                            false
                        ViewVisibility.hide(previewActivity.findViewById<RelativeLayout>(R.id.ll_detail))
                        previewActivity.findViewById<CircleProgressBar>(R.id.video_prog)
                            .setVisibility(View.GONE)
                        previewActivity.findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
                        previewActivity.imgViewDownload.setVisibility(View.GONE)
                        // The done icon is shown but made unclickable.
                        previewActivity.findViewById<ImageView>(R.id.img_done).isClickable = false
                    }


                }, 100)


            } catch (e: Exception) {
                // If showing the layout or scheduling the capture throws, the same end state is
                // applied after the same delay without saving anything.
                Handler().postDelayed(Runnable {


                    previewActivity.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled =
                        false
                    ViewVisibility.hide(previewActivity.findViewById<RelativeLayout>(R.id.ll_detail))
                    previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).visibility =
                        View.GONE
                    previewActivity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
                    previewActivity.imgViewDownload.visibility = View.GONE
                    previewActivity.findViewById<ImageView>(R.id.img_done).isClickable = false
                }, 100)
            }

        }
    }


}
