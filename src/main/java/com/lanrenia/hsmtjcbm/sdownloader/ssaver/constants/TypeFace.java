/*
 * Span that renders text in a font loaded from the app's assets, sharing a process-wide cache so
 * repeated spans for the same font do not reload it. The measure and draw callbacks set the same
 * typeface, so measured width and painted glyphs agree.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

public class TypeFace extends MetricAffectingSpan {
    /**
     * An <code>LruCache</code> for previously loaded typefaces.
     */
    private static LruCache<String, Typeface> sTypefaceCache =
            new LruCache<String, Typeface>(12);

    /**
     * Resolved once in the constructor and reused for every measure and draw call.
     */
    private Typeface mTypeface;

    /**
     * Loads the {@link Typeface} from the app assets, reusing a cached one when available.
     */
    public TypeFace(Context context, String typefaceName) {
         // A cache hit skips asset loading, and every span with that name shares the same Typeface
         // object.
         mTypeface = sTypefaceCache.get(typefaceName);

        if (mTypeface == null) {
            // Loads through the application context's assets; formatting with "%s" leaves the name
            // unchanged, so it is used as the asset path as given.
            mTypeface = Typeface.createFromAsset(context.getApplicationContext()
                            .getAssets(), String.format("%s", typefaceName)
                    );

            // Cache the loaded Typeface
            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);

        // ORs in subpixel positioning while keeping every flag already set on the paint.
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);

        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
