/*
 * Shows one article, fetched by id, together with its ads and share options. GetData builds a JSON
 * request, encrypts it with Crypto and sends it through the Retrofit ApiInterface. It decrypts the
 * reply into ArticleModeById and cuts the body at each [[[...]]] marker. Each cut appends views to
 * bd.actionLayout: an HtmlTextView for the text before the marker, then a rounded image or a
 * native-ad slot. The same callback fills the title, the cover, the horizontal tag strip and the
 * related-article list. Banner and interstitial ads read their unit ids and click or show
 * timestamps from the "EASYMONEY" SharedPreferences, and the share helpers send plain text or a
 * JPEG of bd.footerLayout through a FileProvider.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import com.google.android.material.shape.CornerFamily

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.CommonDialog
import app.ads.dialog.MessageDialog
import app.databinding.ProgressListBinding
import ads.nativeview.hide
import ads.nativeview.setIsVisible
import ads.nativeview.show
import ads.nativeview.showOrHide
import com.bumptech.glide.Glide
import app.imageloader.ImageModel
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.DataLoadingErrorReporter
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import com.bumptech.glide.load.engine.GlideException
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeById
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.gms.ads.formats.UnifiedNativeAd
import org.json.JSONException
import org.json.JSONObject
import org.sufficientlysecure.htmltextview.HtmlTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Hilt-injected activity. Its layout comes from the binding built in geViewBinding. Most state is
 * kept in mutable fields shared by the network callback, the ad listeners and the share helpers,
 * and all of them run on the main thread.
 */
@AndroidEntryPoint
class ArticleDetailsActivity : Hilt_ArticleDetailsActivity() {

    /**
     * The Facebook banner currently inside bd.headerLayout. It is destroyed and set to null before
     * a new one is built, and before the Google banner takes over.
     */
    private var bannerAdView: AdView? = null
    internal var index: Int = 1
    internal var whichAdFirst: Int = 0
    /**
     * Destroyed in onStop and onDestroy whenever it is non-null.
     */
    var nativeAd: UnifiedNativeAd? = null
    /**
     * Assigned in geViewBinding. Every view access in this class goes through it, so nothing may
     * touch it before that call.
     */
    lateinit var bd: ProgressListBinding

    /**
     * Reset to 0 when the load-more interstitial is dismissed, and again in onStop and onDestroy.
     */
    internal var adShowUp = 0
    /**
     * Set to true once loadGoogleNative has added a native slot to the article body.
     */
    var isRelativeNative = false

    /**
     * Injected by Hilt. Supplies the display-ad flag, the which-ad-first value and the native ad
     * id used by loadGoogleNative.
     */
    @Inject
    lateinit var prefenrencUtils: AppPrefs

    /**
     * Horizontal layout manager for the tag strip. A new one is created for each successful
     * article response.
     */
    lateinit var layoutManagerlang: LinearLayoutManager
    var tagListAdapter: ArticleTagListAdapter? = null
    /**
     * Backs the related-articles adapter. GetData clears it before a request and then replaces it
     * with the list from the response.
     */
    lateinit var getArticleList: ArrayList<ArticleModeById.RelatedArtical>
    private var articleAdapter: ArticleAdapterById? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Created in observeViewModel and checked by GetData before any request is sent.
     */
    internal lateinit var cd: NetworkChecker
    internal lateinit var sharedpreferences: SharedPreferences
    /**
     * Built by setAdShowDialog, which observeViewModel calls before any ad can load. Because the
     * property is lateinit, showing or dismissing it before that call throws.
     */
    lateinit var adShowDiloag: MessageDialog
    private var mAPIService: ApiInterface? = null
    /**
     * Holds the most recent article request so that onStop can cancel it.
     */
    internal var call: Call<String>? = null

    /**
     * Read once from prefenrencUtils in observeViewModel.
     */
    internal var displayad: Int = 0
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    /**
     * Sentinel appended to the article body, so the text after the last real marker is also
     * matched and flushed by setTexView.
     */
    val end = "[[[END]]]"
    /**
     * The part of the article body not yet turned into views. setTexView cuts it at each marker
     * and keeps only the text after that marker.
     */
    var articalDetailsString = ""
    /**
     * Counts ad load failures from the Google banner, the Facebook banner and the load-more
     * interstitial. Once it is above 2, showHideG and showHideF do nothing and the interstitial
     * retry stops.
     */
    private var appFailed = 0
    private var interstitialAdFB: InterstitialAd? = null
    private var interstitialAdFBO: InterstitialAd? = null
    /**
     * Alias for this activity, used as the Context for ads, Glide, dialogs and preferences.
     */
    val activity: AppCompatActivity = this
    /**
     * Inflates ProgressListBinding, stores it in bd and returns its root view for the base class
     * to use as content.
     */
    override fun geViewBinding(): View {
        bd = ProgressListBinding.inflate(layoutInflater)
        return bd.root
    }
    /**
     * Replaces everything in bd.contentLayout with a fresh Google AdView using a SMART_BANNER
     * size. The unit id stays null unless the installer check passes and "googleBannerArticle" is
     * stored.
     */
    fun addBannerLoding() {
        if (bd.contentLayout.childCount > 0) {
            bd.contentLayout.removeAllViews()
        }
        mAdView = com.google.android.gms.ads.AdView(activity)
        val activity: Context = activity
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // ad unit ids are only used when the app was installed from the Play Store
        val valueList = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        // Returns null when no installer package is recorded, for example after a sideload. In
        // that case addId stays null.
        val installerPackageName: String? =
            activity.packageManager.getInstallerPackageName(activity.packageName)
        var addId: String? = null
        if (installerPackageName == null || !valueList.contains(installerPackageName)) {
        } else {
            if (sharedPreferences.getString("googleBannerArticle", null) != null) {
                addId = sharedPreferences.getString("googleBannerArticle", null)
            }
        }
        mAdView!!.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER)
        mAdView!!.setAdUnitId(addId)
        bd.contentLayout.addView(mAdView)
        // Devices registered through addTestDevice receive test ads instead of live ones.
        val builder: com.google.android.gms.ads.AdRequest.Builder = com.google.android.gms.ads.AdRequest.Builder()
        builder.addTestDevice("YOUR_TEST_DEVICE_ID_1")
        builder.addTestDevice("YOUR_TEST_DEVICE_ID_2")
        var adRequest: com.google.android.gms.ads.AdRequest = builder.build()
        mAdView!!.loadAd(adRequest)

