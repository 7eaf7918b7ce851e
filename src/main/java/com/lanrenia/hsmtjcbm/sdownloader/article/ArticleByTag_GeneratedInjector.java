/*
 * Entry point through which ArticleByTag receives its injected fields.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

public interface ArticleByTag_GeneratedInjector {
  void injectArticleByTag(ArticleByTag articleByTag);
}
