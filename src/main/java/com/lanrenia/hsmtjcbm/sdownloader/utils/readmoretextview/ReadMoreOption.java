package com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shortens a long caption to a number of lines (or characters) and appends a "more" label; a tap
 * on it shows the whole text followed by a "less" label that shortens it again.
 */
public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Context context;
    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;
    private final boolean expandAnimation;

    private ReadMoreOption(Builder builder) {
        this.context = builder.context;
        this.textLength = builder.textLength;
        this.textLengthType = builder.textLengthType;
        this.moreLabel = builder.moreLabel;
        this.lessLabel = builder.lessLabel;
        this.moreLabelColor = builder.moreLabelColor;
        this.lessLabelColor = builder.lessLabelColor;
        this.labelUnderLine = builder.labelUnderLine;
        this.expandAnimation = builder.expandAnimation;
    }

    /** Shows the text shortened, with the "more" label, once the view knows its line breaks. */
    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (textView == null) {
            return;
        }
        final CharSequence full = text == null ? "" : text;
        if (textLengthType == TYPE_CHARACTER) {
            if (full.length() <= textLength) {
                textView.setText(full);
            } else {
                showCollapsed(textView, full, full.subSequence(0, textLength));
            }
            return;
        }
        textView.setText(full);
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= textLength) {
                    return;
                }
                int end = textView.getLayout().getLineEnd(textLength - 1);
                int cut = Math.max(0, end - (moreLabel.length() + 4));
                showCollapsed(textView, full, full.subSequence(0, Math.min(cut, full.length())));
            }
        });
    }

    private void showCollapsed(final TextView textView, final CharSequence full, CharSequence shortText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(shortText);
        builder.append("... ");
        int start = builder.length();
        builder.append(moreLabel);
        builder.setSpan(new LabelSpan(moreLabelColor) {
            @Override
            public void onClick(@NonNull View widget) {
                animate(textView);
                showExpanded(textView, full);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showExpanded(final TextView textView, final CharSequence full) {
        SpannableStringBuilder builder = new SpannableStringBuilder(full);
        builder.append(" ");
        int start = builder.length();
        builder.append(lessLabel);
        builder.setSpan(new LabelSpan(lessLabelColor) {
            @Override
            public void onClick(@NonNull View widget) {
                animate(textView);
                addReadMoreTo(textView, full);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void animate(TextView textView) {
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
    }

    private abstract class LabelSpan extends ClickableSpan {
        private final int color;

        LabelSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(labelUnderLine);
            ds.setColor(color);
        }
    }

    public static class Builder {
        private final Context context;
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.parseColor("#ff00ff");
        private int lessLabelColor = Color.parseColor("#ff00ff");
        private boolean labelUnderLine = false;
        private boolean expandAnimation = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** Length in characters (TYPE_CHARACTER, the default) or lines (TYPE_LINE). */
        public Builder textLength(int length) {
            this.textLength = length;
            return this;
        }

        public Builder textLength(int length, int textLengthType) {
            this.textLength = length;
            this.textLengthType = textLengthType;
            return this;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
