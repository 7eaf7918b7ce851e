// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A directory of cached media files, trimmed by its evictor. As in the real library, one directory
 * can be held by one instance at a time.
 */
public final class SimpleCache implements Cache {
    private static final HashSet<String> lockedDirs = new HashSet<>();
    private final File cacheDir;
    private final CacheEvictor evictor;
    private final DatabaseProvider databaseProvider;
    private boolean released;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        synchronized (lockedDirs) {
            if (!lockedDirs.add(cacheDir.getAbsoluteFile().toString())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
        cacheDir.mkdirs();
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    /** Deletes the files the evictor picks; called after a file is added to the folder. */
    public synchronized void trim() {
        File[] files = cacheDir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        for (File f : evictor.filesToEvict(Arrays.asList(files))) {
            f.delete();
        }
    }

    @Override
    public synchronized long getCacheSpace() {
        long total = 0;
        File[] files = cacheDir.listFiles(File::isFile);
        if (files != null) {
            for (File f : files) {
                total += f.length();
            }
        }
        return total;
    }

    @Override
    public synchronized void release() {
        if (!released) {
            released = true;
            synchronized (lockedDirs) {
                lockedDirs.remove(cacheDir.getAbsoluteFile().toString());
            }
        }
    }
}
