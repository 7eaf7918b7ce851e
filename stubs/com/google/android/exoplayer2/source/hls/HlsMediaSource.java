// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource extends BaseMediaSource {
    private HlsMediaSource(Uri uri, DataSource.Factory factory) {
        super(uri, factory);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri, dataSourceFactory);
        }

        public HlsMediaSource createMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
            return createMediaSource(uri);
        }
    }
}
