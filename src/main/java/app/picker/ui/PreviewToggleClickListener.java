/*
 * Click handler that posts a TogglePreviewTask on the preview view, so the preview's shown state
 * flips on a later pass of the UI thread.
 */
package app.picker.ui;

import android.view.View;

public final class PreviewToggleClickListener implements View.OnClickListener {

    public final PickerFragment fragment;

    public PreviewToggleClickListener(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PickerFragment fragment = this.fragment;

        fragment.previewView.post(new TogglePreviewTask(fragment));
    }
}
