package app.di.component;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Passed where the ads SDK expects an init listener; the init result is ignored.
 */
public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // Nothing to do once the SDK has finished initializing.
    }
}
