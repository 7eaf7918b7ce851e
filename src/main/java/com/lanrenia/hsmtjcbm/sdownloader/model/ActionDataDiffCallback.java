/*
 * DiffUtil callback comparing two lists of ActionHelp items. Items match by id alone; their
 * contents must also agree on like count, comment count and caption. Changed items get no partial
 * payload, so each one is rebound in full.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public final class ActionDataDiffCallback extends DiffUtil.Callback {
    private final List<Object> mNewEmployeeList;
    private final List<Object> mOldEmployeeList;

    /**
     * Both lists are stored through an unchecked cast to List<Object>, so every element must be an
     * ActionHelp or the compare methods throw ClassCastException when DiffUtil calls them.
     */
    public ActionDataDiffCallback(List<? extends Object> mOldEmployeeList, List<? extends Object> mNewEmployeeList) {
        this.mOldEmployeeList = (List<Object>) mOldEmployeeList;
        this.mNewEmployeeList = (List<Object>) mNewEmployeeList;
    }

    /**
     * Beyond the id, the like count, comment count and caption are compared, so a change to one of
     * them rebinds the item.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ActionHelp oldItem = (ActionHelp) this.mOldEmployeeList.get(oldItemPosition);
        ActionHelp newItem = (ActionHelp) this.mNewEmployeeList.get(newItemPosition);
        return oldItem.getId() == newItem.getId() && oldItem.getLike() == newItem.getLike()
                && oldItem.getComment() == newItem.getComment() && Objects.equals(oldItem.getCaption(), newItem.getCaption());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the int id alone, matching ActionHelp.equals, so two entries with id 7 count
        // as the same item even if every other field differs.
        return ((ActionHelp) this.mOldEmployeeList.get(oldItemPosition)).getId() == ((ActionHelp) this.mNewEmployeeList.get(newItemPosition)).getId();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Deferring to DiffUtil.Callback yields null, so a changed item is rebound in full rather
        // than partially.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return this.mNewEmployeeList.size();
    }

    @Override
    public int getOldListSize() {
        return this.mOldEmployeeList.size();
    }
}
