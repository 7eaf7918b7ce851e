/*
 * One finished segment kept in the listener's list: its file path and duration.
 */
package app.audio.recorder;

public class Segment {

    public String path;

    public long duration;

    public Segment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
