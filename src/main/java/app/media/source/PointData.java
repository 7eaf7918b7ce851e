/*
 * Serializable record of a scale, a point's x and y copied from a PointF, and an integer type.
 */
package app.media.source;

import android.graphics.PointF;

import java.io.Serializable;

public class PointData implements Serializable {

    public PointData(float scale, PointF point, int type) {
        this.scale = scale;
        this.x = point.x;
        this.y = point.y;
        this.type = type;
    }

    public int type;
    public float x;
    public float y;
    public float scale;

}
