package video.events;

/** Told where a finished recording was written. */
public interface MediaListener {
    void onMediaSaved(String path);
}
