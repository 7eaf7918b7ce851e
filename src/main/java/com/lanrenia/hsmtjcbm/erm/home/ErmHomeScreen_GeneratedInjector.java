/*
 * Declares a single injection entry point that receives a home screen instance.
 */
package com.lanrenia.hsmtjcbm.erm.home;

public interface ErmHomeScreen_GeneratedInjector {
    void injectErmHomeScreen(ErmHomeScreen unsafeCasted);
}
