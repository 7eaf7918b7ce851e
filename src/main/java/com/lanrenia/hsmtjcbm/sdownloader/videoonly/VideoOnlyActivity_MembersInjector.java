/*
 * Fills the prefenrencUtils and languageCommon fields of VideoOnlyActivity from two Providers.
 * injectMembers sets the preferences first and then the language helper, each through its static
 * setter.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoOnlyActivity_MembersInjector implements MembersInjector<VideoOnlyActivity> {
   private final Provider<LanguageCommon> languageCommonProvider;
   private final Provider<AppPrefs> prefenrencUtilsProvider;

   /**
    * Takes the preferences provider first and the language provider second, the reverse of the
    * field declaration order, so arguments must be passed in this order.
    */
   public VideoOnlyActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider, Provider<LanguageCommon> languageCommonProvider) {
      this.prefenrencUtilsProvider = prefenrencUtilsProvider;
      this.languageCommonProvider = languageCommonProvider;
   }

   public static MembersInjector<VideoOnlyActivity> create(final Provider<AppPrefs> prefenrencUtilsProvider, final Provider<LanguageCommon> languageCommonProvider) {
      return new VideoOnlyActivity_MembersInjector(prefenrencUtilsProvider, languageCommonProvider);
   }

   /**
    * Direct field write that needs no provider, for example to set a LanguageCommon in a test.
    */
   public static void injectLanguageCommon(VideoOnlyActivity VideoOnlyActivity, LanguageCommon LanguageCommon) {
      VideoOnlyActivity.languageCommon = LanguageCommon;
   }

   public static void injectPrefenrencUtils(VideoOnlyActivity VideoOnlyActivity, AppPrefs appPrefs) {
      VideoOnlyActivity.prefenrencUtils = appPrefs;
   }

   /**
    * Each provider is read once per call, so injecting the same activity again may replace both
    * fields with new instances.
    */
   public void injectMembers(VideoOnlyActivity VideoOnlyActivity) {
      injectPrefenrencUtils(VideoOnlyActivity, (AppPrefs)this.prefenrencUtilsProvider.get());
      injectLanguageCommon(VideoOnlyActivity, (LanguageCommon)this.languageCommonProvider.get());
   }
}
