package ads.nativeview

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener as FbNativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener

/**
 * The app's ad helper for screens: a banner in a container, a native ad in a frame and the
 * interstitial before an action (shared with AdsGlobalClass). A null ad id means this install may
 * not show ads (the callers' installer check); then nothing is requested: a banner slot stays
 * empty, a native ad's listener hears setNativeFailed and an interstitial's listener runs at once,
 * so the screen goes on as without an ad.
 */
class AdHelper {

    /** The banner of this helper's screen; replaced on every new banner request. */
    private var bannerView: AdView? = null

    fun showBannerInContainer(activity: Context?, listener: AdCloseListener?, adId: String?, container: ViewGroup?, overlay: View?) {
        loadBannerInto(activity, adId, container, overlay) { listener?.setAdmobCloseEvent() }
    }

    /** The same banner, but a click does not reset the overlay timer (the timer is the caller's). */
    fun showBannerWithoutClickReset(activity: Context?, listener: AdCloseListener?, adId: String?, container: ViewGroup?, overlay: View?) {
        loadBannerInto(activity, adId, container, overlay) { listener?.setAdmobCloseEvent() }
    }

    fun showBanner(activity: Context?, listener: AdCloseListener?, adId: String?, container: ViewGroup?, overlay: View?) {
        loadBannerInto(activity, adId, container, overlay) { listener?.setAdmobCloseEvent() }
    }

    fun loadBannerAd(activity: Context?, listener: AdCloseListener?, adId: String?, container: ViewGroup?, overlay: View?) {
        loadBannerInto(activity, adId, container, overlay) { listener?.setAdmobCloseEvent() }
    }

