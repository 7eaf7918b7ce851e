/*
 * Starts the fragment's video 200 ms later, but only when the fragment is visible, autoplay is on
 * and videos play in place.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.os.Handler

class PlayVideoAfterDelay(private val owner: VideoFragment) : () -> Unit{
	override fun invoke() {
        if (owner.mIsFragmentVisible && owner.mConfig.autoplayVideos && !owner.mConfig.openVideosOnSeparateScreen) {
            Handler().postDelayed({owner.playVideo() }, 200)
        }
	}
}
