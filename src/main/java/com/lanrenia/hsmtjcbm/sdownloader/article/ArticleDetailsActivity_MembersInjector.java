/*
 * Fills ArticleDetailsActivity's prefenrencUtils field with an AppPrefs. The static setter assigns
 * the field directly, so the activity's field must stay accessible from this package.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ArticleDetailsActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ArticleDetailsActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    // Calls provider.get() on each injection; whether the same AppPrefs comes back depends on how
    // that binding is scoped.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ArticleDetailsActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
