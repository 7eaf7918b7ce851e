/*
 * Removes the picker fragment from whichever manager holds it: the parent fragment's child manager
 * if it is nested, otherwise the activity's support manager. If there is neither, nothing happens.
 */
package app.picker.ui;

import androidx.fragment.app.FragmentTransaction;

public final class DismissFragmentTask implements Runnable {

    public final PickerFragment fragment;

    public DismissFragmentTask(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PickerFragment fragment = this.fragment;

        if (fragment.getParentFragment() != null) {
            FragmentTransaction transaction = fragment.getParentFragment().getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            // commitAllowingStateLoss lets the delayed removal go ahead even after the host has
            // saved its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        } else if (fragment.activity != null) {
            FragmentTransaction transaction = fragment.activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
