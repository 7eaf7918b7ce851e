/*
 * Shuts down a player and its HandlerThread. run releases the SimpleExoPlayer first and then quits
 * the thread, which stops the thread's looper and drops its pending messages.
 */
package video.player;

import android.os.HandlerThread;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerReleaseRunnable implements Runnable {
    public final SimpleExoPlayer player;
    public final HandlerThread thread;

    public PlayerReleaseRunnable(SimpleExoPlayer player, HandlerThread thread) {
        this.player = player;
        this.thread = thread;
    }

    @Override
    public final void run() {
        SimpleExoPlayer player = this.player;
        HandlerThread thread = this.thread;
        player.release();
        thread.quit();
    }
}
