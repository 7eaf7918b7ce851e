/*
 * Draws a slider thumb as a filled circle with an optional outline. When the thumb is inactive or
 * set to always show, it also draws a tinted drawable above the circle with a label scaled to fit
 * inside it. setup must run before drawing, because the fill and text paints, the drawable and the
 * sizes are only created there. Position is kept in thumbX, which the getX and setX overrides read
 * and write instead of the view's own position. TickSlider reads thumbX to highlight labels and to
 * find the nearest tick.
 */
package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.tktk.tokvdo.R;

/**
 * view dedicated to represent the thumb area of a track bar
 * (used by the tick slider)
 */
public class ThumbView extends View {

    /**
     * When true, the drawable and label are hidden unless alwaysShow is also set.
     */
    public boolean active;
    public float thumbX;
    public float textBaseline;
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint textPaint;
    public Rect textBounds;
    public String label;
    public boolean alwaysShow;
    public int thumbSize;
    public Drawable thumbDrawable;
    public float minTextScale;
    public float maxTextScale;
    public float labelGap;
    public int thumbTint;
    public Resources resources;
    public float density;
    public float touchRadius;
    public float centerY;
    public boolean pressed;
    public LabelFormatter formatter;
    public float circleRadius;

    /**
     * The constructor sets only the defaults; the paints and the drawable stay null until setup
     * runs.
     */
    public ThumbView( Context context ) {

        super( context );

        pressed = false;

        textBounds = new Rect();

        minTextScale = 8f;
        maxTextScale = 24f;

        alwaysShow = false;
    }


    public void setup( Context context, float centerY, float sThumbSize, final int thumbTint, final int mainTextColor,

                       final float circleRadius, final int fillColor, final int strokeColor, float strokeWidth,

                       float minTextScaleSp, float maxTextScaleSp, final boolean active ) {

        resources = context.getResources();

        thumbDrawable = context.getDrawable( R.drawable.rotate );

        final float scale = getResources().getDisplayMetrics().density;

        density = scale;

        // Both limits are stored divided by density, matching the density-divided scale computed
        // in drawThumb. For example, 16 at density 2 becomes 8.
        minTextScale = minTextScaleSp / density;
        maxTextScale = maxTextScaleSp / density;

        this.active = active;

        // The 15dp gap is converted to pixels and truncated to a whole number; it lifts both the
        // label box and the hit area above the circle.
        labelGap = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15, resources.getDisplayMetrics() );

        this.circleRadius = circleRadius;

        textBaseline = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3.5f, resources.getDisplayMetrics() );

        // A size of -1 selects the 14dp default.
        sThumbSize = sThumbSize == -1 ? 14 : sThumbSize;

        this.thumbSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sThumbSize, resources.getDisplayMetrics() );

        final int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15, resources.getDisplayMetrics() );

        textPaint = new Paint();

        textPaint.setColor( mainTextColor );

        textPaint.setAntiAlias( true );

        textPaint.setTextSize( textSize );

        fillPaint = new Paint();

        fillPaint.setColor( fillColor );

        fillPaint.setAntiAlias( true );

        // A zero stroke width leaves strokePaint null, which drawThumb treats as "no outline".
        if ( strokeWidth != 0 ) {

            strokePaint = new Paint();

            strokePaint.setStyle( Paint.Style.STROKE );

            strokePaint.setColor( strokeColor );

            strokePaint.setStrokeWidth( strokeWidth );

            strokePaint.setAntiAlias( true );
        }

        this.thumbTint = thumbTint;

        // Takes the larger of 24 and the already-converted pixel thumbSize, then converts that
        // number from dp again. For example, thumbSize 28 at density 2 gives a radius of 56
        // pixels.
        this.touchRadius = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,
                (int) Math.max( 24, thumbSize ), resources.getDisplayMetrics() );

        this.centerY = centerY;
    }


    public boolean hitTest( float x, float y ) {

        // The hit area is a square of half-side touchRadius centered on thumbX and centerY minus
        // labelGap. For example, with centerY 100 and labelGap 30, it is centered at y 70.
        return Math.abs( x - thumbX ) <= touchRadius && Math.abs( y - this.centerY + labelGap ) <= touchRadius;
    }


    /**
     * Overrides View.isPressed to report the thumb's own pressed field rather than the view's
     * pressed state.
     */
    public boolean isPressed() {

        return pressed;
    }


    /**
     * Overrides View.getX, so callers get the thumb position, not the view's layout position.
     */
    public float getX() {

        return thumbX;
    }


    public void setX( float x ) {

        thumbX = x;
    }


    /**
     * The thumb is painted before super.draw, so anything the view itself draws lands on top of
     * it.
     */
    @Override
    public void draw( final Canvas canvas ) {

        drawThumb( canvas );

        super.draw( canvas );
    }

    private void drawThumb( Canvas canvas ) {

        if ( null != strokePaint ) {

            // The outline is drawn first, and the fill at the same radius then covers its inner
            // half.
            canvas.drawCircle( thumbX, centerY, circleRadius, strokePaint );
        }

        canvas.drawCircle( thumbX, centerY, circleRadius, fillPaint );

        if ( thumbSize > 0 && ( alwaysShow || !active ) ) {

            // The box is 2 thumbSize wide and 2 thumbSize tall, ending labelGap above the circle
            // center.
            textBounds.set(
                    (int) thumbX - thumbSize, (int) centerY - thumbSize * 2 - (int) labelGap,
                    (int) thumbX + thumbSize, (int) centerY - (int) labelGap );

            // The drawable takes the box bounds now, because getTextBounds later overwrites the
            // same Rect with the text's measured bounds.
            thumbDrawable.setBounds( textBounds );

            String text = label;

            // The raw label is passed to the formatter. The resulting text must not be null,
            // because its width and length are measured below.
            if ( null != formatter ) text = formatter.format( label );

            final float width = textBounds.width();
            // measure at a reference size of 10 to derive the fitting text size
            textPaint.setTextSize( 10 );
            // Scales the reference size so the text spans about 0.8 of the box width. For example,
            // a 56 pixel box and 40 pixel text give 11.2, which at density 2 becomes 5.6 before
            // clamping.
            float scale = width * 8 / textPaint.measureText( text );
            scale /= density;

            if ( scale < minTextScale ) scale = minTextScale;
            else if ( scale > maxTextScale ) scale = maxTextScale;

            // The clamped value is multiplied back by density to get the pixel text size.
            textPaint.setTextSize( scale * density );

            textPaint.getTextBounds( text, 0, text.length(), textBounds );

            textPaint.setTextAlign( Paint.Align.CENTER );

            thumbDrawable.setTint( thumbTint );

            thumbDrawable.draw( canvas );

            // The baseline sits at the vertical middle of the drawable box, shifted down by the
            // 3.5dp offset so centered text looks vertically balanced.
            canvas.drawText( text, thumbX, centerY - thumbSize - labelGap + textBaseline, textPaint );
        }
    }
}
