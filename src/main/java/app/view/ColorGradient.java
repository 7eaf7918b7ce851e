/*
 * Builds a horizontal color gradient and a round-capped, anti-aliased paint from a list of colors.
 * Colors are spread at even positions from 0 to 1. createGradient returns a new repeating
 * LinearGradient between two x positions on one y line, reusing the stored arrays each time.
 */
package app.view;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * component used to generate a repeating horizontal gradient and its stroke paint
 */
public class ColorGradient {

    public final float[] positions;

    public final int[] colors;

    public final float width;

    public final Paint paint = new Paint();


    public ColorGradient( float width, float timeSpan, ArrayList<Integer> colors ) {
        int colorsCount = colors.size();

        // make sure to always have a gradient of at least 2 colors
        if ( 1 == colorsCount ) { colors.add( colors.get( 0 ) ); }

        // When exactly one color is given, the caller's list has already been extended with a
        // duplicate, so the arrays are sized from the grown list.
        this.colors = new int[colors.size()];
        this.positions = new float[colors.size()];

        for ( int i = 0; i < colors.size(); i++ ) {

            this.colors[i] = colors.get( i );
            // Positions are evenly spaced, for example three colors give 0, 0.5 and 1. An empty
            // list yields empty arrays because the loop never runs.
            positions[i] = i / (float)( colors.size() - 1 );
        }

        // The timeSpan argument becomes the stroke width of the shared paint, not a gradient
        // length.
        this.paint.setStrokeWidth( timeSpan );

        this.paint.setStrokeCap( Paint.Cap.ROUND );

        this.paint.setAntiAlias( true );

        this.width = width;
    }

    /**
     * REPEAT tiling restarts the color sequence beyond endX, and the same y is used for both
     * points so the gradient varies only horizontally.
     */
    public final LinearGradient createGradient( float startX, float endX, float debugY ) {

        return new LinearGradient( startX, debugY, endX, debugY,

                colors, positions, Shader.TileMode.REPEAT );
    }
}
