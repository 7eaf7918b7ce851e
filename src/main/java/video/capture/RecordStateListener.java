/*
 * Declares an empty interface; implementing it requires no methods and adds no behaviour.
 */
package video.capture;

public interface RecordStateListener {
}
