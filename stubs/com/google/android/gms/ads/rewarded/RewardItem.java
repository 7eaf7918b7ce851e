// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// the reward a rewarded ad would grant; never granted here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
