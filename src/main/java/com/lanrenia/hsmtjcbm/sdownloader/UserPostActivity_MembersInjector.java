/*
 * Sets the prefenrencUtils field of a UserPostActivity from an AppPrefs provider, which is kept
 * from the constructor or create.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPostActivity_MembersInjector implements MembersInjector<UserPostActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public UserPostActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<UserPostActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new UserPostActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(UserPostActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(UserPostActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
