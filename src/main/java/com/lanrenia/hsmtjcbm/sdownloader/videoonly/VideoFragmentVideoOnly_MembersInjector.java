/*
 * Fills the ermAppDB and prefenrencUtils fields of a VideoFragmentVideoOnly from two Providers,
 * reading each provider once per injectMembers call. The static setters assign the fields directly
 * and can also be called on their own.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragmentVideoOnly_MembersInjector implements MembersInjector<VideoFragmentVideoOnly> {
   private final Provider<AppDatabase> ermAppDBProvider;
   private final Provider<AppPrefs> prefenrencUtilsProvider;

   public VideoFragmentVideoOnly_MembersInjector(Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
      this.ermAppDBProvider = ermAppDBProvider;
      this.prefenrencUtilsProvider = prefenrencUtilsProvider;
   }

   /**
    * Takes the providers in the constructor's order: database first, then preferences.
    */
   public static MembersInjector<VideoFragmentVideoOnly> create(final Provider<AppDatabase> ermAppDBProvider, Provider<AppPrefs> prefenrencUtilsProvider) {
      return new VideoFragmentVideoOnly_MembersInjector(ermAppDBProvider, prefenrencUtilsProvider);
   }

   public static void injectErmAppDB(VideoFragmentVideoOnly VideoFragmentVideoOnly, AppDatabase AppDatabase) {
      VideoFragmentVideoOnly.ermAppDB = AppDatabase;
   }

   public static void injectPrefenrencUtils(VideoFragmentVideoOnly VideoFragmentVideoOnly, AppPrefs appPrefs) {
      VideoFragmentVideoOnly.prefenrencUtils = appPrefs;
   }

   /**
    * Database first, then preferences. Each get() returns whatever the binding supplies, so an
    * unscoped binding gives a new instance on each injection.
    */
   public void injectMembers(VideoFragmentVideoOnly VideoFragmentVideoOnly) {
      injectErmAppDB(VideoFragmentVideoOnly, (AppDatabase)this.ermAppDBProvider.get());
      injectPrefenrencUtils(VideoFragmentVideoOnly, (AppPrefs)this.prefenrencUtilsProvider.get());
   }
}
