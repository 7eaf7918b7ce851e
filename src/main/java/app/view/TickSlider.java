/*
 * Lays out evenly spaced tick circles along a horizontal track and draws them, with optional
 * labels above and below each tick. It highlights a label when either ThumbView sits exactly on
 * that tick. drawTicks draws every tick but the last in a loop, then draws the last one at endX.
 * Each tick's color comes from getTickPaint, which recolors one shared Paint. getNearestIndex maps
 * a thumb position to the nearest tick index. tickCount holds the index of the last tick, so an
 * instance built with N ticks draws N circles with indices 0 through N-1.
 */
package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * utility class to create and draw tick lists
 */

public class TickSlider {

    /**
     * Vertical center of the track; labels are placed relative to it.
     */
    public final float centerY;
    public final Paint trackPaint;
    public final Paint tickPaint;
    public final float startX;
    public final float endX;
    public float tickSpacing;
    public final float radius;
    public int tickCount;
    public int defaultTickColor;
    public List<Integer> tickColors = new ArrayList<>();
    public final Resources resources;
    public Paint labelPaint;

    // label text color
    public int labelColor;

    // color to highlight a tick label
    public int highlightLabelColor;

    public CharSequence[] topLabels;
    public CharSequence[] bottomLabels;
    public String defaultLabel;
    public float labelSize;


    public TickSlider(Context context,
                      float startX,
                      float centerY,
                      float width,
                      int tickCount,
                      float radius,
                      int defaultTickColor,
                      List<Integer> tickColors, // can be empty
                      float trackLineWidth,
                      int trackColor,
                      boolean rounded,
                      // title params
                      int trackFontColor,    // color of the labels
                      int trackHighLightFontColor, // color to highlight a label
                      CharSequence[] targetIdentityLabels, // top labels
                      CharSequence[] targetFormattedTags,  // bottom labels
                      String entitlement,  // label used where a tick has none
                      float labelSize    // size of the text label
             ) {

        this.resources = context.getResources();

        this.startX = startX;
        this.endX = startX + width;
        this.centerY = centerY;

        // Storing count minus one makes the spacing divide the width into gaps. For example, width
        // 300 with 4 ticks gives tickCount 3 and spacing 100, with ticks at 0, 100, 200 and 300
        // from startX.
        this.tickCount = tickCount - 1; // index of the last tick
        this.tickSpacing = width / this.tickCount;

        this.radius = radius;

        this.trackPaint = new Paint();
        this.trackPaint.setColor( trackColor );
        this.trackPaint.setStrokeWidth( trackLineWidth );
        this.trackPaint.setAntiAlias( true );

        if ( rounded ) {

            this.trackPaint.setStrokeCap( Paint.Cap.ROUND );
        }

        this.tickPaint = new Paint();
        this.tickPaint.setStrokeWidth( trackLineWidth );
        tickPaint.setAntiAlias( true );

        // labelPaint is created only when at least one label array is given. Its null state is
        // what disables label drawing in drawTicks, and drawLabel relies on it being set.
        if ( null != targetIdentityLabels || null != targetFormattedTags ) {

            labelPaint = new Paint();

            labelPaint.setColor( trackFontColor );

            labelPaint.setAntiAlias( true );

            labelColor = trackFontColor;
            highlightLabelColor = trackHighLightFontColor;
            topLabels = targetIdentityLabels;
            bottomLabels = targetFormattedTags;
            defaultLabel = entitlement;
            this.labelSize = labelSize;
        }

        this.defaultTickColor = defaultTickColor;
        // The color list may be null or shorter than the tick count; getTickPaint falls back to
        // the default color in both cases.
        this.tickColors = tickColors;
    }//end constructor


