/*
 * Declares a marker interface with no methods, so implementers take on no obligations.
 */
package video.capture;

public interface CaptureObserver {
}
