// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase:bubbleshowcase), which the registry
// does not serve: a dimmed overlay with a text bubble next to the target view.
package com.elconfidencial.bubbleshowcase;

public interface BubbleShowCaseListener {
    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);
}
