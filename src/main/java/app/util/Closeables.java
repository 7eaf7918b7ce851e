package app.util;

import java.io.Closeable;
import java.io.IOException;

/** The closing helper used after a use block. */
public final class Closeables {

    private Closeables() {
    }

    /**
     * Closes the resource after a use block; a failure while closing is added to the block's own
     * failure when there was one, and is ignored otherwise.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause != null) {
                cause.addSuppressed(e);
            }
        }
    }
}
