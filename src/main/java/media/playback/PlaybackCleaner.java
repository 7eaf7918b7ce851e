package media.playback;

import cn.jzvd.Jzvd;

/** Stops and releases every video player still playing when a player screen goes away. */
public final class PlaybackCleaner {
    private PlaybackCleaner() {
    }

    public static void releaseAll() {
        Jzvd.releaseAllVideos();
    }
}
