/*
 * Holds one category record whose two strings must be set before they are read. Each string getter
 * throws Kotlin's UninitializedPropertyAccessException while its field is null, and each setter
 * rejects a null argument; type is a plain int that defaults to 0.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import kotlin.jvm.internal.Intrinsics;

public final class NewsCategory {
    private int type;
    /**
     * These fields are public, so writing null to them directly skips the setter check, and the
     * matching getter then throws on its next call.
     */
    public String category;
    public String newsApiUrl;

    public NewsCategory() {
    }

    public final String getCategory() {
        String category = this.category;
        if (category != null) {
            return category;
        }
        Intrinsics.throwUninitializedPropertyAccessException("category");
        throw null;
    }

    public final String getNewsApiUrl() {
        String newsApiUrl = this.newsApiUrl;
        if (newsApiUrl != null) {
            return newsApiUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newsApiUrl");
        throw null;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCategory(final String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setNewsApiUrl(final String newsApiUrl) {
        Intrinsics.checkNotNullParameter(newsApiUrl, "<set-?>");
        this.newsApiUrl = newsApiUrl;
    }

    public final void setType(final int type) {
        this.type = type;
    }
}
