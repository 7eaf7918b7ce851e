/*
 * A marker type with no members; RecordingSession casts it to RecordListener before use.
 */
package app.audio.recorder;

public interface SessionListener {
}