    /**
     * Puts a banner into [container]; [onLoaded] (the screen's listener) runs once it is filled.
     * A banner that cannot be had leaves the container empty and the overlay hidden.
     */
    fun loadBannerInto(context: Context?, adId: String?, container: ViewGroup?, overlay: View?, onLoaded: () -> Unit) {
        bannerView?.destroy()
        bannerView = null
        if (context == null || container == null || adId == null || (context is Activity && context.isFinishing)) {
            overlay?.visibility = View.GONE
            return
        }
        val adView = AdView(context)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.adUnitId = adId
        container.removeAllViews()
        container.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(TAG, "banner failed: " + error.message)
                container.removeView(adView)
                overlay?.visibility = View.GONE
            }
        }
        bannerView = adView
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Requests a native ad for [container]. The listener hears setNativeSuccess when an ad fills
     * the frame and setNativeFailed when none can be had.
     */
    fun showNativeAd(
        context: Context?,
        adId: String?,
        container: ViewGroup?,
        isSmall: Boolean = false,
        adType: Int = 1,
        imageView: View? = null,
        nativeAdListener: NativeAdListener? = null
    ) {
        requestNativeAd(context, adId, container, imageView, { nativeAdListener?.setNativeSuccess() }, { nativeAdListener?.setNativeFailed() })
    }

    /** As above, with only a callback for a filled ad. */
    fun showNativeAd(
        context: Context?,
        adId: String?,
        container: ViewGroup?,
        isSmall: Boolean = false,
        adType: Int = 1,
        placeholder: View? = null,
        onSuccess: () -> Unit
    ) {
        requestNativeAd(context, adId, container, placeholder, onSuccess, {})
    }

    fun loadNativeAd(
        context: Context?,
        adId: String?,
        container: ViewGroup?,
        isSmall: Boolean = false,
        adType: Int = 1,
        placeholder: View? = null,
        listener: NativeAdListener? = null
    ) {
        showNativeAd(context, adId, container, isSmall, adType, placeholder, listener)
    }

    private fun requestNativeAd(context: Context?, adId: String?, container: ViewGroup?, placeholder: View?, onSuccess: () -> Unit, onFailed: () -> Unit) {
        if (context == null || adId == null) {
            onFailed()
            return
        }
        val nativeAd = NativeAd(context, adId)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : FbNativeAdListener {
            override fun onMediaDownloaded(ad: Ad?) {}

            override fun onError(ad: Ad?, adError: AdError?) {
                Log.e(TAG, "native ad failed: " + adError?.errorMessage)
                nativeAd.destroy()
                onFailed()
            }

            override fun onAdLoaded(ad: Ad?) {
                if (container != null) {
                    val adLayout = NativeAdLayout(container.context)
                    val column = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
                    val mediaView = MediaView(container.context)
                    val callToAction = Button(container.context).apply { text = nativeAd.adCallToAction }
                    column.addView(TextView(container.context).apply { text = nativeAd.advertiserName })
                    column.addView(mediaView)
                    column.addView(callToAction)
                    adLayout.addView(column)
                    container.removeAllViews()
                    container.addView(adLayout)
                    nativeAd.registerViewForInteraction(adLayout, mediaView, listOf<View>(mediaView, callToAction))
                }
                container?.visibility = View.VISIBLE
                onSuccess()
            }

            override fun onAdClicked(ad: Ad?) {
                placeholder?.visibility = View.VISIBLE
            }

            override fun onLoggingImpression(ad: Ad?) {}
        }).build())
    }

    /** The shared interstitial: runs the listener when it is closed, or at once with no ad. */
    fun showInterstitialAd(context: Context?, listener: AdCloseListener?, key: String?) {
        val ctx = context
        if (ctx == null) {
            listener?.setAdmobCloseEvent()
            return
        }
        AdsGlobalClass.getAdsGlobalObj(ctx).showInterstitialAd(ctx, listener, key)
    }

    companion object {
        private const val TAG = "AdHelper"

        /** The main screen's preloaded Google banner. */
        @JvmStatic
        var googleBannerView: AdView? = null

        @JvmStatic
        fun initAdDialog(activity: Activity?) {
            AdsGlobalClass.createAdDialog(activity)
        }

        @JvmStatic
        fun loadInterstitial(context: Context?, key: String?) {
            if (context != null) AdsGlobalClass.loadInterstitial(context, key)
        }

        @JvmStatic
        fun reloadInterstitial(context: Context?) {
            if (context != null) AdsGlobalClass.reloadInterstitial(context)
        }

        /** Rewarded ads are not used by the screens beyond this preload; a null key loads nothing. */
        @JvmStatic
        fun reloadRewardedAd(context: Context?, key: String?) {
            if (context != null && key != null) AdsGlobalClass.loadInterstitial(context, key)
        }

        /** Preloads the main banner so a screen can show it at once. */
        @JvmStatic
        fun loadBanner(context: Context?, key: String?) {
            googleBannerView?.destroy()
            googleBannerView = null
            if (context == null || key == null) return
            val adView = AdView(context)
            adView.setAdSize(AdSize.SMART_BANNER)
            adView.adUnitId = key
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(TAG, "banner failed: " + error.message)
                    if (googleBannerView === adView) googleBannerView = null
                }
            }
            googleBannerView = adView
            adView.loadAd(AdRequest.Builder().build())
        }

        @JvmStatic
        fun createBannerAd(context: Context?, key: String?) {
            loadBanner(context, key)
        }

        @JvmStatic
        fun showNativeAd(helper: AdHelper, context: Context?, adId: String?, container: ViewGroup?, isSmall: Boolean, adType: Int, placeholder: View?, listener: NativeAdListener?) {
            helper.showNativeAd(context, adId, container, isSmall, adType, placeholder, listener)
        }

        /** Java form of the call with defaults; [mask] names the arguments left at their default. */
        @JvmStatic
        fun `showNativeAd$default`(helper: AdHelper, context: Context?, adId: String?, container: ViewGroup?, isSmall: Boolean, adType: Int, placeholder: View?, listener: NativeAdListener?, mask: Int) {
            helper.showNativeAd(
                context, adId, container,
                if (mask and 8 != 0) false else isSmall,
                if (mask and 16 != 0) 1 else adType,
                if (mask and 32 != 0) null else placeholder,
                if (mask and 64 != 0) null else listener
            )
        }

        @JvmStatic
        fun loadNativeAd(helper: AdHelper, context: Context?, adId: String?, container: ViewGroup?, isSmall: Boolean, adType: Int, placeholder: View?, listener: NativeAdListener?) {
            helper.loadNativeAd(context, adId, container, isSmall, adType, placeholder, listener)
        }

        @JvmStatic
        fun `loadNativeAd$default`(helper: AdHelper, context: Context?, adId: String?, container: ViewGroup?, isSmall: Boolean, adType: Int, placeholder: View?, listener: NativeAdListener?, mask: Int) {
            `showNativeAd$default`(helper, context, adId, container, isSmall, adType, placeholder, listener, mask)
        }
    }

    /** The same calls under the name some screens use. */
    object AdUtils {
        @JvmStatic
        fun initAdDialog(activity: Activity?) {
            AdHelper.initAdDialog(activity)
        }

        /** Warms up a native ad request; the result is only logged. */
        @JvmStatic
        fun loadNativeAd(context: Context?, adId: String?, listener: NativeAdListener?) {
            AdHelper().showNativeAd(context, adId, null, false, 1, null, listener)
        }
    }
}
