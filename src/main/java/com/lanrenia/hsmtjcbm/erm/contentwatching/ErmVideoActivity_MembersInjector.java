/*
 * Fills three fields of an ErmVideoActivity from providers stored at construction: preferences,
 * the API service and the connection detector. injectMembers asks each provider for a value and
 * passes it to the matching static setter, which writes the activity's field directly. Each setter
 * can also be called on its own to set a single field.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching;

import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import app.shared.core.utils.ConnectionDetector2;
import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmVideoActivity_MembersInjector implements MembersInjector<ErmVideoActivity> {
  private final Provider<PreferenceUtils> prefenrencUtilsProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  private final Provider<ConnectionDetector2> cdProvider;

  public ErmVideoActivity_MembersInjector(Provider<PreferenceUtils> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<ConnectionDetector2> cdProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.cdProvider = cdProvider;
  }

  public static MembersInjector<ErmVideoActivity> create(
      Provider<PreferenceUtils> prefenrencUtilsProvider,
      Provider<ApiInterface> mAPIServiceProvider, Provider<ConnectionDetector2> cdProvider) {
    return new ErmVideoActivity_MembersInjector(prefenrencUtilsProvider, mAPIServiceProvider, cdProvider);
  }

  @Override
  public void injectMembers(ErmVideoActivity instance) {
    // Fields are set in a fixed order: preferences, then the API service, then the connection
    // detector. If a provider's get throws, the fields after it stay unset.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
    injectCd(instance, cdProvider.get());
  }

  public static void injectPrefenrencUtils(ErmVideoActivity instance,
      PreferenceUtils prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  /**
   * Writes the field exactly as given, with no null check.
   */
  public static void injectMAPIService(ErmVideoActivity instance, ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }

  public static void injectCd(ErmVideoActivity instance, ConnectionDetector2 cd) {
    instance.cd = cd;
  }
}
