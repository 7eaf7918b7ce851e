package com.lanrenia.hsmtjcbm.erm.allowcontact;

import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes AllowContactScreen's injected settings field.
 */
public final class AllowContactScreen_MembersInjector implements MembersInjector<AllowContactScreen> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  public AllowContactScreen_MembersInjector(Provider<PreferenceUtils> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<AllowContactScreen> create(Provider<PreferenceUtils> prefenrencUtilsProvider) {
    return new AllowContactScreen_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(AllowContactScreen instance) {
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(AllowContactScreen instance, PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
