/*
 * Switches the picker's dialog window to the PickerDialogNoAnimation style; it skips silently when
 * there is no dialog or no window.
 */
package app.picker.ui;

import com.tktk.tokvdo.R;

public final class NoAnimationTask implements Runnable {

    public final PickerFragment fragment;

    public NoAnimationTask(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PickerFragment fragment = this.fragment;

        if (fragment.getDialog() != null) {
            if (fragment.getDialog().getWindow() != null) {
                fragment.getDialog().getWindow().setWindowAnimations(R.style.PickerDialogNoAnimation);
            }
        }
    }
}
