/*
 * Declares the entry point that Hilt's generated component implements to fill the fragment's
 * @Inject fields.
 */
package com.lanrenia.hsmtjcbm.erm.home.fragment;

public interface ErnDiamondImageFragment_GeneratedInjector {
  void injectErnDiamondImageFragment(ErnDiamondImageFragment ernDiamondImageFragment);
}
