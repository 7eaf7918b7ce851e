// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.List;

public interface CacheEvictor {
    /** Returns the files to delete, oldest first, so that the cache fits its limit. */
    List<File> filesToEvict(List<File> files);
}
