// Stand-in for ExpansionPanel (com.github.florent37:expansionpanel), which the registry does not
// serve: a container whose content is shown (expanded) or hidden (collapsed).
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded = false;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animated) {
        setExpanded(true);
    }

    public void collapse(boolean animated) {
        setExpanded(false);
    }

    public void toggle(boolean animated) {
        setExpanded(!expanded);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        apply();
        for (Listener l : listeners) {
            l.onExpansionChanged(this, expanded);
        }
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
