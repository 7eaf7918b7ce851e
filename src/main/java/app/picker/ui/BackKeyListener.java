/*
 * Dialog key listener that gives the back key two levels. It first removes a child page tagged
 * FRAGMENT_TAG. Only when there is no such page does it close the picker, with its exit animation.
 */
package app.picker.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final PickerFragment fragment;

    public BackKeyListener(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // 有子页面时关闭子页面，否则关闭本页面
        PickerFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the key-down event is handled; the matching key-up falls through and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Fragment target = fragment.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG");
            if (target != null) {
                FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                transaction.remove(target);
                transaction.commit();
            } else {
                // The animation style is posted first and the removal 50 ms later, so the style is
                // already set on the window when the fragment is removed.
                fragment.handler.post(new EnterAnimationTask(fragment));
                fragment.handler.postDelayed(new DismissFragmentTask(fragment), 50);
            }
            // Returning true consumes the back press, so the dialog does not also run its own
            // default handling.
            return true;
        }

        return false;
    }
}
