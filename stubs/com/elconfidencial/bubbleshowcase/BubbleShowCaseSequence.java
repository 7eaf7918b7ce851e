// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase:bubbleshowcase), which the registry
// does not serve: a dimmed overlay with a text bubble next to the target view.
package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

/** Shows its bubbles one after another: dismissing one shows the next. */
public class BubbleShowCaseSequence {
    private final List<BubbleShowCaseBuilder> showCases = new ArrayList<>();

    public BubbleShowCaseSequence addShowCase(BubbleShowCaseBuilder builder) {
        showCases.add(builder);
        return this;
    }

    public BubbleShowCaseSequence addShowCases(List<BubbleShowCaseBuilder> builders) {
        showCases.addAll(builders);
        return this;
    }

    public void show() {
        show(0);
    }

    void show(int position) {
        if (position >= showCases.size()) {
            return;
        }
        BubbleShowCaseBuilder builder = showCases.get(position);
        builder.mSequence = this;
        new BubbleShowCase(builder, position).show();
    }
}
