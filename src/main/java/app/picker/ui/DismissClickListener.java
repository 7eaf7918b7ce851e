/*
 * Click handler that closes the picker the same way the back key does: it posts the
 * animation-style task now and the removal task 50 ms later.
 */
package app.picker.ui;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {

    public final PickerFragment fragment;

    public DismissClickListener(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        PickerFragment fragment = this.fragment;

        fragment.handler.post(new EnterAnimationTask(fragment));
        fragment.handler.postDelayed(new DismissFragmentTask(fragment), 50);
    }
}
