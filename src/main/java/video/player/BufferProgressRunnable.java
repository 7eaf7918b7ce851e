/*
 * Carries a buffer progress value to the player: run hands progress unchanged to setBufferProgress
 * on the jzvd of the listener's videoPlayer.
 */
package video.player;

public final class BufferProgressRunnable implements Runnable {
    public final VideoPlayerImpl.PlayerListener target;
    public final int progress;

    public BufferProgressRunnable(VideoPlayerImpl.PlayerListener target, int progress) {
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final void run() {
        VideoPlayerImpl.PlayerListener playerListener = this.target;
        int n = this.progress;
        playerListener.videoPlayer.jzvd.setBufferProgress(n);
    }
}
