/*
 * Serves MyTeamByLevelViewModel's key string through one shared Provider instance. get() and the
 * static provide() both read KeyModule.provide() and check it for null.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class MyTeamByLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTeamByLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MyTeamByLevelViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so INSTANCE is created at the first
     * create() call and then reused.
     */
    private static final MyTeamByLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTeamByLevelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
