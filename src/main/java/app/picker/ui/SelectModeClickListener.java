/*
 * Toggles a media page between multi-select and single-select. It updates the title string and the
 * adapter's checkbox visibility, with a full rebind. When entering single mode, it also clears the
 * selection and calls the picker's search with an empty string.
 */
package app.picker.ui;

import android.view.View;

import com.tktk.tokvdo.R;

public final class SelectModeClickListener implements android.view.View.OnClickListener {

    public final MediaListFragment fragment;

    public SelectModeClickListener(MediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.multiSelect = !fragment.multiSelect;
        if (!fragment.multiSelect) {
            fragment.titleView.setText(R.string.video_single_picker);
            if (fragment.adapter != null) {
                fragment.adapter.selectMode = false;
                fragment.adapter.notifyDataSetChanged();
            }

            // The selection is cleared only when switching to single mode; switching back to
            // multi-select starts from an empty selection.
            fragment.selection.items.clear();
            if (fragment.callback != null) {
                ((PickerFragment) fragment.callback).search("");
            }
        } else {
            fragment.titleView.setText(R.string.video_multi_picker);
            if (fragment.adapter != null) {
                fragment.adapter.selectMode = true;
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
