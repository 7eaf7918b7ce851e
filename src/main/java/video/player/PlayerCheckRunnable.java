/*
 * Checks that the holder's jzvd is set: run throws NullPointerException when it is null and
 * otherwise does nothing.
 */
package video.player;

import java.util.Objects;

public final class PlayerCheckRunnable implements Runnable {
    public final VideoPlayerImpl holder;

    public PlayerCheckRunnable(VideoPlayerImpl holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.holder.jzvd);
    }
}
