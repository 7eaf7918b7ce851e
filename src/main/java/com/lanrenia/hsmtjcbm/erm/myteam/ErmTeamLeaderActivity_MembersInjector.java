/*
 * Sets ErmTeamLeaderActivity.prefenrencUtils from a Provider. injectMembers pulls one AppPrefs and
 * assigns it through the static injectPrefenrencUtils, which writes the field directly.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import ads.nativeview.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErmTeamLeaderActivity_MembersInjector implements MembersInjector<ErmTeamLeaderActivity> {
  private final Provider<AppPrefs> prefenrencUtilsProvider;

  public ErmTeamLeaderActivity_MembersInjector(Provider<AppPrefs> prefenrencUtilsProvider) {
    this.prefenrencUtilsProvider = prefenrencUtilsProvider;
  }

  public static MembersInjector<ErmTeamLeaderActivity> create(
      Provider<AppPrefs> prefenrencUtilsProvider) {
    return new ErmTeamLeaderActivity_MembersInjector(prefenrencUtilsProvider);
  }

  @Override
  public void injectMembers(ErmTeamLeaderActivity instance) {
    // Once this has run, getPrefenrencUtils returns the provided AppPrefs instead of throwing.
    injectPrefenrencUtils(instance, prefenrencUtilsProvider.get());
  }

  public static void injectPrefenrencUtils(ErmTeamLeaderActivity instance,
      AppPrefs prefenrencUtils) {
    instance.prefenrencUtils = prefenrencUtils;
  }
}
