/*
 * Shows a grid of video-service cards with a rounded toolbar, a banner ad and an optional native
 * ad. onCreate binds each card view to a ServiceOpenListener carrying one MediaItem2 constant, so
 * a tap hands that service to the listener. It then creates AdHelper instances to place the ads.
 * Ad unit values come from getPreferences. That helper returns a stored string only when the
 * package manager reports an installer on its short allow-list, and returns null otherwise. Back
 * presses close the navigation drawer first and fall through to the default behaviour only when
 * the drawer is already closed.
 */
package com.lanrenia.hsmtjcbm.videodownloader

import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.MaterialShapeDrawable

import com.google.android.material.shape.CornerFamily

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import ads.nativeview.AdHelper
import ads.nativeview.getThemeAttrValue
import app.browse.AppListBackListener
import app.browse.EmptyNativeAdListener
import app.browse.ServiceOpenListener
import app.browse.source.MediaItem2
import app.ui.callback.AdCloseListener
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays

@AndroidEntryPoint
class AppListActivity : Hilt_AppListActivity() {
    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Created in onCreate just before the banner request; it stays null until then, hence the safe
     * call when it is used.
     */
    private var adLoader: AdHelper? = null
    private lateinit var Image_overlayadview: ImageView
    /**
     * Public lateinit holding the banner container; it is assigned in onCreate, and reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var adContainerView: LinearLayout
    /**
     * Each card field below is assigned exactly once in onCreate and given its click listener
     * there; the activity keeps only the reference and reads none of these fields afterwards.
     */
    private lateinit var bolochala_card: CardView
    private lateinit var bitchute_card: CardView
    private lateinit var byte_card: CardView
    private lateinit var chingari_card: CardView
    private lateinit var dailymotion_card: CardView
    private lateinit var dubsmash_card: CardView
    private lateinit var facebook_card: CardView
    private lateinit var fairtok_card: CardView
    private lateinit var flickr_card: CardView
    private lateinit var funimate_card: CardView
    private lateinit var gdrive_card: CardView
    private lateinit var hind_card: CardView
    private lateinit var ifunny_card: CardView
    private lateinit var imdb_card: CardView
    private lateinit var imgur_card: CardView
    private lateinit var instagram_card: CardView
    private lateinit var josh_card: CardView
    private lateinit var likee_card: CardView
    private lateinit var mediafire_card: CardView
    private lateinit var mitron_card: CardView
    private lateinit var moj_card: CardView
    private lateinit var mxtakatak_card: CardView
    private lateinit var okru_card: CardView
    private lateinit var ojoo_card: CardView
    private lateinit var pinterest_card: CardView
    private lateinit var raask_card: CardView
    private lateinit var roposo_card: CardView
    private lateinit var share_card: CardView
    private lateinit var sendvid_card: CardView
    private lateinit var shotcard: CardView
    private lateinit var solidFiles_card: CardView
    private lateinit var tiktok_card: CardView
    private lateinit var trell_card: CardView
    private lateinit var triller_card: CardView
    private lateinit var tumblar_card: CardView
    private lateinit var twitter_card: CardView
    private lateinit var vidozaa_card: CardView
    private lateinit var vimeo_card: CardView
    private lateinit var vk_card: CardView
    private lateinit var ziliCard: CardView
    private lateinit var rizzle_card: CardView

