/*
 * Shows a saved hash code and a web link, and fills a content layout with a banner. Tapping the
 * close icon copies the code, and tapping the link opens it through an ACTION_VIEW intent.
 * geViewBinding assigns bd and creates admobObjE. observeViewModel then runs showHideG, setData
 * and setClicks, and all three read bd, so it must already be set. The code comes from the
 * "lastHashCode" key in AppPrefs preferences, and the link comes from getHashCodeWeb.
 */
package com.lanrenia.hsmtjcbm.erm.rdm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.tktk.tokvdo.R
import app.databinding.LottieCardBaseBinding as ActivityHashWebBinding
import app.ui.callback.AdCloseListener
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import javax.inject.Inject

class HashWebActivity : Hilt_HashWebActivity() {

    val activity = this@HashWebActivity
    /**
     * Created in geViewBinding; while it is still null, showHideG shows nothing.
     */
    var admobObjE: AdHelper? = null

    @Inject
    internal lateinit var cd: NetworkChecker

    @Inject
    lateinit var prefenrencUtils: AppPrefs

    /**
     * lateinit, so reading it before geViewBinding has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: ActivityHashWebBinding

    @Inject
    lateinit var languageCommon: LanguageCommon

    private  fun setClicks(){

        // The thumb image acts as the back control and closes the screen.
        bd.thumbImage.setOnClickListener {
            finish()
        }
    }

    private fun setData(){

        // When no code is stored, the title keeps its layout text and the close icon gets no
        // listener.
        val hashcode = prefenrencUtils.preferences.getString("lastHashCode", null)
        if (null != hashcode) {
            bd.titleText.setText(hashcode)
            // Despite its name, the close icon copies the code to the clipboard, labelled "hash
            // code".
            bd.closeIcon.setOnClickListener {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("hash code", hashcode)
                clipboard.setPrimaryClip(clip)
                // Click listeners already run on the main thread, so this block runs at once.
                runOnUiThread {
                    Toast.makeText(activity, getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
                }
            }

        }

        val link = prefenrencUtils.getHashCodeWeb()
        // Only null is skipped; any other string, even an empty one, is shown underlined and made
        // clickable.
        if (null != link) {
            bd.subtitleText.setText(link)
            // setPaintFlags replaces all of the view's paint flags with just the underline flag.
            bd.subtitleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            bd.subtitleText.setOnClickListener {
                // ACTION_VIEW lets the system pick whichever app handles the link.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(browserIntent)
            }
        }

    }

    override fun geViewBinding(): View {
        bd = ActivityHashWebBinding.inflate(layoutInflater)
        admobObjE = AdHelper()
        return bd.root
    }

    override fun observeViewModel() {
        showHideG()
        setData()
        setClicks()
    }

    internal fun showHideG() {
        if (admobObjE != null) {
            val preferences = activity.getSharedPreferences("EASYMONEY", MODE_PRIVATE)
            preferences.edit()
            // the stored banner id is only used for installs from the Play Store
            val installers = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
            val installer = activity.packageManager.getInstallerPackageName(activity.packageName)
            // banner is non-null only when both conditions hold. For example, a sideloaded install
            // has a null installer, so null is passed on.
            val banner = if (installer != null && installers.contains(installer)
                && preferences.getString("banner", null) != null
            ) preferences.getString("banner", null) else null
            admobObjE!!.showBannerInContainer(
                activity, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {

                    }

                },
                banner,
                bd.contentLayout, bd.iconImage
            )
        }
    }




}
