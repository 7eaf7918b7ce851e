/*
 * generatedComponent() must return an implementation of this, or inject()'s cast throws.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

public interface ImageVideoODayActivity_GeneratedInjector {
  void injectImageVideoODayActivity(ImageVideoODayActivity imageVideoODayActivity);
}