    /**
     * Closes the drawer if it is open and consumes the press; only a closed drawer lets the
     * default back handling finish the activity.
     */
    override fun onBackPressed() {
        val drawer = this.findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // 8388611 is the value of Gravity.START, so this checks the drawer attached to the start
        // edge.
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611)
            return
        } else {
            super.onBackPressed()
            return
        }
    }
    /**
     * setContentView must run first, because every findViewById call below depends on the inflated
     * activity_main layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // The toolbar tint is resolved from the theme's colorPrimary attribute, so it follows
        // whichever theme the activity runs under.
        val color = getThemeAttrValue(this, android.R.attr.colorPrimary)

        // Toolbar background with two rounded corners
        val shapeAppearanceModel = ShapeAppearanceModel()
        // Starts from a default shape with square corners and rounds only the two bottom corners,
        // each with an 80px radius; the top corners stay square.
        val builder = ShapeAppearanceModel.Builder(shapeAppearanceModel)
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0f)
        builder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0f)
        val myShapeAppearanceModel = builder.build()
        val shapeDrawable = MaterialShapeDrawable(myShapeAppearanceModel)
        // The tint and FILL style paint the whole shape in the primary colour. Assigning the
        // drawable to toolbar.background replaces any background set in the layout.
        shapeDrawable.setTint(color)
        shapeDrawable.setPaintStyle(Paint.Style.FILL)
        toolbar.background = shapeDrawable

        val cardSearch = findViewById<ImageView>(R.id.imgClose)
        // The close icon gets AppListBackListener, which receives this activity.
        cardSearch.setOnClickListener(AppListBackListener(this))
        //calling card ids
        roposo_card = findViewById(R.id.cardRoposo)
        // Each pair below finds a card by its R.id and attaches a listener holding this activity
        // plus one MediaItem2 constant. Field names do not always match the ids, for example
        // cardSnackVideo goes into shotcard and cardBittube goes into bitchute_card. When changing
        // a service, go by the R.id and the constant, not by the field name.
        roposo_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.ROPOSO))
        share_card = findViewById(R.id.cardShareChat)
        share_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.SHARECHAT))
        facebook_card = findViewById(R.id.cardFacebook)
        facebook_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.FACEBOOK))
        instagram_card = findViewById(R.id.cardInstagram)
        instagram_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.INSTAGRAM))
        twitter_card = findViewById(R.id.cardTwitter)
        twitter_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.TWITTER))
        likee_card = findViewById(R.id.cardLikee)
        likee_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.LIKEE))
        tiktok_card = findViewById(R.id.cardTiktok)
        tiktok_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.TIKTOK))
        gdrive_card = findViewById(R.id.cardGoogleDrive)
        gdrive_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.GDRIVE))
        dailymotion_card = findViewById(R.id.cardDailyMotion)
        dailymotion_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.DAILYMOTION))
        vimeo_card = findViewById(R.id.cardVimeo)
        vimeo_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.VIMEO))
        chingari_card = findViewById(R.id.cardChingari)
        chingari_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.CHINGARI))
        rizzle_card = findViewById(R.id.cardrizzle)
        rizzle_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.RIZZELE))
        josh_card = findViewById(R.id.cardjosh)
        josh_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.JOSH))
        ziliCard = findViewById(R.id.cardZili)
        ziliCard.setOnClickListener(ServiceOpenListener(this, MediaItem2.ZILI))
        mitron_card = findViewById(R.id.cardMitron)
        mitron_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.MITRON))
        trell_card = findViewById(R.id.cardtrell)
        trell_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.TRELL))
        dubsmash_card = findViewById(R.id.cardDubsmash)
        dubsmash_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.Dubsmash))
        triller_card = findViewById(R.id.cardtriller)
        triller_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.Triller))
        bolochala_card = findViewById(R.id.cardBoloIndya)
        bolochala_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.BoloIndya))
        hind_card = findViewById(R.id.cardHind)
        hind_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.HIND))
        ifunny_card = findViewById(R.id.cardifunny)
        ifunny_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.IFUNNY))
        mediafire_card = findViewById(R.id.cardMediafire)
        mediafire_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.MEDIAFIRE))
        okru_card = findViewById(R.id.cardokru)
        okru_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.OKRU))
        vk_card = findViewById(R.id.cardVK)
        vk_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.VK))
        solidFiles_card = findViewById(R.id.cardSolidFiles)
        solidFiles_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.SOLIDFILES))
        vidozaa_card = findViewById(R.id.cardVidoza)
        vidozaa_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.VIDEOZA))
        sendvid_card = findViewById(R.id.cardSendVid)
        sendvid_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.SENDVID))
        bitchute_card = findViewById(R.id.cardBittube)
        bitchute_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.BITTUBE))
        funimate_card = findViewById(R.id.cardFunimate)
        funimate_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.FUNIMATE))
        byte_card = findViewById(R.id.cardByte)
        byte_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.BYTE))
        mxtakatak_card = findViewById(R.id.cardMxtakatak)
        mxtakatak_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.MXTAKATAK))
        fairtok_card = findViewById(R.id.cardFAIRTOK)
        fairtok_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.FAIRTOK))
        raask_card = findViewById(R.id.cardRaask)
        raask_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.RAASK))
        ojoo_card = findViewById(R.id.cardOjoo)
        ojoo_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.OJOO))
        shotcard = findViewById(R.id.cardSnackVideo)
        shotcard.setOnClickListener(ServiceOpenListener(this, MediaItem2.SNACKVIDEO))
        imgur_card = findViewById(R.id.cardImgur)
        imgur_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.IMGUR))
        tumblar_card = findViewById(R.id.cardTumblr)
        tumblar_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.TUMBLR))
        imdb_card = findViewById(R.id.cardImdb)
        imdb_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.IMDB))
        pinterest_card = findViewById(R.id.cardPinterest)
        pinterest_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.Pinterest))
        flickr_card = findViewById(R.id.cardFlickr)
        flickr_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.Flickr))
        moj_card = findViewById(R.id.cardMoj)
        moj_card.setOnClickListener(ServiceOpenListener(this, MediaItem2.MOJ))
        // The helper must exist before showBannerInContainer is called below.
        this.adLoader = AdHelper()
        // The completion callback is empty, so the banner and native requests below are issued
        // without waiting for initialization to finish.
        com.google.android.gms.ads.MobileAds.initialize(this) { }
        // Registers the listed device IDs as test devices for all later ad requests made through
        // the Mobile Ads SDK in this process.
        com.google.android.gms.ads.MobileAds.setRequestConfiguration(
            com.google.android.gms.ads.RequestConfiguration.Builder()
                .setTestDeviceIds(ArrayList(Arrays.asList("ABCDEF012345")))
                .build()
        )
        adContainerView = findViewById<LinearLayout>(R.id.ad_view_container)
        Image_overlayadview = findViewById<ImageView>(R.id.Image_overlayadview)
        // The ad unit comes from the "banner" preference, which is null when the key is missing or
        // the installer check in getPreferences fails. BannerCloseListener is passed as the close
        // callback and does nothing.
        adLoader?.showBannerInContainer(
            this,
            BannerCloseListener(),
            getPreferences("banner"),
            adContainerView,
            Image_overlayadview
        )

        // The native ad is requested only when a "nadId" value is available. When it is missing,
        // native_ad_containerG keeps whatever visibility the layout gives it.
        val nadId = getPreferences("nadId")
        if (nadId != null) {
            val adFrameLayout = this.findViewById<FrameLayout>(R.id.native_ad_containerG)
            // The container is made visible before the ad is requested, so it shows even while the
            // ad is still loading.
            adFrameLayout.setVisibility(View.VISIBLE)
            val nativeAdLoader = AdHelper()
            // A separate AdHelper is used here rather than adLoader. The preference is read a
            // second time, which yields the same value unless the stored preferences change in
            // between.
            nativeAdLoader.showNativeAd(
                this,
                getPreferences("nadId"),
                adFrameLayout,
                adType = 4,
                imageView = findViewById<ImageView>(R.id.Image_overViewOne),
                nativeAdListener = EmptyNativeAdListener()
            )

        }
    }

    // Returns the stored value only when the app was installed from an allowed store
    private fun getPreferences(key: String): String? {
        var value: String? = null
        // Values are read from the private "EASYMONEY" preferences file, which other apps cannot
        // read.
        val prefs = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        prefs.edit()
        val temp = ArrayList<String>()
        temp.add("com.android.vending")
        temp.add("com.google.android.feedback")
        val elitList: List<String> = ArrayList<String>(temp)

        val allowedInstallers = elitList as MutableList<String?>
        // Returns the package that installed this app, or null when the system does not know one.
        val packageName = this.packageManager.getInstallerPackageName(this
            .packageName)
        // Both conditions must hold. For example, an installer of com.android.vending together
        // with a stored "banner" string returns that string. A null installer, or one not in the
        // list, returns null even when the key is stored.
        if (packageName != null && allowedInstallers.contains(packageName)) {
            // getString is called twice; since value starts as null, a missing key gives the same
            // result as skipping the check.
            if (prefs.getString(key, null) != null) {
                value = prefs.getString(key, null)
            }
        }
        return value
    }

    /**
     * Implements the close callback with an empty body, so closing the banner triggers nothing in
     * this activity.
     */
    class BannerCloseListener : AdCloseListener {
        override fun setAdmobCloseEvent() {
        }
    }

    /**
     * This override and the two below only delegate to the superclass, so no ad or view cleanup
     * happens at these lifecycle points.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
