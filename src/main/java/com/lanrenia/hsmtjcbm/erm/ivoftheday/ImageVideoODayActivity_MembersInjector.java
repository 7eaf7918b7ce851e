/*
 * Injects ImageVideoODayActivity's one field: injectMembers takes a value from the held provider
 * and passes it to the static setter.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageVideoODayActivity_MembersInjector implements MembersInjector<ImageVideoODayActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ImageVideoODayActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ImageVideoODayActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ImageVideoODayActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ImageVideoODayActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ImageVideoODayActivity instance,
      AppPrefs prefenrencUtils) {
    // A direct write, so the field must stay non-private and in this package for this to compile.
    instance.prefenrencUtils = prefenrencUtils;
  }
}
