/*
 * Shows a screen with a terms checkbox and two cards. A tap on either card first goes through
 * showInterstitialAd, and the real action runs only from that call's close callback. geViewBinding
 * must run before observeViewModel, because it creates the ad helper, the API service, the binding
 * and the "EASYMONEY" preferences that the click handlers read. Terms acceptance is stored under
 * "setsetAcceptTerms" and is read again inside each close callback, not when the card is tapped.
 * The first card leads to Video_Recoder_A, directly below Android M and through mCheckPermission
 * otherwise; the second card opens CreateMenuActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_A
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
import com.google.android.gms.ads.formats.UnifiedNativeAd
import app.databinding.FlexItemBinding
import app.ads.dialog.CommonDialog
import app.ui.callback.AdCloseListener
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import java.io.File

class CreateOrUploadMediaActivity : Hilt_CreateOrUploadMediaActivity(){
    val activity = this@CreateOrUploadMediaActivity
    private var mAPIService: ApiInterface? = null
    var currentNativeAd: UnifiedNativeAd? = null

    /**
     * This is lateinit and is read in observeViewModel for the native ad id, the gated key and the
     * terms URL, so it must hold a value before that method runs or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefenrencUtils: AppPrefs
    lateinit var bd: FlexItemBinding
    lateinit var languageCommon: LanguageCommon
    var sharedPreferences: SharedPreferences? = null
    var pref_name = "EASYMONEY"
    var admobObjEvery: AdHelper? = null
    /**
     * Returns the root of the inflated binding. Before that, it builds the ad helper that the card
     * handlers call through admobObjEvery!! and opens the preferences that the first card and
     * mCheckPermission use through sharedPreferences!!.
     */
    override fun geViewBinding(): View {
        AdHelper.initAdDialog(activity)
        admobObjEvery = AdHelper()
        mAPIService = ApiUtils.getAPIService(activity)
        bd = FlexItemBinding.inflate(this.layoutInflater)
        sharedPreferences = getSharedPreferences(pref_name, MODE_PRIVATE)
        return bd.root
    }


    override fun observeViewModel() {

        val sSharedPref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val sSharedPrefEditor = sSharedPref.edit()
        val setsetAcceptTerms = sSharedPref.getBoolean("setsetAcceptTerms", false)

        // While terms are unaccepted, the box stays editable and every click stores its current
        // checked state, so unticking stores false again. Once true is stored, a later run shows
        // the box ticked and disabled, so acceptance cannot be withdrawn from this screen.
        if (!setsetAcceptTerms) {
            bd.checkBox.isChecked = false
            bd.checkBox.isEnabled = true
            bd.checkBox.setOnClickListener {
                val sSharedPref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val sSharedPrefEditor = sSharedPref.edit()
                sSharedPref.edit().putBoolean(
                    "setsetAcceptTerms",
                    (it as CheckBox).isChecked
                ).apply()
            }
        } else {
            bd.checkBox.isChecked = true
            bd.checkBox.isEnabled = false
        }

        bd.mainLayoutFlex.show()

        val sSharedPref2 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val sSharedPrefEditor2 = sSharedPref2.edit()
        val installerList = listOf("com.android.vending", "com.google.android.feedback")
        val packageName: String? = activity.packageManager.getInstallerPackageName(activity.packageName)

        // Determine if we should show ads based on installer
        val shouldShowAd = packageName != null && installerList.contains(packageName)


        // A native ad is requested only when the installer is one of the two listed packages and a
        // "nadId" string is stored. For example, an install whose installer package is null skips
        // the request entirely. The id passed on comes from prefenrencUtils.getNadIdIfAllowed, not
        // from the "nadId" value checked here.
        if (shouldShowAd && sSharedPref2.getString("nadId", null) != null) {
            AdHelper().showNativeAd(
                activity, prefenrencUtils.getNadIdIfAllowed(), bd.nativeAdContainerG,
                adType = 1, imageView = findViewById<ImageView>(R.id.Image_overViewOne),
                nativeAdListener = object : NativeAdListener {
                    // On success, nativeAdContainerG is shown and nativeAdContainer is hidden. The
                    // !! throws if the binding's nativeAdContainer is null.
                    override fun setNativeSuccess() {
                        bd.nativeAdContainerG.show()
                        bd.nativeAdContainer!!.hide()
                    }

                    // On a failed load, both containers keep their current visibility.
                    override fun setNativeFailed() {

                    }
                }
            )
        }

        val sharedPref = this.sharedPreferences
        val editor = sharedPref!!.edit()
        // The terms check sits inside the close callback, so an unaccepted user still goes through
        // the interstitial step before seeing the toast.
        bd.firstCard.setOnClickListener {
            admobObjEvery!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    val sSharedPref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val sSharedPrefEditor = sSharedPref.edit()
                    if (sSharedPref.getBoolean("setsetAcceptTerms", false)) {
                        // Below Android M, permissions are granted at install time, so the flags
                        // are written and the recorder opens at once. commit writes synchronously,
                        // so the flags are stored before Video_Recoder_A starts.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            editor.putBoolean("isFromERM", false)
                            editor.putBoolean("isUploadVisible", true)
                            editor.putInt("post_type_id", 5)
                            editor.commit()

                            var intent = Intent(activity, Video_Recoder_A::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
                        } else {
                            mCheckPermission()
                        }
                    } else {
                        Toast.makeText(activity, "Please accept Terms & condition First", Toast.LENGTH_SHORT).show()
                    }
                }
            },
                AppPrefs(activity).getGatedKey()
            )
        }

        // This uses the same ad-then-terms gate as the first card, but it writes no flags and asks
        // for no permissions before opening CreateMenuActivity.
        bd.secondCard.setOnClickListener {
            admobObjEvery!!.showInterstitialAd(activity, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    val sSharedPref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val sSharedPrefEditor = sSharedPref.edit()
                    if (sSharedPref.getBoolean("setsetAcceptTerms", false)) {
                        var intent = Intent(activity, CreateMenuActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(activity, "Please accept Terms & condition First", Toast.LENGTH_SHORT).show()
                    }
                }
            },
                AppPrefs(activity).getGatedKey()
            )
        }

        bd.titleText.setOnClickListener {
            // Whatever string getTermsAndCondition returns is parsed as is. If no installed app
            // handles the resulting ACTION_VIEW intent, startActivity throws
            // ActivityNotFoundException.
            val url: String = prefenrencUtils.getTermsAndCondition()

            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    /**
     * This releases the native ad held in currentNativeAd, if one was stored there; the safe call
     * skips it when the field is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
    }

    /**
     * Shows a CommonDialog with a transparent window background, whose positive button only
     * dismisses it. A touch outside does not close it, and nothing is shown once the activity is
     * finishing, so the dialog is never attached to a closing window.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val commonDialog = CommonDialog(
            this@CreateOrUploadMediaActivity, title, message, null, null, true, false, false
        )
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }
            override fun onNegativeButtonClick() {
            }
        }
        val window = commonDialog.getWindow()
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isFinishing) commonDialog.show()
    }


    /**
     * Asks for storage, audio and camera permissions together. The recorder opens only when every
     * requested permission is granted, after writing the same three preference values as the pre-M
     * branch. A permanent denial shows the settings hint instead. A denial that is not permanent
     * shows nothing and leaves the user on this screen.
     */
    fun mCheckPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val sharedPref = this@CreateOrUploadMediaActivity.sharedPreferences
                        val editor = sharedPref!!.edit()
                        editor.putBoolean("isFromERM", false)
                        editor.putBoolean("isUploadVisible", true)
                        editor.putInt("post_type_id", 5)
                        editor.commit()

                        var intent = Intent(activity, Video_Recoder_A::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
                    }
                    // This is checked separately from the grant branch, so it runs whenever at
                    // least one permission is permanently denied.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showAlert_Dialog("Permission", "Please allow the required permissions in app settings.")
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>,
                    token: PermissionToken
                ) {
                    // Continuing the token lets the system prompt appear again, without any custom
                    // explanation screen first.
                    token.continuePermissionRequest()
                }
            }).withErrorListener {
                Toast.makeText(
                    activity.applicationContext,
                    "Some Error! ",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .onSameThread()
            .check()
    }
    fun loadGoogleNative() {

    }
    fun loadGoogleNativeErm(activity: Activity, NativeId: String) {

    }
    fun uploadITBro(file: File) {

    }

    internal fun checkDisplayOverlayNativeG1() {}
}
