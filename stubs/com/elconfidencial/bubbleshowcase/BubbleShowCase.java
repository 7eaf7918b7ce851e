// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase:bubbleshowcase), which the registry
// does not serve: a dimmed overlay with a text bubble next to the target view.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleShowCase {
    private final BubbleShowCaseBuilder builder;
    private final int position;
    private FrameLayout overlay;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this(builder, -1);
    }

    BubbleShowCase(BubbleShowCaseBuilder builder, int position) {
        this.builder = builder;
        this.position = position;
    }

    void show() {
        final Activity activity = builder.mActivity;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        float d = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(170, 0, 0, 0));
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (builder.mListener != null) builder.mListener.onBackgroundDimClick(this);
        });
        LinearLayout bubble = new LinearLayout(activity);
        bubble.setOrientation(LinearLayout.HORIZONTAL);
        bubble.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * d);
        bubble.setBackground(bg);
        int pad = (int) (12 * d);
        bubble.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setTextColor(Color.BLACK);
        text.setText(builder.mDescription == null ? builder.mTitle : builder.mTitle + "\n" + builder.mDescription);
        bubble.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(pad, 0, 0, 0);
        close.setOnClickListener(v -> {
            if (builder.mListener != null) builder.mListener.onCloseActionImageClick(this);
        });
        bubble.addView(close);
        bubble.setOnClickListener(v -> {
            if (builder.mListener != null) builder.mListener.onBubbleClick(this);
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.rightMargin = pad;
        View target = builder.mTargetView;
        if (target != null && target.getHeight() > 0) {
            int[] loc = new int[2];
            target.getLocationInWindow(loc);
            boolean below = loc[1] < root.getHeight() / 2;
            lp.gravity = Gravity.TOP;
            lp.topMargin = below ? loc[1] + target.getHeight() + pad : Math.max(0, loc[1] - pad * 6);
            View hole = new View(activity);
            hole.setOnClickListener(v -> {
                if (builder.mListener != null) builder.mListener.onTargetClick(this);
            });
            FrameLayout.LayoutParams hp = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
            hp.leftMargin = loc[0];
            hp.topMargin = loc[1];
            overlay.addView(hole, hp);
        } else {
            lp.gravity = Gravity.CENTER_VERTICAL;
        }
        overlay.addView(bubble, lp);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes this bubble and shows the next one of its sequence. */
    public void dismiss() {
        remove();
        if (builder.mSequence != null && position >= 0) {
            builder.mSequence.show(position + 1);
        }
    }

    /** Removes this bubble and stops its sequence. */
    public void finishSequence() {
        remove();
    }

    private void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
