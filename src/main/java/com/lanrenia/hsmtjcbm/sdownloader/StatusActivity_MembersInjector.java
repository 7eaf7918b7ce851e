/*
 * Sets the prefenrencUtils field of a StatusActivity from an AppPrefs provider. The provider given
 * to the constructor or create is kept for later use.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusActivity_MembersInjector implements MembersInjector<StatusActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public StatusActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<StatusActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new StatusActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(StatusActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(StatusActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
