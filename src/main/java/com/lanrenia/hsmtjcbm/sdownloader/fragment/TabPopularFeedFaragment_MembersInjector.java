/*
 * Fills four dependencies of a TabPopularFeedFaragment from Dagger providers. injectMembers calls
 * get() once on each provider, in the order database, preferences, network checker, API service.
 * It hands each value to a static setter that writes the matching field directly. Each static
 * setter can also be called alone to set one field.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabPopularFeedFaragment_MembersInjector implements MembersInjector<TabPopularFeedFaragment> {
  private final Provider<InstaApsDatabase> instDbProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<NetworkChecker> cdProvider;

  private final Provider<ApiInterface> mAPIServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public TabPopularFeedFaragment_MembersInjector(Provider<InstaApsDatabase> instDbProvider,
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<NetworkChecker> cdProvider,
      Provider<ApiInterface> mAPIServiceProvider) {
    this.instDbProvider = instDbProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.cdProvider = cdProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
  }

  public static MembersInjector<TabPopularFeedFaragment> create(
      Provider<InstaApsDatabase> instDbProvider, Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<NetworkChecker> cdProvider, Provider<ApiInterface> mAPIServiceProvider) {
    return new TabPopularFeedFaragment_MembersInjector(instDbProvider, prefenrencUtilsProvider, cdProvider, mAPIServiceProvider);
  }

  @Override
  public void injectMembers(TabPopularFeedFaragment instance) {
    // A provider that returns a new object on each get() gives each injected fragment its own
    // instance.
    injectInstDb(instance, instDbProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectCd(instance, cdProvider.get());
    injectMAPIService(instance, mAPIServiceProvider.get());
  }

  /**
   * These direct field writes need the fields to be non-private in TabPopularFeedFaragment, so
   * they are reachable from this package.
   */
  public static void injectInstDb(TabPopularFeedFaragment instance, InstaApsDatabase instDb) {
    instance.instDb = instDb;
  }

  public static void injectPrefenrencUtils(TabPopularFeedFaragment instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectCd(TabPopularFeedFaragment instance, NetworkChecker cd) {
    instance.cd = cd;
  }

  public static void injectMAPIService(TabPopularFeedFaragment instance,
      ApiInterface mAPIService) {
    instance.mAPIService = mAPIService;
  }
}
