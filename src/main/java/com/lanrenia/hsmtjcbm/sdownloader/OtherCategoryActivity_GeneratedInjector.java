/*
 * Declares the one method that injects dependencies into an OtherCategoryActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface OtherCategoryActivity_GeneratedInjector {
  void injectOtherCategoryActivity(OtherCategoryActivity otherCategoryActivity);
}
