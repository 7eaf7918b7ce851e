/*
 * Builds and starts a SimpleExoPlayer for the given VideoPlayerImpl. run creates the track
 * selector, load control, bandwidth meter and renderers, and stores the player in holder.player.
 * It picks an HLS or a progressive source from jzvd's current URL and registers the holder as
 * video and event listener. It then prepares the player and starts playback, creates the holder's
 * PlayerListener, and attaches the texture view's surface if one already exists.
 */
package video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.tktk.tokvdo.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

public final class PlayerSetupRunnable implements Runnable {
    public final VideoPlayerImpl holder;
    public final Context context;

    public PlayerSetupRunnable(VideoPlayerImpl holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void run() {
        VideoPlayerImpl holer = this.holder;
        Context context = this.context;
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        // Buffering keeps 360000 to 600000 ms, needs 1000 ms to start and 5000 ms after a
        // rebuffer, and allocates in 64 KiB segments. A byte target of -1 lets the size be
        // computed from the selected tracks.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 0x10000))
                .setBufferDurationsMs(360000, 600000, 1000, 5000)
                .setPrioritizeTimeOverSizeThresholds(false)
                .setTargetBufferBytes(-1)
                .createDefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context)
                .build();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        holer.player = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter)
                .build();
        // The user agent comes from the app_name resource, and both source types read through this
        // factory.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
        Uri url  =Uri.parse(String.valueOf(holer.jzvd.jzDataSource.getCurrentUrl()));
        String str=url.toString();
        BaseMediaSource videosource;
        // Any URL containing .m3u8 anywhere, query string included, is treated as an HLS playlist;
        // all others load as one progressive file.
        if(str.contains(".m3u8")) {
            videosource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url.toString()));
        } else {
            videosource  = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url.toString()));
        }

        BaseMediaSource contentSource = videosource;

        Log.e((String)null, "URL Link = " + url);


        // The holder must implement both listener interfaces; registering before prepare lets it
        // receive the first state changes.
        holer.player.addVideoListener(holer);
        holer.player.addListener(holer);
        Objects.requireNonNull(holer.jzvd.jzDataSource);
        holer.player.setRepeatMode(Player.REPEAT_MODE_OFF);
        holer.player.prepare(contentSource);
        holer.player.setPlayWhenReady(true);
        // PlayerStateRunnable posts holder.listener to the handler on buffering, so it has to
        // exist before that state arrives.
        holer.listener = holer.new PlayerListener(null);
        TextureView textureView =holer.jzvd.textureView;
        // A surface is attached only if the texture view and its SurfaceTexture both exist at this
        // point.
        if(textureView != null) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                holer.player.setVideoSurface(new Surface(surfaceTexture));
            }
        }

    }
}
