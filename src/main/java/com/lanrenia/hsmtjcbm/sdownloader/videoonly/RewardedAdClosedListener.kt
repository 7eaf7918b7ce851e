/*
 * Rewarded ad callback that reacts only to the ad closing, by calling the fragment's
 * playVideoAfterComplet. Opening, earning a reward and failing to show are ignored, so a failed ad
 * never calls playVideoAfterComplet.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class RewardedAdClosedListener(private val fragment: VideoFragmentVideoOnly) : RewardedAdCallback() {

    override fun onRewardedAdOpened() {
    }

    override fun onRewardedAdClosed() {
        fragment.playVideoAfterComplet()
    }

    override fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem) {
    }

    override fun onRewardedAdFailedToShow(adError: AdError) {

    }
}
