package ads.nativeview

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Logs the load result of the main screen's preloaded banner; nothing else depends on it. */
class AdLogListener : AdListener() {
    override fun onAdLoaded() {
        Log.d("AdLogListener", "banner loaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("AdLogListener", "banner failed: " + error.message)
    }
}
