/*
 * Draws the text twice per frame. The first pass strokes it in the outline colour with no shadow.
 * The second fills it in the saved text colour with the configured shadow. textColor holds the
 * fill colour separately because the outline pass overwrites the view's current text colour.
 */
package com.lanrenia.hsmtjcbm.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AttrIds;

public class TextViewOutline extends AppCompatTextView {
    public int outlineColor;
    public int outlineSize;
    public int shadowColor;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
    public int textColor;

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    private void setAttributes(AttributeSet attrs) {
        outlineSize = 0;
        outlineColor = 0;
        // This is read before any outline pass, so it holds the colour set by the layout or style.
        textColor = getCurrentTextColor();

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.attrsFrame);

            // Indices into AttrIds.attrsFrame are 5 for outline size, 4 for outline colour, 3 for
            // radius, 1 for dx, 2 for dy and 0 for shadow colour. The dimension is truncated, so
            // 2.7px becomes 2.
            if (a.hasValue(5)) {
                outlineSize = (int) a.getDimension(5, 0);
            }
            if (a.hasValue(4)) {
                outlineColor = a.getColor(4, 0);
            }
            // If any shadow attribute is present, all four are read and missing ones default to
            // zero. Otherwise the shadow fields keep Java's zero defaults.
            if (a.hasValue(3) || a.hasValue(1) || a.hasValue(2) || a.hasValue(0)) {
                shadowRadius = a.getFloat(3, 0.0f);
                shadowDx = a.getFloat(1, 0.0f);
                shadowDy = a.getFloat(2, 0.0f);
                shadowColor = a.getColor(0, 0);
            }
            a.recycle();
        }
    }

    public final void applyOutline() {
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) outlineSize);
        // Calling super bypasses the override below, so the outline colour never replaces
        // textColor.
        super.setTextColor(outlineColor);
        super.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        applyOutline();
        super.onDraw(canvas);
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        super.setTextColor(textColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyOutline();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Neither setter invalidates the view, so the new value appears on the next draw.
     */
    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutlineSize(int outlineSize) {
        this.outlineSize = outlineSize;
    }

    @Override
    public void setTextColor(int textColor) {
        super.setTextColor(textColor);
        this.textColor = textColor;
    }
}
