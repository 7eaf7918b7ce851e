/*
 * Fills three fields of a HashWebActivity from three providers. injectMembers asks each provider
 * for a value once per call and passes it to a static setter that writes the activity's field
 * directly. The setters can also be used on their own.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashWebActivity_MembersInjector implements MembersInjector<HashWebActivity> {
  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  /**
   * Providers are kept as given. A null one fails only once injectMembers runs.
   */
  public HashWebActivity_MembersInjector(Provider<LanguageCommon> languageCommonProvider,
      Provider<NetworkChecker> cdProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    this.languageCommonProvider = languageCommonProvider;
    this.cdProvider = cdProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<HashWebActivity> create(
      Provider<LanguageCommon> languageCommonProvider, Provider<NetworkChecker> cdProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new HashWebActivity_MembersInjector(languageCommonProvider, cdProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(HashWebActivity instance) {
    // A fresh get() on every injection. If one throws, the fields after it remain unset.
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectCd(instance, cdProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectLanguageCommon(HashWebActivity instance,
      LanguageCommon languageCommon) {
    // Assigns the field directly, so it must be reachable from this package and not final.
    instance.languageCommon = languageCommon;
  }

  public static void injectCd(HashWebActivity instance, NetworkChecker cd) {
    instance.cd = cd;
  }

  public static void injectPrefenrencUtils(HashWebActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
