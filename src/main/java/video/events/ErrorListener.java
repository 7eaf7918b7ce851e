package video.events;

/** Told when capture or recording fails. */
public interface ErrorListener {
    void onError(Exception error);
}
