package com.lanrenia.hsmtjcbm.sdownloader.fragment;

/**
 * Hilt entry point that injects ArticleFragment's fields; the generated component implements it.
 */
public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
