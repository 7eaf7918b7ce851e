/*
 * Sets the prefenrencUtils field of a TagCategoryActivity from an AppPrefs provider, which is kept
 * from the constructor or create.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagCategoryActivity_MembersInjector implements MembersInjector<TagCategoryActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public TagCategoryActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<TagCategoryActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new TagCategoryActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(TagCategoryActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(TagCategoryActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
