package com.lanrenia.hsmtjcbm.wastickers.ImageEraser;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of ImageEraserActivity, which two fingers zoom (1x to 5x) and move. currentZoom and
 * transForm (the translation) let the eraser turn screen points into bitmap points.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 5f;

    public float currentZoom = 1f;
    private final Matrix imageMatrix = new Matrix();
    private final PointF lastMid = new PointF();
    private float lastDistance;
    private boolean pan;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(imageMatrix);
    }

    /** The translation of the image on screen. */
    public PointF getTransForm() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /** Whether a single finger moves the image (false while erasing). */
    public void setPan(boolean pan) {
        this.pan = pan;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() >= 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            float midX = (event.getX(0) + event.getX(1)) / 2f;
            float midY = (event.getY(0) + event.getY(1)) / 2f;
            if (action == MotionEvent.ACTION_POINTER_DOWN || lastDistance == 0f) {
                lastDistance = distance;
                lastMid.set(midX, midY);
            } else if (action == MotionEvent.ACTION_MOVE && distance > 10f) {
                float scale = distance / lastDistance;
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * scale));
                scale = newZoom / currentZoom;
                currentZoom = newZoom;
                imageMatrix.postScale(scale, scale, midX, midY);
                imageMatrix.postTranslate(midX - lastMid.x, midY - lastMid.y);
                lastDistance = distance;
                lastMid.set(midX, midY);
                setImageMatrix(imageMatrix);
            }
        } else if (pan && action == MotionEvent.ACTION_MOVE) {
            imageMatrix.postTranslate(event.getX() - lastMid.x, event.getY() - lastMid.y);
            lastMid.set(event.getX(), event.getY());
            setImageMatrix(imageMatrix);
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastMid.set(event.getX(), event.getY());
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            lastDistance = 0f;
        }
        return true;
    }
}
