/*
 * Sets the PickerDialogAnimation window-animation style on the picker's dialog. It does nothing if
 * the fragment has no dialog or the dialog has no window.
 */
package app.picker.ui;

import com.tktk.tokvdo.R;

public final class EnterAnimationTask implements Runnable {

    public final PickerFragment fragment;

    public EnterAnimationTask(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PickerFragment fragment = this.fragment;

        if (fragment.getDialog() != null) {
            if (fragment.getDialog().getWindow() != null) {
                fragment.getDialog().getWindow().setWindowAnimations(R.style.PickerDialogAnimation);
            }
        }
    }
}
