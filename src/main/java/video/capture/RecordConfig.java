package video.capture;

import app.recording.nav.RecorderNavigator;
import stats.metrics.MetricsConfig;
import video.events.ErrorListener;
import video.events.MediaListener;
import video.settings.VideoDuration;

public final class RecordConfig {
    /**
     * One shared instance with public mutable fields, so writes through DEFAULT reach every
     * reader.
     */
    public static final RecordConfig DEFAULT = new RecordConfig();
    //------------------------------------------------------------------------
    // Camera parameters

    // enable audio record or not.
    public boolean enableAudio = false;

    // enable stabilization or not.
    public boolean enableStabilization = false;

    // Video preferred aspect ratio.
    public float aspectRatio = 9f / 16;

    // Auto focus or not.
    public boolean autoFocus = true;

    public int orientation = 0;

    // use hdr if device support it.
    public boolean enableHdr = false;

    public boolean enableTorch = false;

    //------------------------------------------------------------------------
    // Recorder parameters

    // video mute
    public boolean mute = false;

    // show level and grid
    public boolean showGrid = false;

    public int timeLimit = -1;

    // video record duration
    public VideoDuration duration = VideoDuration.VIDEO_15S;

    /**
     * These stay null unless the caller assigns them.
     */
    public RecorderNavigator progressCallback = null;
    public MediaListener mediaListener = null;
    public ErrorListener errorListener = null;

    public boolean keepScreenOn = false;

    public boolean loop = false;

    /**
     * UI related config
     */

    // flip camera ui or not
    public boolean flipCamera = false;

    // draw the face points on the preview or not
    public boolean drawFacePoints = false;

    // show the preview's frame rate or not
    public boolean showFps = false;

    /**
     * Advanced config
     */
    // record hdr fallback or not
    public boolean recordHdrFallback = false;


    /**
     * Information collected
     */

    public MetricsConfig metrics = new MetricsConfig();
}
