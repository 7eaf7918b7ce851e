/*
 * Fills ArticleByTag's prefenrencUtils field with an AppPrefs. injectMembers asks the provider for
 * a value on each call and hands it to the static setter, which writes the field directly, so the
 * field must stay non-private.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleByTag_MembersInjector implements MembersInjector<ArticleByTag> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ArticleByTag_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ArticleByTag> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ArticleByTag_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleByTag instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ArticleByTag instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
