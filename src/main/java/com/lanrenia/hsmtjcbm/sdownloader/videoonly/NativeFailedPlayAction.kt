/*
 * When invoked, plays the fragment's video after 200 ms, but only while the fragment is visible,
 * autoplay is on and videos don't open on a separate screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.os.Handler

class NativeFailedPlayAction(private val fragment: VideoFragmentVideoOnly) : () -> Unit {

    override fun invoke() {
        if (fragment.mIsFragmentVisible) {
            if (fragment.mConfig.autoplayVideos && !fragment.mConfig.openVideosOnSeparateScreen) {
                Handler().postDelayed({
                    fragment.playVideo()
                }, 200L)
            }
        }
    }
}
