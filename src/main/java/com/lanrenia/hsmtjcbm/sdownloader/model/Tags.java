/*
 * Holds one tag: an int id that defaults to 0, and a name that must be set before it is read.
 * getTagName throws while the name is null, and setTagName rejects null.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Tags implements Serializable {
    private int tagId;
    /**
     * Public, so a direct write of null bypasses the setter check.
     */
    public String tagName;

    public Tags() {
    }

    public final int getTagId() {
        return this.tagId;
    }

    public final String getTagName() {
        String tagName = this.tagName;
        if (tagName != null) {
            return tagName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tagName");
        throw null;
    }

    public final void setTagId(final int tagId) {
        this.tagId = tagId;
    }

    public final void setTagName(final String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "<set-?>");
        this.tagName = tagName;
    }
}
