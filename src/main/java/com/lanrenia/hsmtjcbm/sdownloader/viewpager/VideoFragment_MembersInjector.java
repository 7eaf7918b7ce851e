/*
 * Fills a VideoFragment's two injected fields from providers. injectMembers takes one AppDatabase
 * and one PreferenceUtils and writes them straight into the instance through the static inject
 * methods, which can also be called on their own.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;

import ads.nativeview.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
    private final Provider<AppDatabase> ermAppDBProvider;
    private final Provider<PreferenceUtils> prefenrencUtilsProvider;

    public VideoFragment_MembersInjector(Provider<AppDatabase> ermAppDBProvider, Provider<PreferenceUtils> prefenrencUtilsProvider) {
        this.ermAppDBProvider = ermAppDBProvider;
        this.prefenrencUtilsProvider = prefenrencUtilsProvider;
    }

    /**
     * Only wraps the two providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<VideoFragment> create(Provider<AppDatabase> ermAppDBProvider,
                                                        Provider<PreferenceUtils> prefenrencUtilsProvider) {
        return new VideoFragment_MembersInjector(ermAppDBProvider, prefenrencUtilsProvider);
    }

    public static void injectErmAppDB(VideoFragment instance, AppDatabase ermAppDB) {
        instance.ermAppDB = ermAppDB;
    }

    public static void injectPrefenrencUtils(VideoFragment instance,
                                             PreferenceUtils prefenrencUtils) {
        instance.prefenrencUtils = prefenrencUtils;
    }

    @Override
    public void injectMembers(VideoFragment instance) {
        // Each call asks the providers again, so whether instances are shared depends on how the
        // providers are scoped.
        injectErmAppDB(instance, ermAppDBProvider.get());
        injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
    }
}
