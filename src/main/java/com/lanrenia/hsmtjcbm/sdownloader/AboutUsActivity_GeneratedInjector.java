/*
 * Declares the method a Dagger component implements to inject an AboutUsActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface AboutUsActivity_GeneratedInjector {
    void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
