package com.lanrenia.hsmtjcbm.sdownloader.model;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Both lists are expected to hold only ActionHelp; any other element fails with ClassCastException
 * when it is compared.
 */
public final class ActionDataDiffCallback extends DiffUtil.Callback {
    private final List<Object> mNewEmployeeList;
    private final List<Object> mOldEmployeeList;

    /**
     * This keeps the caller's lists, not copies (a cast copies nothing), so changing either list
     * during a diff changes what is compared.
     */
    public ActionDataDiffCallback(List<? extends Object> mOldEmployeeList, List<? extends Object> mNewEmployeeList) {
        this.mOldEmployeeList = (List<Object>) mOldEmployeeList;
        this.mNewEmployeeList = (List<Object>) mNewEmployeeList;
    }

    /**
     * Only ids are compared, the same test as areItemsTheSame, so a change to any other field
     * never counts as a content change. i indexes the old list and i2 the new one.
     */
    @Override
    public boolean areContentsTheSame(int i, int i2) {
        ActionHelp oldItem = (ActionHelp) this.mOldEmployeeList.get(i);
        ActionHelp newItem = (ActionHelp) this.mNewEmployeeList.get(i2);
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return ((ActionHelp) this.mOldEmployeeList.get(i)).getId() == ((ActionHelp) this.mNewEmployeeList.get(i2)).getId();
    }

    /**
     * This defers to DiffUtil's default, which gives no partial payload, so a changed item is
     * rebound in full.
     */
    @Override
    public Object getChangePayload(int i, int i2) {
        return super.getChangePayload(i, i2);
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
