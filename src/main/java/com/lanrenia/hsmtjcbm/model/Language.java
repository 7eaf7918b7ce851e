/*
 * Serializable description of one selectable language: its local and English names, a numeric
 * code, a locale string, a background color string and an icon reference. The first constructor
 * stores its arguments as given. The second constructor fills in defaults for the color and the
 * icon according to bits of a mask, then delegates to the first. Setters let any field change
 * afterward.
 */
package com.lanrenia.hsmtjcbm.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Language implements Serializable {
    private String bgColor;
    private String englishLanguage;
    private int languageCode;
    private String languageIcon;
    private String loacalLanguage;
    private String locale;

    public Language(String loacalLanguage, String englishLanguage, int languageCode, String locale, String bgColor, String languageIcon) {
        this.loacalLanguage = loacalLanguage;
        this.englishLanguage = englishLanguage;
        this.languageCode = languageCode;
        this.locale = locale;
        this.bgColor = bgColor;
        this.languageIcon = languageIcon;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getEnglishLanguage() {
        return this.englishLanguage;
    }

    public final int getLanguageCode() {
        return this.languageCode;
    }

    public final String getLanguageIcon() {
        return this.languageIcon;
    }

    public final String getLoacalLanguage() {
        return this.loacalLanguage;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setEnglishLanguage(String englishLanguage) {
        this.englishLanguage = englishLanguage;
    }

    public final void setLanguageCode(int languageCode) {
        this.languageCode = languageCode;
    }

    public final void setLanguageIcon(String languageIcon) {
        this.languageIcon = languageIcon;
    }

    public final void setLoacalLanguage(String loacalLanguage) {
        this.loacalLanguage = loacalLanguage;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Bit 16 replaces bgColor with "f44236" and bit 32 replaces languageIcon with a fixed image
     * address. Other bits have no effect, and the marker is never read. For example, mask 48
     * replaces both values, mask 16 only the color, and mask 0 acts like the plain constructor.
     */
    public Language(String loacalLanguage, String englishLanguage, int languageCode, String locale, String bgColor, String languageIcon, int defaultsMask, DefaultConstructorMarker marker) {
        this(loacalLanguage, englishLanguage, languageCode, locale, (defaultsMask & 16) != 0 ? "f44236" : bgColor, (defaultsMask & 32) != 0 ? "https://cdn.app.example/articleresource/8095e077-6bfa-4b87-b2c5-d9ed611d1f20.png" : languageIcon);
    }
}
