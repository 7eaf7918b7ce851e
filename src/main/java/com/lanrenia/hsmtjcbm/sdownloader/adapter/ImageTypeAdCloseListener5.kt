/*
 * Handles the close of an ad for an image item by either opening its preview or saving its layout
 * as a bitmap. The view model's decide flag picks the branch. On the save branch, devices below
 * Android M capture layoutFour through adapter.getBitmap and pass it to saveBitmap after a short
 * delay. Newer devices first ask Dexter for the storage write permission and leave the save to
 * ImageTypePermissionListener5.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.os.Handler
import android.widget.Toast
import app.ui.callback.AdCloseListener
import ads.nativeview.hide
import ads.nativeview.show
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter

class ImageTypeAdCloseListener5(val model: FromUserPostRedirectAdapter.ImageTypeViewModel,
                                val adapter: FromUserPostRedirectAdapter,
                                val actionHelp: ActionHelp,
                                val position: Int,
                                val fileName: String): AdCloseListener {

    override fun setAdmobCloseEvent() {
        if (model.decide)
            adapter.privew(actionHelp, position)
        else {
            // layoutOne is hidden before the capture, and on the pre-M branch the delayed block
            // shows it again once saveBitmap returns.
            model.binding.layoutOne.hide()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Handler() with no argument posts to the calling thread's looper, so the block
                // runs 200 ms later, after the hide above has been applied.
                Handler().postDelayed({
                    model.binding.layoutOne.setDrawingCacheEnabled(true)
                    // The bitmap from getBitmap is forced non-null with !!, so a null result
                    // throws inside the posted block.
                    adapter.saveBitmap(model.binding.contentInclude.fullscreenProgress, model.binding.contentInclude.ivPlay, model.binding.contentInclude.imgSize, model.binding.contentInclude.mediaTotallinear,fileName, actionHelp.data, model.binding.layoutFour, adapter.getBitmap(model.binding.layoutFour)!!)
                    model.binding.layoutOne.setDrawingCacheEnabled(false)
                    model.binding.layoutOne.show()
                },200)
            } else {
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ImageTypePermissionListener5(model, adapter,fileName, actionHelp))
                    .withErrorListener {
                        Toast
                            .makeText(adapter.mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT)
                            .show()
                    }
                    .onSameThread()
                    .check()
            }
        }
    }
}
