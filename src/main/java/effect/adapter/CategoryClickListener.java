/*
 * Handles a tap on one category row. If the row is not already selected, it moves the adapter's
 * selection and repaints the old and new rows. It then replaces the contents of the panel's effect
 * picker with the effect list for that category.
 */
package effect.adapter;

import android.view.View;

import app.media.effect.model.EffectCategory;
import app.media.effect.panel.EffectConfig;
import app.media.effect.panel.EffectPanel;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter categoryAdapter, int i) {
        adapter = categoryAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = adapter;
        int i = position;
        int previous = categoryAdapter.selectedPosition;
        // Tapping the row that is already selected does nothing, so the effect list is not
        // reloaded.
        if (previous != i) {
            categoryAdapter.selectedPosition = i;
            // Payload 0 marks a partial change, and both rows rebind: the old row loses the white
            // color and the new row gains it. For example, tapping TRANSITION while FILTER is
            // selected sets selectedPosition to 1 and rebinds rows 0 and 1.
            categoryAdapter.notifyItemChanged(previous, 0);
            categoryAdapter.notifyItemChanged(i, 0);
            CategoryAdapter.CategoryCallback categoryCallback = categoryAdapter.listener;
            if (categoryCallback != null) {
                EffectCategory effectCategory = categoryAdapter.categories.get(i);
                EffectPanel.CategorySelectListener categorySelectListener = (EffectPanel.CategorySelectListener) categoryCallback;
                // FILTER, MULTIFRAME and TRANSITION each read their list from the shared
                // EffectConfig. Any other category, which is TIME with the adapter's fixed list,
                // passes null to setEffects.
                if (effectCategory == EffectCategory.FILTER) {
                    categorySelectListener.panel.effectPicker.setEffects(EffectConfig.getConfig().filter);
                } else if (effectCategory == EffectCategory.MULTIFRAME) {
                    categorySelectListener.panel.effectPicker.setEffects(EffectConfig.getConfig().multiframe);
                } else if (effectCategory != EffectCategory.TRANSITION) {
                    categorySelectListener.panel.effectPicker.setEffects(null);
                } else {
                    categorySelectListener.panel.effectPicker.setEffects(EffectConfig.getConfig().transition);
                }
            }
        }
    }
}
