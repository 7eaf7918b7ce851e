// Stand-in for CircleSeekBar (com.github.feeeei:CircleSeekbar), which the registry does not serve:
// a ring showing progress of a maximum, drawn on a canvas.
package io.feeeei.circleseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleSeekBar extends View {
    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekbar, int curValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProcess = 100;
    private int curProcess;
    private int reachedColor = Color.WHITE;
    private int unreachedColor = Color.argb(80, 255, 255, 255);
    private OnSeekBarChangeListener listener;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMaxProcess(int maxProcess) { this.maxProcess = Math.max(1, maxProcess); invalidate(); }
    public int getMaxProcess() { return maxProcess; }
    public int getCurProcess() { return curProcess; }
    public void setReachedColor(int color) { reachedColor = color; invalidate(); }
    public void setUnreachedColor(int color) { unreachedColor = color; invalidate(); }
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) { listener = l; }

    public void setCurProcess(int curProcess) {
        this.curProcess = Math.max(0, Math.min(maxProcess, curProcess));
        invalidate();
        if (listener != null) {
            listener.onChanged(this, this.curProcess);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(unreachedColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(reachedColor);
        canvas.drawArc(oval, -90, 360f * curProcess / maxProcess, false, paint);
    }
}
