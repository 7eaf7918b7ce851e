package stats.metrics;

/** What a recording session collected: when it started and ended and how many frames it took. */
public class MetricsConfig {
    public long startTimeMs;
    public long endTimeMs;
    public int frameCount;
}
