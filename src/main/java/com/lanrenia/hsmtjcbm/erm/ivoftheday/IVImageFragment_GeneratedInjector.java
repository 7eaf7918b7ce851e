/*
 * Whatever generatedComponent() returns must implement this, or inject()'s cast fails.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

public interface IVImageFragment_GeneratedInjector {
  void injectIVImageFragment(IVImageFragment iVImageFragment);
}
