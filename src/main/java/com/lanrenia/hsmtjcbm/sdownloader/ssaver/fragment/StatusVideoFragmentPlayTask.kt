/*
 * Calls fragment.playVideo() 200 ms later, but only if the fragment is visible, autoplay is on and
 * videos don't open on a separate screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment

import android.os.Handler

class StatusVideoFragmentPlayTask(private val fragment: StatusVideoFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.mIsFragmentVisible) {
            if (fragment.mConfig.autoplayVideos) {
                if (!fragment.mConfig.openVideosOnSeparateScreen) {
                    // Handler() uses the calling thread's Looper, so invoke must run on a thread
                    // that has one.
                    val handler = Handler()
                    handler.postDelayed({ fragment.playVideo() }, 200)
                }
            }
        }
    }

}
