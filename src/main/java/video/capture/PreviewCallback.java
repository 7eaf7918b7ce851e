/*
 * Declares an interface with no methods, usable only as a type tag.
 */
package video.capture;

public interface PreviewCallback {
}
