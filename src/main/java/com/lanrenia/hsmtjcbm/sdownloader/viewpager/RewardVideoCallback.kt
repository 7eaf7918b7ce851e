package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import j.q.a.e.a.a
import j.q.a.e.a.f0.c

class RewardVideoCallback(private val owner: VideoFragment): c() {
    override fun onRewardedAdOpened() {
    }

    /**
     * Playback resumes whenever the ad closes, whether or not a reward was earned.
     */
    override fun onRewardedAdClosed() {
        owner.playVideoAfterComplet()
    }

    override fun onUserEarnedReward(rewardItem: j.q.a.e.a.f0.a) {
    }

    override fun onRewardedAdFailedToShow(adError: a) {
    }
}
