/*
 * Flips the picker's previewShown flag and applies the new value through setPreviewVisible, so the
 * flag and the visible state change together.
 */
package app.picker.ui;

public final class TogglePreviewTask implements Runnable {

    public final PickerFragment fragment;

    public TogglePreviewTask(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PickerFragment fragment = this.fragment;
        fragment.previewShown = !fragment.previewShown;
        fragment.setPreviewVisible(fragment.previewShown);
    }
}
