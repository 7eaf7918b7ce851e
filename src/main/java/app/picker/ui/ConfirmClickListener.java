/*
 * Confirm button handler that passes the activity and the selection of the pager page now shown to
 * the picker's selection callback. If no callback is set, it does nothing.
 */
package app.picker.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final PickerFragment fragment;

    public ConfirmClickListener(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PickerFragment fragment = this.fragment;

        if (fragment.selectionCallback != null) {
            int currentItem = fragment.viewPager.getCurrentItem();
            fragment.selectionCallback.onPicked(fragment.activity, fragment.fragments.get(currentItem).selection.items);
        }
    }
}
