/*
 * Lets the user crop and rotate the bitmap shared through ImageViewActivity.mainImage, writes the
 * result back there scaled to fit the screen, and shows a banner ad. onCreate loads the layout,
 * binds the crop view and buttons, picks the crop mode from the "where" extra, then reads ad
 * settings and calls showHideG. The caller gets the cropped image only through the static
 * mainImage together with RESULT_OK, while the back icon returns RESULT_CANCELED and leaves
 * mainImage untouched.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdView
import com.isseiaoki.simplecropview.CropImageView
import com.tktk.tokvdo.R
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import app.ui.callback.AdCloseListener
import java.util.Arrays

class CropActivityProfile : Hilt_CropActivityProfile() {


     /**
      * Same preference file name that showHideG opens by its literal value.
      */
     internal var pref_name = "EASYMONEY"
     lateinit var  prefenrencUtils: AppPrefs
     private var appFailed = 0

     var admobObjE: AdHelper?=null
     internal lateinit var   activity: AppCompatActivity
     internal var displayad:Int=0
     internal var whichAdFirst:Int=0
     internal var whichActivitytoStart:Int=0
     private     var bannerAdView: AdView? = null
     internal var mAdView: com.google.android.gms.ads.AdView? = null

    private var ImageOverlayadview: ImageView?=null
    private var bannerContainer: LinearLayout?=null
    internal lateinit var adContainer: LinearLayout


    private var mCropView: CropImageView? = null
    lateinit var bitmap:Bitmap
    internal lateinit var sharedPreferences:SharedPreferences

    private fun bindViews() {
        mCropView = findViewById<View>(R.id.cropImageView) as CropImageView
        val buttonDone = findViewById<View>(R.id.buttonDone)
        buttonDone.setOnClickListener(btnListener)
        var buttonRotateLeft = findViewById<View>(R.id.buttonRotateLeft)
        buttonRotateLeft.setOnClickListener(btnListener)
        var buttonRotateRight = findViewById<View>(R.id.buttonRotateRight)
        buttonRotateRight.setOnClickListener(btnListener)
    }

    /**
     * One listener serves all three buttons and dispatches on the clicked view's id; each rotate
     * button turns the image by 90 degrees in the crop view.
     */
    private val btnListener = View.OnClickListener { v ->
        when(v.id) {
            R.id.buttonDone -> saveImage()
            R.id.buttonRotateLeft -> mCropView!!.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
            R.id.buttonRotateRight -> mCropView!!.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
    }

    /**
     * System back returns RESULT_OK without writing mainImage, unlike the toolbar back icon set up
     * in onCreate, which returns RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        activity=this
        admobObjE= AdHelper()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        bindViews()
        // Callers must pass "where" as COVER for a fixed 16:9 frame or MY for a free crop, and
        // mainImage must be non-null; otherwise bitmap is still unassigned when it is read below.
        if (intent.getStringExtra("where") == "COVER") {
            mCropView!!.setCropMode(CropImageView.CropMode.RATIO_16_9)
            bitmap = ImageViewActivity.mainImage!!
        } else if (intent.getStringExtra("where") == "MY") {
            mCropView!!.setCropMode(CropImageView.CropMode.FREE)
            bitmap = ImageViewActivity.mainImage!!
        }
        mCropView!!.setImageBitmap(bitmap)

        // prefenrencUtils is lateinit, so it must already be set by this point or the read throws.
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()
        adContainer = findViewById(R.id.adView)
        bannerContainer = findViewById(R.id.banner_container)
        ImageOverlayadview= findViewById(R.id.Image_overlayadview)
        showHideG()

    }



     /**
      * Takes the crop, shrinks it to fit the screen keeping its aspect ratio, stores it in
      * mainImage and closes with RESULT_OK.
      */
     fun saveImage() {
         bitmap = mCropView!!.croppedBitmap
         val defaultDisplay = windowManager.defaultDisplay
         val screenWidth = defaultDisplay.width
         val screenHeight = defaultDisplay.height
         // Portrait crops are fitted by height first, others by width first; images smaller than
         // the screen are never enlarged. Example on a 1080x1920 screen with a 3000x4000 crop: the
         // height pass gives 1440x1920, then the width pass gives 1080x1440, with integer division
         // truncating.
         if (bitmap.height > bitmap.width) {
             if (bitmap.height > screenHeight) bitmap = Bitmap.createScaledBitmap(bitmap, screenHeight * bitmap.width / bitmap.height, screenHeight, false)
             if (bitmap.width > screenWidth) bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenWidth * bitmap.height / bitmap.width, false)
         } else {
             if (bitmap.width > screenWidth) bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenWidth * bitmap.height / bitmap.width, false)
             if (bitmap.height > screenHeight) bitmap = Bitmap.createScaledBitmap(bitmap, screenHeight * bitmap.width / bitmap.height, screenHeight, false)
         }
        // Both branches store the same bitmap; for any other "where" value mainImage keeps its
        // previous image.
        if (intent.getStringExtra("where")=="COVER")
        {
            ImageViewActivity.mainImage = bitmap
        }
        else       if (intent.getStringExtra("where")=="MY")
        {
            ImageViewActivity.mainImage = bitmap

        }
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }




     /**
      * Returns at once if no AdHelper exists. The stored "banner" id is passed only when the app
      * came from one of the two listed installers and the preference is set; otherwise null goes
      * to the helper.
      */
     internal fun showHideG() {
         val adHelper = admobObjE ?: return
         val context: Context = activity
         val prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
         prefs.edit()
         // the stored banner id is only used for installs from the Play Store
         val validInstallers = ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
         val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
         val bannerId = if (installerPackageName != null && validInstallers.contains(installerPackageName)
             && prefs.getString("banner", null) != null) prefs.getString("banner", null) else null
         adHelper.showBannerInContainer(activity, object: AdCloseListener {
            // Closing the ad needs no follow-up here, so the callback is empty.
            override fun setAdmobCloseEvent() { }
        }, bannerId,adContainer,ImageOverlayadview)

    }
    companion object {
         private val TAG="FBDEMO"
    }

}
