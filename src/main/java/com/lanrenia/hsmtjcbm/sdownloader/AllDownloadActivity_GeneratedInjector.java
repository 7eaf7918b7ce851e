/*
 * Declares the method a Dagger component implements to inject an AllDownloadActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface AllDownloadActivity_GeneratedInjector {
    void injectAllDownloadActivity(AllDownloadActivity allDownloadActivity);
}
