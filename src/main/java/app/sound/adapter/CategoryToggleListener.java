/*
 * Toggles one category between expanded and collapsed when its header is clicked. It writes the
 * new state into the CategoryItem and updates the holder's views directly, without notifying the
 * adapter.
 */
package app.sound.adapter;

import android.view.View;

import syvodex.core.CategoryItem;

public class CategoryToggleListener implements View.OnClickListener {
    public final CategoryItem group;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryToggleListener(CategoryAdapter categoryAdapter, CategoryItem categoryItem, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.group = categoryItem;
        this.holder = categoryViewHolder;
    }

    /**
     * Mirrors the visibility and arrow rules in CategoryAdapter.onBindViewHolder, so a later
     * rebind shows the same state.
     */
    public void onClick(View view) {
        if (this.group.selected) {
            this.group.selected = false;
            this.holder.recyclerView.setVisibility(View.GONE);
            this.holder.arrowImage.setRotation(-90.0f);
        } else {
            this.group.selected = true;
            this.holder.recyclerView.setVisibility(View.VISIBLE);
            this.holder.arrowImage.setRotation(0.0f);
        }
    }
}
