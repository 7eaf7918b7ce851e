// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Evicts the least recently used files once the cache grows past maxBytes. */
public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public List<File> filesToEvict(List<File> files) {
        List<File> sorted = new ArrayList<>(files);
        sorted.sort(Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : sorted) {
            total += f.length();
        }
        List<File> evict = new ArrayList<>();
        for (File f : sorted) {
            if (total <= maxBytes) {
                break;
            }
            evict.add(f);
            total -= f.length();
        }
        return evict;
    }
}
