/*
 * Shows a user's uploads in two pager tabs, one for video and one for image, and lets the user
 * filter them by status from a bottom sheet. Almost every tap first goes through an interstitial
 * ad via admobObj, and the real action runs only in the ad-close callback. A chosen filter
 * restyles the sheet's rows and sends an index to the two callbacks registered through passVal and
 * passValImage. geViewBinding inflates the layout, styles the toolbar and creates the ad helpers,
 * and observeViewModel relies on those fields when it builds the banner, sheet, pager and click
 * handlers.
 */
package com.lanrenia.hsmtjcbm.erm.history

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVImageFragment
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVVideoFragment
import com.lanrenia.hsmtjcbm.erm.history.interface_.SortByUserUploadImageInterface
import com.lanrenia.hsmtjcbm.erm.history.interface_.SortByUserUploadInterface
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter as IVTabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import app.databinding.SortTabsBinding as ActivityUploadCreateViewBinding
import ads.nativeview.AdHelper
import ads.nativeview.CommonUtils2
import ads.nativeview.PreferenceUtils
import ads.nativeview.getThemeAttrValue
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.gms.ads.AdView
import javax.inject.Inject

@AndroidEntryPoint
class UploadCreateViewActivity : Hilt_UploadCreateViewActivity() {
    /**
     * Alias for this, used as the Context inside anonymous listener objects, where a bare this
     * would mean the listener itself.
     */
    val activity: UploadCreateViewActivity = this@UploadCreateViewActivity
    /**
     * Null until geViewBinding runs, yet every click handler uses it with !!, so a tap before that
     * point would throw.
     */
    var admobObj: AdsGlobalClass? = null
    var admobObjE: AdHelper? = null
    /**
     * Hilt fills this on injection, and reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var prefenrencUtils: PreferenceUtils
    internal var mAdView: AdView? = null
    private var appFailed = 0
    lateinit var bd: ActivityUploadCreateViewBinding

    /**
     * Both callbacks are used with !! in changeSelectedBottomSheetItem, so both must be registered
     * before any filter row is chosen.
     */
    var mSortByUserUploadInterface: SortByUserUploadInterface? = null
    var mSortByUserUploadImageInterface: SortByUserUploadImageInterface? = null
    internal lateinit var adapter: IVTabsPagerAdapter
    /**
     * Created in setBottomSheet, and sortByBottomSheet and changeSelectedBottomSheetItem both read
     * it, so setBottomSheet must run before either.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Maps the four rows to indexes 0 to 3 (all, approved, pending, rejected), and each row
     * applies its filter and closes the sheet only after the interstitial ad reports closing.
     */
    private fun setBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.erm_bottom_dialog_sortby_ucv)
        // The !! requires the sheet layout to contain every row id, or building the sheet throws.
        bottomSheetDialog.findViewById<TextView>(R.id.sortAll)!!.setOnClickListener {
            admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    changeSelectedBottomSheetItem(0)
                    bottomSheetDialog.dismiss()
                }
            }, PreferenceUtils(activity).gatedKey)
        }
        bottomSheetDialog.findViewById<TextView>(R.id.sortApproved)!!.setOnClickListener {
            admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    changeSelectedBottomSheetItem(1)
                    bottomSheetDialog.dismiss()
                }
            }, PreferenceUtils(activity).gatedKey)
        }
        bottomSheetDialog.findViewById<TextView>(R.id.sortPending)!!.setOnClickListener {
            admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    changeSelectedBottomSheetItem(2)
                    bottomSheetDialog.dismiss()
                }
            }, PreferenceUtils(activity).gatedKey)
        }
        bottomSheetDialog.findViewById<TextView>(R.id.sortRejected)!!.setOnClickListener {
            admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    changeSelectedBottomSheetItem(3)
                    bottomSheetDialog.dismiss()
                }
            }, PreferenceUtils(activity).gatedKey)
        }
        // Back or an outside tap closes the sheet without choosing, so the previous selection
        // stays in effect.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    private fun setOnCLicks() {
        bd.infoImg.setOnClickListener { }
        // The sort sheet opens only from the ad-close callback, not directly on tap.
        bd.sortBy.setOnClickListener {
            admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    sortByBottomSheet()
                }
            }, PreferenceUtils(activity).gatedKey)
        }

        // Closing the screen skips the interstitial.
        bd.appBarBinding.close.setOnClickListener {
            finish()

        }
        // This listener replaces the empty one set above, and it opens the stored userUploadInfo
        // link after the ad closes.
        bd.infoImg.setOnClickListener {
            admobObj!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    // The match ignores case, so a link containing "YouTube" also takes this
                    // branch and is tried in the YouTube app first.
                    if (prefenrencUtils.userUploadInfo.contains("youtube", true)) {
                        val url =
                            Uri.parse(prefenrencUtils.userUploadInfo)
                        val appIntent = Intent(Intent.ACTION_VIEW, url)
                        appIntent.setPackage("com.google.android.youtube")
                        val url_ = Uri.parse(prefenrencUtils.userUploadInfo)
                        val webIntent = Intent(Intent.ACTION_VIEW, url_)
                        // startActivity throws when no app can handle the package-bound intent,
                        // for example when YouTube is not installed, and that failure falls
                        // through to the plain view intent.
                        try {
                            activity.startActivity(appIntent)
                        } catch (e: Exception) {
                            try {
                                activity.startActivity(webIntent)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    } else {
                        // Links without "youtube" go straight to a generic view intent, and a
                        // failure is only logged.
                        try {
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(prefenrencUtils.userUploadInfo))
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }, PreferenceUtils(activity).gatedKey)

        }


    }

    /**
     * The video page is added first and the image page second, so they sit at indexes 0 and 1, and
     * their tab titles come from string resources.
     */
    private fun setUpViewpager() {

        adapter = IVTabsPagerAdapter(
            supportFragmentManager
        )
        adapter.addFragment(
            UCVVideoFragment.newInstance(),
            getString(R.string.Video)
        )
        adapter.addFragment(
            UCVImageFragment.newInstance(),
            getString(R.string.Image)
        )


        bd.viewPager.adapter = adapter
        // Tabs are built from the adapter's titles, so this must follow the adapter assignment.
        bd.viewpagertab.setupWithViewPager(bd.viewPager);
        bd.viewPager.currentItem = 0

        // The tab layout's first child holds the tab views, so with two tabs children 0 and 1 each
        // get the setTabBgErm background.
        val tabs = bd.viewpagertab.tabCount
        if (tabs > 0) {
            for (i in 0 until tabs) {
                val vg = bd.viewpagertab.getChildAt(0) as ViewGroup
                val tab = vg.getChildAt(i)
                tab.requestLayout()
                tab.background = KTUtils().setTabBgErm(this)
                tab.setPaddingRelative(
                    tab.paddingStart, tab.paddingTop,
                    tab.paddingEnd, tab.paddingBottom
                )
            }
        }

    }

    private fun sortByBottomSheet() {
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // sheet is shown only while the activity is live.
        if (!isFinishing)
            bottomSheetDialog.show()
    }

    /**
     * Resets the other three rows, applies the done style to the chosen one, then passes type as
     * the middle argument to both callbacks. For type 2, Pending is styled and the calls are
     * passData(1, 2, 3) and passImageData(1, 2, 2). Values outside 0 to 3 do nothing.
     */
    fun changeSelectedBottomSheetItem(type: Int) {
        when (type) {
            0 -> {
                val arr = arrayOf<TextView>(
                    bottomSheetDialog.findViewById(R.id.sortApproved)!!,
                    bottomSheetDialog.findViewById(R.id.sortPending)!!,
                    bottomSheetDialog.findViewById(R.id.sortRejected)!!
                )
                CommonUtils2.resetDrawables(arr)
                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById(R.id.sortAll)!!,
                    activity
                )
                mSortByUserUploadInterface!!.passData(1, 0, 3) //ALL
                mSortByUserUploadImageInterface!!.passImageData(1, 0, 2) //ALL
            }

            1 -> {
                val arr = arrayOf<TextView>(
                    bottomSheetDialog.findViewById(R.id.sortPending)!!,
                    bottomSheetDialog.findViewById(R.id.sortAll)!!,
                    bottomSheetDialog.findViewById(R.id.sortRejected)!!
                )
                CommonUtils2.resetDrawables(arr)
                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById(R.id.sortApproved)!!,
                    activity
                )
                mSortByUserUploadInterface!!.passData(1, 1, 3)
                mSortByUserUploadImageInterface!!.passImageData(1, 1, 2)
            }

            2 -> {
                val arr = arrayOf<TextView>(
                    bottomSheetDialog.findViewById(R.id.sortAll)!!,
                    bottomSheetDialog.findViewById(R.id.sortApproved)!!,
                    bottomSheetDialog.findViewById(R.id.sortRejected)!!
                )
                CommonUtils2.resetDrawables(arr)
                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById(R.id.sortPending)!!,
                    activity
                )
                mSortByUserUploadInterface!!.passData(1, 2, 3)
                mSortByUserUploadImageInterface!!.passImageData(1, 2, 2)
            }

            3 -> {
                val arr = arrayOf<TextView>(
                    bottomSheetDialog.findViewById(R.id.sortAll)!!,
                    bottomSheetDialog.findViewById(R.id.sortApproved)!!,
                    bottomSheetDialog.findViewById(R.id.sortPending)!!
                )
                CommonUtils2.resetDrawables(arr)
                CommonUtils2.setDoneStyle(
                    bottomSheetDialog.findViewById(R.id.sortRejected)!!,
                    activity
                )
                mSortByUserUploadInterface!!.passData(1, 3, 3)
                mSortByUserUploadImageInterface!!.passImageData(1, 3, 2)
            }
        }
    }

    /**
     * Inflates and stores bd before returning its root, so later steps that read bd depend on this
     * running first.
     */
    override fun geViewBinding(): View {
        bd = ActivityUploadCreateViewBinding.inflate(layoutInflater)
        val toolbar = bd.appBarBinding.appBarLayout
        val bgColor = getThemeAttrValue(
            this@UploadCreateViewActivity,
            android.R.attr.colorPrimary
        )

        // Rounds only the bottom two corners, by 80 pixels each, and leaves the top square.
        val shapeAppearanceModel =
            ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(
                    CornerFamily.ROUNDED,
                    80.0f
                )
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    80.0f
                )
                .build()
        // Initialize a new material shape drawable
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // Tints the shape with the theme's colorPrimary, so the toolbar follows the active theme.
        shapeDrawable.setTint(bgColor) // Background color
        shapeDrawable.paintStyle = Paint.Style.FILL

        // Apply the shape drawable as toolbar background
        ViewCompat.setBackground(
            toolbar,
            shapeDrawable
        )
        // Ad dialogs and both helper objects are set up here, and showHideG and the click handlers
        // need them to already exist.
        AdHelper.initAdDialog(activity)
        AdsGlobalClass.createAdDialog(activity)
        admobObj = AdsGlobalClass()//Initializing object
        admobObjE = AdHelper()//Initializing object

        return bd.root
    }

    /**
     * Replaces any earlier callback, because only one of each kind is held.
     */
    fun passVal(fragmentCommunicator: SortByUserUploadInterface) {
        mSortByUserUploadInterface = fragmentCommunicator
    }

    fun passValImage(fragmentCommunicator: SortByUserUploadImageInterface) {
        mSortByUserUploadImageInterface = fragmentCommunicator
    }

    /**
     * showHideG needs admobObjE from geViewBinding, and setBottomSheet runs before setOnCLicks so
     * the sheet exists before the sort button can open it.
     */
    override fun observeViewModel() {
        showHideG()
        setBottomSheet()
        setUpViewpager()
        setOnCLicks()
    }

    override fun onResume() {
        super.onResume()

        // Ad dialogs are recreated each time the screen returns to the foreground, and any
        // exception is swallowed so resuming continues.
        try {
            AdsGlobalClass.createAdDialog(activity)
            AdHelper.initAdDialog(activity)
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when admobObjE is null, which is the case before geViewBinding has run.
     */
    internal fun showHideG() {
        val adHelper = admobObjE
        if (adHelper != null) {
            val context: Context = activity
            val sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // The stored banner key is used only for installs from Google Play
            val validInstallers = arrayListOf("com.android.vending", "com.google.android.feedback")
            // The installer name is null for installs without a recorded installer, and that gives
            // a null banner key.
            val installer = context.packageManager.getInstallerPackageName(context.packageName)
            // With installer "com.android.vending" and a stored "banner" string, that string is
            // the key, and any other installer or a missing value gives null.
            val bannerKey =
                if (installer != null && validInstallers.contains(installer)
                    && sharedPreferences.getString("banner", null) != null
                ) sharedPreferences.getString("banner", null) else null
            // Loads the banner into bd.adView with bd.Imageoverlayadview as the overlay, and the
            // close callback is left empty.
            adHelper.showBannerInContainer(
                activity,
                object : AdCloseListener {
                    override fun setAdmobCloseEvent() {

                    }

                },
                bannerKey,
                bd.adView,
                bd.Imageoverlayadview
            )
        }

    }

}
