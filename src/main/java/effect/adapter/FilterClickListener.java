/*
 * Moves the filter selection when a different row is tapped and repaints the old and new rows so
 * that the selection background follows the tap. When a listener is set, it reads the tapped
 * FilterItem and casts the listener to the panel's filter-select type.
 */
package effect.adapter;

import android.view.View;

import app.media.effect.panel.EffectPanel;
import app.media.engine.render.filter.model.FilterItem;

public class FilterClickListener implements View.OnClickListener {

    public final FilterAdapter adapter;
    public final int position;

    public FilterClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row that is already selected returns at once, so nothing is repainted.
        if (adapter.selectedPosition == position) {
            return;
        }
        int last = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(last, 0);
        adapter.notifyItemChanged(position, 0);
        if (adapter.listener != null) {
            // the selected filter is not applied here
            FilterItem filter = adapter.filters.get(position);
            // A listener of any other type throws ClassCastException here.
            EffectPanel.FilterSelectListener callback = (EffectPanel.FilterSelectListener) adapter.listener;
        }
    }
}
