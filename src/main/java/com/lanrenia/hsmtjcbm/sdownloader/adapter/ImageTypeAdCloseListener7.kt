/*
 * Handles the close of an ad for an image item by either opening its preview or sharing it through
 * sharemsgALLBitmap. When decide is false, the adapter's type is set to an image MIME pattern, and
 * the share gets the item's views, file name, data and caption. On Android M and above, the share
 * runs only after Dexter grants the storage write permission through ImageTypePermissionListener7.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter

class ImageTypeAdCloseListener7(val model: FromUserPostRedirectAdapter.ImageTypeViewModel,
                                 val adapter: FromUserPostRedirectAdapter,
                                 val actionHelp: ActionHelp,
                                 val position: Int,
                                 val fileName: String): AdCloseListener {

    override fun setAdmobCloseEvent() {
        if (model.decide)
            adapter.privew(actionHelp, position)
        else {
            // Set before the version check, so the deferred share in the permission listener sees
            // the same type as the direct call.
            adapter.type = "image/*"
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                adapter.sharemsgALLBitmap(fileName,
                    model.binding.contentInclude.fullscreenProgress, model.binding.contentInclude.ivPlay, model.binding.contentInclude.imgSize, model.binding.contentInclude.mediaTotallinear,
                    fileName,
                    actionHelp.data, actionHelp.caption,
                    model.binding.layoutFive, model.binding.layoutOne, model.binding.layoutFour)
            } else {
                // A Dexter error only shows a short toast; no share is attempted in that case.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ImageTypePermissionListener7(adapter, fileName, model, actionHelp))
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
