/*
 * Declares the one method through which the activity component injects a DimndHistoryActivity.
 */
package com.lanrenia.hsmtjcbm.erm.history;

public interface DimndHistoryActivity_GeneratedInjector {
  void injectDimndHistoryActivity(DimndHistoryActivity dimndHistoryActivity);
}
