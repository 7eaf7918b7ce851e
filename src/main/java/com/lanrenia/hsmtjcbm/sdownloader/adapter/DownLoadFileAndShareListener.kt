/*
 * Download callback for the download-and-share path. When the download ends, it adds the saved
 * file to the media gallery and switches the row from progress to a done icon. It then calls one
 * of the adapter's share methods, chosen by i. On failure it restores the download icon and shows
 * a toast, so the row can be tried again.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.io.File

class DownLoadFileAndShareListener(
    private val file: File,
    private val FileName: String,
    private val adapter: FromMyUploadRedirectAdapter,
    private val video_prog: CircleProgressBar,
    private val img_done: ImageView,
    private val img_dw: ImageView,
    private val rl_down: LinearLayout,
    private val i:Int,
    private val videoThumb:String,
    private val caption:String,
    ) : DownloadListener {

    override fun onDownloadComplete() {
        // The saved file is FileName inside the directory file, so a directory /x/Movies and a
        // name a.mp4 give /x/Movies/a.mp4 for the gallery scan; mContext must be non-null here
        // because of the !!.
        val file1 = File(file.absolutePath, FileName)
        CommonUtils.scanFileRefreshGAllery(file1.absolutePath, adapter.mContext!!)
        video_prog.visibility= View.GONE
        img_done.visibility= View.VISIBLE
        img_dw.visibility= View.GONE
        // An unclickable container keeps an already saved file from being downloaded again.
        rl_down.isClickable= false
        // An i of 1 calls sharemsg and 2 calls sharemsgALL; any other value stops after the view
        // update, with no share. Both calls pass FileName twice, and img_dw before img_done.
        if(i==1){
            adapter.sharemsg(FileName,video_prog,img_dw,img_done,rl_down, FileName,videoThumb,caption)
        }else if(i==2){
            adapter.sharemsgALL(FileName,video_prog,img_dw,img_done,rl_down,FileName,videoThumb,caption)
        }
    }
    override fun onError(anError: ANError) {
        video_prog.visibility= View.GONE
        img_done.visibility= View.GONE
        img_dw.visibility= View.VISIBLE
        // Making the container clickable again lets the user retry; the toast is skipped when
        // mContext is null.
        rl_down.isClickable= true
        adapter.mContext?.let { Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show() }
    }
}
