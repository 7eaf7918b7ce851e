package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import j.q.a.e.a.a
import j.q.a.e.a.f0.c

class RewardedAdClosedListener(private val fragment: VideoFragmentVideoOnly) : c() {

    override fun onRewardedAdOpened() {
    }

    /**
     * Playback resumes only when the ad closes. Opening, reward and show failures leave the video
     * as it is.
     */
    override fun onRewardedAdClosed() {
        fragment.playVideoAfterComplet()
    }

    override fun onUserEarnedReward(rewardItem: j.q.a.e.a.f0.a) {
    }

    override fun onRewardedAdFailedToShow(adError: a) {

    }
}
