package video.capture;

/** One capture session: the config it records with and the sink its camera frames go to. */
public class RecordSession {
    public RecordConfig config = RecordConfig.DEFAULT;
    public FrameSink frameSink;
}
