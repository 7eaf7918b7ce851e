/*
 * Maps one player state change onto jzvd callbacks. Buffering reports preparing and posts
 * holder.listener, ready reports playing only when autoPlay is true, ended reports
 * auto-completion, and any other state is ignored.
 */
package video.player;

public final class PlayerStateRunnable implements Runnable {
    public final VideoPlayerImpl holder;
    public final int state;
    public final boolean autoPlay;

    public PlayerStateRunnable(VideoPlayerImpl holder, int state, boolean autoPlay) {
        this.holder = holder;
        this.state = state;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void run() {
        VideoPlayerImpl holder = this.holder;
        int state = this.state;
        boolean flag = this.autoPlay;
        // ExoPlayer playback states: 2 buffering, 3 ready, 4 ended
        if (state != 2) {
            if (state != 3) {
                if (state == 4)
                {
                    holder.jzvd.onStateAutoComplete();
                }

            } else if (flag)
                holder.jzvd.onStatePlaying();

        } else {
            holder.jzvd.onStatePreparingPlaying();
            // holder.listener is the PlayerListener created by PlayerSetupRunnable.
            holder.handler.post(holder.listener);

        }
    }
}
