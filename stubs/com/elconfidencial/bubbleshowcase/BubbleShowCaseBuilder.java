// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase:bubbleshowcase), which the registry
// does not serve: a dimmed overlay with a text bubble next to the target view.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

public class BubbleShowCaseBuilder {
    final Activity mActivity;
    String mTitle;
    String mDescription;
    View mTargetView;
    BubbleShowCaseListener mListener;
    BubbleShowCaseSequence mSequence;

    public BubbleShowCaseBuilder(Activity activity) {
        this.mActivity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.mTitle = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.mDescription = description;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.mTargetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.mListener = listener;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase(this);
        showCase.show();
        return showCase;
    }
}
