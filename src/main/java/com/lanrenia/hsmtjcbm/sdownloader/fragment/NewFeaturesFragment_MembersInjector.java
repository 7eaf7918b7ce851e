package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.content.SharedPreferences;

import ads.nativeview.NetworkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of NewFeaturesFragment (the network checker and the "EASYMONEY"
 * preferences), asking each provider once per injectMembers call.
 */
public final class NewFeaturesFragment_MembersInjector implements MembersInjector<NewFeaturesFragment> {
  private final Provider<NetworkChecker> cdProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewFeaturesFragment_MembersInjector(Provider<NetworkChecker> cdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.cdProvider = cdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NewFeaturesFragment> create(Provider<NetworkChecker> cdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewFeaturesFragment_MembersInjector(cdProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NewFeaturesFragment instance) {
    injectCd(instance, cdProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectCd(NewFeaturesFragment instance, NetworkChecker cd) {
    instance.cd = cd;
  }

  public static void injectSharedPreferences(NewFeaturesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
