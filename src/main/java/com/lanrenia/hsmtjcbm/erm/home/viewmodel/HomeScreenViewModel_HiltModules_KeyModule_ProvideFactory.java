/*
 * Supplies the HomeScreenViewModel key string as a Provider<String> by delegating to
 * KeyModule.provide(). create() returns one shared instance held in InstanceHolder, which the JVM
 * initializes only when create() first touches it.
 */
package com.lanrenia.hsmtjcbm.erm.home.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeScreenViewModel_HiltModules.KeyModule.provide();
    // Turns a null key into an immediate NullPointerException with this message.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
