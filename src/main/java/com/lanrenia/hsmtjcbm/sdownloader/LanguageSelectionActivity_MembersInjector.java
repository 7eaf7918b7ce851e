/*
 * Fills the preferenceUtils field of a LanguageSelectionActivity with an AppPrefs value from the
 * stored provider. injectMembers asks the provider for one value per call and hands it to the
 * static injectPreferenceUtils. That method can also be called directly with a ready value, and it
 * writes the field directly, so the field must be visible in this package.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
  private final Provider<AppPrefs> preferenceUtilsProvider;

  public LanguageSelectionActivity_MembersInjector(Provider<AppPrefs> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<LanguageSelectionActivity> create(
      Provider<AppPrefs> preferenceUtilsProvider) {
    return new LanguageSelectionActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPreferenceUtils(LanguageSelectionActivity instance,
      AppPrefs preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
