/*
 * Declares the one method that injects dependencies into a SearchActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
