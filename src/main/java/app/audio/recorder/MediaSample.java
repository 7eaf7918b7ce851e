/*
 * Records where one finished track was written, how long it lasts, and whether it is audio or
 * video.
 */
package app.audio.recorder;

public class MediaSample {

    public String path;

    public long durationUs;

    public MediaType type;

    public MediaSample(String path, long durationUs, MediaType type) {
        this.path = path;
        this.durationUs = durationUs;
        this.type = type;
    }
}
