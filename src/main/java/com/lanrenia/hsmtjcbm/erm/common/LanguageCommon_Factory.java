package com.lanrenia.hsmtjcbm.erm.common;

import ads.nativeview.AppPrefs;

import javax.inject.Provider;

/**
 * Creates a new LanguageCommon on every get(), resolving AppPrefs from the provider at that
 * moment rather than when the factory is built.
 */
public final class LanguageCommon_Factory implements Provider<LanguageCommon> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public LanguageCommon_Factory(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  @Override
  public LanguageCommon get() {
    return newInstance(prefenrencUtilsProvider.get());
  }

  public static LanguageCommon_Factory create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new LanguageCommon_Factory(prefenrencUtilsProvider);
  }

  public static LanguageCommon newInstance(AppPrefs prefenrencUtils) {
    return new LanguageCommon(prefenrencUtils);
  }
}
