/*
 * Fills four fields of an AFPActivity from Dagger providers. The constructor, or the static create
 * factory that wraps it, stores one Provider per dependency. injectMembers then calls get on each
 * provider in a fixed order and passes the result to a static setter that writes the matching
 * field directly. The static setters can also be called on their own to set a single field without
 * going through a provider.
 */
package com.lanrenia.hsmtjcbm.erm.history;

import app.shared.core.utils.ConnectionDetector2;
import ads.nativeview.PreferenceUtils;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFPActivity_MembersInjector implements MembersInjector<AFPActivity> {
  private final Provider<LanguageCommon> languageCommonProvider;

  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  private final Provider<ConnectionDetector2> cdProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  public AFPActivity_MembersInjector(Provider<LanguageCommon> languageCommonProvider,
      Provider<PreferenceUtils> prefenrencUtilsProvider, Provider<ConnectionDetector2> cdProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    this.languageCommonProvider = languageCommonProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.cdProvider = cdProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
  }

  public static MembersInjector<AFPActivity> create(
      Provider<LanguageCommon> languageCommonProvider,
      Provider<PreferenceUtils> prefenrencUtilsProvider, Provider<ConnectionDetector2> cdProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    return new AFPActivity_MembersInjector(languageCommonProvider, prefenrencUtilsProvider, cdProvider, mAPIServiceProvider);
  }

  @Override
  public void injectMembers(AFPActivity instance) {
    // Each provider is asked for its value at injection time, not at construction, so whatever
    // instance the provider returns at that moment is the one stored.
    injectLanguageCommon(instance, languageCommonProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectCd(instance, cdProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
  }

  public static void injectLanguageCommon(AFPActivity instance, LanguageCommon languageCommon) {
    // The field is assigned from another class, so in AFPActivity it must be visible to this
    // package and cannot be private.
    instance.languageCommon = languageCommon;
  }

  public static void injectPrefenrencUtils(AFPActivity instance, PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectCd(AFPActivity instance, ConnectionDetector2 cd) {
    instance.cd = cd;
  }

  public static void injectMAPIService(AFPActivity instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }
}
