package com.lanrenia.hsmtjcbm.wastickers.ImageEraser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The brush of ImageEraserActivity drawn over the image: a circle of the brush size where the
 * erasing happens (offset pixels above the finger) and a dot at the finger.
 */
public class BrushImageView extends View {
    public float centerx;
    public float centery;
    public int offset;
    private float width = 35f;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fingerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context) {
        this(context, null);
    }

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3f);
        circlePaint.setColor(Color.RED);
        fingerPaint.setColor(Color.argb(160, 255, 0, 0));
    }

    /** The radius of the brush circle. */
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerx, centery - offset, width, circlePaint);
        if (offset > 0) canvas.drawCircle(centerx, centery, 10f, fingerPaint);
    }
}
