// Stand-in for SimpleCropView (com.isseiaoki:simplecropview), which the registry does not serve:
// an ImageView holding a bitmap, rotated on request and cropped to the centred frame of the mode.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16), FREE(0, 0), CUSTOM(0, 0), CIRCLE(1, 1), CIRCLE_SQUARE(1, 1);

        final int w;
        final int h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.SQUARE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The largest centred part of the image with the mode's aspect ratio (the whole image for FREE). */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        if (cropMode.w == 0 || cropMode.h == 0) {
            return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        int w = bw;
        int h = bw * cropMode.h / cropMode.w;
        if (h > bh) {
            h = bh;
            w = bh * cropMode.w / cropMode.h;
        }
        return Bitmap.createBitmap(bitmap, (bw - w) / 2, (bh - h) / 2, Math.max(1, w), Math.max(1, h));
    }
}
