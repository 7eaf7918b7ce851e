/*
 * Assigns an AppPrefs value from the stored provider to the prefenrencUtils field of a
 * MyUploadActivity. injectMembers takes one value per call and passes it to the static
 * injectPrefenrencUtils, which writes the field directly and can also be called with a value of
 * its own.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadActivity_MembersInjector implements MembersInjector<MyUploadActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public MyUploadActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<MyUploadActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new MyUploadActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(MyUploadActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(MyUploadActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
