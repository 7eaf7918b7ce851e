package com.lanrenia.hsmtjcbm.erm.common;

import ads.nativeview.PreferenceUtils;

import javax.inject.Provider;

/**
 * Creates a new LanguageCommon on every get(), resolving PreferenceUtils from the provider at that
 * moment rather than when the factory is built.
 */
public final class LanguageCommon_Factory implements Provider<LanguageCommon> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  public LanguageCommon_Factory(Provider<PreferenceUtils> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public LanguageCommon get() {
    return newInstance(prefenrencUtilsProvider.get());
  }

  public static LanguageCommon_Factory create(
      Provider<PreferenceUtils> prefenrencUtilsProvider) {
    return new LanguageCommon_Factory(prefenrencUtilsProvider);
  }

  public static LanguageCommon newInstance(PreferenceUtils prefenrencUtils) {
    return new LanguageCommon(prefenrencUtils);
  }
}