        // A load failure only increments appFailed. Leaving the app through the ad stores the
        // click time under "last_clkTimeB". checkDisplayOverlayBannerG reads that key to keep
        // backIcon visible for 60 seconds after the click.
        mAdView!!.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(i: Int) {
                super.onAdFailedToLoad(i)
                appFailed = appFailed + 1
            }

            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
                bd.backIcon.show()
                val activity: Context = activity
                val sharedPreferences =
                    activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // commit writes synchronously, so the timestamp is on disk before the app leaves
                // the foreground.
                sharedPreferences.edit().putLong("last_clkTimeB", System.currentTimeMillis()).commit()
            }
        })
    }

    /**
     * Builds and loads a Facebook 50dp banner into bd.headerLayout after destroying any previous
     * one. The id comes from "fbbanneradId" and only passes the same installer check as the Google
     * banner.
     */
    private fun addBannerLodingFB() {
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
            bannerAdView = null
        }
        if (bd.headerLayout.childCount > 0) {
            bd.headerLayout.removeAllViews()
        }
        val activity: Context = activity
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        val valueList = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        val installerPackageName: String? =
            activity.packageManager.getInstallerPackageName(activity.packageName)
        var addId: String? = null
        if (installerPackageName == null || !valueList.contains(installerPackageName)) {
        } else {
            if (sharedPreferences.getString("fbbanneradId", null) != null) {
                addId = sharedPreferences.getString("fbbanneradId", null)
            }
        }
        // With addId still null at this point, the AdView is created without a placement id.
        bannerAdView = AdView(activity, addId, AdSize.BANNER_HEIGHT_50)
        AdSettings.addTestDevice("YOUR_FB_TEST_DEVICE_HASH_1")
        bd.headerLayout.addView(bannerAdView)
        // Listener wiring and loading use the Facebook builder pattern, so loadAd starts only
        // after buildLoadAdConfig has attached the listener.
        bannerAdView!!.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onAdLoaded(ad: Ad) {
            }

            // A click stores "last_clkTimeBf". checkDisplayOverlayBannerFB then keeps backIcon
            // shown for up to 24 hours after that click.
            override fun onAdClicked(ad: Ad) {
                bd.backIcon.show()
                val activity: Context = activity
                val sharedPreferences =
                    activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                sharedPreferences.edit().putLong("last_clkTimeBf", System.currentTimeMillis()).commit()
            }

            override fun onLoggingImpression(ad: Ad) {

            }

            // Counts the failure and falls back to showHideG. While appFailed is at most 2,
            // showHideG swaps in the Google banner when a Google id is available.
            override fun onError(ad: Ad, error: AdError) {
                appFailed = appFailed + 1
                showHideG()
            }
        })
        bannerAdView!!.loadAd()

    }

    /**
     * Shares text only, with no screenshot.
     */
    private fun shareArticleWithoutSS(article_description: String?, link_url: String?) {

        val activity: Context = this@ArticleDetailsActivity
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // Missing "sharingurl" yields an empty string, so the last line of the text is blank.
        val share_app = sharedPreferences.getString("sharingurl", "")
        // For description D, link L, the articleShare string S and the stored URL U, the sent text
        // is "D\nL\n\nS\nU".
        val textToSendSplit = "$article_description\n$link_url"
        val textToSend = """$textToSendSplit

${resources.getString(R.string.articleShare)}
$share_app"""
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToSend)
        sendIntent.putExtra(Intent.EXTRA_TITLE, activity.resources.getString(R.string.app_name))
        activity.startActivity(sendIntent)
    }

    /**
     * Shares a screenshot of the article under the given file name. If storage permission is
     * missing it only requests it and returns without sharing. Otherwise it shows bd.sectionLayout
     * and hides the native ad slot, then captures bd.footerLayout 150 ms later. If the file
     * already exists it is shared; if not, downLoadFileAndShareBitmap writes the bitmap and calls
     * back here, where the file is then found.
     */
    private fun shareArticle(IMAGE_FULL_NAME: String) {

        val article_description = getString(R.string.download_app_status_daily) + "\n"
        val article_app_url = getString(R.string.download_app_status_daily_add) + "\n"
        val activity: Context = this@ArticleDetailsActivity
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        val link_url = sharedPreferences.getString("sharingurl", "")
        // Message attached to the image: the daily-status string, a blank line, the stored sharing
        // URL, a blank line and the add string. Each part ends with its own newline.
        val messageTemplate = "$article_description \n\n$link_url\n\n$article_app_url"

        try {
            try {

                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                    )
                } else {
                    // The file lives in a folder named after app_name directly under external
                    // storage. downLoadFileAndShareBitmap writes to the same path.
                    val WhatsappImageMessagePath =
                        File(
                            "${Environment.getExternalStorageDirectory()}/${activity.resources.getString(
                                R.string.app_name
                            )}", IMAGE_FULL_NAME
                        )
                    bd.sectionLayout.show()
                    // The native slot is tagged "NATIVEADTAG" by loadGoogleNative. Hiding it keeps
                    // the ad out of the captured image, and getBitmap shows it again after
                    // drawing.
                    if (bd.actionLayout.findViewWithTag<View>("NATIVEADTAG") != null) {
                        val ad_view = bd.actionLayout.findViewWithTag<View>("NATIVEADTAG")
                        ad_view.hide()
                    }
                    // The 150 ms delay lets the visibility changes lay out before the views are
                    // drawn into the bitmap.
                    Handler().postDelayed({
                        // The capture happens even when the file already exists, because getBitmap
                        // also restores the ad slot and hides sectionLayout.
                        val bitmap = getBitmap(bd.footerLayout, bd.actionLayout)
                        if (WhatsappImageMessagePath.exists()) {
                            // The authority is the package name plus ".provider", so it must match
                            // the FileProvider declared for this app.
                            val ImageUri = FileProvider.getUriForFile(
                                activity,
                                activity.packageName + ".provider",
                                WhatsappImageMessagePath
                            )
                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND
                            shareIntent.type = "image/*"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, messageTemplate)
                            shareIntent.putExtra(
                                Intent.EXTRA_TITLE,
                                activity.resources.getString(R.string.app_name)
                            )
                            shareIntent.putExtra(Intent.EXTRA_STREAM, ImageUri)
                            activity.startActivity(shareIntent)
                        } else {
                            downLoadFileAndShareBitmap(bitmap, IMAGE_FULL_NAME)
                        }
                    }, 150)
                }
            } catch (e: Exception) {
                Handler().postDelayed({
                    bd.sectionLayout.hide()
                }, 300)
            }
        } finally {
            // Runs whether or not an exception occurred. The 300 ms delay falls after the 150 ms
            // capture, so sectionLayout stays visible during the capture and is hidden afterwards.
            Handler().postDelayed({
                bd.sectionLayout.hide()
            }, 300)
        }
    }

    /**
     * Same flow as the inner branch of shareArticle, but the intent is limited to the com.whatsapp
     * package and uses a MIME type chosen by the caller. When the file is missing, the captured
     * bitmap is written and shared through shareArticle instead.
     */
    private fun shareArticleToWhatsApp(
        WhatsappImageMessagePath: File,
        ImageTypeMime: String,
        messageTemplate: String,
        IMAGE_FULL_NAME: String
    ) {
        val bitmap = getBitmap(bd.footerLayout, bd.actionLayout)
        if (WhatsappImageMessagePath.exists()) {
            val ImageUri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                WhatsappImageMessagePath
            )
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage("com.whatsapp")
            shareIntent.type = ImageTypeMime
            shareIntent.putExtra(Intent.EXTRA_TEXT, messageTemplate)
            shareIntent.putExtra(Intent.EXTRA_TITLE, activity.resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_STREAM, ImageUri)
            activity.startActivity(shareIntent)
        } else {
            downLoadFileAndShareBitmap(bitmap, IMAGE_FULL_NAME)
        }
    }

    /**
     * Writes the bitmap as a JPEG under external storage and then shares it through shareArticle.
     * If permission is missing it only requests it. If the target file already exists it skips
     * writing and shares at once.
     */
    fun downLoadFileAndShareBitmap(bitmap: Bitmap?, FileName: String) {
        val permission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }
        val filePath =
            Environment.getExternalStorageDirectory().toString() + "/" + activity.resources.getString(
                R.string.app_name
            )
        val fileDir = File(filePath, FileName)
        if (fileDir.exists()) {
            shareArticle(FileName)
        } else {
            try {
                val filePath =
                    Environment.getExternalStorageDirectory().toString() + "/" + activity.resources.getString(
                        R.string.app_name
                    )
                val fileDir = File(filePath)
                // mkdirs creates the app_name folder and any missing parents on the first save.
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val fileName = FileName
                val file = File(fileDir, fileName)
                // Deletes a leftover file of the same name before the stream recreates it.
                if (file.exists()) file.delete()
                val fout = FileOutputStream(file)
                // Quality 100 is the maximum JPEG quality. A null bitmap throws here and goes to
                // the catch, so nothing is shared.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                fout.flush()
                fout.close()
                val fileName_ = file.absolutePath
                val activity: Context = activity
                // Asks the gallery to index the new file before the share intent refers to it.
                CommonUtils.scanFileRefreshGAllery(fileName_, activity)
                // The file now exists, so shareArticle takes its sharing branch instead of coming
                // back here.
                shareArticle(FileName)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the progress bar and hides the article scroll view while a request is running.
     */
    fun disableView() {
        bd.progressBar.show()
        bd.scrollView.hide()
    }

    /**
     * Reverses disableView. It is called on every outcome of GetData so the spinner never stays on
     * screen.
     */
    fun enableView() {
        bd.progressBar.hide()
        bd.scrollView.show()
    }

    /**
     * One-time setup that must finish before GetData. It sets the preferences, API service,
     * network checker and an empty related-list adapter, then adds the banner via showHideG and
     * builds the ad dialog. GetData(1) is last because its callback relies on all of these.
     */
    override fun observeViewModel() {
        val toolbarBackground = bd.toolbarBinding.ltRl
        val color = getThemeAttrValue(this, android.R.attr.colorPrimary)
        // toolbar background with rounded (corner family 0) bottom corners
        val shapeAppearanceModel = ShapeAppearanceModel.Builder(ShapeAppearanceModel())
            .setBottomLeftCorner(0, 80f)
            .setBottomRightCorner(0, 80f)
            .build()
        // Filled with colorPrimary, so the toolbar keeps the theme color and gains the rounded
        // bottom corners.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(color)
        shapeDrawable.setPaintStyle(Paint.Style.FILL)
        toolbarBackground.background = shapeDrawable
        // pref_name is a property initialized when the activity is constructed, so it already
        // holds "EASYMONEY" here.
        sharedpreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        bd.itemList.setHasFixedSize(true)
        getArticleList = ArrayList()
        layoutManager = LinearLayoutManager(activity)
        bd.itemList.layoutManager = layoutManager
        articleAdapter = ArticleAdapterById(activity, getArticleList)
        // Both ad settings are read once and are not refreshed later in this activity.
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()
        bd.backIcon.setOnClickListener {
        }
        showHideG()
        setAdShowDialog()
        // The toolbar button lvAdd behaves as a back button.
        bd.toolbarBinding.lvAdd.setOnClickListener {
            onBackPressed()
        }
        // In the empty or error state, tapping rowTitle retries from page 1.
        bd.emptyBinding.rowTitle.setOnClickListener {
            GetData(1)
        }
        GetData(1)
    }

    /**
     * Loads the article named by the "articalId" intent extra. It clears the related list, checks
     * the network and sends the encrypted request. The callback builds every view of the page;
     * each failure shows the empty state with a retry message. All calls in this file pass
     * pageStart 1.
     */
    fun GetData(pageStart: Int) {
        disableView()
        getArticleList.clear()
        articleAdapter!!.notifyDataSetChanged()
        if (cd.isNetworkAvailable()) {
            // A finishing activity sends no request, and the spinner started by disableView then
            // stays as it is.
            if (!activity.isFinishing) {
                val jRequest = JSONObject()
                try {
                    // Category and tag are fixed at 0. A missing "articalId" extra or a missing
                    // "regIDVdo" preference is sent as 0, and pageSize is fixed at 40.
                    jRequest.put("categoryId", 0)
                    jRequest.put("tagId", 0)
                    jRequest.put("articalId", intent.getIntExtra("articalId", 0))
                    val activity: Context = activity
                    val sharedPreferences =
                        activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    jRequest.put("regId", sharedPreferences.getInt("regIDVdo", 0))
                    jRequest.put("isTrending", true)
                    jRequest.put("pageStart", pageStart)
                    jRequest.put("pageSize", 40)
                    jRequest.put("sortingType", 0)
                    jRequest.put("appId", resources.getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    // The server expects the encrypted JSON string as the body, labeled as UTF-8
                    // JSON.
                    body = Crypto.encrypt(jRequest.toString(), activity).toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                call = mAPIService!!.getArticalById(body)
                // Retrofit on Android delivers this callback on the main thread, so it can touch
                // views directly.
                call!!.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        val priority = Priority.IMMEDIATE
                        // Replies that arrive after the activity started finishing are ignored.
                        if (!activity.isFinishing) {
                            if (response.code() == 200) {
                                val encryptedString = response.body()!!
                                try {
                                    val decryptedString = Crypto.decrypt(encryptedString, activity)
                                    val jObject = JSONObject(decryptedString)
                                } catch (e: Exception) {
                                }
                                try {

                                    val gson = Gson()
                                    // The decrypted JSON is mapped to ArticleModeById. A null
                                    // status, artical or isCoverImage triggers a
                                    // NullPointerException at its !!, and the catch below shows
                                    // the error state.
                                    val model = gson.fromJson(
                                        Crypto.decrypt(encryptedString, activity),
                                        ArticleModeById::class.java
                                    )
                                    if (model.status!!) {
                                        // FROM_HTML_MODE_LEGACY exists only from API 24. Older
                                        // devices use the one-argument form.
                                        bd.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            Html.fromHtml(model.artical!!.title, Html.FROM_HTML_MODE_LEGACY)
                                        } else {
                                            Html.fromHtml(model.artical!!.title)
                                        }
                                        articalDetailsString = model.artical!!.data + end
                                        // article body is split at [[[...]]] markers: text, images and ad slots
                                        val pattern = Pattern
                                            .compile("\\[\\[\\[(.*?)\\]\\]\\]")

                                        val matcher = pattern
                                            .matcher(articalDetailsString)
                                        // Worked example: a body "Hi[[[a.jpg]]]Bye[[[Ads]]]" plus
                                        // the END sentinel yields the text view "Hi", then an
                                        // image for a.jpg, then "Bye" and a native slot. The END
                                        // marker then adds a final, empty text view. Any marker
                                        // other than Ads and END is treated as an image source.
                                        while (matcher.find()) {
                                            val dataSplit: String =
                                                "[[[" + matcher.group(1).toString() + "]]]"
                                            val dataSplitReplace: String =
                                                matcher.group(1).toString()
                                            // Always runs first, so the text before a marker is
                                            // placed above that marker's image or ad.
                                            setTexView(dataSplit)
                                            if (dataSplit != end) {
                                                // An Ads marker adds a native slot only when the app
                                                // came from a listed installer and
                                                // "googleNativeArticle" is stored. Otherwise the
                                                // marker adds nothing beyond its preceding text.
                                                if (dataSplit == "[[[Ads]]]") {

                                                    val activity: Context =
                                                        activity
                                                    val sharedPreferences = activity.getSharedPreferences(
                                                            "EASYMONEY",
                                                            Context.MODE_PRIVATE
                                                        )
                                                    sharedPreferences.edit()
                                                    var adId: String? = null
                                                    val valueList = ArrayList(
                                                        listOf(
                                                            "com.android.vending",
                                                            "com.google.android.feedback"
                                                        )
                                                    )
                                                    val installerPackageName: String? =
                                                        activity.packageManager.getInstallerPackageName(
                                                            activity.packageName
                                                        )
                                                    if (installerPackageName == null || !valueList.contains(
                                                            installerPackageName
                                                        )
                                                    ) {
                                                    } else {
                                                        if (sharedPreferences.getString("googleNativeArticle",null,) != null) {
                                                            adId = sharedPreferences.getString("googleNativeArticle",null,)
                                                        }
                                                    }
                                                    if (adId != null) {
                                                        // The stored id only decides whether to show the ad.
                                                        // loadGoogleNative takes its ad id from
                                                        // prefenrencUtils.getNadIdIfAllowed.
                                                        loadGoogleNative()
                                                    }
                                                } else {
                                                    setImages(dataSplitReplace)
                                                }
                                            }
                                        }
                                        val shareImg: ImageView = bd.toolbarBinding.lvRv
                                        // At least one text view was just added, because the END
                                        // marker always matches. Whether the share icon shows
                                        // therefore depends on dataShareUrl being non-empty.
                                        var showShare = (bd.actionLayout.childCount > 0 && !model.artical!!.dataShareUrl.isNullOrEmpty())
                                        shareImg.setIsVisible(showShare)
                                        shareImg.setOnClickListener {
                                            // Prefers the rendered title text and falls back to
                                            // the raw title when the rendered text is blank.
                                            if (bd.titleText.text.toString().trim().isNotEmpty()) {
                                                shareArticleWithoutSS(bd.titleText.text.toString().trim(),model.artical!!.dataShareUrl)
                                            } else {
                                                shareArticleWithoutSS(model.artical!!.title,model.artical!!.dataShareUrl)
                                            }
                                        }
                                        // refreshIcon is shown only for articles whose cover is an
                                        // image.
                                        bd.refreshIcon.showOrHide(model.artical!!.isCoverImage!!)
                                        // Image covers load coverData. Other covers load
                                        // coverThumb and open PreviewActivity on tap, passing
                                        // coverData as "videoUrl" and coverThumb as "thumb".
                                        if (model.artical!!.isCoverImage!!) {
                                            if (!model.artical!!.coverData.isNullOrEmpty()) {
                                                // A failed load shows the vertical placeholder and
                                                // reports the error through CoverRequestListener. An
                                                // empty coverData leaves profileImage unchanged.
                                                Glide.with(activity).asDrawable()
                                                    .load(ImageModel(model.artical!!.coverData!!))
                                                    .placeholder(R.drawable.placeholder_vertical)
                                                    .error(R.drawable.placeholder_vertical)
                                                    .listener(CoverRequestListener(this@ArticleDetailsActivity,
                                                        model))
                                                    .priority(priority)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(bd.profileImage)
                                            }
                                        } else {
                                            if (!model.artical!!.coverThumb.isNullOrEmpty()) {
                                                Glide.with(activity).asDrawable()
                                                    .load(ImageModel(model.artical!!.coverThumb!!))
                                                    .placeholder(R.drawable.placeholder_vertical)
                                                    .error(R.drawable.placeholder_vertical)
                                                    .listener(ThumbRequestListener(this@ArticleDetailsActivity,
                                                        model))
                                                    .priority(priority)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(bd.profileImage)
                                            }
                                            bd.profileImage.setOnClickListener {
                                                val intent = Intent(activity, PreviewActivity::class.java)
                                                intent.putExtra("videoUrl", model.artical!!.coverData)
                                                intent.putExtra("thumb", model.artical!!.coverThumb)
                                                startActivity(intent)
                                            }
                                        }
                                        layoutManagerlang = LinearLayoutManager(
                                            activity,
                                            LinearLayoutManager.HORIZONTAL,
                                            false
                                        )
                                        // When articalTags is null the tag adapter is null and the
                                        // strip shows nothing. Any other list must be an
                                        // ArrayList, or the cast throws into the catch below.
                                        tagListAdapter = model.articalTags?.let {
                                            ArticleTagListAdapter(
                                                activity,
                                                it as ArrayList<ArticleModeById.ArticalTag>
                                            )
                                        }
                                        bd.listBinding.list.setHasFixedSize(true)
                                        bd.listBinding.list.layoutManager =
                                            layoutManagerlang
                                        bd.listBinding.list.adapter = tagListAdapter

                                        // Replaces the list object rather than refilling it. This
                                        // is why a new ArticleAdapterById is built below instead
                                        // of notifying the old one.
                                        getArticleList =
                                            model.relatedArticals as ArrayList<ArticleModeById.RelatedArtical>

                                        // emptyContainer holds the related list. It is hidden when
                                        // there are no related articles and shown when there are
                                        // some.
                                        if (getArticleList.isEmpty()) {
                                            bd.emptyContainer.hide()
                                        } else {
                                            bd.emptyContainer.show()
                                            bd.itemList.layoutManager = layoutManager
                                            // Caches up to 50 item views and removes item
                                            // animations for the list.
                                            bd.itemList.setItemViewCacheSize(50)
                                            bd.itemList.itemAnimator = null
                                            articleAdapter = ArticleAdapterById(
                                                activity,
                                                getArticleList
                                            )
                                            // Each new adapter receives a listener bound to this
                                            // activity.
                                            articleAdapter!!.setKamaoListaner(
                                                ArticleAdCloseListener(
                                                    this@ArticleDetailsActivity
                                                )
                                            )
                                            bd.itemList.setHasFixedSize(true)
                                            bd.itemList.adapter = articleAdapter
                                            articleAdapter!!.notifyDataSetChanged()

                                        }

                                    } else {
                                        // A false status hides the related list and leaves the
                                        // rest of the page as it is.
                                        bd.itemList.hide()
                                    }
                                } catch (e: Exception) {
                                    // Any exception while parsing or binding shows the empty
                                    // state, with the exception message as its text.
                                    bd.buttonLayout.hide()
                                    bd.emptyBinding.rowRoot.show()
                                    bd.emptyBinding.rowNext.text = e.message
                                }
                                // Runs after both the success path and the catch, so buttonLayout
                                // becomes visible and the spinner is hidden in either case.
                                bd.buttonLayout.show()
                                enableView()
                            } else if (response.code() == 404) {
                                enableView()
                                bd.buttonLayout.hide()
                                bd.emptyBinding.rowRoot.show()
                                bd.emptyBinding.rowNext.text =
                                    getString(R.string.check_internet_try_later)

                            } else {
                                enableView()
                                try {
                                    // The error body is parsed only to force an exception path.
                                    // Success and both catch branches all show the same retry
                                    // message.
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    bd.buttonLayout.hide()
                                    bd.emptyBinding.rowRoot.show()
                                    bd.emptyBinding.rowNext.text =
                                        getString(R.string.check_internet_try_later)

                                } catch (e: JSONException) {
                                    bd.buttonLayout.hide()
                                    bd.emptyBinding.rowRoot.show()
                                    bd.emptyBinding.rowNext.text =
                                        getString(R.string.check_internet_try_later)

                                } catch (e: Exception) {
                                    bd.buttonLayout.hide()
                                    bd.emptyBinding.rowRoot.show()
                                    bd.emptyBinding.rowNext.text =
                                        getString(R.string.check_internet_try_later)

                                }
                            }
                        }

                    }

                    // Also runs when onStop cancels the call, since Retrofit reports a cancelled
                    // call as a failure.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (activity != null) {
                            enableView()
                            bd.buttonLayout.hide()
                            bd.emptyBinding.rowRoot.show()
                            bd.emptyBinding.rowNext.text =
                                getString(R.string.check_internet_try_later)
                        }

                    }
                })

            }
        } else {
            // With no network, no request is made and the retry state is shown at once.
            if (activity != null) {
                enableView()
                bd.buttonLayout.hide()
                bd.emptyBinding.rowRoot.show()
                bd.emptyBinding.rowNext.text =
                    getString(R.string.check_internet_try_later)
            }
        }
    }

    /**
     * Adds one image block for an image marker. The block is full width with wrap-content height,
     * 20/10 px margins, corners rounded at 8 and FIT_XY scaling. An empty source still adds the
     * empty view, but no load is started, so markers stay in body order.
     */
    fun setImages(main_word_: String) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        params.setMargins(20, 10, 20, 10)
        val shapeableImageView = ShapeableImageView(this, null, 0)
        shapeableImageView.layoutParams = params
        shapeableImageView.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(shapeableImageView.shapeAppearanceModel)
                .setAllCorners(com.google.android.material.shape.CornerFamily.ROUNDED, 8f)
                .build()
        shapeableImageView.scaleType = ImageView.ScaleType.FIT_XY
        if (main_word_.isNotEmpty()) {
            Glide.with(activity).asDrawable().load(ImageModel(main_word_))
                .placeholder(R.drawable.placeholder_vertical)
                .error(R.drawable.placeholder_vertical)
                .listener(object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Reports the failure on the UI thread. A null exception makes e!! throw,
                        // and that is caught and printed instead.
                        runOnUiThread(Runnable {
                            try {
                                DataLoadingErrorReporter(
                                    activity,
                                    0,
                                    e!!.message
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
                        // Returning false lets Glide apply the error drawable to the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {

                        // Returning false lets Glide set the loaded drawable on the target.
                        return false
                    }
                })
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(shapeableImageView)
        }
        bd.actionLayout.addView(shapeableImageView)
    }

    // Adds the text before word_ as an HTML view and keeps the rest for the next marker
    fun setTexView(word_: String) {
        // Everything before the first occurrence of word_ in the remaining body, or the whole
        // remainder if word_ is absent. Example: remainder "Hi[[[a]]]Bye[[[END]]]" with word_
        // "[[[a]]]" at index 2 gives "Hi".
        var stringBefoor: String = if (articalDetailsString.isNullOrEmpty()) {
            ""
        } else {
            val searchedWordPosition: Int = articalDetailsString.indexOf(word_)

            if (searchedWordPosition != -1) {
                articalDetailsString.substring(0, searchedWordPosition)
            } else {
                articalDetailsString
            }
        }
        // Everything after the marker, or empty if the marker is absent. For the example above
        // this is substring(2 + 7), which is "Bye[[[END]]]".
        var stringAfter: String = if (articalDetailsString.isNullOrEmpty()) {
            ""
        } else {
            val searchedWordPosition: Int = articalDetailsString.indexOf(word_)

            if (searchedWordPosition != -1) {
                articalDetailsString.substring(word_.length + searchedWordPosition)
            } else {
                ""
            }
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.LEFT
        params.setMargins(20, 10, 20, 10)

        // Moving the remainder forward means the next marker from the matcher is the first one in
        // the new string, so indexOf always finds the current marker.
        articalDetailsString = stringAfter
        val tv_text = HtmlTextView(this)
        tv_text.layoutParams = params
        // Body text is dark blue-grey at 16sp with 0.04em letter spacing. Trailing whitespace
        // produced by the HTML is removed.
        tv_text.setTextColor(ContextCompat.getColor(activity, R.color.md_blue_grey_900))
        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tv_text.setLetterSpacing(0.04f)
        tv_text.setRemoveTrailingWhiteSpace(true)
        tv_text.setHtml(stringBefoor)
        bd.actionLayout.addView(tv_text)
    }


    /**
     * Adds an ad block 250sdp tall. The RelativeLayout shows the centred "advertizment" label, and
     * the native ad frame is added over it. The block is tagged "NATIVEADTAG" so the share capture
     * can hide it and getBitmap can show it again.
     */
    fun loadGoogleNative() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen._250sdp).toInt()
        )
        params.gravity = Gravity.CENTER
        params.setMargins(20, 10, 20, 10)
        val main_layout = RelativeLayout(this)
        main_layout.layoutParams = params
        main_layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_light))
        main_layout.tag = "NATIVEADTAG"
        val text_layout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        text_layout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        // The label uses the fontawesomeregular font.
        val advertizment_source_icon_typeface =
            ResourcesCompat.getFont(activity, R.font.fontawesomeregular)
        val advertizment_text = TextView(this)
        advertizment_text.layoutParams = text_layout
        advertizment_text.typeface = advertizment_source_icon_typeface
        advertizment_text.text = resources.getString(R.string.advertizment)

        main_layout.addView(advertizment_text)

        val native_layout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        native_layout.gravity = Gravity.CENTER
        val ad_view_frame_layout = FrameLayout(this)
        ad_view_frame_layout.layoutParams = native_layout

        val adHelper = AdHelper()

        adHelper.showNativeAd(
            activity, prefenrencUtils.getNadIdIfAllowed(),
            ad_view_frame_layout,
            false,
            3,
            null,
            GoogleNativeAdListener(),
        )
        isRelativeNative = true
        // Added after the label, so RelativeLayout draws the ad frame above the label text.
        main_layout.addView(ad_view_frame_layout)

        bd.actionLayout.addView(main_layout)
    }

    /**
     * Shows the "showing ad" dialog for 500 ms, then closes it. The preloaded load-more
     * interstitial is shown only if it is loaded and the interval check passes.
     */
    fun showInterstitialO() {
        showAdDailog()
        val handler = Handler()
        handler.postDelayed({
            dismisAdDialog()
            if (interstitialAdFBO != null) {
                if (interstitialAdFBO!!.isAdLoaded) {
                    val activity: Context = activity
                    val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    var success = 0
                    val clkDate = sharedPreferences.getLong("last_clkTimeShow", 0L)
                    val new_date = System.currentTimeMillis()
                    val clkinterval = sharedPreferences.getLong("interval", 0L)
                    // Throttle: the ad is allowed when no show time is stored, or when more than
                    // "interval" ms have passed since the last show. Example: interval 60000 and
                    // last shown 30000 ms ago gives 30000, which is not greater than 60000, so
                    // nothing shows.
                    val diff = new_date - clkDate
                    if (diff == 0L || diff > clkinterval) {
                        sharedPreferences.edit().putLong("last_clkTimeShow", 0L).commit()
                        success = 1
                    }
                    if (success == 1) {
                        val activity: Context = activity
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        // Records the show time before calling show(), so the next check measures
                        // from this show.
                        sharedPreferences.edit().putLong("last_clkTimeShow", System.currentTimeMillis()).commit()
                        interstitialAdFBO!!.show()
                    }
                    return@postDelayed
                }
            }
        }, 500)
    }

    /**
     * Shows the waiting dialog and loads the main Facebook interstitial. onAdLoaded hands it to
     * showInterstitial, and an error or a dismissal closes the dialog. The id comes from a new
     * AppPrefs built on this activity.
     */
    internal fun loadInterstitialFB() {
        showAdDailog()

        interstitialAdFB = InterstitialAd(activity, AppPrefs(activity).getFbInterstitialAdId())

        AdSettings.addTestDevice("YOUR_FB_TEST_DEVICE_HASH_1")
        interstitialAdFB!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener{
            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onInterstitialDisplayed(ad: Ad) {
            }

            override fun onInterstitialDismissed(ad: Ad) {
                dismisAdDialog()
            }

            override fun onError(ad: Ad, adError: AdError) {
                dismisAdDialog()
            }

            override fun onAdLoaded(ad: Ad) {
                showInterstitial()
            }

            override fun onAdClicked(ad: Ad) {
                // Clicks are recorded through AppPrefs.recordClickTiming.
                AppPrefs(activity).recordClickTiming()
            }

        })
        interstitialAdFB!!.loadAd()
    }

    /**
     * Preloads the load-more interstitial without showing it; showInterstitialO shows it later.
     * After a dismissal it reloads when the throttle window has passed. After an error it retries
     * under the same check while appFailed is at most 2.
     */
    internal fun loadInterstitialFBO() {
        Log.e("loadInterstitialFB", "yes")
        interstitialAdFBO = InterstitialAd(activity, AppPrefs(activity).getFbLoadMoreAdId())

        AdSettings.addTestDevice("YOUR_FB_TEST_DEVICE_HASH_2")
        interstitialAdFBO!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener{
            override fun onLoggingImpression(ad: Ad) {
            }

            override fun onInterstitialDisplayed(ad: Ad) {
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e("DIsmiss", "yes")
                adShowUp = 0

                if (AppPrefs(activity).getFbLoadMoreAdId() != null) {
                    val activity: Context = activity
                    val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    var success = 0
                    val clkDate = sharedPreferences.getLong("last_clkTimeShow", 0L)
                    val new_date = System.currentTimeMillis()
                    val clkinterval = sharedPreferences.getLong("interval", 0L)
                    val diff = new_date - clkDate
                    // The interval check runs at dismissal time. A failed check ends the reload
                    // chain until loadInterstitialFBO is called again.
                    if (diff == 0L || diff > clkinterval) {
                        sharedPreferences.edit().putLong("last_clkTimeShow", 0L).commit()
                        success = 1
                    }
                    if (success == 1) {
                        loadInterstitialFBO()
                    }
                }

            }

            override fun onError(ad: Ad, adError: AdError) {
                // The shared counter limits error-driven reloads. Once it reaches 3, whether from
                // banner or interstitial failures, no retry is made.
                appFailed = appFailed + 1
                if (appFailed <= 2) {
                    if (!activity.isFinishing) {
                        if (AppPrefs(activity).getFbLoadMoreAdId() != null) {
                            val activity: Context = activity
                            val sharedPreferences = activity.getSharedPreferences(
                                "EASYMONEY",
                                Context.MODE_PRIVATE
                            )
                            var success = 0
                            sharedPreferences.edit()
                            val clkDate = sharedPreferences.getLong("last_clkTimeShow", 0L)
                            val new_date = System.currentTimeMillis()
                            val clkinterval = sharedPreferences.getLong("interval", 0L)
                            val diff = new_date - clkDate
                            if (diff == 0L || diff > clkinterval) {
                                sharedPreferences.edit().putLong("last_clkTimeShow", 0L).commit()
                                success = 1
                            }
                            if (success == 1) {
                                loadInterstitialFBO()
                            }
                        }
                    }
                }
            }

            override fun onAdLoaded(ad: Ad) {

            }

            override fun onAdClicked(ad: Ad) {
                AppPrefs(activity).recordClickTiming()
            }

        })
        interstitialAdFBO!!.loadAd()
    }


    /**
     * Sets backIcon from the Google banner click time. Example: a click 20 s ago gives diff 20000
     * ≤ 60000, so the icon is shown. A click 90 s ago, or none at all, hides it and resets the
     * stored time to 0.
     */
    internal fun checkDisplayOverlayBannerG() {
        val activity: Context = activity
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()

        var visibleBackPanel: Boolean
        val clkDate = sharedPreferences.getLong("last_clkTimeB", 0L)
        val new_date = System.currentTimeMillis()
        val diff = new_date - clkDate

        if (diff != 0L && diff <= (60 * 1000)) {
            Log.e("bbb3", "fgfh")
            visibleBackPanel = false
        } else {
            sharedPreferences.edit().putLong("last_clkTimeB", 0L).commit()
            Log.e("bbb2", "fgfh")
            visibleBackPanel = true
        }
        if (visibleBackPanel) {
            bd.backIcon.hide()
        } else {
            bd.backIcon.show()
        }
    }

    /**
     * Same rule for the Facebook banner with a 24-hour window (86400000 ms). After that window, or
     * with no click stored, the icon is hidden and the timestamp is reset.
     */
    internal fun checkDisplayOverlayBannerFB() {
        val activity: Context = activity
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()

        var visibleBackPanel: Boolean
        val clkDate = sharedPreferences.getLong("last_clkTimeBf", 0L)
        val new_date = System.currentTimeMillis()
        val diff = new_date - clkDate

        visibleBackPanel = if (diff == 0L || diff > 86400000) {
            sharedPreferences.edit().putLong("last_clkTimeBf", 0L).commit()
            true
        } else {
            false
        }
        if (visibleBackPanel) {
            bd.backIcon.hide()
        } else {
            bd.backIcon.show()
        }
    }

    /**
     * While appFailed is at most 2, puts the Google banner into contentLayout when a Google banner
     * id is available. Before that it destroys any Facebook banner, so only one banner is live.
     * Without an id both banner containers are hidden.
     */
    internal fun showHideG() {
        if (appFailed <= 2) {
            val activity: Context? = activity
            if (activity != null) {
                val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val valueList = ArrayList(
                    listOf(
                        "com.android.vending",
                        "com.google.android.feedback"
                    )
                )
                val installerPackageName: String? =
                    activity.packageManager.getInstallerPackageName(activity.packageName)
                var addId: String? = null
                if (installerPackageName == null || !valueList.contains(installerPackageName)) {
                } else {
                    if (sharedPreferences.getString("googleBannerArticle",null,) != null) {
                        addId = sharedPreferences.getString("googleBannerArticle",null,)
                    }
                }
                if (addId != null) {
                    if (bannerAdView != null) {
                        bannerAdView!!.destroy()
                        bannerAdView = null
                    }
                    addBannerLoding()
                    bd.headerLayout.hide()
                    bd.contentLayout.show()
                    // Runs after the banner is added, so backIcon reflects any click stored within
                    // the last minute.
                    checkDisplayOverlayBannerG()
                } else {
                    bd.contentLayout.hide()
                    bd.headerLayout.hide()
                }
            } else {
                bd.contentLayout.hide()
                bd.headerLayout.hide()
            }

        }
    }

    /**
     * While appFailed is at most 2, prefers the Facebook banner in headerLayout when
     * "fbbanneradId" is available and falls back to the Google banner otherwise. The overlay check
     * runs before the banner is built in both branches.
     */
    internal fun showHideF() {
        if (appFailed <= 2) {
            val activity: Context? = activity
            if (activity != null) {
                val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val valueList = ArrayList(
                    listOf(
                        "com.android.vending",
                        "com.google.android.feedback"
                    )
                )
                val installerPackageName: String? =
                    activity.packageManager.getInstallerPackageName(activity.packageName)
                var addId: String? = null
                if (installerPackageName == null || !valueList.contains(installerPackageName)
                ) {
                } else {
                    if (sharedPreferences.getString("fbbanneradId",null,) != null) {
                        addId = sharedPreferences.getString("fbbanneradId",null,)
                    }
                }

                if (addId != null) {
                    // The Google AdView is destroyed, and its container is hidden just below.
                    if (mAdView != null) {
                        mAdView!!.destroy()
                    }
                    checkDisplayOverlayBannerFB()
                    addBannerLodingFB()
                    bd.contentLayout.hide()
                    bd.headerLayout.show()
                } else {
                    val activity: Context = activity
                    val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    var addId: String? = null
                    val valueList = ArrayList(
                        listOf(
                            "com.android.vending",
                            "com.google.android.feedback"
                        )
                    )
                    val installerPackageName: String? =
                        activity.packageManager.getInstallerPackageName(activity.packageName)
                    if (installerPackageName == null || !valueList.contains(installerPackageName)
                    ) {
                    } else {
                        if (sharedPreferences.getString("googleBannerArticle",null,) != null) {
                            addId = sharedPreferences.getString("googleBannerArticle",null,)
                        }
                    }

                    if (addId != null) {
                        if (bannerAdView != null) {
                            bannerAdView!!.destroy()
                            bannerAdView = null
                        }
                        checkDisplayOverlayBannerG()
                        addBannerLoding()
                        bd.headerLayout.hide()
                        bd.contentLayout.show()
                    } else {
                        bd.contentLayout.hide()
                        bd.headerLayout.hide()
                    }
                }
            } else {
                bd.contentLayout.hide()
                bd.headerLayout.hide()
            }
        }
    }

    /**
     * Builds the "showing ad" message dialog: no title, a transparent window background, and no
     * dismissal by touching outside.
     */
    fun setAdShowDialog() {
        adShowDiloag = MessageDialog(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)

        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
    }

    /**
     * Shows a title-less alert with a transparent background. The positive button closes the alert
     * and leaves the screen through onBackPressed. Nothing is shown while the activity is
     * finishing.
     */
    fun showAlert_Dialog(title: String, message: String) {
        val alert_Dialog = CommonDialog(activity, title, message, null, null, true)
        alert_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert_Dialog.setCanceledOnTouchOutside(false)
        alert_Dialog.listener = object : CommonDialog.CommonDialogListener {
            fun onCloseButtonClick() {
                alert_Dialog.cancel()
                onBackPressed()
            }

            override fun onPositiveButtonClick() {
                alert_Dialog.cancel()
                onBackPressed()
            }

            override fun onNegativeButtonClick() {

            }
        }
        alert_Dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        if (!activity.isFinishing) {
            alert_Dialog.show()
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at its current size. For example, 1080x1920 takes
     * 1080*1920*4 = 8294400 bytes. A view that is not yet laid out has a 0 width or height, and
     * createBitmap throws. After drawing, it shows the native slot again and hides sectionLayout,
     * undoing what shareArticle set up.
     */
    fun getBitmap(view: View, parentLayout: LinearLayout): Bitmap {
        val viewWidth: Int = view.width
        val viewHeight: Int = view.height

        val bitmap = Bitmap.createBitmap(
            viewWidth,
            viewHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        val background: Drawable? = view.background
        if (background != null) {
            background.draw(canvas)
        } else {
            // A white fill gives transparent areas a solid color once the bitmap is saved as JPEG.
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)
        if (parentLayout.findViewWithTag<View>("NATIVEADTAG") != null) {
            val ad_view = parentLayout.findViewWithTag<View>("NATIVEADTAG")
            ad_view.show()
        }
        bd.sectionLayout.hide()

        return bitmap
    }

    /**
     * Copies the on-screen pixels of the view from the window using PixelCopy. The callback
     * receives the bitmap only on SUCCESS. If the request throws IllegalArgumentException, the
     * callback receives null.
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap?) -> Unit) {
        val window: Window = activity.window ?: return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        view.getLocationInWindow(locationOfViewInWindow)
        try {
            PixelCopy.request(
                window,
                Rect(
                    locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width,
                    locationOfViewInWindow[1] + view.height
                ),
                bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        callback(bitmap)
                    }
                },
                Handler()
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            callback(null)
        }
    }

    /**
     * Glide listener for the cover thumbnail. A failure is reported through
     * DataLoadingErrorReporter on the UI thread, but only while the activity is not finishing.
     * Both methods return false so Glide still handles the target.
     */
    class ThumbRequestListener(
        private val activity: ArticleDetailsActivity,
        private val model: ArticleModeById
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model_: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            activity.runOnUiThread {
                try {
                    if (!activity.isFinishing) DataLoadingErrorReporter(
                        activity,
                        0,
                        e?.message
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model_: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Same behavior as ThumbRequestListener, applied to the full cover image load.
     */
    class CoverRequestListener(
        private val activity: ArticleDetailsActivity,
        private val model: ArticleModeById
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model_: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            activity.runOnUiThread {
                try {
                    if (!activity.isFinishing) DataLoadingErrorReporter(
                        activity,
                        0,
                        e?.message
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model_: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Closes the ad dialog only if it is currently showing and the activity is not finishing.
     */
    fun dismisAdDialog() {
        if (!activity.isFinishing && adShowDiloag != null) {
            if (adShowDiloag.isShowing) {
                adShowDiloag.cancel()
            }
        }
    }

    /**
     * Shows the ad dialog unless the activity is finishing.
     */
    fun showAdDailog() {
        if (!activity.isFinishing && adShowDiloag != null) {
            adShowDiloag.show()
        }
    }

    /**
     * Shows the main Facebook interstitial if it is loaded and the "last_clkTimeShow" and
     * "interval" throttle passes. Every path closes the waiting dialog: right before show() on
     * success, and at the end otherwise.
     */
    fun showInterstitial() {
        var success = 0

        if (!activity.isFinishing) {
            if (interstitialAdFB != null) {
                if (interstitialAdFB!!.isAdLoaded) {
                    val activity: Context = activity
                    val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    val clkDate = sharedPreferences.getLong("last_clkTimeShow", 0L)
                    val new_date = System.currentTimeMillis()
                    val clkinterval = sharedPreferences.getLong("interval", 0L)
                    val diff = new_date - clkDate
                    if (diff == 0L || diff > clkinterval) {
                        sharedPreferences.edit().putLong("last_clkTimeShow", 0L).commit()
                        success = 1
                    }
                    if (success == 1) {
                        val activity: Context = activity
                        val sharedPreferences = activity.getSharedPreferences(
                            "EASYMONEY",
                            Context.MODE_PRIVATE
                        )
                        sharedPreferences.edit()
                        sharedPreferences.edit().putLong("last_clkTimeShow", System.currentTimeMillis()).commit()
                        dismisAdDialog()
                        interstitialAdFB!!.show()
                        return
                    }
                }
            }
        }

        dismisAdDialog()
    }

    /**
     * Preferences file opened in observeViewModel. Its value matches the "EASYMONEY" name used
     * directly elsewhere in this class.
     */
    internal var pref_name = "EASYMONEY"

    /**
     * Releases ad objects when the screen is no longer visible. The article call is cancelled only
     * after it has been enqueued, and that cancellation makes onFailure show the retry state. Both
     * interstitials are destroyed; their dialog is closed first.
     */
    override fun onStop() {
        super.onStop()
        if (nativeAd != null)
            nativeAd!!.destroy()
        if (call != null) {
            if (call!!.isExecuted) {
                call!!.cancel()
            }
        }
        adShowUp = 0
        if (interstitialAdFB != null) {
            dismisAdDialog()
            interstitialAdFB!!.destroy()
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog()
            interstitialAdFBO!!.destroy()
        }
    }

    /**
     * Repeats the ad cleanup from onStop and resets index and adShowUp. super.onDestroy runs last,
     * after the activity's own teardown.
     */
    override fun onDestroy() {
        if (nativeAd != null)
            nativeAd!!.destroy()
        index = 1
        adShowUp = 0
        if (interstitialAdFB != null) {
            dismisAdDialog()
            interstitialAdFB!!.destroy()
        }
        if (interstitialAdFBO != null) {
            dismisAdDialog()
            interstitialAdFBO!!.destroy()
        }
        super.onDestroy()
    }
}
