package com.lanrenia.hsmtjcbm.sdownloader.newstemp;

/**
 * The injection method through which a NewsActivity receives its dependencies.
 */
public interface NewsActivity_GeneratedInjector {
    void injectNewsActivity(NewsActivity newsActivity);
}
