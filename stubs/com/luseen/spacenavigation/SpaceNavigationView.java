// Stand-in for SpaceNavigationView (com.github.armcha:SpaceNavigationView), which the registry does
// not serve: a bottom bar of items split around a centre button.
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpaceNavigationView extends LinearLayout {
    private final List<SpaceItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private ImageView centreButton;
    private SpaceOnClickListener listener;
    private int currentSelectedItem = 0;
    private int centreButtonId = View.NO_ID;
    private int centreButtonIcon = 0;
    private boolean centreButtonIconColorFilterEnabled = true;
    private boolean centreButtonSelectable = false;
    private boolean iconOnly = false;
    private int activeColor = Color.WHITE;
    private int inactiveColor = Color.GRAY;

    public SpaceNavigationView(Context context) {
        this(context, null);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        rebuild();
    }

    public void setCentreButtonId(int id) {
        this.centreButtonId = id;
        rebuild();
    }

    public void setCentreButtonIcon(int icon) {
        this.centreButtonIcon = icon;
        rebuild();
    }

    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
        this.centreButtonIconColorFilterEnabled = enabled;
        rebuild();
    }

    public void setCentreButtonSelectable(boolean selectable) {
        this.centreButtonSelectable = selectable;
    }

    public void showIconOnly() {
        this.iconOnly = true;
        rebuild();
    }

    public void setActiveSpaceItemColor(int color) {
        this.activeColor = color;
        updateSelection();
    }

    public void setInActiveSpaceItemColor(int color) {
        this.inactiveColor = color;
        updateSelection();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    public View getSpaceItem(int index) {
        return index >= 0 && index < itemViews.size() ? itemViews.get(index) : null;
    }

    public View getcentreButtonItem() {
        return centreButton;
    }

    /** Selects the item at index and reports it as a click (or a reselection). */
    public void changeCurrentItem(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        boolean same = index == currentSelectedItem;
        currentSelectedItem = index;
        updateSelection();
        if (listener != null) {
            if (same) {
                listener.onItemReselected(index, items.get(index).getItemName());
            } else {
                listener.onItemClick(index, items.get(index).getItemName());
            }
        }
    }

    private void rebuild() {
        removeAllViews();
        itemViews.clear();
        int half = (items.size() + 1) / 2;
        for (int i = 0; i < items.size(); i++) {
            if (i == half) {
                addCentre();
            }
            final int index = i;
            SpaceItem item = items.get(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            if (item.getId() != -1) {
                cell.setId(item.getId());
            }
            ImageView icon = new ImageView(getContext());
            if (item.getItemIcon() != 0) {
                icon.setImageResource(item.getItemIcon());
            }
            cell.addView(icon);
            if (!iconOnly) {
                TextView label = new TextView(getContext());
                label.setText(item.getItemName());
                label.setTextSize(11);
                label.setGravity(Gravity.CENTER);
                cell.addView(label);
            }
            cell.setOnClickListener(v -> changeCurrentItem(index));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            itemViews.add(cell);
        }
        if (items.size() <= half) {
            addCentre();
        }
        updateSelection();
    }

    private void addCentre() {
        centreButton = new ImageView(getContext());
        if (centreButtonId != View.NO_ID) {
            centreButton.setId(centreButtonId);
        }
        if (centreButtonIcon != 0) {
            centreButton.setImageResource(centreButtonIcon);
        } else {
            centreButton.setImageResource(android.R.drawable.ic_input_add);
        }
        if (centreButtonIconColorFilterEnabled) {
            centreButton.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
        }
        centreButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCentreButtonClick();
            }
        });
        addView(centreButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void updateSelection() {
        for (int i = 0; i < itemViews.size(); i++) {
            LinearLayout cell = (LinearLayout) itemViews.get(i);
            int color = i == currentSelectedItem ? activeColor : inactiveColor;
            ((ImageView) cell.getChildAt(0)).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            if (cell.getChildCount() > 1) {
                ((TextView) cell.getChildAt(1)).setTextColor(color);
            }
        }
    }
}
