/*
 * Declares one entry point that takes a TagCategoryActivity for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface TagCategoryActivity_GeneratedInjector {
  void injectTagCategoryActivity(TagCategoryActivity tagCategoryActivity);
}
