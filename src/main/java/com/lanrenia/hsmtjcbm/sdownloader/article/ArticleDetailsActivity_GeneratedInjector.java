/*
 * Entry point through which ArticleDetailsActivity receives its injected fields.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

public interface ArticleDetailsActivity_GeneratedInjector {
  void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity);
}
