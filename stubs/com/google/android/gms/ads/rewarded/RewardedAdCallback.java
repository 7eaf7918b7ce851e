// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// callbacks of a shown rewarded ad; the stand-in never shows one.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {}

    public void onRewardedAdClosed() {}

    public abstract void onUserEarnedReward(RewardItem rewardItem);

    public void onRewardedAdFailedToShow(AdError adError) {}
}
