/*
 * Carries the recording speed mode and the output file path into prepare.
 */
package app.audio.recorder;

public class RecordConfig {
    public RecordMode mode = RecordMode.MODE_NORMAL;
    public String path;
}
