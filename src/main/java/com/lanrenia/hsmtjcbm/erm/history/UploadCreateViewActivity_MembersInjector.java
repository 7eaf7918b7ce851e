/*
 * Sets the AppPrefs field of an UploadCreateViewActivity. injectMembers fetches a value from the
 * provider on each call and assigns it through the static setter, which can also be called
 * directly with an AppPrefs the caller already holds.
 */
package com.lanrenia.hsmtjcbm.erm.history;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadCreateViewActivity_MembersInjector implements MembersInjector<UploadCreateViewActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public UploadCreateViewActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<UploadCreateViewActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new UploadCreateViewActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(UploadCreateViewActivity instance) {
    // If the provider throws, the field keeps its previous value.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(UploadCreateViewActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
