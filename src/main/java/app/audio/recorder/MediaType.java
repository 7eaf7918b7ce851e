/*
 * Tells onSegmentDone which slot, audio or video, a finished sample fills.
 */
package app.audio.recorder;

public enum MediaType {
    AUDIO, VIDEO
}
