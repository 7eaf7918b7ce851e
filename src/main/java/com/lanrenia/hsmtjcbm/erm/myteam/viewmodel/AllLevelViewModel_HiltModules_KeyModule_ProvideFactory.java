/*
 * Serves AllLevelViewModel's key string through one shared Provider instance. get() and the static
 * provide() both read KeyModule.provide() and pass the result through a null check.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class AllLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AllLevelViewModel_HiltModules.KeyModule.provide();
    // KeyModule.provide() returns a string literal, so this check does not throw here; it raises
    // NullPointerException with this message only for a null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final AllLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllLevelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
