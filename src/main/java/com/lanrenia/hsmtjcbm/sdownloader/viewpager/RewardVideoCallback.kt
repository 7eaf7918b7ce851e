/*
 * Rewarded-ad callbacks where only closing the ad has an effect: it resumes the fragment's video.
 * Opening, earning a reward and failing to show are ignored.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class RewardVideoCallback(private val owner: VideoFragment): RewardedAdCallback() {
    override fun onRewardedAdOpened() {
    }

    override fun onRewardedAdClosed() {
        owner.playVideoAfterComplet()
    }

    override fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem) {
    }

    override fun onRewardedAdFailedToShow(adError: AdError) {
    }
}
