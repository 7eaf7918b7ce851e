package video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * The media engine the app's Jzvd players are set up with (setUp(url, title, screen,
 * VideoPlayerImpl.class)): an ExoPlayer built by PlayerSetupRunnable. Player events come back on
 * the player's thread and are handed to the Jzvd on the main thread through the runnables of this
 * package.
 */
public class VideoPlayerImpl extends JZMediaInterface implements Player.EventListener, VideoListener {
    public SimpleExoPlayer player;
    /** Reports the buffered percentage while buffering; set by PlayerSetupRunnable. */
    public PlayerListener listener;

    public VideoPlayerImpl(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        release();
        mMediaHandlerThread = new HandlerThread("VideoPlayerImpl");
        mMediaHandlerThread.start();
        // The player is built and driven on the main looper; the thread only marks the session.
        mMediaHandler = new Handler(context.getMainLooper());
        handler = new Handler(context.getMainLooper());
        mMediaHandler.post(new PlayerSetupRunnable(this, context));
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    @Override
    public void release() {
        if (mMediaHandler != null && mMediaHandlerThread != null && player != null) {
            SAVED_SURFACE = null;
            if (listener != null) handler.removeCallbacks(listener);
            mMediaHandler.post(new PlayerReleaseRunnable(player, mMediaHandlerThread));
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) player.setVolume(leftVolume);
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) player.setVideoSurface(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first surface starts playback; a later one (after a screen change) reuses it.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        handler.post(new PlayerStateRunnable(this, playbackState, playWhenReady));
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        handler.post(new VideoSizeRunnable(this));
    }

    @Override
    public void onSeekProcessed() {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        handler.post(new SizeChangeRunnable(this, width, height));
    }

    @Override
    public void onRenderedFirstFrame() {
        handler.post(new PlayerCheckRunnable(this));
    }

    /** Posts the buffered percentage to the Jzvd every 300 ms until all is buffered. */
    public class PlayerListener implements Runnable {
        public final VideoPlayerImpl videoPlayer = VideoPlayerImpl.this;

        public PlayerListener(Object unused) {
        }

        @Override
        public void run() {
            if (player == null) return;
            int percent = player.getBufferedPercentage();
            handler.post(new BufferProgressRunnable(this, percent));
            if (percent < 100) {
                handler.postDelayed(this, 300);
            } else {
                handler.removeCallbacks(this);
            }
        }
    }
}
