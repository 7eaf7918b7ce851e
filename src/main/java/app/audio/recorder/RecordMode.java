package app.audio.recorder;

/** Recording speed of a clip; AudioRecorderThread scales the recorded audio by speed. */
public enum RecordMode {
    MODE_NORMAL(1.0f);

    public final float speed;

    RecordMode(float speed) {
        this.speed = speed;
    }
}
