/*
 * Serializable theme choice holding an id, a color, a display name and a style resource. The
 * no-argument constructor passes mask 15 to the defaulting constructor. That sets bits 1, 2, 4 and
 * 8, so every default is taken: id 1, R.color.baseThemeColor, the name "default" and
 * R.style.AppThemeMaterialMain.
 */
package com.lanrenia.hsmtjcbm.model;

import com.tktk.tokvdo.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Theme implements Serializable {
    private int color;
    private String displayThemeName;
    private int id;
    private int themeStyle;

    public Theme() {
        this(0, 0, null, 0, 15, null);
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDisplayThemeName() {
        return this.displayThemeName;
    }

    public final int getId() {
        return this.id;
    }

    public final int getThemeStyle() {
        return this.themeStyle;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setDisplayThemeName(String displayThemeName) {
        this.displayThemeName = displayThemeName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setThemeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
    }

    public Theme(int id, int color, String displayThemeName, int themeStyle) {
        this.id = id;
        this.color = color;
        this.displayThemeName = displayThemeName;
        this.themeStyle = themeStyle;
    }

    /**
     * Each mask bit swaps one argument for its default: 1 for the id, 2 for the color, 4 for the
     * name and 8 for the style. With mask 5, for example, the id becomes 1 and the name "default",
     * while color and style are kept. The marker is never read.
     */
    public Theme(int id, int color, String displayThemeName, int themeStyle, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 1 : id, (defaultsMask & 2) != 0 ? R.color.baseThemeColor : color, (defaultsMask & 4) != 0 ? "default" : displayThemeName, (defaultsMask & 8) != 0 ? R.style.AppThemeMaterialMain : themeStyle);
    }
}
