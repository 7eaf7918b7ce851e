/*
 * Assigns an AppPrefs value from the stored provider to the prefenrencUtils field of a
 * MyUploadPreviewActivity. injectMembers asks the provider once per call and hands the result to
 * the static injectPrefenrencUtils. That method writes the field directly, so the field must be
 * visible in this package, and callers may also use it with a ready value.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadPreviewActivity_MembersInjector implements MembersInjector<MyUploadPreviewActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public MyUploadPreviewActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<MyUploadPreviewActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new MyUploadPreviewActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(MyUploadPreviewActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(MyUploadPreviewActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
