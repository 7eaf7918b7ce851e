/*
 * Handles the close of an ad for an image item by either opening its preview or sharing it. When
 * the view model's decide flag is false, it sets the adapter's type to an image MIME pattern. It
 * then calls sharemsgBitmap with the item's views, file name, data and caption. On Android M and
 * above, that call waits until Dexter reports the storage write permission through
 * ImageTypePermissionListener6.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter

class ImageTypeAdCloseListener6(val model: FromUserPostRedirectAdapter.ImageTypeViewModel,
                                 val adapter: FromUserPostRedirectAdapter,
                                 val actionHelp: ActionHelp,
                                 val position: Int,
                                 val fileName: String): AdCloseListener {

     override fun setAdmobCloseEvent() {
         if (model.decide)
             adapter.privew(actionHelp, position)
         else {
             // type is set before the version check, so it is already in place whether the share
             // runs now or later from the permission callback.
             adapter.type = "image/*"
             if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                 adapter.sharemsgBitmap(fileName,
                     model.binding.contentInclude.fullscreenProgress, model.binding.contentInclude.ivPlay, model.binding.contentInclude.imgSize, model.binding.contentInclude.mediaTotallinear,
                     fileName,
                     actionHelp.data, actionHelp.caption,
                     model.binding.layoutFive, model.binding.layoutOne, model.binding.layoutFour)
             } else {
                 // Only a Dexter error shows a toast; a denied permission is left to
                 // ImageTypePermissionListener6, which then does nothing.
                 Dexter.withActivity(adapter.mContext)
                     .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                     .withListener(ImageTypePermissionListener6(adapter, fileName, model, actionHelp))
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
