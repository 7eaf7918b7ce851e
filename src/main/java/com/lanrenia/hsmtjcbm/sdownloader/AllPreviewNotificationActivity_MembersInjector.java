/*
 * Sets the ermAppDB and prefenrencUtils fields of an AllPreviewNotificationActivity from two
 * Dagger providers. injectMembers fetches a value from each provider on every call and passes it
 * to a static setter that assigns the activity field directly, so the activity must keep these
 * fields visible within this package. create only wraps the two providers in a new injector.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import ads.nativeview.AppPrefs;
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPreviewNotificationActivity_MembersInjector implements MembersInjector<AllPreviewNotificationActivity> {
  private final Provider<AppDatabase> ermAppDBProvider;

  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public AllPreviewNotificationActivity_MembersInjector(
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    this.ermAppDBProvider = ermAppDBProvider;
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<AllPreviewNotificationActivity> create(
      Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
    return new AllPreviewNotificationActivity_MembersInjector(ermAppDBProvider, prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(AllPreviewNotificationActivity instance) {
    // The database is injected before the preferences, and neither value is checked for null
    // before it is stored.
    injectErmAppDB(instance, ermAppDBProvider.get());
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectErmAppDB(AllPreviewNotificationActivity instance, AppDatabase ermAppDB) {
    instance.ermAppDB = ermAppDB;
  }

  public static void injectPrefenrencUtils(AllPreviewNotificationActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
