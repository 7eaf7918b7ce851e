/*
 * Lets the user crop and rotate an image passed in through the static imagebitmap field of
 * KUploadPostActivtiy, then stores the result in that class's static bitmap field. onCreate binds
 * the views, loads the shared bitmap into the crop view and reads ad settings from the injected
 * AppPrefs. It then calls showHideG, which puts a banner into the ad container. Done, the back
 * icon and the system back action all finish with RESULT_OK and an empty intent, so a caller can
 * only tell a completed crop apart by reading KUploadPostActivtiy.bitmap.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdView
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy
import com.isseiaoki.simplecropview.CropImageView
import com.tktk.tokvdo.R
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import app.ui.callback.AdCloseListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import javax.inject.Inject

@AndroidEntryPoint
class CropActivity : Hilt_CropActivity() {

    private var appFailed = 0
    private var bannerContainer: LinearLayout? = null
    private var ImageOverlayadview: ImageView? = null
    private var bannerAdView: AdView? = null
    private lateinit var mCropView: CropImageView
    internal lateinit var adContainer: LinearLayout
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    internal var displayad: Int = 0
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    internal var whichAdFirst: Int = 0
    internal var whichActivitytoStart: Int = 0
    internal lateinit var activity: AppCompatActivity
    /**
     * Names the same preferences store that showHideG opens by its literal name, so a value saved
     * under "banner" is visible in both places.
     */
    internal var pref_name: String = "EASYMONEY"
    internal lateinit  var sharedPreferences: SharedPreferences
    /**
     * Set in onCreate before showHideG runs, so the null check in showHideG passes on the normal
     * path.
     */
    var admobObjE: AdHelper? = null

    /**
     * Must run after setContentView and before anything uses the lateinit mCropView. All three
     * buttons share btnListener, which dispatches on the view id.
     */
    private fun bindViews() {
        mCropView = findViewById<View>(R.id.cropImageView) as CropImageView
        findViewById<View>(R.id.buttonDone)!!.setOnClickListener(btnListener)
        findViewById<View>(R.id.buttonRotateLeft)!!.setOnClickListener(btnListener)
        findViewById<View>(R.id.buttonRotateRight)!!.setOnClickListener(btnListener)
    }

    /**
     * Leaves KUploadPostActivtiy.bitmap untouched yet reports RESULT_OK, the same code that
     * saveImage sends.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)

        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        activity = this@CropActivity
        admobObjE = AdHelper()

        findViewById<ImageView>(R.id.back)!!.setOnClickListener {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        bindViews()
        mCropView.setCropMode(CropImageView.CropMode.FREE)
        // The caller must fill the static imagebitmap before it starts this activity, because this
        // activity has no other way to receive the image.
        mCropView.setImageBitmap(KUploadPostActivtiy.imagebitmap)
        Log.i("mCropView", KUploadPostActivtiy.imagebitmap.toString())
        mCropView.setCropMode(CropImageView.CropMode.FREE)
        // Hilt injects prefenrencUtils during super.onCreate, so the field is ready by this point.
        displayad = prefenrencUtils.displayAd
        whichAdFirst = prefenrencUtils.whichAdFirst
        adContainer = findViewById<View>(R.id.adView) as LinearLayout
        bannerContainer = findViewById(R.id.banner_container)

        ImageOverlayadview = findViewById(R.id.Image_overlayadview)
        // The empty listener makes the overlay clickable, so taps on it are taken by the overlay
        // instead of reaching the views below.
        ImageOverlayadview?.setOnClickListener { }

        showHideG()
    }


    private val btnListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.buttonDone -> saveImage()
            R.id.buttonRotateLeft -> mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
            R.id.buttonRotateRight -> mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
    }

    /**
     * Crops the image, then scales it down to fit the display while keeping its aspect ratio,
     * using integer division. Example on a 1080x1920 screen: a 1500x3000 crop is taller than wide,
     * so height goes first and gives 960x1920, which already fits in width. A 3000x1500 crop takes
     * the else branch and becomes 1080x540.
     */
    fun saveImage() {
        KUploadPostActivtiy.bitmap = mCropView.getCroppedBitmap()
        val display = windowManager.defaultDisplay

        val width = display.getWidth()
        val height = display.getHeight()

        // Images wider than tall, and square ones, use the width-first branch. Each branch scales
        // again only if the first pass still leaves the other side too large.
        if (KUploadPostActivtiy.bitmap!!.getHeight() > KUploadPostActivtiy.bitmap!!.getWidth()) {
            if (KUploadPostActivtiy.bitmap!!.getHeight() > height) KUploadPostActivtiy.bitmap =
                Bitmap.createScaledBitmap(
                    KUploadPostActivtiy.bitmap!!,
                    KUploadPostActivtiy.bitmap!!.getWidth() * height / KUploadPostActivtiy.bitmap!!.getHeight(),
                    height,
                    false
                )

            if (KUploadPostActivtiy.bitmap!!.getWidth() > width) KUploadPostActivtiy.bitmap =
                Bitmap.createScaledBitmap(
                    KUploadPostActivtiy.bitmap!!,
                    width,
                    KUploadPostActivtiy.bitmap!!.getHeight() * width / KUploadPostActivtiy.bitmap!!.getWidth(),
                    false
                )
        } else {
            if (KUploadPostActivtiy.bitmap!!.getWidth() > width) KUploadPostActivtiy.bitmap =
                Bitmap.createScaledBitmap(
                    KUploadPostActivtiy.bitmap!!,
                    width,
                    KUploadPostActivtiy.bitmap!!.getHeight() * width / KUploadPostActivtiy.bitmap!!.getWidth(),
                    false
                )

            if (KUploadPostActivtiy.bitmap!!.getHeight() > height) KUploadPostActivtiy.bitmap =
                Bitmap.createScaledBitmap(
                    KUploadPostActivtiy.bitmap!!,
                    KUploadPostActivtiy.bitmap!!.getWidth() * height / KUploadPostActivtiy.bitmap!!.getHeight(),
                    height,
                    false
                )
        }

        val returnIntent = Intent()
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Gives AdHelper a close listener that does nothing, together with the ad container and the
     * overlay view, plus a banner id that may be null.
     */
    internal fun showHideG() {
        if (admobObjE != null) {

            val listener = object : AdCloseListener {
                override fun setAdmobCloseEvent() {}
            }
            val context: Context = activity
            val prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            prefs.edit()
            // The banner id is only used when the app was installed from a known store
            val validInstallers: List<String> =
                ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
            // Returns null when no store recorded the install, for example after an adb install.
            val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)

            // The stored "banner" id is passed only when both checks pass. Example: if installed
            // from com.android.vending with "banner" saved, that string is passed. If the app was
            // sideloaded, null is passed even when a banner id is stored.
            admobObjE!!.showBannerInContainer(
                activity, listener,
                if (installerPackageName != null && validInstallers.contains(installerPackageName) && prefs.getString(
                        "banner",
                        null
                    ) != null
                ) prefs.getString("banner", null) else null, adContainer,
                ImageOverlayadview
            )

        }
    }

    companion object {
        private val TAG = "FBDEMO"
    }

}
