/*
 * Stateless ProgressCallback singleton that discards every progress update; INSTANCE can be shared
 * by any number of callers.
 */
package app.browse.source;

import app.download.listener.ProgressCallback;

public final class NoOpProgressListener implements ProgressCallback {
    public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

    @Override // app.download.listener.ProgressCallback
    public final void onProgress(long progress, long max) {
    }
}
