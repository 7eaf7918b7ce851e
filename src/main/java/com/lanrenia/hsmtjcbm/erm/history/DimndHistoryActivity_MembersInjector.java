/*
 * Fills the LanguageCommon and AppPrefs fields of a DimndHistoryActivity. injectMembers takes one
 * value from each provider on every call and passes it to the matching static setter,
 * LanguageCommon first and then AppPrefs. The setters assign the fields directly, so those fields
 * must be visible from this package. A setter can also be called alone to set one field and leave
 * the other untouched.
 */
package com.lanrenia.hsmtjcbm.erm.history;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DimndHistoryActivity_MembersInjector implements MembersInjector<DimndHistoryActivity> {
  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public DimndHistoryActivity_MembersInjector(Provider<LanguageCommon> languageCommonProvider,
      Provider<AppPrefs> prefenrencUtilsProvider) {
    this.languageCommonProvider = languageCommonProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<DimndHistoryActivity> create(
      Provider<LanguageCommon> languageCommonProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    return new DimndHistoryActivity_MembersInjector(languageCommonProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(DimndHistoryActivity instance) {
    // If the first get() throws, the second field is never assigned, because the steps run
    // strictly in this order.
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectLanguageCommon(DimndHistoryActivity instance,
      LanguageCommon languageCommon) {
    instance.languageCommon = languageCommon;
  }

  public static void injectPrefenrencUtils(DimndHistoryActivity instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