    public final void drawLabel( final Canvas canvas, final String text, final float x, final float y,
                            final boolean isFirst, final boolean isLast, final boolean top,
                            final ThumbView thumbMajor, final ThumbView thumbMinor ) {

        final Rect bounds = new Rect();

        // Measurement uses the text size that drawTicks set on labelPaint just before.
        labelPaint.getTextBounds( text, 0, text.length(), bounds );

        // Centers the text on the tick using integer halving, for example width 25 gives an offset
        // of 12. The first label is then shifted right by the radius and the last left, keeping
        // both inside the track ends.
        float textX = x - bounds.width() / 2;

        // Horizontally align the label with the start and end ticks.
        if ( isFirst ) textX += radius;

        else if ( isLast ) textX -= radius;

        // Uses exact float equality, so a label is highlighted only when a thumb's thumbX equals
        // this tick's x precisely.
        final boolean targetTag = thumbMajor.thumbX == x || ( null != thumbMinor && thumbMinor.thumbX == x );

        // The shared label paint is recolored on every call, so each label sets its own color
        // before drawing.
        if ( targetTag ) labelPaint.setColor( highlightLabelColor );

        else labelPaint.setColor( labelColor );

        // Top labels go above the center by their height plus y, bottom labels below by the same
        // amount. drawTicks passes scrollX as this y offset.
        canvas.drawText(
                text,
                textX,
                top ? this.centerY - bounds.height() - y : this.centerY + bounds.height() + y,
                labelPaint );
    }

    /**
     * Both thumbs are only passed through to drawLabel. thumbMajor must not be null, while
     * thumbMinor may be.
     */
    public void drawTicks( final Canvas canvas, final float scrollX,
                           final ThumbView thumbMajor, final ThumbView thumbMinor ) {

        final boolean drawLabels; // should we draw labels ?

        if ( null != labelPaint ) {

            drawLabels = true;

            // The label size is converted from sp to whole pixels on every draw, so display metric
            // changes take effect at the next draw.
            final int scaledTextSize = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_SP, labelSize,
                    resources.getDisplayMetrics() );

            labelPaint.setTextSize( scaledTextSize );

        } else drawLabels = false; // if no labels

        // create the ticks
        for ( int i = 0; i < tickCount; i++ ) {

            // calculate the categories positions (ticks)
            final float x = startX + ( tickSpacing * i );

            // getTickPaint recolors and returns the same Paint each time, so it is fetched again
            // for every circle.
            canvas.drawCircle( x, centerY, radius, getTickPaint( i ) );

            if ( drawLabels ) {

                // Indices past the end of a label array fall back to defaultLabel; isLast is
                // always false inside the loop.
                if ( null != topLabels )
                    drawLabel( canvas, i >= topLabels.length ? defaultLabel : topLabels[i].toString(), x, scrollX, i == 0, false, true, thumbMajor, thumbMinor );

                if ( null != bottomLabels )
                    drawLabel( canvas, i >= bottomLabels.length ? defaultLabel : bottomLabels[i].toString(), x, scrollX, i == 0, false, false, thumbMajor, thumbMinor );
            }
        }//end loop

        // draw last tick
        canvas.drawCircle( endX, centerY, radius, getTickPaint( tickCount ) );

        // The last tick is drawn at endX rather than at startX plus tickCount times spacing, so it
        // sits exactly at the track end. Its labels use index tickCount.
        if ( drawLabels ) {

            // note: there will always be one more label than there are ticks
            if ( null != topLabels )
                drawLabel( canvas, tickCount >= topLabels.length ? defaultLabel : topLabels[tickCount].toString(), endX, scrollX, false, true, true, thumbMajor, thumbMinor );

            if ( null != bottomLabels )
                drawLabel( canvas, tickCount >= bottomLabels.length ? defaultLabel : bottomLabels[tickCount].toString(), endX, scrollX, false, true, false, thumbMajor, thumbMinor );
        }
    }

    /**
     * Adding half a spacing before truncating rounds to the nearest tick. For example, with
     * spacing 100, an offset of 149 gives index 1 and 151 gives 2.
     */
    public int getNearestIndex( final ThumbView thumb ) {

        final int index = (int) ( ( ( thumb.getX() - startX ) + ( tickSpacing / 2 ) ) / tickSpacing );

        // Clamps to the range 0 to tickCount, so positions outside the track map to the end ticks.
        return index > tickCount ? tickCount : index < 0 ? 0 : index; // ensure index is valid
    }

    /**
     * Returns the single shared tickPaint, colored from tickColors at this index or with the
     * default color when the list is null or too short.
     */
    public final Paint getTickPaint( int index ) {

        if ( null != tickColors && index < tickColors.size() ) {

            tickPaint.setColor( tickColors.get( index ) );

        } else {

            tickPaint.setColor( defaultTickColor );
        }

        return tickPaint;
    }
}
