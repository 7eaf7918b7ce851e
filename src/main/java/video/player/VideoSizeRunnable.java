/*
 * Reports a playback error: run calls onError on the holder's jzvd with both codes 1000.
 */
package video.player;

public final class VideoSizeRunnable implements Runnable {
    public final VideoPlayerImpl holder;

    public VideoSizeRunnable(VideoPlayerImpl holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.jzvd.onError(1000, 1000);
    }

}
