// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.concurrent.CopyOnWriteArrayList;

/** A player over android.media.MediaPlayer that reports its states the way ExoPlayer does. */
public class SimpleExoPlayer implements Player {
    /** Kept for callers that name the listener through the player class. */
    public interface VideoListener extends com.google.android.exoplayer2.video.VideoListener {
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<com.google.android.exoplayer2.video.VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean playWhenReady;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private int audioStreamType = -1;
    private SeekParameters seekParameters = SeekParameters.DEFAULT;
    private long pendingSeekMs = -1;
    private int bufferedPercent;
    private float volume = 1f;

    protected SimpleExoPlayer(Builder builder) {
        this.context = builder.context.getApplicationContext();
    }

    public static final class Builder {
        private final Context context;
        private TrackSelector trackSelector = new DefaultTrackSelector();
        private LoadControl loadControl = new DefaultLoadControl();
        private DefaultBandwidthMeter bandwidthMeter;

        public Builder(Context context) {
            this(context, new DefaultRenderersFactory(context));
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setBandwidthMeter(DefaultBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(com.google.android.exoplayer2.video.VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void removeVideoListener(com.google.android.exoplayer2.video.VideoListener listener) {
        videoListeners.remove(listener);
    }

    /** Loads the source's uri and reports BUFFERING, then READY (or an error). */
    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        prepared = false;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            if (audioStreamType >= 0) {
                mp.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(audioStreamType).build());
            }
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setLooping(repeatMode != REPEAT_MODE_OFF);
            mp.setOnPreparedListener(p -> onPrepared(p));
            mp.setOnCompletionListener(p -> setState(STATE_ENDED));
            mp.setOnBufferingUpdateListener((p, percent) -> bufferedPercent = percent);
            mp.setOnVideoSizeChangedListener((p, w, h) -> {
                for (com.google.android.exoplayer2.video.VideoListener l : videoListeners) {
                    l.onVideoSizeChanged(w, h, 0, 1f);
                }
            });
            mp.setOnSeekCompleteListener(p -> {
                for (EventListener l : listeners) {
                    l.onSeekProcessed();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                fail(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, "MediaPlayer error " + what + "/" + extra, null));
                return true;
            });
            mp.setDataSource(context, mediaSource.getUri());
            setState(STATE_BUFFERING);
            for (EventListener l : listeners) {
                l.onLoadingChanged(true);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            fail(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, e.getMessage(), e));
        }
    }

    private void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        prepared = true;
        mp.setVolume(volume, volume);
        for (EventListener l : listeners) {
            l.onLoadingChanged(false);
        }
        if (pendingSeekMs >= 0) {
            mp.seekTo((int) pendingSeekMs);
            pendingSeekMs = -1;
        }
        for (com.google.android.exoplayer2.video.VideoListener l : videoListeners) {
            if (mp.getVideoWidth() > 0) {
                l.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight(), 0, 1f);
            }
            l.onRenderedFirstFrame();
        }
        setState(STATE_READY);
        if (playWhenReady) {
            mp.start();
        }
    }

    private void fail(final ExoPlaybackException error) {
        releasePlayer();
        prepared = false;
        mainHandler.post(() -> {
            for (EventListener l : listeners) {
                l.onPlayerError(error);
            }
            setState(STATE_IDLE);
        });
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared && mediaPlayer != null) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
        for (EventListener l : listeners) {
            l.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setSeekParameters(SeekParameters seekParameters) {
        this.seekParameters = seekParameters == null ? SeekParameters.DEFAULT : seekParameters;
    }

    public void setAudioStreamType(int streamType) {
        this.audioStreamType = streamType;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeekMs = positionMs;
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
        prepared = false;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releasePlayer();
        listeners.clear();
        videoListeners.clear();
        playbackState = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getDuration() {
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (prepared && mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return Math.max(pendingSeekMs, 0);
    }

    @Override
    public long getBufferedPosition() {
        long duration = getDuration();
        return duration <= 0 ? 0 : duration * bufferedPercent / 100;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public int getBufferedPercentage() {
        return prepared ? bufferedPercent : 0;
    }

    public void setVolume(float audioVolume) {
        volume = audioVolume;
        if (prepared && mediaPlayer != null) {
            mediaPlayer.setVolume(audioVolume, audioVolume);
        }
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        if (prepared && mediaPlayer != null && parameters != null) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(parameters.speed));
        }
    }
}
