/*
 * Declares a methodless type; the frame-available handler casts any non-null sink to
 * RecordListener.
 */
package video.capture;

public interface FrameSink {
}
