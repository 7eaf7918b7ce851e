/*
 * Declares the one method that injects dependencies into a SelectQueryActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface SelectQueryActivity_GeneratedInjector {
  void injectSelectQueryActivity(SelectQueryActivity selectQueryActivity);
}
