package common.task.state;

/** Progress of a running task: three counters (done, total, extra) and whether it finished. */
public interface ProgressListener {
    void onProgress(long done, long total, long extra, boolean finished);
}
