package com.lanrenia.hsmtjcbm.wastickers.Model;

/** A decoration image of the app's drawables (ImageAdapter). */
public class Image {
    private final int drawableId;

    public Image(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
