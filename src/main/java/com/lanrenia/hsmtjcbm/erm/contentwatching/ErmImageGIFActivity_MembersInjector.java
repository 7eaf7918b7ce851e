/*
 * Copies a PreferenceUtils from its provider into an ErmImageGIFActivity's prefenrencUtils field.
 * injectMembers fetches a value from the provider on each call, and the static setter lets callers
 * assign a value directly.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching;

import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmImageGIFActivity_MembersInjector implements MembersInjector<ErmImageGIFActivity> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  public ErmImageGIFActivity_MembersInjector(Provider<PreferenceUtils> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ErmImageGIFActivity> create(
      Provider<PreferenceUtils> prefenrencUtilsProvider) {
    return new ErmImageGIFActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ErmImageGIFActivity instance) {
    // Calls get on every injection, so the provider's own scoping decides whether activities share
    // one instance.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ErmImageGIFActivity instance,
      PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
