/*
 * Serializable holder of five public, mutable settings fields with defaults: two media-type flags
 * on, four columns, a limit of four, and preview on.
 */
package app.picker;

import java.io.Serializable;

public final class PickerOptions implements Serializable {

    public boolean showVideo = true;
    public boolean showImage = true;
    public int columnCount = 4;
    public int maxSelection = 4;
    public boolean showPreview = true;
}
