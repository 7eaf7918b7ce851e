/*
 * The object from generatedComponent() must implement this, or inject()'s cast fails.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

public interface IVVideoFragment_GeneratedInjector {
  void injectIVVideoFragment(IVVideoFragment iVVideoFragment);
}
