/*
 * Declares the one method through which an ErnDiamondVideoFragment is passed in to have its
 * dependencies injected.
 */
package com.lanrenia.hsmtjcbm.erm.home.fragment;

public interface ErnDiamondVideoFragment_GeneratedInjector {
    public void injectErnDiamondVideoFragment(final ErnDiamondVideoFragment fragment);
}
