/*
 * Forwards a new video size to the player: run passes width and height unchanged to
 * onVideoSizeChanged on the holder's jzvd.
 */
package video.player;

public final class SizeChangeRunnable implements Runnable {
    public final VideoPlayerImpl holder;
    public final int width;
    public final int height;

    public SizeChangeRunnable(VideoPlayerImpl holder, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        VideoPlayerImpl videoPlayer  = this.holder;
        int width = this.width;
        int height = this.height;
        videoPlayer.jzvd.onVideoSizeChanged(width, height);
    }
}
