/*
 * Declares the method a Dagger component implements to inject an AllPreviewActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface AllPreviewActivity_GeneratedInjector {
    void injectAllPreviewActivity(AllPreviewActivity allPreviewActivity);
}
