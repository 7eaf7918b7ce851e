/*
 * Fills the two injected fields of a VideoLogin instance, an AppPrefs and a MainAppDatabase, by
 * pulling one value from each Dagger Provider it was built with. The static inject methods each
 * assign a single field directly, so they can also be called with values obtained elsewhere.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import com.lanrenia.hsmtjcbm.sdownloader.db.MainAppDatabase;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLogin_MembersInjector implements MembersInjector<VideoLogin> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  private final Provider<MainAppDatabase> myAppDBProvider;

  public VideoLogin_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider,
      Provider<MainAppDatabase> myAppDBProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    this.myAppDBProvider = myAppDBProvider;
  }

  public static MembersInjector<VideoLogin> create(
      Provider<AppPrefs> prefenrencUtilsProvider, Provider<MainAppDatabase> myAppDBProvider) {
    return new VideoLogin_MembersInjector(prefenrencUtilsProvider, myAppDBProvider);
  }

  @Override
  public void injectMembers(VideoLogin instance) {
    // Each call asks both providers again, so whether the instance gets a shared or a fresh object
    // depends on each provider's scope; prefs are assigned before the database.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    injectMyAppDB(instance, myAppDBProvider.get());
  }

  public static void injectPrefenrencUtils(VideoLogin instance, AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }

  public static void injectMyAppDB(VideoLogin instance, MainAppDatabase myAppDB) {
    instance.myAppDB = myAppDB;
  }
}
