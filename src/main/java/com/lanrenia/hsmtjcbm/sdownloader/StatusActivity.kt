/*
 * Hosts a four-tab pager (Image, Video, Saved, Help) under a tab strip with rounded bottom
 * corners, and can open the system folder picker at a statuses folder. geViewBinding inflates the
 * layout into bd. observeViewModel reads bd, so it needs geViewBinding to have run first.
 * observeViewModel then tints the header background, loads ads, fills the pager through
 * setupViewPager, links the tabs to it and restyles each tab view.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.storage.StorageManager
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.SavedFragment
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.VideoFragmentS
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils

import app.databinding.PagerBinding2
import ads.nativeview.getThemeAttrValue
import ads.nativeview.PreferenceUtils
import app.ads2.AdsGlobalClass

import java.io.File

class StatusActivity : Hilt_StatusActivity() {

    lateinit var bd: PagerBinding2
    lateinit var prefenrencUtils: PreferenceUtils
    private var indicatorWidth = 0

    override fun geViewBinding(): View {
        bd = PagerBinding2.inflate(layoutInflater)
        return bd.root
    }

    override fun observeViewModel() {

        val primaryColor = getThemeAttrValue(this, android.R.attr.colorPrimary)
        val drawable = MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder().setBottomLeftCorner(
                CornerFamily.ROUNDED,
                80f
            )
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    80f
                ).build()
        ).also {

            it.setTint(primaryColor)
            it.paintStyle = Paint.Style.FILL

        }
        ViewCompat.setBackground(bd.includeWpStatus.root, drawable)
        AdsGlobalClass.loadAds(this)
        setupViewPager(bd.viewPager)

        bd.includeWpStatus.tabLayout.setupWithViewPager(bd.viewPager)
        bd.viewPager.currentItem = 0

        // The TabLayout's first child is the strip that holds one view per tab, so index i in that
        // strip matches tab i.
        val count = bd.includeWpStatus.tabLayout.tabCount
        for (i in 0 until count) {
            val dd =
                (bd.includeWpStatus.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            dd.requestLayout()
            // Each tab view gets its own background drawable from a fresh KTUtils call.
            ViewCompat.setBackground(
                dd, KTUtils().setImageButtonStateNew(
                    this
                )
            );
            dd.setPaddingRelative(
                dd.paddingStart,
                dd.paddingTop,
                dd.paddingEnd,
                dd.paddingBottom
            )
        }


    }

    private fun setupViewPager(viewPager: ViewPager) {
        // The adapter must be attached before setupWithViewPager, so the tabs take their titles in
        // the order the fragments are added here.
        adapter = TabsPagerAdapter(supportFragmentManager)
        adapter.addFragment(RecentFragment(), "Image")
        adapter.addFragment(VideoFragmentS(), "Video")
        adapter.addFragment(SavedFragment(), "Saved")
        adapter.addFragment(HelpFragment(), "Help")
        viewPager.adapter = adapter
    }


    /**
     * Assigned only in setupViewPager; reading it before that throws.
     */
    internal lateinit var adapter: TabsPagerAdapter

    // Opens the system folder picker, starting at the WhatsApp statuses folder.
    fun openDirectory() {
        var folder = Environment.getExternalStorageDirectory().toString() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"

        val file = File(folder)
        val istrue = file.exists()
        // Picks the path under Android/media when that folder exists, otherwise the shorter
        // WhatsApp/Media one. Slashes are pre-encoded as %2F because the result becomes part of a
        // single document ID.
        folder = if (istrue) {
            "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        } else {
            "WhatsApp%2FMedia%2F.Statuses"
        }
        val sm = getSystemService(STORAGE_SERVICE) as StorageManager
        val intent: Intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()

        // Reads the picker's default starting URI for the primary volume, to be rewritten below.
        val targetDirectory = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
        val scheme = targetDirectory.toString()
        Log.d("TAG", "INITIAL_URI scheme: $scheme")
        // Turns the tree root into a document URI for a folder inside it: a value ending in
        // /root/primary becomes /document/primary%3A followed by the encoded folder path.
        val uri = Uri.parse(scheme.replace("/root/", "/document/") + "%3A" + folder)
        intent.putExtra("android.provider.extra.INITIAL_URI", uri)
        Log.d("TAG", "uri: $uri")
        try {
            // Request code 6 identifies this picker's result. If no activity can handle the
            // intent, the exception is swallowed and nothing opens.
            startActivityForResult(intent, 6)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

}
