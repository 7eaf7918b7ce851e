/*
 * Dagger members injector for GetIdActivity: it holds a provider of PreferenceUtils and, on
 * injectMembers, fetches one instance and assigns it to the activity's public prefenrencUtils
 * field.
 */
package com.lanrenia.hsmtjcbm.activities;

import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetIdActivity_MembersInjector implements MembersInjector<GetIdActivity> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  public GetIdActivity_MembersInjector(Provider<PreferenceUtils> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<GetIdActivity> create(
      Provider<PreferenceUtils> prefenrencUtilsProvider) {
    return new GetIdActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(GetIdActivity instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  /**
   * Writes the field directly, which is why prefenrencUtils must stay non-private.
   */
  public static void injectPrefenrencUtils(GetIdActivity instance, PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
